/*
 * Exposes one repository connector to remote CORBA clients by forwarding each remote call to the
 * wrapped reposConnector. Errors from the repository layer are rethrown as ICxServerError, or as
 * ICwServerException for the resource and save-insert calls. Local results such as properties,
 * mappings and string lists are wrapped in Idl servants, registered through OrbObjActivator and
 * narrowed to references. Incoming property and mapping references go the other way, back to their
 * servants through the root POA. reposConnector must be set, by the constructor or
 * setReposConnector, before any I-method runs, because nearly every method dereferences it.
 */
package Server.RepositoryServices;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.ResourceManagement.ResourceAllocationInfo;
import PrineVel.ResourceManagement.ResourceInfo;

import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IReposConnMapping;
import PrideTia.IReposConnMappingEnum;
import PrideTia.IReposConnMappingEnumHelper;
import PrideTia.IReposConnMappingHelper;
import PrideTia.IReposConnectorPOA;
import PrideTia.IReposPropEnum;
import PrideTia.IReposPropEnumHelper;
import PrideTia.IReposProperty;
import PrideTia.IReposPropertyHelper;
import PrideTia.IReposResource;
import PrideTia.IReposResourceHelper;
import PrideTia.IReposStringEnum;
import PrideTia.IReposStringEnumHelper;
import PrideTia.IResource;

import Server.OrbObjActivator;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * <code>IdlReposConnector</code> class is the IDL server which implements 
 * the IDL interface for methods <code>ReposConnector</code> class.
 */
public class IdlReposConnector extends IReposConnectorPOA {
	public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

  // the attributes

	private ReposConnector reposConnector;
    private Hashtable mercatorMaps;

	// methods 
   
    /**
     * Default Constructor
     */
	public IdlReposConnector() {
	}

    /**
     * @param reposConn connector to the repository
     */
	public IdlReposConnector(ReposConnector reposConn) throws ICxServerError {

		// Only the reference is stored, so changes made through this servant act on the same
		// ReposConnector object that the caller holds.
		reposConnector = reposConn;

	}

	/**
     * save changes to disk
	 * @throws ICxServerError if the connector cannot be written
	 */
	public final void Isave() throws ICxServerError {

        // Listeners are notified only after the write succeeds. If write throws, the catch below
        // is reached and updateBusObjManager is never called.
        try{
			 // write it to disk
		     reposConnector.write(true);
             
             // notify registered listeners
             reposConnector.updateBusObjManager();
	    }
		catch (InterchangeExceptions ex)
		{
			// Only the message is carried over. The error code is fixed at 0, so remote callers
			// cannot tell failures apart by number.
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}

	public final void IaddSupportedSpec(String supportedSpec, boolean isSupported) throws ICxServerError {

		try {
			// Records the spec name together with its support flag on the connector. A
			// RepositoryException is returned to the client as an ICxServerError with code 0.
			reposConnector.addSupportedBusObjSpec(supportedSpec, isSupported);
        }
        catch (RepositoryException e) {
            throw new ICxServerError(e.getMessage(), 0);
        }

	}

    /**
     * @param busObjSpecName Busienss object name
     * @param isDeltaSupported flag to indicate weather is shopported
     * @throws ICxServerError ICXServerErr
     */
    public final void IaddDeltaSupport(String busObjSpecName, boolean isDeltaSupported) throws ICxServerError {

        try {
                // Stores the delta-support flag for the named business object spec on the wrapped
                // connector.
                reposConnector.addDeltaSupport(busObjSpecName, isDeltaSupported);  
        }
        catch (RepositoryException e) {
            throw new ICxServerError(e.getMessage(), 0);
        }
    }

	public final void IdeleteSupportedSpec(String connSpecName) throws ICxServerError {

		try {
			// Removes the supported spec by name. Any InterchangeExceptions from the connector
			// becomes an ICxServerError.
			reposConnector.deleteSupportedBusObjSpec(connSpecName);
        }
        catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }

	}

	public final boolean IisMapped(String busObjName) throws ICxServerError {

		try {
			// The answer comes straight from the connector. There is no fallback value, so a
			// failure always reaches the client as an ICxServerError.
			return reposConnector.isMapped(busObjName);
        }
        catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
	}

    /**
     * @return flag to tell weather it is supported
     * @param busObjSpecName busobjname
     * @throws ICxServerError ICxServerError
     */
    public final boolean IisDeltaSupported(String busObjSpecName) throws ICxServerError {

        try {
                return reposConnector.isDeltaSupported(busObjSpecName);
        }
        catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
    }

    /**
     * @return enum of the supported business object specs
     * @throws ICxServerError ICxServerError
     */
    public final IReposStringEnum IgetAllSupportedBusObjSpecs() throws ICxServerError {

		try {			
			// Each call builds and registers a new IdlReposStringEnum over the connector's current
			// supported specs. The client gets a fresh remote enumeration every time.
			IReposStringEnum idlRSEnum = IReposStringEnumHelper.narrow(
				OrbObjActivator.registerObject(new IdlReposStringEnum(reposConnector.getSupportedBusObjSpecs())));
			return idlRSEnum;
		}
        catch (CorbaActiveObjException ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
		catch (InterchangeExceptions ex) {
			throw new ICxServerError(ex.getMessage(), 0);
		}

	}

   /**
    * get all bus obj delta supports
    * @return astring enum of these objects
    * @throws ICxServerError ICxServerError
    */
    public final IReposStringEnum IgetAllBusObjDeltaSupports() throws ICxServerError {

        try {           
		// Same pattern as IgetAllSupportedBusObjSpecs, applied to the delta-support entries.
		IReposStringEnum idlRSEnum = IReposStringEnumHelper.narrow(
				    OrbObjActivator.registerObject(new IdlReposStringEnum(reposConnector.getAllBusObjDeltaSupports())));
            return idlRSEnum;
        }
        catch (CorbaActiveObjException ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
        catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }

    }

	public final IReposProperty IcreateEmptyProperty(String name) throws ICxServerError {

		ReposProperty temp = null;
		IReposProperty propertyRef = null;

		try {

			// The second argument is a message prefix built from the connector name; a connector
			// named Orders gives "Connector Orders". The mapping servant instead passes its own
			// getMsgPrefix().
			temp = reposConnector.createEmptyProperty(name, "Connector " + reposConnector.getEntityName());

			// Every call registers a new IdlReposProperty servant. Creating or fetching the same
			// property twice therefore yields two distinct remote objects.
			propertyRef = IReposPropertyHelper.narrow(
				OrbObjActivator.registerObject(new IdlReposProperty(temp)));

		}
		catch (CorbaActiveObjException ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
        catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }

		return propertyRef;

	}

	public final IReposProperty IgetProperty(String name) throws ICxServerError {

		ReposProperty temp = null;
		IReposProperty propertyRef = null;

		try {

			// Looks up the property by name on the connector. It is then wrapped and registered
			// the same way as in IcreateEmptyProperty.
			temp = reposConnector.getProperty(name);

			propertyRef = IReposPropertyHelper.narrow(
				OrbObjActivator.registerObject(new IdlReposProperty(temp)));
		 }
        catch (CorbaActiveObjException ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
        catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }

	return propertyRef;

	}

	public final void IaddProperty(IReposProperty idlProperty) throws ICxServerError {

        IdlReposProperty objReference = null;

		try {
            // The reference must belong to a servant active in the root POA. A foreign reference
            // raises WrongAdapter and an inactive one raises ObjectNotActive. A servant of another
            // class fails the cast with an exception that is not caught here.
            objReference = (IdlReposProperty) CxCorbaConfig.getRootPOA().reference_to_servant(idlProperty);

            // The unwrapped ReposProperty is what gets stored on the connector, not the CORBA
            // wrapper.
            reposConnector.addProperty(objReference.getReposProperty());
        }
        catch (ObjectNotActive ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
        catch (WrongAdapter ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
        catch (WrongPolicy ex) {
            throw new ICxServerError(ex.getMessage(), 0);
		}
		catch (InterchangeExceptions ex) {
			throw new ICxServerError(ex.getMessage(), 0);
		}

	}

	public final void IdeleteProperty(String name) throws ICxServerError {
		try {
            // Deletes the named property from the connector. Failures surface as an ICxServerError
            // with code 0.
            reposConnector.deleteProperty(name);
        }
        catch (InterchangeExceptions ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
	}

	public final IReposConnMapping IcreateEmptyMap(String name) throws ICxServerError {

		IReposConnMapping idlConnMap = null;
		ReposMercMap reposMap  = null;

		try {
			// The new map is only wrapped for the client and is not attached to this connector. It
			// becomes part of the connector only when passed back through IaddMapping.
			reposMap = new ReposMercMap(name);
			idlConnMap = IReposConnMappingHelper.narrow(
						OrbObjActivator.registerObject(new IdlReposConnMapping(reposMap)));
		}
        catch (CorbaActiveObjException ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
        catch (RepositoryException ex) {
			// This is the only ICxServerError in the class that keeps the message number from the
			// exception object instead of 0.
			throw new ICxServerError(ex.getMessage(), ex.getExceptionObject().getMsgNumber());
        }

		return idlConnMap;
	}

	public final void IaddMapping(IReposConnMapping idlConnMap) throws ICxServerError {

		IdlReposConnMapping idlMap = null;

		try {

            // obtain servant from IDL map reference

            idlMap = (IdlReposConnMapping) CxCorbaConfig.getRootPOA().reference_to_servant(idlConnMap);

            // The ReposMercMap held by the servant is added to the connector. Edits a client made
            // through the mapping reference are therefore included.
            reposConnector.addMapping(idlMap.getReposConnMapping());
        }
        catch (ObjectNotActive ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
        catch (WrongAdapter ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
        catch (WrongPolicy ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
        catch (RepositoryException ex) {
            throw new ICxServerError(ex.getMessage(), 0);
        }
	}

	public final void IdeleteMapping(String mappingName) throws ICxServerError {
			try {
            // Removes the mapping by name from the connector.
            reposConnector.deleteMapping(mappingName);
        }
        catch (RepositoryException ex) {
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}

	/*
	All the mapping elements are enumerated
	*/
	public final IReposConnMappingEnum IgetAllMappings() {

		ReposMercMap mapping = null;
		IReposConnMapping idlMapping = null;

		IReposConnMappingEnum mapping_enum = null;
		CxVector mappingVector = new CxVector();
		// The connector may return null here. That case is handled below by returning an empty
		// enumeration rather than null.
		java.util.Enumeration mappingEnum = reposConnector.getAllMercMappings();
		Vector emptyVector = null;

		try {
			if (mappingEnum != null)
			{
				// Every mapping is wrapped and registered before the enumeration is returned. The
				// client iterates over a snapshot taken at this moment.
				while (mappingEnum.hasMoreElements()) 
				{
					mapping = (ReposMercMap) mappingEnum.nextElement();
					idlMapping = IReposConnMappingHelper.narrow(
						OrbObjActivator.registerObject(new IdlReposConnMapping(mapping)));
                    mappingVector.addElement(idlMapping);
				 }
                // populate it in the enum object

				mapping_enum = 
                    IReposConnMappingEnumHelper.narrow(
                        OrbObjActivator.registerObject(
                            new IdlReposConnMappingEnum(mappingVector.elements())));

			}
			else
			{
				// The empty vector lets the client receive a valid enumeration whose
				// IhasMoreElements is false straight away.
				emptyVector = new Vector(1);
				mapping_enum = IReposConnMappingEnumHelper.narrow(
					OrbObjActivator.registerObject(
						new IdlReposConnMappingEnum(emptyVector.elements())));
			}
		}
		catch (CorbaActiveObjException ex) {
            // The activation failure is only logged. The method then returns null, or whatever
            // mapping_enum held, instead of throwing.
            CxContext.log.logMsg(ex.getMessage());
        }
		return mapping_enum;
	}
	
	public final IReposPropEnum IgetAllProperties() {
		
		ReposProperty property 		    = null;
		IReposProperty  idlProperty 	= null;
		IReposPropEnum  property_enum 	= null;
		CxVector        propertyVector 	= new CxVector();
		// Same null handling as IgetAllMappings: a null property enumeration becomes an empty
		// remote enumeration.
		Enumeration 	propEnum 		= reposConnector.getAllProperties();
		Vector          emptyVector     = null;
		
		try {
            if (propEnum != null) {
                // Each property is wrapped in its own registered servant, and the client iterates
                // over a snapshot of these references.
                while (propEnum.hasMoreElements()) {
					property = (ReposProperty) propEnum.nextElement();
                    idlProperty = IReposPropertyHelper.narrow(
                    OrbObjActivator.registerObject(
                        new IdlReposProperty(
                                             property)));
                    propertyVector.addElement(idlProperty);
				 }
                // populate it into the enum object

                 property_enum
					 = IReposPropEnumHelper.narrow(
						 OrbObjActivator.registerObject(
							 new IdlReposPropEnum(
								 propertyVector.elements())));
            }
			else
			{
				emptyVector = new Vector(1);
				property_enum
                    = IReposPropEnumHelper.narrow(
                        OrbObjActivator.registerObject(
                            new IdlReposPropEnum(
                                emptyVector.elements())));
			}
		}
		catch (CorbaActiveObjException ex) {
            // As in IgetAllMappings, the error is logged and a null property_enum can reach the
            // client.
            CxContext.log.logMsg(ex.getMessage());
        }
		return property_enum;
	}

	/**
	 * Get all the resources in this connector.
	 * @return An array of IResources.
	 */
	public final IResource[] IgetAllResources() throws ICwServerException {
        IResource                     resourceArray[] = null;

		try {			
            // The connector's resources are converted into the IDL IResource array form by
            // ResourceInfo.
            resourceArray = ResourceInfo.getIResourceInfoArray(reposConnector.getAllResources());
        }
		catch (RepositoryException ex) {
			throw new ICwServerException(ex.getMessage(), 0, 0, 0);
		}

		return resourceArray;
	}
	
	/**
	 * Updates the resources.
	 * @param resourceData An array of IResources
	 */
	public void IupdateResources(IResource[] resourceData) throws ICwServerException {
        ResourceAllocationInfo   resAlloc[] = null;
        ResourceInfo             resource[] = null;
        int                      numResources = 0;

		try {
            // A null resourceData array throws here. The broad catch below turns that into an
            // ICwServerException.
            numResources = resourceData.length;
            resource     = new ResourceInfo[numResources];

            for (int i = 0; i < numResources; i++)
            {
                // Builds a new allocation array for each resource by copying the four allocation
                // fields of every IDL entry.
                int numResAllocs = resourceData[i].allocArray.length;
                resAlloc         = new ResourceAllocationInfo[numResAllocs];

                for (int j = 0; j < numResAllocs; j++)
                {
                    resAlloc[j] = new ResourceAllocationInfo(resourceData[i].allocArray[j].resourceClassName, 
                                                             resourceData[i].allocArray[j].resourceTag,
                                                             resourceData[i].allocArray[j].minAllocValue, 
                                                             resourceData[i].allocArray[j].maxAllocValue);
				}
                resource[i] = new ResourceInfo(resourceData[i].resourceName, 
										   resourceData[i].resourceValue, resAlloc);
				// Each resource is added as soon as it is built. If a later entry fails, the
				// earlier ones stay added.
				reposConnector.addResource(reposConnector, resource[i], true);
			}
        }
		catch(Exception ex) {
			// Catches every exception type, including runtime ones, so all failures reach the
			// client as an ICwServerException with zero codes.
			throw new ICwServerException(ex.getMessage(), 0, 0, 0);
		}
	}
	
	/**
	 * Retrieve the resource with the given name.
	 * @param resourceName The name of the resource, for example "MaxMessageSize".
	 * @return An IReposResource.
	 */
	public final IReposResource IgetResource(String resourceName) throws ICwServerException {
        ReposResource                myResource = null;
        IReposResource reposResourceRet = null;		
        
        try {
			// The resource is keyed by its name and this connector's entity name. The third
			// argument is the string "3".
			myResource = new ReposResource(resourceName, reposConnector.getEntityName(), 
										   Integer.toString(3));
			// The value is loaded before wrapping. This is what separates this method from
			// IgetEmptyResource.
			myResource.retrieveValue();
			IdlReposResource idlRetResource = new IdlReposResource(myResource);

			// Activates through the root POA's servant_to_reference directly, not through
			// OrbObjActivator as the property and mapping methods do.
			reposResourceRet = IReposResourceHelper.narrow( CxCorbaConfig.getRootPOA().servant_to_reference(idlRetResource) );
        }
		catch (InterchangeExceptions ex) {
			// Keeps the repository message number and passes 4 as the third argument, unlike the
			// other resource errors, which pass zeros.
			throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(),
                                         4, 0);
		}  catch (ServantNotActive ex) {
			throw new ICwServerException(ex.getMessage(), 0, 0, 0);
		}
        catch (WrongPolicy ex) {
			throw new ICwServerException(ex.getMessage(), 0, 0, 0);
        }
		return reposResourceRet;
	}
	
	/** 
	 * Retrieves an empty resource that you can use for later retrieving the resource value.
     * @param resourceName The name of the resource, for example "MaxMessageSize".
     * @return An IReposResource.
	 */
	public final IReposResource IgetEmptyResource(String resourceName) throws ICwServerException {
        ReposResource                myResource = null;

        IReposResource reposResourceRet = null;

        // Built outside the try block and never loaded with retrieveValue. The client gets an
        // unfilled resource that it can load later.
        myResource = new ReposResource(resourceName, reposConnector.getEntityName(), 
									   Integer.toString(3));
		IdlReposResource idlRetResource = null;

		try	{
            idlRetResource = new IdlReposResource(myResource);

			reposResourceRet = IReposResourceHelper.narrow( CxCorbaConfig.getRootPOA().servant_to_reference(idlRetResource));

        } catch (ServantNotActive ex) {
			throw new ICwServerException(ex.getMessage(), 0, 0, 0);
		}
		catch (WrongPolicy ex) {
			throw new ICwServerException(ex.getMessage(), 0, 0, 0);
        }
		return reposResourceRet;
	}
	
	/**
	 * Gets the bus obj version of this connector.
	 * @return the version of this connector
	 */
	public final String Iversion() {
		// getEntityVersion is called twice: once for the null check and once for the value. A null
		// version gives null.
		if (reposConnector.getEntityVersion() != null)
			return reposConnector.getEntityVersion().toString();
		else
			return null;
	}
	
	/**
	 * Sets the version of this connector.
	 * @param version 
	 */
	public final void Iversion(String version) {
		try
        {
			reposConnector.setEntityVersion(new CxVersion(version));
		}
        catch(InterchangeExceptions exception)
        {
        	
        }
	}
	
	/**
	 * @param version 
	 * @return int
	 */
	public final int IcompareVersionTo(String version) {
		return 0;
	}
	
	/**
	 * Indicates whether the connector has been configured in the hub.
	 * @return true if connector is completed configured in the hub, else false.
	 */
	public final boolean IisConfigured() {
		// Reads the configured flag held on the connector.
		return reposConnector.getIsConfigured();
	}
	
	/**
	 * Sets if the connector has been configured in the hub.
	 * @param flag 
	 */
	public final void IisConfigured(boolean flag) {
		reposConnector.setIsConfigured(flag);
	}
	
	/**
	 * Sets the configured status details of the connector.
	 * @param statusDetails 
	 */
	public final void IConfiguredStatus(String statusDetails) {
		// Stores the free-text status details on the connector next to the configured flag.
		reposConnector.setConfiguredStatus(statusDetails);
	}
	
	public final String IConfiguredStatus() {
		return reposConnector.getConfiguredStatus();
	}
	
	public final String IsendQueue() {
		// The queue attributes below read and write the connector's send and listen queue names
		// directly.
		return reposConnector.getSendQueue();
	}
	
	public final void IsendQueue(String sendQueue) {
		reposConnector.setSendQueue(sendQueue);
	}
	
	public final String IlistenQueue() {
		return reposConnector.getListenQueue();
	}
	
	public final void IlistenQueue(String listenQueue) {
		reposConnector.setListenQueue(listenQueue);
	}
	
	public final int ImaxTranLevelSupported() {
		// Passes the transaction level straight through, with no range check in this class.
		return reposConnector.getMaxTranLevelSupported();
	}
	
	public final void ImaxTranLevelSupported(int tranLevel) {
		reposConnector.setMaxTranLevelSupported(tranLevel);
	}
	
	public final String Iname() {
		// Only a getter is provided here; the name is not set through this servant.
		return reposConnector.getEntityName();
	}

	/**
	 * @return Returns the reposConnector.
	 */
	public final ReposConnector getReposConnector() {
		return reposConnector;
	}
	/**
	 * @param reposConnector The reposConnector to set.
	 */
	public final void setReposConnector(ReposConnector reposConnector) {
		this.reposConnector = reposConnector;
	}

	public final void IsaveInsert(boolean isNew) throws ICwServerException {

        Enumeration propEnum = null;
        ReposProperty   prop = null;

        // When isNew is false, no flags are changed and the method goes straight to the save.
        if (isNew)
        {
			// The connector and each of its properties are flagged as new before writing, so the
			// write that follows sees them flagged.
			reposConnector.setIsNewObject(true);

        // set all properties to new
        propEnum = reposConnector.getAllProperties();
        while (propEnum.hasMoreElements())
        {
            prop = (ReposProperty)propEnum.nextElement();
	        prop.setIsNewObject(true);
        }
        }

        try
    	{
            // Isave writes the connector and notifies listeners. Its ICxServerError is translated
            // into an ICwServerException whose third argument is 4.
            Isave();
        }
        catch(ICxServerError er)
        {
            throw new ICwServerException(er.getMessage(),
                                         0,
                                         4,
                                         0);
        }
	}
}
