/*
 * Direct InterchangeExceptions subtype that adds no state; its single constructor forwards a
 * CxExceptionObject unchanged, so it can be recognised only by its type.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class SetDefaultFailedException extends InterchangeExceptions {
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * There is no string form, so a caller must supply a CxExceptionObject.
     */
    public SetDefaultFailedException(CxExceptionObject cxExceptions) {
        super(cxExceptions);
    }
}
