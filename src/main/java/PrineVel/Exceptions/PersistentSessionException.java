/*
 * Direct InterchangeExceptions subtype with two ways in: a CxExceptionObject or a plain message
 * string, each forwarded unchanged to the matching parent constructor.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class PersistentSessionException extends InterchangeExceptions {
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public PersistentSessionException(CxExceptionObject cxExceptions) {
        super(cxExceptions);
    }

    /**
     * The form to use when no CxExceptionObject exists; the parent then receives only text.
     */
    public PersistentSessionException(String msg) {
        super(msg);
    }
}
