/*
 * Its parent is RunTimeEntityException, not InterchangeExceptions directly, and it adds no fields;
 * the only difference from its parent lies in how the constructor fills the parent's two
 * arguments.
 */
package PrineVel.Exceptions;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxExceptionObject;

public class NoNeedToCleanUpXrefOnConsumeFailException extends RunTimeEntityException {
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public NoNeedToCleanUpXrefOnConsumeFailException(CxExceptionObject cxExceptions) {
        // Pairs the fixed label "MapException" with the wrapped object, the same label
        // RegisterWithMapServiceFailedException uses; the caller cannot choose it.
        super("MapException", cxExceptions);
    }
}
