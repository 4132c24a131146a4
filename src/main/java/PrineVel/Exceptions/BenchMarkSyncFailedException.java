/*
 * Declares an InterchangeExceptions subtype that can be built empty, from a message, or from a
 * CxExceptionObject. Each constructor only forwards to the parent constructor of the same shape,
 * so the class adds no state.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BenchMarkSyncFailedException extends InterchangeExceptions {

	public static final String copyrights = "Licensed Material - Property of Examplecorp "
			+ "Examplecorp(R) Sampleworks(R) Servers(R) Version 4.1, 5724-C10. "
			+ "(C) Copyright Examplecorp 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication ordisclosure restricted by GSA ADP "
			+ "Schedule Contract with Examplecorp.";

	public BenchMarkSyncFailedException() {
		super();
	}

	public BenchMarkSyncFailedException(String errorMessage) {
		super(errorMessage);
	}

	public BenchMarkSyncFailedException(CxExceptionObject exceptionObject) {
		super(exceptionObject);
	}
}
