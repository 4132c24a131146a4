package PrideTia;

/**
 *	Generated from IDL interface "IReposConnMappingEnum".
 */
public interface IReposConnMappingEnumOperations
{
  /* operations  */
    /**
     *	Implementation of the "hasMoreElements" method.
     */
    boolean IhasMoreElements();

    /**
     *	Implementation of the "nextElement" method.
     */
    IReposConnMapping InextElement()
	throws
	    ICxServerError;

}
