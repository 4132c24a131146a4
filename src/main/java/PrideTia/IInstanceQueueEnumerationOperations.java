/*
 * Declares the two operations a queue enumeration servant must implement.
 */
package PrideTia;

/**
 * IInstanceQueueEnumerationOperations.java
 *
 */

public interface IInstanceQueueEnumerationOperations {

  boolean IhasMoreElements();
  PrideTia.ISequencedItem InextElement();
}
