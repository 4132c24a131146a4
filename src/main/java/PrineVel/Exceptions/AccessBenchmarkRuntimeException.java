package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/**
 * This exception class is thrown when an error occurs while running
 * the access benchmark.  This exception object may include additional
 * information passed by the class that returned the particular error
 */
public class AccessBenchmarkRuntimeException extends BenchmarkRuntimeException{
  /**
   * A compile-time String constant, so any class that reads it gets the text copied in when that
   * class is compiled.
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
  public AccessBenchmarkRuntimeException() {
    super();
  }

  /**
   * The constructor which accepts an exception message
   * @param s  The message describing this exception
   */
  public AccessBenchmarkRuntimeException(String s) {
    super(s);
  }

  /**
   * The constructor that accepts an ExceptionObject
   * @param s  The object describing this exception
   */
  public AccessBenchmarkRuntimeException(CxExceptionObject s) {
    super(s);
  }
}
