package PrineVel.Exceptions;

/**
 * This exception class is thrown when a file used as input to a benchmark
 * cannot be found or is not in the proper format
 *
 */
public class BenchInputFileException extends InterchangeExceptions {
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
  public BenchInputFileException() {
    super();
  }

  /**
   * Creates an exception with the specified error message
   * @param errorMessage  The error message associated with the exception
   */
  public BenchInputFileException(String errorMessage) {
    // Uses the no-argument parent constructor and then writes the inherited errorMessage field
    // directly, rather than passing the text to super. A parent constructor that reads its message
    // argument therefore never sees this text.
    super();

    // Set the error message
    this.errorMessage = errorMessage;
  }
}
