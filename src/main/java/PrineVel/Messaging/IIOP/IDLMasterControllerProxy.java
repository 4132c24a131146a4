package PrineVel.Messaging.IIOP;

import JalvoDor.Agent;
import JalvoDor.AppEndConfig;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.Exceptions.TransportException;

import PrideTia.IConnAgentHelper;
import PrideTia.IConnAgentOperations;
import PrideTia.IConnControllerOperations;
import PrideTia.IControllerWrapperOperations;
import PrideTia.ICwServerException;

/**
 * Proxy that binds to the master agent and obtains the connector controller
 * from it. Its thread (run()) keeps trying to connect whenever it is not
 * connected.
 */

public class IDLMasterControllerProxy extends IDLControllerProxy
{

    public static final String copyrights = "Licensed Material - Property of Acme "+
                                            "Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. "+
                                            "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government "+
                                            "Users Restricted Rights - Use, duplication or"+
                                            "disclosure restricted by GSA ADP Schedule Contract"+
                                            " with Acme Corp.";

    public IDLMasterControllerProxy(Agent theAgent)
    {
        owner = theAgent;
        // The thread is created but not started here; run() does nothing until someone starts
        // initThread.
        initThread = new Thread(this, "IDLMasterControllerProxy");
    }

    public void run()
    {
        try
        {

            if( AppEndConfig.traceLevel >= 1 )
            trace( "IDLControllerProxy thread started" );

            // Never exits normally; it spins while connected, polling getConnectedState() with no
            // pause.
            while(true)
            {
                // Check if we're currently connected
                // If we are we don't do anything here. if not
                // we keep trying to connect.
                // Note - we don't return from this method because
                // when we're connected we want to wait for the
                // connection to go down again.

                if (getConnectedState() == NOTCONNECTED)
                {
                    // Blocks until bound or the process exits, so on return the state is normally
                    // 1.
                    getController();
                    if (getConnectedState() == CONNECTED)
                    {
                        if( AppEndConfig.traceLevel >= 1 )
                            trace( "Connected to agent master controller successfully" );
                        // Once we've successfully established a connection
                        // we want to be notified when it goes down so we can
                        // try and reconnect.
                	if (owner != null)
                	    owner.connectionEstablished();
                    }
                }
            }
        }
        catch (OutOfMemoryError ome)
        {
            try
            {
              CxContext.log.logMsg(ome);
            }
            catch( OutOfMemoryError omee )
            {
            }
            // Logging may itself fail when memory is exhausted, so the exit is attempted
            // regardless.
            while (true)
              System.exit(-1);
        }
        catch (Throwable e)
        {
            CxContext.log.logMsg(e);
            // Any other throwable ends the thread, and reconnection stops for good.
            return;
        }
    }


    protected void getController()
    {
        // This will block until an agent is successfully "bound" to.

        if( AppEndConfig.traceLevel >= 1 )
            trace( "getController called" );

        String name = null;
        IControllerWrapperOperations wrapper = null;

        // Counts failures of this one call only; reset each time getController() is entered.
        int errorCount = 0;
        com.inprise.vbroker.CORBA.Object obj = null;

        // Get the master factory name to bind to

        name = masterFactoryNameToBind();

        // Get the name we're binding as.

        String myName = null;
        // Without an owner agent the slave name comes from the ConnectorName config property.
        if (owner == null)
            myName = AppEndConfig.getConfig().getConfigProp("ConnectorName");
        else
            myName = owner.getName();

        // Keep retrying until we get the controller; exit after more than 3 failures.

        while (true)
        {
            try
            {
                if( AppEndConfig.traceLevel >= 1 )
                    trace("Binding to " + name);

                // bind to the corba object using the name we got above.

                obj = IConnAgentHelper.bind(
                    CxCorbaConfig.getOrb(),
                    name);

                // Widen the object so we can call the method on it.

                IConnAgentOperations theAgent = (IConnAgentOperations)obj;
                // Get the wrapper

                wrapper = theAgent.IgetSlaveController(myName);

                // Get the live controller from the wrapper. This is what we
                // will call methods on

                connectorController = wrapper.IgetIdlController();
                // Set only after both remote calls succeed, so a partial bind leaves the state
                // disconnected.
                setConnectedState(CONNECTED);

                return;
            }
            catch (org.omg.CORBA.SystemException ce) // CORBA Exception
            {
                errorCount++;
                if(errorCount > 3)
                {
                    System.exit(-1);
                }
            }
            catch (ICwServerException icwse) // Server-side exception
            {
                errorCount++;
                if(errorCount > 3)
                {
                    System.exit(-1);
                }
            }
        }
    }


    protected String masterFactoryNameToBind()
    {
        // For example InterchangeName "IC" and MasterName "M" give the name "ICMAgent".
        return AppEndConfig.getConfig().getConfigProp("InterchangeName")
            + (AppEndConfig.getConfig().getConfigProp("MasterName"))
            + "Agent";
    }

    public void traceInMaster(String indent, String operation, String traceData)
                         throws TransportException
  {
     try
     {
        // Checked first so a disconnected proxy fails fast instead of calling through a stale
        // controller.
        if (getConnectedState() != CONNECTED)
        {
           throw new TransportException(CxContext.msgs.generateMsg(9047, 6, "traceInMaster", operation, "Not connected"));
        }

        ( (IConnControllerOperations)connectorController ).ItraceInMaster(indent,operation,traceData);
    }
    catch (org.omg.CORBA.SystemException ce)
    {
       // Marks the link down so the run() loop tries to reconnect.
       setConnectedState(NOTCONNECTED);
       throw new TransportException(CxContext.msgs.generateMsg(9047, 6, "traceInMaster", operation, ce.toString()));
    }
  }

  // returns the master connection status reported by the controller
  public int getMasterConnStatus()
  {
    // No connection check; a CORBA failure here propagates unchecked and does not change the
    // state.
    return ( (IConnControllerOperations)connectorController ).IgetMasterConnStatus();
  }
}
