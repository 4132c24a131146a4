/*
 * Direct InterchangeExceptions subtype that adds no fields; its one constructor passes a
 * CxExceptionObject unchanged to the parent.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class SubmissionServicesException extends InterchangeExceptions {
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * There is no string constructor, so callers must build a CxExceptionObject first.
     */
    public SubmissionServicesException(CxExceptionObject cxExceptions) {
        super(cxExceptions);
    }
}
