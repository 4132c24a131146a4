/*
 * Direct InterchangeExceptions subtype offering an empty constructor and one that forwards a
 * CxExceptionObject unchanged.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class TransactionClientException extends InterchangeExceptions {
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The empty body still runs the implicit super() call, so this depends on
	 * InterchangeExceptions keeping an accessible no-argument constructor.
	 */
	public TransactionClientException() {
	}

	public TransactionClientException(CxExceptionObject cxExceptions) {
		super(cxExceptions);
	}
}
