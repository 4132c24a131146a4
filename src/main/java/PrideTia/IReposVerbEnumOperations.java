/*
 * Operations an IReposVerbEnum servant implements: an iterator over IReposBusObjSpecVerb values.
 */
package PrideTia;

public interface IReposVerbEnumOperations
{
    boolean IhasMoreElements();

    IReposBusObjSpecVerb InextElement()
            throws ICxServerError;
} // interface IReposVerbEnumOperations
