/*
 * Declares the element test and element fetch a trace enumeration implements.
 */
package PrideTia;

public interface ITracingEnumerationOperations {
    boolean IhasMoreElements();

    PrideTia.IInterchangeTraceInfo InextElement();

}  // ITracingEnumerationOperations
