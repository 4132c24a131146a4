package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;

import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IModelDLMMethod;
import PrideTia.IModelDLMMethodHelper;
import PrideTia.IReposNativeMapDLMInfo;
import PrideTia.IReposNativeMapDLMInfoHelper;
import PrideTia.IReposNativeMapDefinitionPOA;
import PrideTia.IReposPropEnum;
import PrideTia.IReposPropEnumHelper;
import PrideTia.IReposProperty;
import PrideTia.IReposPropertyHelper;
import PrideTia.IStringEnumeration;
import PrideTia.IStringEnumerationHelper;
import PrideTia.NativeMapDLMInfo;
import PrideTia.NativeMapId;
import PrideTia.NativeMapInstanceAttributes;
import PrideTia.VersionRelatedInformation;

import Model.IdlModelDLMMethod;

import Server.IdlStringEnumeration;
import Server.OrbObjActivator;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.SystemException;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * IdlReposNativeMapDefinition - IDL interface for ReposNativeMapDefinition class.
 */


public class IdlReposNativeMapDefinition extends IReposNativeMapDefinitionPOA
{

   //
   // private class fields
   //
   private ReposNativeMapDefinition delegate;


   //
   // Constructors
   //



   public IdlReposNativeMapDefinition(ReposNativeMapDefinition delegate)
   {
       // Wraps an existing repository object; no lookup or validation is done, so every later call
       // assumes the delegate is not null.
       this.delegate = delegate;
   }



   /**
    * Constructor for client side construction.
    *
    * @param instanceAttrs Native map instance attributes.
    */
   public IdlReposNativeMapDefinition(NativeMapInstanceAttributes instanceAttrs) throws ICxServerError
   {
        // create a new Native Map Definition object
        try
        {
            // The repository object is created from the name and version first, because
            // IsetInstanceAttributes below writes straight into the delegate.
            this.delegate = ReposNativeMapDefinition.createInstance(instanceAttrs.name,
                                                instanceAttrs.versionInfo.version);
        }
        catch (InterchangeExceptions e)
        {
            // Repository failures reach the client as an ICxServerError that keeps the original
            // message number.
            throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
        }

        // initialize the instance attributes
        IsetInstanceAttributes(instanceAttrs);
   }

   /**
    * Constructor for an existing native map.
    *
    * @param nmId Native map id.
    */
   public IdlReposNativeMapDefinition(NativeMapId nmId) throws ICwServerException
   {
        try{
           // Looks up a stored map by name and version; the result is cast, so the lookup must
           // return a ReposNativeMapDefinition.
           this.delegate = ReposNativeMapDefinition.findInstance(nmId.name,nmId.version);
        }catch(InterchangeExceptions e)
        {
              // Lookup failures are reported as ICwServerException, not ICxServerError, keeping
              // the message number.
              throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4,0) ;
        }
   }


   //
   // IDL access methods
   //

   /**
    * This is a method of the interface: IReposNativeMapDefinition
    *
    * @param status status of the Map from the enum.
    */
   public void IsetStatus(int status)
   {
      delegate.setStatus(status);
   }

   /**
    * This is a method of the interface: IReposNativeMapDefinition
    *
    * @return status status of the Map from the enum.
    */
   public int IgetStatus()
   {
      return delegate.getStatus();
   }


   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Load this map
    *
    * @param mapId Native map id.
    */
   public void IloadMap(NativeMapId mapId) throws ICxServerError
   {
       try
       {
           // The engine loads the map by name and version; this servant's own delegate is not
           // involved.
           EngineGlobals.getEngine().loadMap(mapId.name, mapId.version);
       }
       catch (Exception e){
            // Any load failure, checked or not, reaches the client with message number 0.
            throw new ICxServerError(e.getMessage(), 0);
       }
   }

   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * UnLoad this map
    *
    * @param mapId Native map id.
    */
   public void IunloadMap(NativeMapId mapId) throws ICxServerError
   {
       try
       {
           // The false flag here contrasts with Isave, which unloads with true.
           EngineGlobals.getEngine().unloadMap(mapId.name,mapId.version,false);
       }
       catch (Exception e){
            throw new ICxServerError(e.getMessage(), 0);
       }
   }


   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Initialize the instance attributes of this interface object (only used on creation).
    *
    * @param instanceAttrs Native map instance attributes.
    * @see NativeMapInstanceAttributes
    */
   public void IsetInstanceAttributes(NativeMapInstanceAttributes instanceAttrs) throws ICxServerError
   {
        // set the name
        IsetName(instanceAttrs.name);

        // set the version-related information
        IsetVersionInfo(instanceAttrs.versionInfo);

        // set the DLM information
        IsetDLMInfo(instanceAttrs.dlmInfo);

   }

   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Returns all of the native map's attributes via an instance.
    *
    * @return an instance of the instance attributes structure.
    * @see NativeMapInstanceAttributes
    */
   public NativeMapInstanceAttributes IgetInstanceAttributes() throws ICxServerError
   {
        // With no delegate the client gets null rather than an attributes structure.
        if (delegate == null)
              return null;

        // Name, version info and DLM info are read from the delegate in that order.
        NativeMapInstanceAttributes nmAttrs = new NativeMapInstanceAttributes(IgetName(),
                                                      IgetVersionInfo(),IgetDLMInfo());
        return nmAttrs;
   }


   /**
    * Set the name of the native map's entity.
    *
    * @param name Name of the native map.
    */
   public void IsetName(String name) throws ICxServerError
   {
      // A null name leaves the current name unchanged instead of clearing it.
      if (name != null)
      {
         try
         {
            delegate.setNativeMapName(name);
         }
         catch (InterchangeExceptions e)
         {
            throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
         }
      }

   }

   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Get the name of the native map's entity.
    *
    * @return Name of the native map.
    */
   public String IgetName()
   {
        return delegate.getEntityName();
   }


   /**
    * Gets the sync value of the native map's entity.
    *
    * @return Sync value of the native map.
    */
   public int IgetSyncValue() {
      return delegate.getSyncValue();
   }


   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Get the version of the native map's entity.
    *
    * @return Version of the native map version.
    */
   public String IgetVersion()
   {
       return delegate.getVersion();

   }


   /**
    * Get an IDL version of the structural version of the object.
    *
    * @returns Structural version of the PDO object.
    */
   public String IgetStructureVersion()
   {
      // Throws a NullPointerException if the delegate has no structure version.
      return delegate.getStructureVersion().toString();
   }


    /**
    * This is a method of the interface: IreposNativeMapDefinition.
    * Sets the structural version of this proxy.
    *
    * @param version Structural version of the proxy object.
    */
   public void IsetStructureVersion ( String version ) throws ICwServerException
   {
      try
      {
         delegate.setStructureVersion(version );
      }
      catch (RepositoryException e)
      {
         throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4,0) ;
      }
   }


   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Creates an empty property.
    *
    */
   public PrideTia.IReposProperty IcreateEmptyProperty(String DLMMethodName) throws ICxServerError
   {
      // Stays null only if an exception is thrown, and every catch below rethrows, so a normal
      // return is never null.
      IReposProperty returnValue = null;

      try
      {
         // The new property is described to the repository as the DLM native map with its name in
         // quotes, for example Native Map (DLM) "OrderMap".
         returnValue =
            IReposPropertyHelper.narrow(
               OrbObjActivator.registerObject(
                  new IdlReposProperty(
                     delegate.createEmptyProperty
                        (
                           DLMMethodName,
                           "Native Map (DLM) \"" +
                              delegate.getEntityName() +
                              '"'
                        )
                  )
               )
            );
      }
      catch (CorbaActiveObjException e)
      {
         throw new ICxServerError(e.getMessage(), 0);
      }
      catch (InterchangeExceptions e)
      {
         throw new ICxServerError(e.getMessage(), 0);
      }

      return returnValue;

   }


   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Add a property
    *
    */
   public void IaddProperty(PrideTia.IReposProperty prop) throws ICxServerError
   {
       try
       {
           // The client reference must belong to a servant activated on the root POA; otherwise
           // one of the POA exceptions below is raised.
           IdlReposProperty iObject = (IdlReposProperty)CxCorbaConfig.getRootPOA().reference_to_servant(prop);
           delegate.addProperty(iObject.getReposProperty());
       }
       catch (ObjectNotActive e)
       {
           throw new ICxServerError(e.getMessage(), 0);
       }
       catch (WrongAdapter e)
       {
           throw new ICxServerError(e.getMessage(), 0);
       }
       catch (WrongPolicy e)
       {
           throw new ICxServerError(e.getMessage(), 0);
       }
       catch (InterchangeExceptions e)
       {
           throw new ICxServerError(e.getMessage(), 0);
       }
   }


   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Deletes a property by name.
    *
    */
   public void IdeleteProperty(String propertyName) throws ICxServerError
   {
      try
      {
         delegate.deleteProperty(propertyName);
      }
      catch (InterchangeExceptions e)
      {
         throw new ICxServerError(e.getMessage(), 0);
      }

   }


   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Retrieves a property by name.
    *
    */
   public IReposProperty IgetProperty(String propName) throws ICxServerError
   {
      // Every catch rethrows, so a normal return is never null.
      IReposProperty returnValue = null;

      try
      {
         returnValue =
            IReposPropertyHelper.narrow(
               OrbObjActivator.registerObject(
                  new IdlReposProperty(
                     delegate.getProperty(propName)
                  )
               )
            );
      }
      catch (SystemException e)
      {
         throw new ICxServerError(e.getMessage(), 0);
      }
      catch (CorbaActiveObjException e)
      {
         throw new ICxServerError(e.getMessage(), 0);
      }
      catch (InterchangeExceptions e)
      {
         throw new ICxServerError(e.getMessage(), 0);
      }

      return returnValue;

   }


   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Gets all of the child properties.
    *
    */
   public IReposPropEnum IgetAllProperties()
   {
      // Stays null if registering any property or the enumeration fails; the failure is only
      // logged.
      IReposPropEnum returnValue = null;

      Vector vector = new Vector();

      Enumeration allProperties =
         delegate.getAllProperties();

      try
      {
         // Each property is registered as its own CORBA object before the enumeration wrapper is
         // registered.
         while (allProperties.hasMoreElements())
         {
            vector.addElement(
               IReposPropertyHelper.narrow(
                  OrbObjActivator.registerObject(
                     new IdlReposProperty(
                        (ReposProperty) allProperties.nextElement()
                     )
                  )
               )
            );
         }

         returnValue =
            IReposPropEnumHelper.narrow(
               OrbObjActivator.registerObject(
                  new IdlReposPropEnum(
                     vector.elements()
                  )
               )
            );
      }
      catch (CorbaActiveObjException e)
      {
         // Errors are logged but not thrown, so the caller must handle a null result.
         CxContext.log.logMsg(e.getMessage());
      }

      return returnValue;

   }


   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Sets the Version Related Information.
    *
    */
   public void IsetVersionInfo(VersionRelatedInformation versionInfo) throws ICxServerError
   {
        // A null argument changes nothing; a non-null one always sets the frozen flag, but sets
        // the version only when it is not null.
        if ( versionInfo != null )
        {
            try
            {
                if ( versionInfo.version != null )
                    delegate.setEntityVersion(new CxVersion(versionInfo.version) );
                delegate.setIsFrozenVersion(versionInfo.isFrozen);
            }
            catch (InterchangeExceptions e)
            {
                throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
            }
        }
   }


   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Gets the Version Related Information.
    *
    */
   public VersionRelatedInformation IgetVersionInfo()
   {
      VersionRelatedInformation returnValue = null;

      // Throws a NullPointerException if the delegate has no entity version.
      returnValue =
            new VersionRelatedInformation(
               delegate.getEntityVersion().toString(),
               delegate.getIsFrozenVersion()
            );

      return returnValue;

   }



   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Sets the DLM information for this interface object.
    *
    * @param dlmInfo DLM information.
    * @see    NativeMapDLMInfo
    */
   public void IsetDLMInfo(NativeMapDLMInfo dlmInfo) throws ICxServerError
   {

        // Throws a NullPointerException if dlmInfo or dlmInfo.dlm is null, because neither is
        // checked.
        try
        {
            delegate.setDLMName(dlmInfo.dlm.name);
            delegate.setDLMVersion(dlmInfo.dlm.version);
            delegate.setDLMMethodName(dlmInfo.methodName);
            // The DLM object is set after its name, version and method name.
            IdlReposNativeMapDLMInfo idlDlmInfo = getIdlReposFromInstance(dlmInfo);
            delegate.setDLM(idlDlmInfo.getDelegate());
        }
        catch (RepositoryException e)
        {
            throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
        }
   }

   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Gets the DLM information for this interface object.
    *
    * @return DLM information.
    * @see    NativeMapDLMInfo
    */
   /* NOTE, IgetDLMInfo() always uses the first DLM method of the DLM */
   public NativeMapDLMInfo IgetDLMInfo()
   {
        // Without a DLM the result is null rather than empty DLM info.
        ReposDLM tmpDLM = delegate.getDLM();
        if (tmpDLM == null)
              return null;

        IdlReposNativeMapDLMInfo tIdl = new IdlReposNativeMapDLMInfo(tmpDLM);
        // Only the first DLM method is used; a DLM with no methods throws NoSuchElementException.
        ReposDLMMethod  tmpDLMM = (ReposDLMMethod)tmpDLM.getAllDLMMethods().nextElement();
        return tIdl.IgetInstanceAttributes(tmpDLMM.getEntityName());

   }



   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Creates an empty DLM information.
    *
    */
   public PrideTia.IReposNativeMapDLMInfo IcreateEmptyDLMInfo(
               String dlmName
            )
      throws ICxServerError
   {

      // Stays null when an unexpected exception is only logged, so callers must allow for null.
      IReposNativeMapDLMInfo returnValue = null;

      try
      {
            returnValue =
            IReposNativeMapDLMInfoHelper.narrow(
               OrbObjActivator.registerObject(
                     new IdlReposNativeMapDLMInfo(
                        (delegate.createDLMInfo( delegate.getEntityName(), delegate.getEntityVersion().toString(), dlmName ))
                        )
                  )
               );

      }
      catch (CorbaActiveObjException e)
      {
         throw new ICxServerError(e.getMessage(), 0);
      }
      catch (InterchangeExceptions e)
      {
         throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
      }
      catch( Exception e )
      {
         // Any other failure is logged and swallowed, and null is returned.
         CxContext.log.logMsg(e.getMessage());
      }

      return returnValue;
   }

   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * adds a DLM information.
    *
    */
   public void IaddNativeMapDLMInfo(IReposNativeMapDLMInfo tmpDLMInfo)
      throws ICxServerError
    {
      try
      {

         // Errors from the POA lookup are only logged, so the call can return without adding
         // anything.
         IdlReposNativeMapDLMInfo iObject =
            (IdlReposNativeMapDLMInfo)CxCorbaConfig.getRootPOA().reference_to_servant(tmpDLMInfo);
         delegate.addDLMInfo(iObject.getDelegate());
      }
      catch( ObjectNotActive e )
      {
         CxContext.log.logMsg(e.getMessage());
      }
      catch( WrongAdapter e )
      {
         CxContext.log.logMsg(e.getMessage());
      }
      catch( WrongPolicy e )
      {
         CxContext.log.logMsg(e.getMessage());
      }

   }


   /**
    * This is a method of the interface: IReposNativeMapDefinition
    * get a DLM information interface.
    *
    */
   public PrideTia.IReposNativeMapDLMInfo IgetDLMInterface()
            throws ICxServerError
   {
      // Stays null when an unexpected exception is logged instead of thrown.
      IReposNativeMapDLMInfo returnValue = null;

      try
      {
         returnValue =
            IReposNativeMapDLMInfoHelper.narrow(
               OrbObjActivator.registerObject(
                     new IdlReposNativeMapDLMInfo(delegate.getDLM())
                  )
               );
      }
      catch( CorbaActiveObjException e )
      {
         throw new ICxServerError(e.getMessage(), 0);

      }
      catch( Exception e )
      {
         // Also catches the case where the delegate has no DLM; null is returned instead of an
         // error.
         CxContext.log.logMsg(e.getMessage());
      }

      return returnValue;
   }

    /**
    * This is a method of the interface: IReposNativeMapDefinition
    * Deletes the DLM information.
    *
    */
   public void IdeleteDLMInfo() throws ICxServerError
   {
        try
        {
            delegate.deleteDLM();
        }
        catch (InterchangeExceptions e)
        {
            throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
        }
   }




   /**
    * Returns the internal object.
    *
    * @return  The repository object.
    */
   public Server.RepositoryServices.ReposNativeMapDefinition getDelegate()
   {
      return delegate;
   }


   /**
    * Sets the XML document of this map.
    *
    */
   public void IsetXMLDoc(String xmlDoc, boolean isCompressed)
   {
        delegate.setXMLDoc( xmlDoc, isCompressed );
   }


   /**
    * Gets the XML document of this map.
    *
    */
   public String IgetXMLDoc(boolean isCompressed) throws ICwServerException
   {
        try
        {
            String content = delegate.getXMLDoc( isCompressed );
            return content;
        }
        catch (RepositoryException e)
        {
            throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4,0);
        }
   }


   /**
    * Saves this map.
    *
    */
   public void IsaveAndCompile( )
        throws ICwServerException
   {
        // Only saves; no compile step runs here.
        Isave();
   }

   /**
    * Saves the properties of this map.
    *
    */
   public void IsaveProperties( )
        throws ICwServerException
   {
        try
        {
            delegate.writeProperties();
        }
        catch (InterchangeExceptions e)
        {
            throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4,0);
        }
   }


   /**
    * Saves this map.
    *
    */
   public void Isave()
        throws ICwServerException
   {
        try
        {
            // The unload stage and the write stage have separate try blocks, so a failed unload
            // never stops the write.
            ReposDLM myDLM = delegate.getDLM();
            // if the Map is not compiled, we try to unload it.
            if ((myDLM == null) || !myDLM.getIsCompiled())
            {
                // do this only for a non-compiled map
                if (delegate.getStatus() != 11)
                {
                    // make sure the Map Status is "Compiled"
                    delegate.setStatus (11);
                }

                // unload the Map
                EngineGlobals.getEngine().unloadMap(delegate.getMapName(), delegate.getVersion(), true);
            }
        }
        catch (Exception e)
        {
            // do not produce error if fail to unload (the map may not get loaded to begin with)
        }

        try
        {
            // Only failures here reach the client as errors.
            delegate.writeAndPopulate();
        }
        catch (InterchangeExceptions e)
        {
            throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4,0);
        }
   }


   /**
    * Does nothing.
    *
    */
   public void Ipopulate()
        throws ICwServerException
   {
   }


   /**
    * delete the DLM file
    *
    */
   public void IdeleteDLMFile()
        throws ICwServerException
   {
        try
        {
            delegate.delSerializedFile();
        }
        catch (RepositoryException e)
        {
            throw new ICwServerException(e.getMessage(), e.getExceptionObject().getMsgNumber(), 4,0);
        }
   }

   /**
    * Deletes this repository entity from the repository.
    *
    * @exception ICxServerError
    */
   public void delete() throws ICxServerError
   {
        try
        {
            delegate.delete();
        }
        catch (InterchangeExceptions e)
        {
            throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
        }
   }

   /**
    * Creates an empty DLM method.
    *
    */
   public PrideTia.IModelDLMMethod IcreateEmptyModelDLMMethod(
               String methodName
            )
      throws ICxServerError
   {

      // Stays null when an unexpected exception is only logged.
      IModelDLMMethod returnValue = null;

      try
      {
            returnValue =
            IModelDLMMethodHelper.narrow(
               OrbObjActivator.registerObject(
                     new IdlModelDLMMethod(
                        delegate.createEmptyModelDLMMethod(methodName)
                        )
                  )
               );

      }
      catch (CorbaActiveObjException e)
      {
         throw new ICxServerError(e.getMessage(), 0);
      }
      catch (InterchangeExceptions e)
      {
         throw new ICxServerError(e.getMessage(), e.getExceptionObject().getMsgNumber());
      }
      catch( Exception e )
      {
         CxContext.log.logMsg(e.getMessage());
      }

      return returnValue;
   }


   /**
    * get the method information .
    *
    */
   public PrideTia.IModelDLMMethod IgetModelDLMMethod(
               String methodName
            )
      throws ICxServerError
   {

      try
      {
            return IModelDLMMethodHelper.narrow( OrbObjActivator.registerObject( new IdlModelDLMMethod( delegate.getModelDLMMethod(methodName) )));
      }
      catch (CorbaActiveObjException e)
      {
         throw new ICxServerError(e.getMessage(), 0);
      }
      catch (InterchangeExceptions e)
      {
         throw new ICxServerError(e.getMessage(), 0);
      }
   }

   /**
    * get the message file name for this Map.
    *
    */
   public String IgetMessageFile()
   {
        return delegate.getMsgFile();
   }

   /**
    * Compiles this map and returns the resulting messages.
    *
    */
   public PrideTia.IStringEnumeration Icompile()
      throws ICwServerException
   {
        // The messages come from the delegate's compile call and are returned as a registered
        // enumeration.
        Enumeration strEnum = null;
        IStringEnumeration returnValue = null;

        try
        {
            strEnum = delegate.compile();
            returnValue =
                IStringEnumerationHelper.narrow(
                   OrbObjActivator.registerObject(
                      new IdlStringEnumeration(strEnum)
                   )
                );

        }
        catch (CorbaActiveObjException e)
        {
            // Both failures are mapped to message number 0, so the original number is lost.
            throw new ICwServerException(e.getMessage(),0,4,0);
        }
        catch ( InterchangeExceptions e )
        {
            throw new ICwServerException(e.getMessage(),0,4,0);
        }

        return returnValue;
   }

   /**
    * This is a method of the interface: IreposNativeMapDefinition
    * Get the list of bound conns.
    *
    */
   public String[ ] IgetBoundConns() throws ICxServerError
   {
        try
        {
            return delegate.getBoundConns();
        }
        catch (InterchangeExceptions e)
        {
            throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
        }
   }


   /**
    * This is a method of the interface: IreposNativeMapDefinition
    * Bind the connectors.
    *
    */
   public void IbindConns( String[ ] connectors ) throws ICxServerError
   {
        try
        {
            delegate.bindConns( connectors );
        }
        catch (InterchangeExceptions e)
        {
            throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
        }

   }

    /**
     * With insert set, the map, its DLM, the DLM's first method and that method's parameters are
     * all marked new before saving.
     */
    public final void IsaveInsert( boolean insert ) throws ICwServerException
    {
        if ( insert )
        {
            delegate.setIsNewObject( true );
            ReposDLM dlm = delegate.getDLM();
            if ( dlm != null )
            {
                dlm.setIsNewObject(true);

                // Only the first method is marked; a DLM with no methods throws
                // NoSuchElementException.
                ReposDLMMethod method = (ReposDLMMethod) dlm.getAllDLMMethods().nextElement();
                method.setIsNewObject(true);

                Enumeration parms = method.getAllParms();
                while (parms.hasMoreElements() )
                {
                    ReposDLMParmReference p =(ReposDLMParmReference) parms.nextElement();
                    p.setIsNewObject(true);
                }
            }
        }
        Isave();
    }

   //
   // private helper methods
   //


   /**
    * Builds the IDL DLM information of the given DLM, using its first DLM method.
    *
    * @param dlm The repository DLM.
    * @return the IDL DLM information instance.
    */
   private NativeMapDLMInfo getInstanceFromRepos(ReposDLM dlm)
   {
        // Like IgetDLMInfo, this reads only the first DLM method and throws if there are none.
        ReposDLMMethod firstMethod = (ReposDLMMethod) dlm.getAllDLMMethods().nextElement();
        IdlReposNativeMapDLMInfo idlInfo = new IdlReposNativeMapDLMInfo(dlm);
        NativeMapDLMInfo tmpNM = idlInfo.IgetInstanceAttributes(firstMethod.getEntityName());
        return tmpNM;
   }


   /**
    * Wraps an IDL DLM information instance.
    *
    * @param instanceAttr The IDL DLM information.
    * @return the wrapping IdlReposNativeMapDLMInfo instance.
    */
   private IdlReposNativeMapDLMInfo getIdlReposFromInstance(NativeMapDLMInfo instanceAttr) throws ICxServerError
   {
        IdlReposNativeMapDLMInfo i_box = new IdlReposNativeMapDLMInfo(instanceAttr);

        return i_box;
   }


   /**
    * Routines for printing out content of Native Map instances
    *
    */

   public static final String NATIVE_MAP_HEADER = "NATIVE MAP";
   /**
    * Concatenation gives "Native Map".
    */
   public static final String NATIVE_MAP_STRING =("Native" + " " + "Map");
   public static final String NATIVE_MAP_NAME =
        "\tname\t\t= ";
   public static final String NATIVE_MAP_VERSION =
        "\tversion\t\t= ";
   public static final String NATIVE_MAP_ISFROZEN =
        "\tisFrozen\t= ";
   public static final String NATIVE_MAP_DLM_NAME =
        "\tdlmName\t\t= ";
   public static final String NATIVE_MAP_DLM_VERSION =
        "\tdlmVersion\t= ";
   public static final String NATIVE_MAP_DLM_METHOD =
        "\tdlmMethod\t= ";
    public static final String SPACE_STRING =
        " ";

   /**
    * Concatenation gives "'s".
    */
   public static final String APOSTROPHE_S = ("'" + "s");

   public static void printMap( NativeMapInstanceAttributes nm ) { printMap( nm, false ); }
   /**
    * Throws a NullPointerException if versionInfo, dlmInfo or dlmInfo.dlm is null.
    */
   public static void printMap( NativeMapInstanceAttributes nm, boolean doSystemOut ) {

        printTrace(NATIVE_MAP_HEADER, doSystemOut);

        printTrace (NATIVE_MAP_NAME + nm.name, doSystemOut);
        // version information
        printTrace (NATIVE_MAP_VERSION + nm.versionInfo.version,doSystemOut);
        printTrace (NATIVE_MAP_ISFROZEN + nm.versionInfo.isFrozen, doSystemOut);

        printTrace (NATIVE_MAP_DLM_NAME +nm.dlmInfo.dlm.name, doSystemOut);
        printTrace (NATIVE_MAP_DLM_VERSION +nm.dlmInfo.dlm.version, doSystemOut);
        printTrace (NATIVE_MAP_DLM_METHOD +nm.dlmInfo.methodName, doSystemOut);

   }

   public static void printMap( NativeMapInstanceAttributes[]        connMapInstanceAttrs ) { printMap( connMapInstanceAttrs, false ); }
   public static void printMap( NativeMapInstanceAttributes[]        connMapInstanceAttrs, boolean doSystemOut )
   {
        // A null array prints nothing; each element is printed in order.
        if ( connMapInstanceAttrs != null )
        {
            for( int i=0; i<connMapInstanceAttrs.length; i++) {
                printMap(connMapInstanceAttrs[i], doSystemOut);
            }
        }
   }


   /**
    * Writes to standard output when asked; otherwise writes to the server log.
    */
   private static void printTrace( String str, boolean doSystemOut ) {
       if (doSystemOut) {
           System.out.println(str);
       } else {
           CxContext.log.logMsg(str);
       }
   }


}
