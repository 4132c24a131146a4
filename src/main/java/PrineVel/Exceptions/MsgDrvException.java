/*
 * Direct InterchangeExceptions subtype with no fields of its own; its single constructor forwards
 * a CxExceptionObject, so there is no constructor that takes a plain string.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class MsgDrvException extends InterchangeExceptions {
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Nothing is checked here; the argument reaches InterchangeExceptions exactly as given.
     */
    public MsgDrvException(CxExceptionObject cxExceptions) {
        super(cxExceptions);
    }
}
