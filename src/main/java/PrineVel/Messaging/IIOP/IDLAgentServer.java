package PrineVel.Messaging.IIOP;

import JalvoDor.Agent;
import JalvoDor.AppEnd;
import JalvoDor.AppEndConfig;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;

import PrideTia.IConnAgentHelper;

import com.inprise.vbroker.CORBA.ORB;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.PortableServer.POAPackage.ObjectAlreadyActive;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantAlreadyActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/*
 * Runs on its own thread, exports the IDLAgent and runs the ORB.
 */
public class IDLAgentServer extends Thread
{

    public static final String copyrights =
            "Licensed Material - Property of Acme Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";
				   
	/**
	 * Exit code used for every fatal failure in this class.
	 */
	private int ERR_EXIT = -1;

	/*
	 * The servant that handles the agent's IDL calls.
	 */
	public IDLAgent theIDLAgent;
	
	/*
	 * CORBA name of the agent, used to register with the named POA.
	 */
	private String agentCorbaName = null;
	
	/*
	 * Name of the agent.
	 */
	private String agentName = null;
	
	/*
	 * Set when there is no owner agent; the servant is then activated
	 * on the root POA under a generated name.
	 */
	private boolean unNamedObject = false;
	
	/*
	* Reference to the CX agent. This reference is passed on
	* to the IDLAgent to be used from there. 
	*/
	private Agent owner = null;

	/*
	 * Constructor
	 */
    public IDLAgentServer(Agent theAgent)
	{
		String interName = null;
		if (theAgent == null)
			agentName = AppEndConfig.getConfig().getConfigProp("ConnectorName");
		else
			agentName = theAgent.getName();
		owner = theAgent;
		interName = AppEndConfig.getConfig().getConfigProp("InterchangeName");
		if (theAgent != null)
			agentCorbaName = interName+agentName+"Agent";
		else {
			// Without an agent, the object id is this thread's string form and the servant is
			// activated on the root POA.
			agentCorbaName = this.toString();
			unNamedObject = true;
		}
		// Create the servant
		if (theAgent != null)
			theIDLAgent = new IDLAgent(agentCorbaName, theAgent, this);
		else
			theIDLAgent = new IDLAgent(agentCorbaName, this);
    }
    
	public void run()
	{
		boolean jumpOutOfThread = false;
		/*
		 * Check whether the agent's CORBA name is already bound. If it is not,
		 * the servant is activated and the ORB is run. If it is bound while the
		 * agent is deactivating, wait for the name to be released and check again.
		 */
		if (AppEndConfig.traceLevel >= 1 && owner != null)
			owner.trace("In IDLAgentServer run()");
		// A successful bind means the name is already held. In state 9, deactivate waits for the
		// name to be released and the loop tries again. Otherwise the loop breaks and the process
		// exits with an error. NO_IMPLEMENT or OBJECT_NOT_EXIST means the name is free. Any other
		// failure exits the process.
		while (true)
		{
			try
			{
				IConnAgentHelper.bind(((ORB)CxCorbaConfig.getOrb()), agentCorbaName);
				// if we are successful here, the agent name was registered already !
				if (owner.getConnState() == 9)
					this.deactivate();
				else
					break;
			} catch (NO_IMPLEMENT ncc) {
				jumpOutOfThread = true;
				break;
			} catch (OBJECT_NOT_EXIST one) {
			    jumpOutOfThread = true;
				break;
			} catch (Throwable ex) {
				CxContext.log.logMsg(ex);
				System.exit(ERR_EXIT);
			}
		}
		if (jumpOutOfThread)
		{
			this.activate();
			/*
			 * The agent has been exported; mark it so in the AppEnd object.
			 */
			AppEnd app = AppEnd.getTheEnd();
			app.setagentExportStatus(true);
			// Export status is set before ORB.run, which blocks this thread while the ORB serves
			// requests.
			CxCorbaConfig.getOrb().run();
		} else { 
			if (owner != null)
				owner.logMsg(CxContext.msgs.generateMsg(17128,7,agentName,agentCorbaName).getFormattedMsg(), 7);
			else
				CxContext.log.logMsg(CxContext.msgs.generateMsg(17128,7,agentName,agentCorbaName).getFormattedMsg());
			agentCorbaName = null;
			agentName = null;
			System.exit(ERR_EXIT);
		}
	}
	
	/*
	 * Deactivate the servant and wait until its CORBA name is no longer bound.
	 */
	public void deactivate()
	{
		if (AppEndConfig.traceLevel >= 1)
			owner.trace("In IDLAgentServer deactivate()");
		// The object id is the name's bytes in the default charset; activate must derive it the
		// same way or deactivate_object will not find the object.
		byte[] oid = agentCorbaName.getBytes();
		try {
			// deactivate the servant on the named POA
			if (!unNamedObject)
				CxCorbaConfig.getNamedPOA().deactivate_object(oid);
		} catch (WrongPolicy exp) {
			CxContext.log.logMsg(exp.getMessage());
		} catch (ObjectNotActive onactive){
			CxContext.log.logMsg(onactive.getMessage());
		}
		// wait for name to be actually unbound before returning and risking a bind failure
		boolean bindInUse = true;
		// This polls every 10000 ms with no upper bound. It returns only once the bind fails with
		// NO_IMPLEMENT or OBJECT_NOT_EXIST, or the bound object reports it no longer exists. An
		// interrupted sleep simply retries.
		int nap = 10000;
		org.omg.CORBA.Object obj = null;
		String corbaObjName = null;
		while (bindInUse)
		{
			try
			{
				corbaObjName = agentCorbaName;
				obj = IConnAgentHelper.bind(((ORB)CxCorbaConfig.getOrb()), corbaObjName);
				// check whether the bound name still refers to a live object
				boolean nonexists = obj._non_existent();
				if (nonexists)
				{
					bindInUse = false;
				}
				else
				{
					corbaObjName = null;
					obj = null;
					Thread.currentThread().sleep(nap);
				}
			} catch (NO_IMPLEMENT f) {
				corbaObjName = null;
				obj = null;
				bindInUse = false;
			} catch (OBJECT_NOT_EXIST onet) {
				corbaObjName = null;
				obj = null;
				bindInUse = false;
			} catch (InterruptedException inte) {
			} catch (Throwable ex) {
				CxContext.log.logMsg(ex);
				System.exit(ERR_EXIT);
			} 
		}
	}

	/*
	 * Activate the servant under its CORBA name.
	 */
	public void activate()
	{
		byte[] oid = agentCorbaName.getBytes();
		try 
		{
			// Unnamed objects use a root-POA generated id, which is why deactivate skips them.
			if (!unNamedObject)
				CxCorbaConfig.getNamedPOA().activate_object_with_id(oid, theIDLAgent);
			else
				CxCorbaConfig.getRootPOA().activate_object(theIDLAgent);
		} catch (WrongPolicy exp) {
			CxContext.log.logMsg(exp.getMessage());
		} catch (ObjectAlreadyActive oaa) {
			CxContext.log.logMsg(oaa.getMessage());
		} catch (ServantAlreadyActive obra) {
			CxContext.log.logMsg(obra.getMessage());
		}
	}
}
