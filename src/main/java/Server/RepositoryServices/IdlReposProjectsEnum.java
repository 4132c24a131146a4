package Server.RepositoryServices;

import PrideTia.ICwServerException;
import PrideTia.IReposProject;
import PrideTia.IReposProjectsEnumPOA;

import java.util.Enumeration;

/**
 * This class Implements the Enumeration of repository objects interface for the IDL layer.
 */
public class IdlReposProjectsEnum extends IReposProjectsEnumPOA
{

   // private class Fields
   private Enumeration m_enum;


    /**
     * Constructor for the enumeration of projects.
     *
     * @param m_enum The Java enumeration class.
     */
    public IdlReposProjectsEnum(Enumeration m_enum)
    {
         this.m_enum = m_enum;
    }


   /**
    * Gets the next project in the enumeration.
    *
    */
   public IReposProject InextElement() throws ICwServerException
   {
      try
      {
         // Each element must already be an IReposProject reference; a wrong type or an exhausted
         // enumeration is rethrown with message number 0.
         return (IReposProject) m_enum.nextElement();
      }
      catch (Exception e)
      {
          throw new ICwServerException(e.getMessage(),0,4,0) ;
      }
   }


   /**
    * Tests if more projects exist in the enumeration.
    *
    */
   public boolean IhasMoreElements()
   {
      return this.m_enum.hasMoreElements();
   }

}
