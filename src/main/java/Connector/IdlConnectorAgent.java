/*
 * CORBA servant that lets clients control a BusObjManager's connector agent. Activate, deactivate,
 * suspend and resume pass straight to the manager. Terminate and restart first set the manager's
 * auto-restart flag, to false and to true. IgetStatus wraps the agent status in an IdlConnStatus
 * servant, registers it, and returns null with a logged message if registration fails.
 */
package Connector;

import PrineVel.Connectors.ConnStatus;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.IConnStatus;
import PrideTia.IConnStatusHelper;
import PrideTia.IConnectorAgentPOA;
import PrideTia.ICxServerError;

import Server.OrbObjActivator;

public class IdlConnectorAgent extends IConnectorAgentPOA
{
   public static final String copyrights =
      "Licensed Material - Property of Acme " + 
      "Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " + 
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " + 
      "US Government Users Restricted Rights - Use, duplication or" + 
      "disclosure restricted by GSA ADP Schedule Contract with Acme " + 
      "Ltd.";

	/**
	 * Manager whose connector agent every method controls.
	 */
	private BusObjManager theBusObjMgr;
	
	/**
	 * Constructor
	 */
	public IdlConnectorAgent(BusObjManager theBusObjMgr)
	{
		this.theBusObjMgr = theBusObjMgr;
	}
	
	/**
	 * Constructor
	 * 
	 * Looks up the BusObjManager by name
	 */
	public IdlConnectorAgent(String busObjName) throws ICxServerError
	{
		try
		{
			theBusObjMgr = (BusObjManager)EngineGlobals.getEngine().getInterchangeObject(busObjName);
		}
		catch(InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}
	}
	

	public void Iactivate() 
	{
		theBusObjMgr.activateConnectorAgent();
    }


    public void Ideactivate() 
	{
		theBusObjMgr.deactivateConnectorAgent();
    }


    public void Iterminate() 
	{
		// Auto-restart is turned off before termination, so the flag is already false when
		// terminateConnectorAgent runs.
		theBusObjMgr.setAutoRestartAgent(false);
		theBusObjMgr.terminateConnectorAgent();
    }
	
	
    /**
     * This is called to restart the connector agent. Automatic restart
	 * is enabled before the agent is restarted.
	 */
    public void Irestart() throws ICxServerError 
	{
		try
		{
			// Auto-restart is turned on before the restart call and stays on even if the restart
			// throws.
			theBusObjMgr.setAutoRestartAgent(true);
			theBusObjMgr.restartConnectorAgent();
		}
		catch(InterchangeExceptions ie)
		{
			throw new ICxServerError(ie.getMessage(), 0);
		}
	}


	public void Isuspend() 
	{
		theBusObjMgr.suspendConnectorAgent();
    }


	/**
     * Resume the connector agent
     */
	public void Iresume() 
	{
		theBusObjMgr.resumeConnectorAgent();
	}


	/**
     * Get the status of the connector agent
     */
	public IConnStatus IgetStatus() 
	{
		// Reports the agent's status, not the manager's own status given by
		// IdlBusObjManager.IgetStatus.
		ConnStatus connStatus = theBusObjMgr.getAgentStatus(); 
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
		return(rConnStatus);
	}
}
