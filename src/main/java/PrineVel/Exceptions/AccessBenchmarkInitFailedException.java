package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/**
 * This exception class is thrown when an error occurs while initializing
 * the access benchmark.  This exception object may include additional
 * information passed by the class that returned the particular error
 */
public class AccessBenchmarkInitFailedException extends BenchMarkInitFailedException {
  /**
   * A compile-time String constant, so any class that reads it gets the text copied in when that
   * class is compiled. Editing it here does not change classes compiled earlier.
   */
  public static final String copyrights = 
      "Licensed Material - Property of Examplecorp " + 
      "Examplecorp(R) Sampleworks(R) Servers(R) Version 4.1, 5724-C10. " +
      "(C) Copyright Examplecorp 1997-2002 - All Rights Reserved. " +
      "US Government Users Restricted Rights - " +
      "Use, duplication ordisclosure restricted by GSA ADP " +
      "Schedule Contract with Examplecorp.";

  /**
   * The default constructor
   */
  public AccessBenchmarkInitFailedException() {
    // No message or exception object is passed, so any detail must be set on the object later.
    super();
  }

  /**
   * The constructor that accepts an error message
   * @param s  The message describing this exception
   */
  public AccessBenchmarkInitFailedException(String s) {
    super(s);
  }

  /**
   * The constructor that accepts an ExceptionObject
   * @param s  The object describing this exception
   */
  public AccessBenchmarkInitFailedException(CxExceptionObject s) {
    // The CxExceptionObject is passed up unchanged.
    super(s);
  }
}
