/*
 * MonitorException subtype that can be built only from a plain message string, with no
 * CxExceptionObject form; it needs no import because its parent is in the same package.
 */
package PrineVel.Exceptions;

public class MonitorNotFoundException extends MonitorException{
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public MonitorNotFoundException(String message) {
		super(message);
	}
}
