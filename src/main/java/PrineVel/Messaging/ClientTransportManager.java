/*
 * Builds and holds the transport proxies a connector uses: server control, delivery, access
 * request, metadata and benchmark administration. It picks their classes from the
 * delivery-transport code given at construction. For the IIOP branches one IDL controller proxy
 * usually fills several roles, and for the packet formatter branches one
 * ClientPacketSyncDrvFormatter fills them all. The web-gateway constructor wires a single gateway
 * proxy into every role. Callers fetch proxies through the getters, while startAcceptConnections
 * and stopAcceptConnections manage a listener whose class depends on the same transport code.
 */
package PrineVel.Messaging;

import JalvoDor.Agent;
import JalvoDor.AgentBusinessObjectManager;
import JalvoDor.AppEnd;
import JalvoDor.AppEndConfig;
import JalvoDor.EventMsgInterface;

import Connector.AgentProxyConsumer;
import Connector.Controller;

import PrineVel.BenchMark.BenchAdminProxy;
import PrineVel.Connectors.ConnectorConstants;
import PrineVel.Connectors.ConnectorManager;
import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.Http.HttpAgentStart;
import PrineVel.Messaging.IIOP.BaseIDLControllerProxy;
import PrineVel.Messaging.IIOP.GatewayIDLControllerProxy;
import PrineVel.Messaging.IIOP.IDLAgentServer;
import PrineVel.Messaging.IIOP.IDLControllerProxy;
import PrineVel.Messaging.IIOP.IDLMasterControllerProxy;

import PrideTia.IConnController;

public class ClientTransportManager
{
    public final static String copyrights = "Licensed Material - Property of Example Corp. Example Servers Version 4.1. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved.";

    // Member Variables
    private int deliveryTransport;
    /**
     * In most branches this same object is also stored in the other role fields, so those fields
     * are not independent instances.
     */
    private ServerProxy serverProxy;
    /**
     * This stays null when the constructor is told there is no delivery interface, so
     * getDeliveryProxy can return null.
     */
    private DeliveryProxy deliveryProxy;
    private AccessRequestProxy accessRequestProxy;
    private MetaDataProxy metadataProxy;
    private PassPhraseProxy passPhraseProxy;
    /**
     * This is never set for transport 4, and in the gateway constructor it is set only when
     * compatInt is 1.
     */
    private BenchAdminProxy benchmarkCmdObject;
    /**
     * This holds an Agent or a Controller depending on which constructor ran; later casts to
     * Agent, Controller or AgentProxyConsumer rely on that.
     */
    private ConnectorManager owner;
    /**
     * It is created by startAcceptConnections: an IDLAgentServer for the non-gateway transports,
     * or a ServerPacketSyncDrvFormatter for the web gateway.
     */
    private Object listener;
    private boolean isWebGateway = false;
    private boolean isAgentSlave = false;

    // Constructor used in all cases except for the webgateway.
    public ClientTransportManager(Agent owner, int deliveryTransport, boolean hasDeliveryInterface, boolean isAgentSlave) throws TransportException
    {
        this.owner = owner;
        this.deliveryTransport = deliveryTransport;
        this.isAgentSlave = isAgentSlave;

        // Tracing is skipped when owner is null, which the transport 2 and 3 branch allows.
        if (AppEndConfig.traceLevel >= 5 && owner != null)
        {
           owner.trace("Creating ClientTransportManger for connector " +
                 owner.getName() + " for delivery transport " +
                 ConnectorConstants.getTransportString(deliveryTransport));
        }

        switch (deliveryTransport)
        {
            // Transports 2 and 3 share one packet formatter across the server, delivery, metadata,
            // access-request and benchmark roles.
            case 2 :
            case 3 :
                String cName = AppEnd.getTheEnd().getConnectorName();
                // With no owning agent, an HttpAgentStart for the connector name opens connections
                // itself before the formatter is built.
                if(owner == null)
                {
                    HttpAgentStart agent = new HttpAgentStart(cName);
                    agent.startConnections(null,false);
                }
                // When owner was null, the cast yields null and the formatter is given a null
                // agent.
                serverProxy = new ClientPacketSyncDrvFormatter((Agent)this.owner,deliveryTransport);
                if (hasDeliveryInterface)
                {
                    deliveryProxy = (ClientPacketSyncDrvFormatter) serverProxy;
                }
                metadataProxy = (ClientPacketSyncDrvFormatter) serverProxy;
                accessRequestProxy = (ClientPacketSyncDrvFormatter) serverProxy;
                benchmarkCmdObject = (BaseClientPacketSyncDrvFormatter) serverProxy;
                break;

            // The access-request proxy is a new IDLControllerProxy, and for a non-slave agent that
            // same object also serves as the server proxy.
            case 1 :
                // Set up IIOP connections
                // Set up the events interface
                accessRequestProxy = new IDLControllerProxy(owner);

                // set up the control interface
                if (isAgentSlave)
                {
                    // A slave agent gets a separate IDLMasterControllerProxy for the control
                    // interface instead.
                    serverProxy = new IDLMasterControllerProxy(owner);
                }
                else
                    serverProxy = (IDLControllerProxy) accessRequestProxy;

                if(hasDeliveryInterface)
                {
                    // A slave gets its own delivery IDLControllerProxy; otherwise delivery shares
                    // the server proxy object.
                    if(isAgentSlave)
                    {
                        deliveryProxy = new IDLControllerProxy(owner);
                    }
                    else
                        deliveryProxy = (IDLControllerProxy)serverProxy;
                }
                // The metadata and benchmark roles are taken from whichever server proxy object
                // was chosen above.
                metadataProxy = (IDLControllerProxy) serverProxy;
                benchmarkCmdObject = (BaseIDLControllerProxy) serverProxy;
                break;

            // This matches the transport 2 and 3 setup but starts no HttpAgentStart and leaves
            // benchmarkCmdObject unset.
            case 4 :
                serverProxy = new ClientPacketSyncDrvFormatter((Agent)this.owner,deliveryTransport);
                if (hasDeliveryInterface)
                {
                    deliveryProxy = (ClientPacketSyncDrvFormatter) serverProxy;
                }
                metadataProxy = (ClientPacketSyncDrvFormatter) serverProxy;
                accessRequestProxy = (ClientPacketSyncDrvFormatter) serverProxy;
                break;

            // Any other code follows the transport 1 wiring, except that delivery goes through an
            // EventMsgInterface built on the owner cast to AgentBusinessObjectManager.
            default :
                // Set up IIOP connections

                // Set up the events interface
                accessRequestProxy = new IDLControllerProxy(owner);

                // set up the control interface
                if (isAgentSlave)
                {
                    serverProxy = new IDLMasterControllerProxy(owner);
                }
                else
                    serverProxy = (IDLControllerProxy) accessRequestProxy;

                if(hasDeliveryInterface)
                {
                    deliveryProxy = new EventMsgInterface(
                                        (AgentBusinessObjectManager)owner);
                }
                metadataProxy = (IDLControllerProxy) serverProxy;
                benchmarkCmdObject = (BaseIDLControllerProxy) serverProxy;
        }
    }

    public ClientTransportManager(Agent owner, int deliveryTransport) throws TransportException
    {
       // This is the shorthand for a non-slave agent that has a delivery interface.
       this(owner, deliveryTransport, true, false);
    }


    /**
    * Constructor for the web gateway
    */
    public ClientTransportManager(boolean w, Controller owner, int compatInt, Object wgate) throws TransportException
    {
        // When w is false, the constructor throws TransportException after tracing and sets no
        // proxies.
        isWebGateway = w;

        this.owner = owner;

        if (AppEndConfig.traceLevel >= 5)
        {
            String msg = "Creating ClientTransportManger for connector " + this.owner.getName();
            this.owner.trace(msg);
        }

        if(isWebGateway)
        {
            if (AppEndConfig.traceLevel >= 5) {
              String msg = "Creating ClientTransportManger for connector " + this.owner.getName();
              this.owner.trace(msg);
            }

            // The gateway records transport code 2, which getTypeForDeliveryTransport reports and
            // stopAcceptConnections branches on.
            deliveryTransport = 2;

            // Only compatInt 1 builds a proxy; any other value leaves every proxy field null.
            if (compatInt == 1) {
              // the gateway object is cast so that the intended constructor is chosen
              GatewayIDLControllerProxy proxy = new GatewayIDLControllerProxy(
                (Controller)this.owner,(IConnController)wgate);
              serverProxy = proxy;
              deliveryProxy = proxy;
              accessRequestProxy = proxy;
              metadataProxy = proxy;
              benchmarkCmdObject = proxy;
              // The session is opened only after all five roles point at the one gateway proxy.
              proxy.createSession();
            }
        }
        else
        {
            throw new TransportException(null);
        }
    }

    public ServerProxy getServerProxy()
    {
        return this.serverProxy;
    }

    public AccessRequestProxy getAccessRequestProxy()
    {
        return this.accessRequestProxy;
    }

    public DeliveryProxy getDeliveryProxy()
    {
        return this.deliveryProxy;
    }
    /**
    * provide a public mechanism for getting MetaData Proxy
    */
    public MetaDataProxy getMetaDataProxy()
    {
        return this.metadataProxy;
    }

    // Access methods
    public int getTypeForDeliveryTransport()
    {
        // This is the code passed to the agent constructors, or 2 for the web gateway.
        return deliveryTransport;
    }

    public ConnectorManager getOwner()
    {
        return this.owner;
    }

    /**
    * Start listening on ICL Interface
    */
    public Object startAcceptConnections() throws TransportException
    {
        if( AppEndConfig.traceLevel >= 5 )
        {
            owner.trace("Processing startAcceptConnections");
        }
        // The gateway path builds a new ServerPacketSyncDrvFormatter on every call and registers
        // it in CxContext under the owner's name. It casts owner to both Controller and
        // AgentProxyConsumer.
        if(isWebGateway)
        {
            listener = new ServerPacketSyncDrvFormatter(
                (Controller) owner, (AgentProxyConsumer) owner, deliveryTransport);

            CxContext.updateTransportContext(owner.getName(), listener);
            // Only the gateway path returns the listener; every other path returns null, so
            // callers use getListener instead.
            return listener;
        }

        try
        {
            switch (deliveryTransport)
            {
                default :
                    // The IDL listener is created only once; a listener from an earlier call is
                    // reused, so repeat calls do not start a second server.
                    if ( listener == null )
                    {
                        // Create the IDL Listener object
                        listener = new IDLAgentServer((Agent)owner);
                        ((IDLAgentServer)listener).start();
                    }
                    break;

                case 2 :
                case 3 :
                    if(listener == null)
                    {
                        listener = new IDLAgentServer((Agent)owner);
                        ((IDLAgentServer)listener).start();
                    }
                    // Transports 2 and 3 also bind the IDL agent to the agent gateway; a failure
                    // is logged without its stack trace and rethrown.
                    HttpAgentStart start = new HttpAgentStart(owner.getName());
                    try
                    {
                        start.bindToTheAgentGateway(((IDLAgentServer)listener).theIDLAgent, false);
                        }
                        catch(Throwable ntp)
                        {
                            CxContext.log.logMsg(CxLogging.getExceptionStringWithoutStackTrace(ntp));
                            throw ntp;
                        }
                        Thread.currentThread();
                        // The calling thread is held for ten seconds after binding before the
                        // method returns.
                        Thread.sleep(10000);
                        break;
            }
        }
        catch (Throwable t)
        {
            // Any failure, including the rethrown bind error, is wrapped in a TransportException
            // whose message is generated from the exception text.
            String reason =
                CxLogging.getExceptionStringWithoutStackTrace(t);
            throw new TransportException(
                CxContext.msgs.generateMsg(17300, 6, reason) );
        }
        return null;
    }

    /**
    * Stop listening on ICL Interface
    */
    public void stopAcceptConnections() throws TransportException
    {
        if( AppEndConfig.traceLevel >= 5 )
        {
            owner.trace("Processing stopAcceptConnections");
        }

        switch (deliveryTransport)
        {
            // Transport 4 never creates a listener here, so stopping means ending the formatter
            // session held in serverProxy.
            case 4 :
                ClientPacketSyncDrvFormatter ds =
                    (ClientPacketSyncDrvFormatter) serverProxy;
                ds.stopSession();
                break;

            // Transport 3 creates an IDLAgentServer in startAcceptConnections; it falls
            // in here, which deactivates that server.
            default :
                // If startAcceptConnections was never called, listener is null and nothing is
                // stopped.
                if ( listener != null)
                {
                    IDLAgentServer server = (IDLAgentServer) listener;
                    server.deactivate();
                }
        }

    }

    /**
    * getListeners: Returns the listener object
    * @return (Object)listener - DeliveryTransport specific
    */
    public Object getListener()
    {
        // This is null until startAcceptConnections creates a listener.
        return listener;
    }

    public BenchAdminProxy getBenchAdminProxy()
    {
        BenchAdminProxy proxy = null;
        // The proxy is chosen by the metadata proxy's class, and then
        // getServerBenchAdminObjReference is called on it. A TransportException from that call is
        // logged and turns into a null result.
        if( metadataProxy instanceof IDLControllerProxy )
        {
            proxy = (IDLControllerProxy) metadataProxy;
        }
        else if (metadataProxy instanceof ClientPacketSyncDrvFormatter )
        {
            proxy = (ClientPacketSyncDrvFormatter) metadataProxy;
        }
        try
        {
             proxy.getServerBenchAdminObjReference();
        } catch (TransportException te)
        {
             CxContext.log.logMsg(te);
             return null;
        }
        // The returned object is benchmarkCmdObject, which in every branch where it is set is the
        // same object as the proxy used above.
        return benchmarkCmdObject;
    }
}
