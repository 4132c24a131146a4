/*
 * Subclass of MonitorException that adds no state; because catching MonitorException also catches
 * it, a handler that needs it separately must put its catch clause first.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class MethodNotImplementedException extends MonitorException{
	/**
	 * Declares the same name as the field in MonitorException, so it hides the inherited one; any
	 * reference made through this class reads this copy.
	 */
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * The CxExceptionObject goes unchanged to MonitorException, which hands it on to
     * InterchangeExceptions.
     */
    public MethodNotImplementedException(CxExceptionObject cxExceptions) {
        super(cxExceptions);
    }
}
