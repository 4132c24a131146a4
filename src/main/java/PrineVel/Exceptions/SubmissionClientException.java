/*
 * Direct InterchangeExceptions subtype with no state; its single constructor forwards a
 * CxExceptionObject unchanged, so catch clauses can separate it only by type.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class SubmissionClientException extends InterchangeExceptions {
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * The only constructor; it performs no checks before handing the object up.
     */
    public SubmissionClientException(CxExceptionObject cxExceptions) {
        super(cxExceptions);
    }
}
