/*
 * Declares an InterchangeExceptions subtype with three constructors: empty, from a message, or
 * from a CxExceptionObject. AccessBenchmarkInitFailedException extends it and forwards each of its
 * own three constructors to the matching one here.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class BenchMarkInitFailedException extends InterchangeExceptions {

	public static final String copyrights = "Licensed Material - Property of Examplecorp "
			+ "Examplecorp(R) Sampleworks(R) Servers(R) Version 4.1, 5724-C10. "
			+ "(C) Copyright Examplecorp 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication ordisclosure restricted by GSA ADP "
			+ "Schedule Contract with Examplecorp.";

	public BenchMarkInitFailedException() {
		super();
	}

	public BenchMarkInitFailedException(CxExceptionObject exceptionObject) {
		super(exceptionObject);
	}

	/**
	 * The message goes to the parent's String constructor unchanged, with no check for null or
	 * empty text.
	 */
	public BenchMarkInitFailedException(String error) {
		super(error);
	}
}
