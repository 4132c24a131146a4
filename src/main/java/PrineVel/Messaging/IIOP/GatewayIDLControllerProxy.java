/*
 * Forwards a controller proxy's calls to a remote IConnController over CORBA and uses a local
 * Controller for all tracing and logging. The constructor stores both references, and the remote
 * one goes into the inherited connectorController field. Pass-phrase, connection-maintenance and
 * keep-alive calls cast that field to IConnControllerOperations and invoke it. Remote failures are
 * rethrown as TransportException, with the error text carried in a CxExceptionObject.
 * createSession makes no remote call at all.
 */
package PrineVel.Messaging.IIOP;

import JalvoDor.AppEndConfig;

import Connector.Controller;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.TransportException;
import PrineVel.WebServices.HttpConstants;

import PrideTia.IConnController;
import PrideTia.IConnControllerOperations;
import PrideTia.ICwServerException;
import PrideTia.ICxServerError;

public class GatewayIDLControllerProxy extends IDLControllerProxy
{

    public static final String copyrights =
            "Licensed Material - Property of Acme Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

	/**
	 * Local controller that receives every trace line and logged message; remote work goes through
	 * connectorController instead.
	 */
	private Controller theController; 

	public GatewayIDLControllerProxy(Controller theController, IConnController conController) {
 		this.theController = theController;
 		this.connectorController = conController;
		// Copies the HTTP tracing level into the static AppEndConfig.traceLevel, so building a
		// proxy changes the level that every trace check in the process reads.
		AppEndConfig.traceLevel = HttpConstants.tracing;
		if (AppEndConfig.traceLevel >= 5)
		{
			this.trace("Created GatewayIDLControllerProxy to handle communication with the controller "+ theController.getName());
		}
	}

	/*
	 * Overrides the trace to route the output through the controller.
	 */
	protected void trace(String text) {
		theController.trace(text);	
	}
	
	protected void logMyMsg(String message, int msgType)
	{
		// Only the message type and text are filled in; the remaining fields are null and 0.
		CxExceptionObject misMsg = new CxExceptionObject(null, 0, msgType, message);
		theController.logMsg(misMsg);
	}
	
	public void createSession()
		throws TransportException
	{
		if (AppEndConfig.traceLevel >= 5)
		{
			theController.trace("Processing GatewayIDLControllerProxy:createSession");
		}
		
		// No remote call happens here; the proxy is only marked CONNECTED, so opening a session
		// cannot fail at this point.
		this.setConnectedState(CONNECTED);	
	}
	
	public void postPassPhrase(String passPhrase)
		throws TransportException
	{
		if (AppEndConfig.traceLevel >= 5)
		{
			theController.trace("Processing GatewayIDLControllerProxy:postPassPhrase");
		}
		try 
		{			
			((IConnControllerOperations)connectorController).IpostPassPhrase(passPhrase);
		} 		
		catch (org.omg.CORBA.SystemException sock) 
		{			
			// CORBA system failures such as a lost connection are wrapped with their toString
			// text; server exceptions below contribute only their IerrorMessage.
			throw new TransportException(new CxExceptionObject(null, 0, 0, sock.toString()));
		} 
		catch (ICwServerException serverEx) 
		{ 
			throw new TransportException(new CxExceptionObject(null, 0, 0, serverEx.IerrorMessage));
		}
				
	}	
	
	public void maintainAgentToControllerConnection(int connType)
		throws TransportException
	{
		if (AppEndConfig.traceLevel >= 5)
		{
			theController.trace("Processing GatewayIDLControllerProxy:maintainConnection");
		}
		// Only ICxServerError is converted here. The exit trace appears from trace level 3, while
		// the entry trace needs level 5.
		try {
			((IConnControllerOperations)connectorController).ImaintainControllerConnection(2);
		} catch (ICxServerError serverEx) { 
			throw new TransportException(new CxExceptionObject(null, 0, 0, serverEx.IerrorMessage));
		}	
		if (AppEndConfig.traceLevel >= 3)
		{
			theController.trace("Exited from GatewayIDLControllerProxy:maintainConnection");
		}
		
	}	
	
	public void keepAliveConnection() throws TransportException
	{
		if (AppEndConfig.traceLevel >= 5)
		{
			theController.trace("Processing GatewayIDLControllerProxy:keepAliveConnection");
		}
		// Only CORBA system exceptions are converted to TransportException in this call.
		try {
			((IConnControllerOperations)connectorController).IkeepAliveConnection();
		} catch (org.omg.CORBA.SystemException sock) {
			throw new TransportException(new CxExceptionObject(null, 0, 0, sock.toString()));
		}
		if (AppEndConfig.traceLevel >= 5)
		{
			theController.trace("keepAliveConnection to controller "+ theController.getName()+ " exited");
		}
	}	
	
}
