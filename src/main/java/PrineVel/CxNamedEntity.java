/*
 * Declares the contract for entities that report a name and a CxVersion; CxObject builds on it.
 */
package PrineVel;

public interface CxNamedEntity
{
    static public final String copyrights =
    "Licensed Material - Property of Acme " +
	    "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	    "(C) Copyright Acme 1997-2002 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or" +
	    "disclosure restricted by GSA ADP Schedule Contract with Acme.";

    public String getName();
    public CxVersion getVersion();
}
