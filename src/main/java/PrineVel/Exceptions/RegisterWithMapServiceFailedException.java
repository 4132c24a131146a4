/*
 * RunTimeEntityException subtype with two ways in: a plain string goes to the parent's
 * one-argument constructor, while a CxExceptionObject is paired with a fixed label for the
 * parent's two-argument constructor.
 */
package PrineVel.Exceptions;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxExceptionObject;

public class RegisterWithMapServiceFailedException extends RunTimeEntityException {
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public RegisterWithMapServiceFailedException(String s) {
        super(s);
    }

    public RegisterWithMapServiceFailedException(CxExceptionObject cxExceptions) {
        // Uses the same "MapException" label as NoNeedToCleanUpXrefOnConsumeFailException, so the
        // label alone does not separate these two types; their class does.
        super("MapException", cxExceptions);
    }
}
