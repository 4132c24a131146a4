/*
 * Plain holder for five package-visible String fields describing a business object; it has no
 * behavior, and the no-argument constructor leaves every field null.
 */
package Collaboration;

class BusObjInfo {

	public static final String copyrights = "Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule Contract with " +
	"IBM Corp.";

    String baseTypeName;
    String actualName;
    String name; 
    String connectorName; 
    String bindingRule;

    public BusObjInfo() {
    }
}
