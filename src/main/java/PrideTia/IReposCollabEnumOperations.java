/*
 * Declares the two enumeration operations: test for more, then fetch the next collaboration.
 */
package PrideTia;

public interface IReposCollabEnumOperations 
{

	public boolean IhasMoreElements();

	public IReposCollaboration InextElement() throws ICxServerError;

}
