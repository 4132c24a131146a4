/*
 * Direct InterchangeExceptions subtype with no state of its own; its single constructor forwards a
 * CxExceptionObject unchanged, so only its type distinguishes it in a catch clause.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class PropertyUpdateFailedException extends InterchangeExceptions {
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * There is no string constructor, so a caller needs a CxExceptionObject to raise this
     * exception.
     */
    public PropertyUpdateFailedException(CxExceptionObject cxExceptions) {
        super(cxExceptions);
    }
}
