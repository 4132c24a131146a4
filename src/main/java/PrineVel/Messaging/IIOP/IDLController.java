package PrineVel.Messaging.IIOP;

import JalvoDor.AgentBusinessObjectManager;
import JalvoDor.AgentSlaveController;
import JalvoDor.AppEndConfig;

import Connector.BusObjManager;
import Connector.Controller;
import Connector.ControllerEndConfig;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.BusObjSpecSessionException;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.ClientProxy;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.Messaging.CwProperty;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.ServerPacketSyncDrvFormatter;
import PrineVel.Messaging.ServerTransportManager;
import PrineVel.PersistentServices.PersistentBusObjState;
import PrineVel.PersistentServices.PersistentBusinessObject;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.Tracing.TraceLevelChecker;
import PrineVel.WIPServices.WIPException;
import PrineVel.WIPServices.WIPKey;
import PrineVel.WIPServices.WIPObject;
import PrineVel.WIPServices.WIPTran;

import PrideTia.BenchProperty;
import PrideTia.ConnectorPropsDef;
import PrideTia.ConnectorSubInfo;
import PrideTia.IBenchAdmin;
import PrideTia.IConnControllerPOA;
import PrideTia.ICwServerException;
import PrideTia.ICxServerError;
import PrideTia.IResource;
import PrideTia.byteArrayHolder;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

//@ Business Object Manager Controller for CORBA-based connectors.  Handles
//@ the CORBA-invoked methods in the inherited IConnControllerPOA class.

//@begin class-description
//@ Exposes the methods that are callable only on the Server
//@end

public class IDLController extends IConnControllerPOA
{
	public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers, 0000-A00. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

//@begin variables
	//@ The Route Controller object.
	private Controller theController;
	//@ The current WIP index
	private int wipIndex;
	//@ The name of the connector pertaining to this controller
	private String connectorName;
    //@ Configuration object for this controller
    private TraceLevelChecker config;
//@end


//@begin methods

	//@begin member-description
	//@ The IDLController constructor creates an IDLController and assigns it
	//@ the passed Controller as well as other controller properties.
	//@end
	//@begin method-description
	//@param in_controller passed as a Controller that is assigned to the new
	//@ controller.
	//@end
	public IDLController(Controller in_controller) throws MsgDrvException
	{
		theController = in_controller;
		connectorName = in_controller.getName();
        config = (TraceLevelChecker) theController.getConfig();

		// trace out the object created
		if (config.isTraceEnabled())
			trace("IDLController constructor");

		// WIP is only needed for a BusObjManager
		if (in_controller instanceof BusObjManager)
			setupWIP();
	}


	//@ Returns a business object message from a business object.
	private BusObjMsgObject getBusObjMsgObject(BusinessObject busObj, WIPKey key)
	{
		BusObjMsgObject newObj =
			new BusObjMsgObject(busObj.toStringMessage().toString(), "SubscriptionDelivery");

		newObj.setReturnObj(new ReturnStatusDescriptor());
		newObj.setWIPKey(key);
		return newObj;
	}


    //@ Recovers any events left in the WIP repository and resubmits them
    //@ to the Controller's main flow queues for processing in memory.
	public void recoverEvents() throws MsgDrvException
	{
		WIPTran wip = null;
		CxVector wipObjs = new CxVector();

		// Attempt to get all WIP objects for this connector
		wip = new WIPTran();
		try
		{
			wipObjs = wip.getWIPStates(connectorName);
		}
		catch (WIPException wipE)
		{
			// Consume this exception - no objects will be processed
		}

		// Step through all WIP objects
		Enumeration e = wipObjs.elements();
		while (e.hasMoreElements())
		{
			// Get a WIP object and status
			PersistentBusObjState wipState = (PersistentBusObjState) e.nextElement();
			int status = wipState.getStatus();

			// Skip WIP objects with status 2 or 6
			if ((status != WIPObject.WIPOBJECT_STATUS_PENDING)
				&& (status != WIPObject.WIPOBJECT_STATUS_SVCALL_IN_TRANSIT))
			{
				// Create a WIPKey
				WIPKey wipKey =
					new WIPKey(
						wipState.getConnectorName(),
						wipState.getQueueIndex(),
						(DataCommSession) null);

				// Attempt to retrieve the business object associated
				// with this WIPKey. If no object is returned, then an
				// exception is thrown
				BusinessObject bo = null;
				try
				{
					bo = wip.getBusinessObject(wipKey);
				}
				catch (WIPException wipE)
				{
					CxVector argList = new CxVector();
					argList.addElement(connectorName);
					CxExceptionObject msgStr =
						CxContext.msgs.generateMsg(
							9036,
							7,
							argList,
							wipE.getMessage());
					throw new MsgDrvException(msgStr);
				}

				// Get a BusObjMsgObject from the business object
				BusObjMsgObject bomo = getBusObjMsgObject(bo, wipKey);

				// Return the object to the main flow for processing
				theController.deliverBusObj(bomo);
			}
		}

		wip = null;
	}


    //@ Passes the message to the Controller's agent log.
	//@begin method-description @param msg passed as a String that
	//@         is then passed down to the Controller.
	//@end
	public void IlogMsg(String msg)
	{
		theController.logAgentMsg(msg);
	}

    //@ Passes the message with its severity to the Controller's agent log.
	//@begin method-description @param msg passed as a String that
	//@         is then passed down to the Controller.
	//@end
	public void IlogMsgWithSeverity(String msg, int sev)
	{
		theController.logAgentMsgWithSeverity(msg, sev);
	}

	//@begin member-description
	//@ The IgetAllSerializedSpecs method returns all serialized business object
	//@ specs from the Controller.
	//@end
	public String[] IgetAllSerializedSpecs() throws ICwServerException
	{
		try
		{
			return theController.getAllSerializedSpecs();
		}
		catch (BusObjSpecSessionException boe)
		{
			theController.logMsg(
				CxContext.msgs.generateMsg(
					14313,
					6,
					boe.getMessage()));
			// Send back an exception
			throw new ICwServerException(boe.getMessage(), 0, 0, 0);
		}
	}

	//@begin member-description
	//@ The IgetAllAttributes method gets configuration properties in property form as
	//@ supported by IDL interface.
	//@end
	public ConnectorPropsDef[] IgetAllAttributes(String collabName)
		throws ICwServerException
	{
		CwProperty[] allProps = null;
		boolean theBoolean = false;
		int i = 0;

		try
		{
			if (theController instanceof BusObjManager)
			{
				allProps =
					((ControllerEndConfig) theController.getConfig())
						.getAllProperties(collabName, theBoolean);
			}
			else if (theController instanceof AgentSlaveController)
			{
				allProps = ((AppEndConfig) theController.getConfig()).getAppConfigPropArray();
			}
			int numProps = allProps.length;
			ConnectorPropsDef[] retVal = new ConnectorPropsDef[numProps];
			for (i = 0; i < numProps; i++)
			{
				retVal[i] =
					new ConnectorPropsDef(
						allProps[i].name,
						allProps[i].value,
						allProps[i].type);
			}
			return retVal;
		}

		catch (RepositoryException e)
		{
			// Send back an exception
			throw new ICwServerException(e.getMessage(), 0, 0, 0);
		}
	}

	//@begin member-description
	//@ The IgetDeltaSupportForAgentBOs method gets EventDataSummary information
	//@ for the bos supported by agent.
	//@end
	public ConnectorPropsDef[] IgetDeltaSupportForAgentBOs()
	{
		CwProperty[] allProps = null;
		ConnectorPropsDef[] retVal = null;
		int i = 0;

		allProps = theController.getDeltaSupportForAgentBOs();

		int numProps = allProps.length;
		retVal = new ConnectorPropsDef[numProps];
		for (i = 0; i < numProps; i++)
		{
			retVal[i] =
				new ConnectorPropsDef(
					allProps[i].name,
					allProps[i].value,
					allProps[i].type);
		}
		return retVal;

	}

	//@begin member-description
	//@ The IgetAllResourceInfo method returns resource information in IDL form.
	//@end
	public IResource[] IgetAllResourceInfo() throws ICwServerException
    {
        ResourceInfo[] resourceInfoArray = null;

        try
        {
            // Branch depending on the type of Controller:
            // BusObjManager or AgentSlaveController
            if (theController instanceof BusObjManager)
            {
                resourceInfoArray = ((ControllerEndConfig)
                    theController.getConfig()).getAllResourceInfo();
            }
            else // theController instanceof AgentSlaveController
            {
                resourceInfoArray = ((AppEndConfig)theController.getConfig()).getResourceInfoArray();
            }
            return ResourceInfo.getIResourceInfoArray(resourceInfoArray);
        }
        catch (RepositoryException e)
        {
            // Send back an exception
            throw new ICwServerException(e.getMessage(),0,0,0);
		}

	}

    // --------------------------------------------------------------------------------
    //                              methods for server->conn
    // --------------------------------------------------------------------------------

	//@begin member-description
	//@ The IdeliverBusObj method delivers a business object in IDL form to the
	//@ agent wrapper.
	//@end
	//@begin method-description
	//@ @param bobjRaw passed as UTF-8 bytes containing what would be the Business Object
	//@ @param verb passed as a String containing the verb that is applied to the
	//@          subscription.
	//@ @return integer containing the status of the Controller's deliverance of the
	//@ supplied Business Object.
	//@end
	public int IdeliverBusObj(byte[] bobjRaw, String verb)
	{
		String bobj = null;
        try
        {
            bobj = new String(bobjRaw, "UTF8");
        }
        catch (UnsupportedEncodingException uee)
        {
            CxContext.log.logMsg(uee.getMessage());
		    return -1;
        }
		int retVal = -1;

		try
		{
			BusObjMsgObject bomo = new BusObjMsgObject(bobj, verb);
			bomo.setReturnObj(new ReturnStatusDescriptor());
			storeEventPersistently(bomo);
			retVal = theController.deliverBusObj(bomo);
		}
		catch (Exception e)
		{
                        if (config.isTraceEnabled())
                            trace("Error delivering business object: " + bobj +
                                ". Exception:" + e.toString());
		}

		return retVal;
	}

	//@begin member-description
	//@ The IconsumeSync method passes a business object to the Controller for
	//@ synchronous consumption.
	//@end
	//@begin method-description
	//@ @param collaborationName passed as a String containing the name of the collaboration
	//@          that consumes the business object.
	//@ @param bobjHolder passed as an IN/OUT holding the Business Object as UTF-8 bytes
	//@ @param rsdHolder passed as an IN/OUT containing error and status information.
	//@end
	public void IconsumeSync(
		String collaborationName,
		byteArrayHolder bobjHolder,
		StringHolder rsdHolder)
	{
		String bobj = null;
        try
        {
            bobj = new String(bobjHolder.value, "UTF8");
        }
        catch (UnsupportedEncodingException uee)
        {
            ReturnStatusDescriptor rsd = new ReturnStatusDescriptor();
            rsd.setStatus(-1);
            rsd.setErrorString(uee.toString());
            rsdHolder.value = rsd.toStringMessage().toString();
            return;
        }

		try
		{
			//create the BusinessObject wrapper and the ReturnStatusDescriptor wrapper
			StringMessage boMsg = new StringMessage(bobj, true);
			BusinessObject bo = new BusinessObject(boMsg);
			StringMessage rsdMsg = new StringMessage(rsdHolder.value, "\u0004");
			ReturnStatusDescriptor rsd = new ReturnStatusDescriptor(rsdMsg);
			DeliveryItem di = new DeliveryItem();
			di.setStatus(0);
			di.setContent(bo);

			//call consume sync (note that rsd is both IN and OUT parameters)
			theController.consumeSync(collaborationName, di, rsd);

			//set the di content as a String into the OUT holder
			BusinessObject tmp = di.getContent();
			StringMessage tmpStrMess = tmp.toStringMessage();
			String tmpStr = tmpStrMess.toString();
			bobjHolder.value = tmpStr.getBytes("UTF8");

			//set the rsd into the OUT holder
			rsdHolder.value = rsd.toStringMessage().toString();
		}
		catch (Exception e)
        {
			if (config.isTraceEnabled())
				trace("Error consuming business object: " + bobj + ". Exception:" + e.toString());

			ReturnStatusDescriptor rsd = new ReturnStatusDescriptor();
			rsd.setStatus(-1);
			rsd.setErrorString(e.toString());
			rsdHolder.value = rsd.toStringMessage().toString();
		}
	}



	//@begin member-description
	//@ The IgetStatus method returns the Controller's status
	//@end
	//@begin method-description
	//@ @param statusHolder passed as an OUT containing the status of the Controller
	//@ @return void.
	//@end
	public void IgetStatus(org.omg.CORBA.IntHolder statusHolder)
	{
		statusHolder.value = theController.getStatus().getStatus();
	}

    //--------------------------------------------------------------------------
	/**
     * Passes a trace request to the AgentSlaveController, so that the Agent's
	 * trace is written at the client's Agent Controller layer.
	 * @param indent The indent placed before the trace text.
	 * @param operation The traced operation, written after a colon.
	 * @param traceData The trace text.
	 */
    public void ItraceInMaster(String indent, String  operation, String traceData)
    {
        ((AgentSlaveController)theController).trace(indent, operation, traceData);
    }

	//@begin method-description
	//@ returns the connection state of Master/Client
	//@end
	public int IgetMasterConnStatus() 
    {
          return AgentBusinessObjectManager.getTheMgr().getConnState();
    }

    //-------------------------------------------------------------------------

	private void trace(String theMsg)
	{
		theController.trace(theMsg);
	}

	private void setupWIP() throws MsgDrvException
	{
		try
		{
			wipIndex =
				new PersistentBusinessObject("CxWIPObjects")
					.getHighestQueueIndex(
					connectorName);
		}
		catch (PersistentBusinessObjectException pboe)
		{
			// Report a database problem
			throw new MsgDrvException(pboe.getExceptionObject());
		}
	}

	private void storeEventPersistently(BusObjMsgObject busObjMsgObj)
		throws MsgDrvException
	{
		WIPObject wipObj = busObjMsgObj;
		WIPTran wipTran = new WIPTran();

		try
		{
			int newIndex = 0;

			synchronized (this)
			{
				// Reset WIP index if necessary
				if (wipIndex
					== (java.lang.Integer.MAX_VALUE - 1))
				{
					theController.logMsg(
						CxContext.msgs.generateMsg(
							1712,
							1,
							connectorName));
					wipIndex = 0;
				}
				newIndex = wipIndex + 1;
				wipIndex = newIndex;
			}

			String content = (String) wipObj.getWIPObject();

			// Create WIP key for this object
			WIPKey newKey =
				new WIPKey(
					connectorName,
					newIndex,
					(DataCommSession) null,
					BusinessObject.getSpecNameFromBusObjString(content),
					BusinessObject.getVerbFromBusObjString(content));

			// Set the WIPKey for the WIP object
			wipObj.setWIPKey(newKey);

			// For each WIP object:
			//  begin transaction, enqueue wip objects in DB, save WIP object in DB, commit
			//  transaction
			wipTran.beginWIPTran();
			wipTran.enqueue(wipObj);
			wipTran.save(wipObj);
			wipTran.commitWIPTran();

			wipTran = null;
		} // try
		catch (WIPException wipE)
		{
			// Report the failure to persist events
			throw new MsgDrvException(
				CxContext.msgs.generateMsg(
					9035,
					7,
					wipE.getMessage()));
		}

	}

    //@begin method-description
    //@ return the collaboration names known to the Controller
    //@end
    public String[] IgetCollabNames ()
    {
        return (theController.getCollabNames());
    }

    //@begin method-description
    //@ Set the state of agent domain (whether it is started or stopped)
    //@end
    public void IsetAgentDomainState (int state)
    {
        theController.setAgentDomainState(state);
    }

    //@begin method-description
    //@ Set the state of app domain (whether it is started or stopped)
    //@end
    public void IsetAppDomainState (int state)
    {
        theController.setAppDomainState(state);
    }

    //-------------------------------------------------------------------------

    //@begin member-description
    //@ Get all subscriptions defined on Controller/Agent
    //@end
    public ConnectorSubInfo[] IgetAllSubscriptions()
    {
        CwConnectorSubInfo[] subArray = theController.getConnectorSubInfo();
        int numSubs = subArray.length;
        ConnectorSubInfo[] retSubs = new ConnectorSubInfo[numSubs];

        for (int i = 0; i < numSubs; i++)
        {
            retSubs[i] = new ConnectorSubInfo(
                subArray[i].boName, subArray[i].verb, subArray[i].perfTraceLevel);
        }

        return retSubs;
    }

    //-------------------------------------------------------------------------


	// Checks that agent and controller use the same delivery transport, then
	// keeps the connection to the client proxy alive.
	public void ImaintainControllerConnection(int dlvryTrannType) throws ICxServerError
	{
		ServerTransportManager srvrTransMgr = null;
		srvrTransMgr = (ServerTransportManager)theController.getTransportManager();

		// Compare the delivery transport on the Agent and the Controller side.
		boolean compatible = srvrTransMgr.verifyAgentAndControllerDeliveryTransports(dlvryTrannType);

		// If not compatible, trace and reject the connection.
		if (!compatible)
		{
			if (config.isTraceEnabled())
				theController.trace("ImaintainControllerConnection : The agent has a different delivery transport configured than the controller.");

			// Report the mismatch to the agent.
			throw new ICxServerError(" Incomptaible transport protocols between the agent and the controller. ",-1);
		}

		ClientProxy client = srvrTransMgr.getClientProxy();

		if (client instanceof IDLAgentProxy)
		{
			((IDLAgentProxy)client).maintainControllerConnection();
		}
		else if (client instanceof ServerPacketSyncDrvFormatter)
		{
			try
			{
				((ServerPacketSyncDrvFormatter)client).maintainControllerConnection();
			}
			catch (TransportException tex)
			{
				throw new ICxServerError("The client is no longer alive. Returning back the ORB thread",0);
			}
		}
	}

	public void IkeepAliveConnection()
	{
		synchronized(Thread.currentThread())
		{
			try
			{
				Thread.currentThread().wait(60000); // wait for 1 minute.
			}
			catch (InterruptedException e)
			{

			}
		}

	}

	public void IpostPassPhrase(String passPhrase) throws ICwServerException
	{
		// Get ControllerEndConfig
		ControllerEndConfig controllerConfig =
			(ControllerEndConfig) theController.getConfig();

		// set the PassPhrase property
        controllerConfig.setConfigPropInMemory("PassPhrase", passPhrase);

		// Exchange the new pass phrase with the client
		ServerTransportManager srvrTransMgr = null;
		srvrTransMgr = (ServerTransportManager)theController.getTransportManager();
		ClientProxy clientProxy = srvrTransMgr.getClientProxy();

		try
		{
			if (clientProxy instanceof ServerPacketSyncDrvFormatter)
			{
				((ServerPacketSyncDrvFormatter)clientProxy).exchangePassPhrase();
			}

		}
		catch (TransportException te)
		{
			throw new ICwServerException(te.toString(), 0, 0, 0);
		}
	}


//@end

    public BenchProperty[] IgetBenchProperties()
      throws ICwServerException
    {
        return ((BusObjManager)theController).getBenchProperties();
    }

    public IBenchAdmin IgetBenchAdmin()
      throws ICwServerException
    {
        return ((BusObjManager)theController).getBenchAdminProxy();
    }

}
