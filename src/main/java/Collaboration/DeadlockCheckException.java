/*
 * Signals a deadlock check that could not be completed. It adds only two constructors, which pass
 * a prepared exception object or a message string straight to InterchangeExceptions.
 */
package Collaboration;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class DeadlockCheckException extends InterchangeExceptions {
	public static final String copyrights =
	  "Licensed Material - Property of Acme " +
	  "Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " +
	  "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
	  "US Government Users Restricted Rights - Use, duplication or" +
	  "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * DeadlockDetector uses this form with objects built from the message catalog.
	 */
	public DeadlockCheckException(CxExceptionObject exc) {
		super(exc);
 	}

	public DeadlockCheckException(String msg) {
		super(msg);
	}

}
