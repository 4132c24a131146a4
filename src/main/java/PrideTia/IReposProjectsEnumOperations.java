package PrideTia;

/**
 * Iterates over a list of projects.
 */
public interface IReposProjectsEnumOperations
    {

  /**
   * Call this before InextElement.
   */
  boolean IhasMoreElements();

  /**
   * Server failures during iteration surface as ICwServerException.
   */
  IReposProject InextElement()
        throws ICwServerException;


    }
