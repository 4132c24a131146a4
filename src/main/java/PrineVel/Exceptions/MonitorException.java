/*
 * Shared parent of MethodNotImplementedException and MonitorNotFoundException, itself a direct
 * subtype of InterchangeExceptions; each of its two constructors forwards its one argument
 * unchanged to the parent.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class MonitorException extends InterchangeExceptions {
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Message-only path; MonitorNotFoundException builds itself through this one.
     */
    public MonitorException(String message) {
        super(message);
    }

    public MonitorException(CxExceptionObject cxExceptions) {
        super(cxExceptions);
    }
}
