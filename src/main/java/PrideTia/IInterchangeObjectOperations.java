/*
 * Declares a stop-readiness query and a name getter for interchange object servants.
 */
package PrideTia;

/**
 * IInterchangeObjectOperations.java
 *
 */

public interface IInterchangeObjectOperations {

  boolean IreadyToStop();
  String IgetName();
}
