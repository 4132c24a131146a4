package Server.RepositoryServices;

import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.ICwServerException;
import PrideTia.IReposProjectPOA;
import PrideTia.ProjElementId;

import java.util.ArrayList;
import java.util.Vector;

/**
 * The class implements the IDL interface for an Interchange Server project.
 */
public class IdlReposProject extends IReposProjectPOA
{
    /**
     * Internal reference to the PDO implementation.
     */
    private ReposProject m_delegate;


    /**
     * Constructor for the IReposProject interface.
     *
     * @param project Internal reference to a PDO implementation of the interface.
     */
    public IdlReposProject(ReposProject project)
    {
        // No null check happens here; IgetElementsInfo is the only method that handles a null
        // delegate.
        this.m_delegate = project;
    }


    /**
    * This is a method of the interface: IreposProject.
    * Sets the content of this proxy.
    *
    * @param content Content of the proxy.
    */
    public void IsetContent ( String content)
    {
       m_delegate.setBlob ( content);
    }


    /**
    * This is a method of the interface: IreposProject.
    * Gets the name of the project.
    *
    * @return String Name of the project.
    */
    public String IgetName ()
    {
      return m_delegate.getProjectName();
    }

    /**
    * This is a method of the interface: IreposProject.
    * Gets the structural version of the project.
    *
    * @return String Structural version of the PDO.
    */
    public String IgetStructureVersion()
    {
        return m_delegate.getStructureVersion().toString();
    }


    /**
    * This is a method of the interface: IreposProject.
    * Sets the structural version of this proxy.
    *
    * @param version Structural version of the proxy object.
    */
    public void IsetStructureVersion ( String version ) throws ICwServerException
    {
        try
        {
            m_delegate.setStructureVersion(version );
        }
        catch (InterchangeExceptions e)
        {
            throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4,0) ;
        }
    }


    /**
    * This is a method of the interface: IreposProject.
    * Save the content of this proxy.
    *
    */
    public void Isave () throws ICwServerException
    {
        try
        {
            m_delegate.write();
        }
        catch (InterchangeExceptions e)
        {
            throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4,0) ;
        }
    }


    /**
    * This is a method of the interface: IreposProject.
    * Gets the content of this proxy.
    *
    * @return content of the proxy.
    */
   public String IgetContent ()
   {
      return m_delegate.getBlob ();
   }


    /**
    * This is a method of the interface: IreposProject.
    * Gets the Elements information for this project.
    *
    */
   public final ProjElementId[ ] IgetElementsInfo()
   {
      // A null delegate gives an empty array instead of null.
      if( m_delegate == null )
      {
         return new ProjElementId[ 0 ];
      }

      ArrayList elemIds = m_delegate.getElementNames();
      int elemCount = elemIds.size();

      Vector array = new Vector( elemCount );

      for( int i = 0; i < elemCount; ++ i )
      {
         // Each element is a list whose position 0 holds the key and position 1 holds the element
         // type.
         ArrayList elemId = (ArrayList) elemIds.get( i );
         String key      = (String) elemId.get( 0 );
         String elemType = (String) elemId.get( 1 );

         ProjElementId elemPkg = new ProjElementId( key, elemType );

         array.addElement( elemPkg );
      }

      // The result keeps the order returned by getElementNames.
      ProjElementId[ ] ids = new ProjElementId[ array.size() ];
      array.copyInto( ids );

      return ids;
   }



}
