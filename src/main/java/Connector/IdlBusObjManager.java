/*
 * Exposes a BusObjManager to CORBA clients as an IConnectorPOA servant: each IDL method forwards
 * to the wrapped manager or to its ControllerEndConfig, and converts engine exceptions into IDL
 * exceptions. Getters that return objects wrap the manager's result in a small servant, register
 * it with OrbObjActivator and narrow the reference to the IDL type. If registration fails they log
 * the message and return null. Both constructors go through initialise, which caches the config
 * used for property reads, deletes and resource listing, while property writes and resource
 * updates fetch the config from the manager again. IupdateResources stores converted resource
 * values and then, when a client proxy is connected, sends it a serialized copy.
 */
package Connector;

import PrineVel.Connectors.ConnStatus;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.EventSequencing.IdlInstanceQueueEnumeration;
import PrineVel.EventSequencing.InstanceQueue;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.NoRuntimeUpdateException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.CwProperty;
import PrineVel.Messaging.ServerTransportManager;
import PrineVel.ResourceManagement.ResourceAllocationInfo;
import PrineVel.ResourceManagement.ResourceInfo;

import PrideTia.ConnectorPropsDef;
import PrideTia.IConnBOStatistics;
import PrideTia.IConnBOStatisticsHelper;
import PrideTia.IConnControllerApplicationSession;
import PrideTia.IConnControllerApplicationSessionHelper;
import PrideTia.IConnStatistics;
import PrideTia.IConnStatisticsHelper;
import PrideTia.IConnStatus;
import PrideTia.IConnStatusHelper;
import PrideTia.IConnectorAgent;
import PrideTia.IConnectorAgentHelper;
import PrideTia.IConnectorPOA;
import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IInstanceQueueEnumeration;
import PrideTia.IInstanceQueueEnumerationHelper;
import PrideTia.INoRuntimeUpdateException;
import PrideTia.IResource;

import Server.OrbObjActivator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class IdlBusObjManager extends IConnectorPOA
{
   public static final String copyrights =
      "Licensed Material - Property of Acme " + 
      "Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " + 
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " + 
      "US Government Users Restricted Rights - Use, duplication or" + 
      "disclosure restricted by GSA ADP Schedule Contract with Acme " + 
      "Ltd.";


	/**
	 * Manager that every IDL call on this servant is delegated to.
	 */
	private BusObjManager theBusObjMgr;
   /**
    * Set only in initialise; replacing the manager through setTheBusObjMgr does not change it.
    */
   private ControllerEndConfig config = null;
	

	
	/**
	 * Wraps a manager the caller has already resolved.
	 */
	public IdlBusObjManager(BusObjManager theBusObjMgr) 
	{
		initialise(theBusObjMgr);
	}

	public IdlBusObjManager(String busObjName) throws ICxServerError 
	{
		BusObjManager theBusObjMgrTemp = null; 
		try
		{
			// Resolves the manager by name through the engine; a failed lookup becomes
			// ICxServerError with code 0, and an object of another class fails the cast with
			// ClassCastException.
			theBusObjMgrTemp = (BusObjManager)EngineGlobals.getEngine().getInterchangeObject(busObjName);
		}
		catch(InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}
		
		initialise(theBusObjMgrTemp);
	}
	
	private void initialise(BusObjManager theBusObjMgr)
	{
		this.theBusObjMgr = theBusObjMgr;
      // The cast requires the manager's config to be a ControllerEndConfig, so a different config
      // type fails here, at construction time.
      config = (ControllerEndConfig)this.theBusObjMgr.getConfig();
	}
	
	// IDL methods 
	
    public void Iactivate() 
	{
		// Unlike IStart, this calls the argument-less activate and declares no IDL exception.
		theBusObjMgr.activate();
    }


    public void Ideactivate() 
	{
		theBusObjMgr.deactivate();		
    }

    
    public boolean IreadyToStop() 
	{
		return theBusObjMgr.readyToStop();
	}


    public IInstanceQueueEnumeration IgetInstanceQueueEnum() 
	{
   	// The servant enumerates the SD queues of the manager's instance queue as they stand when this
   	// call is made.
   	InstanceQueue instQ = theBusObjMgr.getInstanceQueue();
   	 	
   	IInstanceQueueEnumeration idlInstQEnum;
   	IdlInstanceQueueEnumeration idlerImpl = null;
		idlerImpl = new IdlInstanceQueueEnumeration(instQ.enumSDQueues());
		try
		{
   		// Registration turns the servant into an object reference and narrow casts it to the IDL
   		// interface; on failure the caller gets null, not an exception.
   		idlInstQEnum = IInstanceQueueEnumerationHelper.narrow(OrbObjActivator.registerObject(idlerImpl));		
   	}
   	catch (CorbaActiveObjException aoe)
   	{
   		idlInstQEnum = null;
   		CxContext.log.logMsg(aoe.getMessage());
   	}
		return (idlInstQEnum);
	}


    public IConnectorAgent IgetConnectorAgent() 
	{
		// A new agent servant around the same manager is built and registered on every call.
		IdlConnectorAgent ca = new IdlConnectorAgent(theBusObjMgr); 
		IConnectorAgent rCA = null;
		
		try
		{
			rCA = IConnectorAgentHelper.narrow(OrbObjActivator.registerObject(ca));
		}
		catch (CorbaActiveObjException aoe)
		{
			rCA = null;
			CxContext.log.logMsg(aoe.getMessage());
		}
		
		return(rCA);
	}


	/**
     * Returns the status of the BusObjManager 
	 *
     */
    public IConnStatus IgetStatus() 
	{	
    	// The status is read once here, and the returned object wraps that ConnStatus instance.
    	ConnStatus connStatus = theBusObjMgr.getStatus();
		IdlConnStatus idlConnStatus = new IdlConnStatus(connStatus);
		IConnStatus rConnStatus = null;
		try
		{
			rConnStatus = IConnStatusHelper.narrow(OrbObjActivator.registerObject(idlConnStatus));
		}
		catch (CorbaActiveObjException aoe)
		{
			rConnStatus = null;
			CxContext.log.logMsg(aoe.getMessage());
		}
		
		// return connector status
		return(rConnStatus);
    }

    /**
     * This will retrieve the statistics for the BusObjManager from the connector
     * BusObjManager
     */
    public IConnStatistics IgetStatistics() 
	{
    	ConnStatistics connStats = theBusObjMgr.getStatistics();
		IdlConnStatistics idlConnStats = new IdlConnStatistics(connStats);
		IConnStatistics rConnStats = null;
		try
		{
			rConnStats = IConnStatisticsHelper.narrow(OrbObjActivator.registerObject(idlConnStats));
		}
		catch (CorbaActiveObjException aoe)
		{
			rConnStats = null;
			CxContext.log.logMsg(aoe.getMessage());
		}
		
		// return connector statistics
		return(rConnStats);
    }
    
    /**
     * This will get the statistics of the business object connector
     * business object for a given business object
     */
    public IConnBOStatistics IgetBOStatistics(String boName, String verb) 
	{
		// Statistics are looked up for the given business object name and verb together.
		ConnBOStatistics connBOStats = theBusObjMgr.getBOStatistics(boName, verb);
		IdlConnBOStatistics idlConnBOStats = new IdlConnBOStatistics(connBOStats);
		IConnBOStatistics rIdlConnBOStats = null;
		try
		{
			rIdlConnBOStats = IConnBOStatisticsHelper.narrow(OrbObjActivator.registerObject(idlConnBOStats));
		}
		catch (CorbaActiveObjException aoe)
		{
			rIdlConnBOStats = null;
			CxContext.log.logMsg(aoe.getMessage());
		}
		
		// return connector business object statistics
		return(rIdlConnBOStats);
    }


	/**
	 * This sets the value and type of a property on runtime
	 */
    public void IsetPropertyValueAndType(String name,String value,int type) 
    	throws INoRuntimeUpdateException, ICxServerError 
	{
		// Reads the config from the manager rather than the cached field.
		ControllerEndConfig cConfig = (ControllerEndConfig)theBusObjMgr.getConfig();
		
		try
		{
			cConfig.updateConfigProperty(name, value, type); 
		}
		catch (NoRuntimeUpdateException nre)
		{
			// A property that cannot change at runtime is reported as INoRuntimeUpdateException,
			// separate from the general ICxServerError raised for other failures.
			throw new INoRuntimeUpdateException(nre.getMessage(), 0);
		}
		catch (Exception e)
		{
			if (!(e instanceof NoRuntimeUpdateException))
			{
				// Any other failure, runtime exceptions included, reaches the client as
				// ICxServerError carrying the original message and code 0.
				throw new ICxServerError(e.getMessage(), 0);
			}
		}
	}


	/**
	 * This sets the value of a property on runtime
	 * Calls IsetPropertyValueAndType with type 5
	 */
    public void IsetProperty(String name, String value) 
    	throws INoRuntimeUpdateException, ICxServerError 
	{
		// Delegates with the fixed type code 5, so it follows the same exception mapping as
		// IsetPropertyValueAndType.
		IsetPropertyValueAndType(name, value, 5);
	}

    
	/**
     * Get property value from the Controller.
	 */
    public String IgetProperty(String name) throws ICxServerError 
	{
		String propValue = null;
		
		try
		{
			// Uses the cached config, and any exception becomes ICxServerError with code 0.
			propValue = config.getProperty(name); 
		}
		catch (Exception e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
		
		return (propValue);
	}


	/**
     * Delete the given property from the configuration
	 */
    public void IdeleteProperty(String name) throws ICxServerError 
	{
		try
		{
			// Same cached config and the same exception mapping as IgetProperty.
			config.deleteProperty(name); 
		}
		catch (Exception e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
    }
    

	/**
     * Returns an array of all the configuration properties 
	 */
    public ConnectorPropsDef[] IgetAllProperties(boolean requery) throws ICxServerError 
	{
		ConnectorPropsDef[] connPropsDefArray = null;
		CwProperty configPropsArray[] = null;
		int nProps = 0;
		
		try
		{
			// Each CwProperty's name, value and type are copied into a ConnectorPropsDef array of
			// the same length, so a config with no properties gives an empty array.
			configPropsArray = config.getAllProperties(false);
			nProps = configPropsArray.length;
			connPropsDefArray = new ConnectorPropsDef[nProps];

			// Now copy the properties into the java corba array
			for (int nIndex = 0; nIndex < nProps; nIndex++)
			{
				connPropsDefArray[nIndex] = new ConnectorPropsDef(
					configPropsArray[nIndex].name,
					configPropsArray[nIndex].value,
					configPropsArray[nIndex].type);
			}
		}
		catch (Exception e)
		{
			// InterchangeExceptions keep only their message; anything else uses toString, so for
			// example a NullPointerException with a null message still reports its class name.
			if (e instanceof InterchangeExceptions)
			{
				throw new ICxServerError(e.getMessage(), 0);
			}
			else
			{
				throw new ICxServerError(e.toString(), 0);
			}
		}

		return (connPropsDefArray);
    }

	/**
	 * @return the theBusObjMgr
	 */
	public BusObjManager getTheBusObjMgr() 
	{
		return theBusObjMgr;
	}

	/**
	 * @param theBusObjMgr the theBusObjMgr to set
	 */
	public void setTheBusObjMgr(BusObjManager theBusObjMgr) 
	{
		// Only the manager reference is replaced; config keeps the value initialise set.
		this.theBusObjMgr = theBusObjMgr;
	}
	
	public IConnControllerApplicationSession IgetApplicationSession()
	{
		// The session servant takes the manager's test collaboration when it is constructed.
		IdlConnControllerApplicationSession connCtlrAppSess = new IdlConnControllerApplicationSession(theBusObjMgr);
		IConnControllerApplicationSession icas = null;
		try
		{
			icas = IConnControllerApplicationSessionHelper.narrow
				(OrbObjActivator.registerObject(connCtlrAppSess));
		}
		catch (CorbaActiveObjException aoe)
		{
			icas = null;
			CxContext.log.logMsg(aoe.getMessage());
		}
		
		return(icas);
	}

	/**
	 * Activates with a message built from number 14306 and the manager's name; an engine failure
	 * is rethrown with its own message number and type and the fixed last argument 4.
	 */
	public void IStart() throws ICwServerException 
	{
		try
		{
			theBusObjMgr.activate(CxContext.msgs.generateMsg(14306, 5, 
					theBusObjMgr.getName()));
		}
		catch (InterchangeExceptions ie)
		{
			throw new ICwServerException(ie.getMessage(), 
					ie.getExceptionObject().getMsgNumber(),
					ie.getExceptionObject().getMsgType(),
					4);
		}
	}

	/**
	 * Same pattern as IStart, using message 14307 and deactivate.
	 */
	public void IStop() throws ICwServerException 
	{
		try
		{
			theBusObjMgr.deactivate(CxContext.msgs.generateMsg(14307, 5, 
					theBusObjMgr.getName()));
		}
		catch (InterchangeExceptions ie)
		{
			throw new ICwServerException(ie.getMessage(), 
					ie.getExceptionObject().getMsgNumber(),
					ie.getExceptionObject().getMsgType(),
					4);
		}
	}

	/**
	 * Same pattern as IStart, using message 14308 and suspend.
	 */
	public void IPause() throws ICwServerException 
	{
		try
		{
			theBusObjMgr.suspend(CxContext.msgs.generateMsg(14308, 5, 
					theBusObjMgr.getName()));
		}
		catch (InterchangeExceptions ie)
		{
			throw new ICwServerException(ie.getMessage(), 
					ie.getExceptionObject().getMsgNumber(),
					ie.getExceptionObject().getMsgType(),
					4);
		}
	}
	
	public IResource[] IgetAllResources() throws ICwServerException
	{
		ResourceInfo[] resourceInfoArray = null;
		IResource[] resourcesList = null;
		try {
			// Reads from the cached config and converts to the IDL form in one static call.
			resourceInfoArray = config.getAllResourceInfo();
			resourcesList = ResourceInfo.getIResourceInfoArray(resourceInfoArray);
		} catch (InterchangeExceptions e) {
			throw new ICwServerException(e.getMessage(), 
					e.getExceptionObject().getMsgNumber(),
					e.getExceptionObject().getMsgType(),
					4);
			}
		return resourcesList;
	}
	
	/**
	 * Turns the IDL resource structs into ResourceInfo objects, stores them in the config, and
	 * forwards a serialized copy to the client proxy only when a transport manager exists and its
	 * proxy reports a connection. It tracks the ParallelProcessDegree entry in the old and new
	 * values so that a switch between a degree of 1 and a degree above 1 can be rejected.
	 */
	public void IupdateResources(IResource[] resourcesList) throws ICwServerException
	{
		ControllerEndConfig cConfig = (ControllerEndConfig)theBusObjMgr.getConfig();

		ResourceInfo[] resourceInfoArray=null;
		ResourceInfo[] oldResourceInfoValues=null;
		
		int oldParallelDegree = 0, parallelDegree = 0;
		
		//Get the old values
		try
		{
			// Old values are read before any change so the previous parallel degree can be
			// compared later; a RepositoryException here maps to ICwServerException with message
			// number and type 0.
			oldResourceInfoValues=cConfig.getAllResourceInfo();
		}
		catch(RepositoryException e)
		{
			throw new ICwServerException(e.getMessage(), 0, 0, 4);
		}
		
		try
		{
		//Now set the new values of resources
		int resourcesListArraySize = resourcesList.length;
		
		resourceInfoArray = new ResourceInfo[resourcesListArraySize];
		
		// Each IResource and each entry of its allocArray are copied field by field into
		// ResourceInfo and ResourceAllocationInfo objects.
		for(int resCount = 0; resCount < resourcesListArraySize; resCount++)
		{
			int arrayLength = resourcesList[resCount].allocArray.length;
			ResourceAllocationInfo[] allocInfo = new ResourceAllocationInfo[arrayLength];
			for (int allocInfoCount = 0; allocInfoCount < arrayLength; allocInfoCount++)
				allocInfo[allocInfoCount] = new ResourceAllocationInfo
				(resourcesList[resCount].allocArray[allocInfoCount].resourceClassName, resourcesList[resCount].allocArray[allocInfoCount].resourceTag, 
				resourcesList[resCount].allocArray[allocInfoCount].minAllocValue, resourcesList[resCount].allocArray[allocInfoCount].maxAllocValue);
			
			resourceInfoArray[resCount] = new ResourceInfo
			(resourcesList[resCount].resourceName, resourcesList[resCount].resourceValue, allocInfo);
			
			// The old entry is read at the same index as the new one, so this relies on both
			// arrays listing resources in the same order and on the old array being at least as
			// long. Names match without regard to case, and a degree stays 0 if no entry matches.
			if(oldResourceInfoValues[resCount].resourceName.equalsIgnoreCase("ParallelProcessDegree"))
				oldParallelDegree = oldResourceInfoValues[resCount].resourceValue;
			if(resourcesList[resCount].resourceName.equalsIgnoreCase("ParallelProcessDegree"))
				parallelDegree = resourcesList[resCount].resourceValue;							
		}
		// Values are stored before any of the checks below, so a later error, including the
		// degree-change rejection, leaves the new values already in the config.
		cConfig.updateResources(resourceInfoArray);
		
		// Without a transport manager the update ends after storing, with nothing sent.
		ServerTransportManager stm = (ServerTransportManager)theBusObjMgr.getTransportManager();
		if(stm == null) //no transport manager available
			return;
		// A connected state of 0 counts as not connected; any other value counts as connected.
		ClientProxy cproxy = stm.getClientProxy();

		//boolean value to check whether AC is connected to the controller or not.
		boolean isAcServing = ((cproxy.getConnectedState() == 0) ? false:true);
		
		if(!isAcServing) //AC is not connected to the controller. No need to inform the Agent Controller.
			return;
		
		//A change of the parallel degree between 1 and more than 1 is reported as an error
		if((oldParallelDegree == 1 && parallelDegree > 1) || (oldParallelDegree > 1 && parallelDegree == 1))
		{
			// For example, old 1 and new 4 throws, and so does old 3 and new 1; old 2 and new 5
			// does not, and neither does old 0 (no entry) and new 4. Message 17520 is thrown with
			// arguments 0, 1, 0.
			throw new ICwServerException(CxContext.msgs.generateMsg(17520,5).getMsg(), 
					0, 1, 0);
		}
		
		//AC is connected to the controller. We want to inform the new resourceInfo values to the AC.
		
		byte[] byteArray = null;
		
		// The whole ResourceInfo array is sent as one Java-serialized byte array.
		try {//Serialize the ResourceInfo array into a stream of bytes
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(resourceInfoArray);
			byteArray = baos.toByteArray();
			oos.close();
			baos.close();
		} 
		catch (IOException e) 
		{
			// A serialization failure maps to ICwServerException with message number and type 0.
			throw new ICwServerException(e.getMessage(),0,0,4);
		}
		
		//Now inform the Agent Controller.
		cproxy.updateResources(byteArray);
		}
		
		catch(InterchangeExceptions e)
		{
		// Engine exceptions raised anywhere after the old values were read are rethrown with their
		// own message number and type.
		throw new ICwServerException(e.getMessage(), 
				e.getExceptionObject().getMsgNumber(),
				e.getExceptionObject().getMsgType(),
				4);
		}
	}
}
