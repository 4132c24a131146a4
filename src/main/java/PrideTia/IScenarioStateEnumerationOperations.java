/*
 * Declares two operations, and only InextElement may raise ICxServerError.
 */
package PrideTia;

public interface IScenarioStateEnumerationOperations {
    boolean IhasMoreElements();
    IScenarioState InextElement() throws ICxServerError;
} // interface IScenarioStateEnumerationOperations
