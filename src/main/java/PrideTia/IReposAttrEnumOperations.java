/*
 * Enumerator operations: a boolean test, and an IReposAttribute fetch that may throw
 * ICxServerError.
 */
package PrideTia;

public interface IReposAttrEnumOperations {
  boolean IhasMoreElements();

  IReposAttribute InextElement() throws ICxServerError;
}
