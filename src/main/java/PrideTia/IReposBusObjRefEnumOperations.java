/*
 * Declares the two calls that step through a sequence of IReposBusObjReference values.
 */
package PrideTia;

public interface IReposBusObjRefEnumOperations {
  boolean IhasMoreElements();

  PrideTia.IReposBusObjReference InextElement()
    throws PrideTia.ICxServerError;
}
