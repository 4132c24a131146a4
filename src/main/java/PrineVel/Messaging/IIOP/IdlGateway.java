/*
 * CORBA servant for the gateway, registered by IDLGatewayServer. Each remote operation is traced
 * and then handed to the IDLSocketListener it was built with. The bind operations turn every
 * failure, including any Throwable, into an ICwServerException with the fixed values 0, 2, 0, so
 * the remote caller always gets a declared exception. The config, rebind and keep-alive operations
 * do not report errors to the caller. They log the failure, return null for the config, or just
 * return.
 */
package PrineVel.Messaging.IIOP;

import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.WebServices.IDLSocketListener;

import PrideTia.IConnAgent;
import PrideTia.IConnController;
import PrideTia.ICwServerException;
import PrideTia.ICxConfig;
import PrideTia.IGatewayPOA;

import Server.OrbObjActivator;

public class IdlGateway extends IGatewayPOA
{
	public static final String copyrights = "Licensed Material - Property of Acme "+
													 "Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. "+
													 "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government "+
													 "Users Restricted Rights - Use, duplication or"+
													 "disclosure restricted by GSA ADP Schedule Contract"+
													 " with Acme Corp.";
     
  /**
   * Every operation except IgetICxConfig and ImaintainConnection is delegated to this listener.
   */
  IDLSocketListener gateway;

  IdlGateway(IDLSocketListener mygateway)
  {
	if (mygateway.isTraceEnabled(5)) mygateway.trace("Creating IdlGateway");

    gateway =  mygateway;
  }

  public void IbindAgent(int portNumber, String passPhrase, String connectorName, IConnAgent agent, boolean sslEnabled, boolean allowAnonymous) throws ICwServerException
  {

    if (gateway.isTraceEnabled(5)) gateway.trace("Connector agent "+connectorName+" request to listen to port "+portNumber+" received");

    // The specific catches and the final Throwable catch build the same exception. The Throwable
    // case uses a message without a stack trace, so nothing escapes as a CORBA system exception.
    try
    {
        gateway.bindAgent(portNumber, passPhrase, connectorName, agent, sslEnabled, allowAnonymous);
    }
    catch (PrineVel.socketServices.CWSocketException cwse)
    {
        throw new ICwServerException(cwse.getMessage(), 0, 2, 0);
    }
    catch (PrineVel.security.SecurityException se)
    {
        throw new ICwServerException(se.getMessage(), 0, 2, 0);
    }
    catch (PrineVel.Exceptions.TransportException te)
    {
        throw new ICwServerException(te.getMessage(), 0, 2, 0);
    }
    catch (PrineVel.Exceptions.BindFailedException bfe)
    {
        throw new ICwServerException(bfe.getMessage(), 0, 2, 0);
    }
    catch (java.lang.Throwable ex)
    {
        throw new ICwServerException(CxLogging.getExceptionStringWithoutStackTrace(ex), 0, 2, 0);
    }
  }

  public void IbindConnector(int portNumber, String passPhrase, String connectorName, IConnController controller, boolean sslEnabled, boolean allowAnonymous) throws ICwServerException
  {

    if (gateway.isTraceEnabled(5)) gateway.trace("Connector controller "+connectorName+" request to listen to port "+portNumber+" received");

    try
    {
        // Failures are mapped the same way as in IbindAgent; only the order of the catches
        // differs.
        gateway.bindController(portNumber, passPhrase, connectorName, controller, sslEnabled, allowAnonymous);
    }
    catch (PrineVel.Exceptions.TransportException te)
    {
        throw new ICwServerException(te.getMessage(), 0, 2, 0);
    }
    catch (PrineVel.socketServices.CWSocketException cwse)
    {
        throw new ICwServerException(cwse.getMessage(), 0, 2, 0);
    }
    catch (PrineVel.security.SecurityException se)
    {
        throw new ICwServerException(se.getMessage(), 0, 2, 0);
    }
    catch (PrineVel.Exceptions.BindFailedException bfe)
    {
        throw new ICwServerException(bfe.getMessage(), 0, 2, 0);
    }
    catch (java.lang.Throwable ex)
    {
        throw new ICwServerException(CxLogging.getExceptionStringWithoutStackTrace(ex), 0, 2, 0);
    }
  }

  public ICxConfig IgetICxConfig()
  {

    if (gateway.isTraceEnabled(5)) gateway.trace("Request for gateway config object received");

    ICxConfig retvalue = null;

    try
    {
        // Each call builds and registers a new config servant for the gateway subsystem, then
        // narrows the registered object. If any step fails, the error is logged and null is
        // returned, so remote callers must handle a null reference.
        retvalue = (PrideTia.ICxConfigHelper.narrow(
                           OrbObjActivator.registerObject(
                           new PrineVel.IdlCxConfig(CxContext.config,
                                             PrineVel.WebServices.HttpConstants.gatewaySubsystemName,
					     PrineVel.WebServices.HttpConstants.gatewaySubsystemName)
						     )));
    }
    catch (PrineVel.Exceptions.CorbaActiveObjException cce)
    {
        CxContext.log.logMsg(cce.getMessage());
    }
    catch (org.omg.CORBA.SystemException ce)
    {
        CxContext.log.logMsg(ce.toString());
    }
    catch (java.lang.Exception ex)
    {
        CxContext.log.logMsg(CxLogging.getExceptionStringWithoutStackTrace(ex));
    }

    return retvalue;
  }

  public boolean IisagentBound(String agentName)
  {
    return gateway.isagentBound(agentName);
  }

  public void IshutdownImmediate()
  {
    if (gateway.isTraceEnabled(5)) gateway.trace("Request received to shutdown immediate");

    gateway.shutdownImmediate();
  } 

  public void ImaintainConnection() throws ICwServerException
  {
    if (gateway.isTraceEnabled(5)) gateway.trace("Request received to maintainConnection");

    try
    {
       // wait() needs the monitor of the object it is called on, so the call is made inside a
       // block synchronized on the current thread. Without it, wait() throws
       // IllegalMonitorStateException.
       synchronized (Thread.currentThread())
       {
         // Holds the remote call open for up to 60000 ms (one minute) before returning. An
         // interrupt ends the wait early and is ignored.
         Thread.currentThread().wait(60000);
       }
    }
    catch (InterruptedException e)
    {}

    if (gateway.isTraceEnabled(5)) gateway.trace("maintainConnection exiting");
  }

   public void Irebind(String connectorName, String passPhrase, IConnAgent agent)
   {
     if (gateway.isTraceEnabled(5)) gateway.trace("Request received to rebind");

     try
     {
       // Any failure is logged here, and the caller gets a normal return with no error.
       gateway.Irebind(connectorName, passPhrase, agent);
     }
     catch (java.lang.Throwable e)
     {
       CxContext.log.logMsg(CxLogging.getExceptionStringWithoutStackTrace(e));
     }
   }

}
