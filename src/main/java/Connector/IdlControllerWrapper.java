/*
 * CORBA servant that hands out a reference to a fixed IDLController: each IgetIdlController call
 * registers that controller with OrbObjActivator and narrows the result to IConnController. If
 * registration fails it logs the message and returns null.
 */
package Connector;

import PrineVel.CxContext;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Messaging.IIOP.IDLController;

import PrideTia.IConnController;
import PrideTia.IConnControllerHelper;
import PrideTia.IControllerWrapperPOA;

import Server.OrbObjActivator;

public class IdlControllerWrapper extends IControllerWrapperPOA
{
   public static final String copyrights =
      "Licensed Material - Property of Acme " + 
      "Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " + 
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " + 
      "US Government Users Restricted Rights - Use, duplication or" + 
      "disclosure restricted by GSA ADP Schedule Contract with Acme " + 
      "Ltd.";


	private IDLController theIdlController;
	
	
	/**
	 * Constructor
	 */
	public IdlControllerWrapper(IDLController idlController)
	{
		this.theIdlController = idlController;
	}
	
	public IConnController IgetIdlController() 
	{	
		IConnController connCtrlr = null;
		
		try
		{
			// The same controller object is registered again on every call.
			connCtrlr = IConnControllerHelper.narrow(OrbObjActivator.registerObject(theIdlController));
		}
		catch (CorbaActiveObjException aoe)
		{
			connCtrlr = null;
			CxContext.log.logMsg(aoe.getMessage());
		}
		
		return(connCtrlr);		
	}
}
