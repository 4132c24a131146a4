/*
 * Declares the two enumeration calls: ask whether more strings remain, and fetch the next string.
 */
package PrideTia;

public interface IReposStringEnumOperations
{
	boolean IhasMoreElements(  );

	String InextElement(  ) throws ICxServerError;

}
