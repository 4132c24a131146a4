/*
 * Subtype of TransportException, which is resolved from this same package because nothing is
 * imported for it; its one constructor forwards a CxExceptionObject unchanged.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class ServiceCallUncompletedException extends TransportException {
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Handlers that catch TransportException will also receive this type.
	 */
	public ServiceCallUncompletedException(CxExceptionObject cxExceptions) {
		super(cxExceptions);
	}
}
