/*
 * Selects and holds the transport objects for an owner, choosing them by an integer
 * delivery-transport code. The first constructor serves a Controller owner and creates the client
 * and request proxy at once. startAcceptConnections later creates the IDLController and the
 * recovery proxy, so the exported-object and recovery getters return null until it has run. The
 * second constructor serves only a web-gateway Agent owner, fixes the code at -1, and for code 1
 * opens a session immediately. The owner is stored as a ConnectorManager and cast to Controller or
 * Agent according to isWebGateway.
 */
package PrineVel.Messaging;

import JalvoDor.Agent;

import Connector.AgentProxyConsumer;
import Connector.Controller;
import Connector.MsgDrvInterface;
import Connector.NonOptimizedWIPRecovery;
import Connector.RecoveryProxy;

import PrineVel.Connectors.ConnectorConstants;
import PrineVel.Connectors.ConnectorManager;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxLogging;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.IIOP.GatewayIDLAgentProxy;
import PrineVel.Messaging.IIOP.IDLAgentProxy;
import PrineVel.Messaging.IIOP.IDLController;
import PrineVel.Messaging.IIOP.IDLSlaveAgentProxy;
import PrineVel.Tracing.TraceLevelChecker;
import PrineVel.WebServices.GatewayControllerConfig;

import PrideTia.IConnAgent;

/**
 * ServerTransportManager controls the setup and access to all the 
 * ServerTransport interfaces to the Connector (Controller) and the 
 * commons (Agent).
 */

public class ServerTransportManager {
    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

    /**
     * Integer delivery-transport code that the switch statements branch on; the gateway
     * constructor sets it to -1.
     */
    private int deliveryTransport;
    /**
     * In each branch that sets them, clientProxy and requestProxy refer to the same object, held
     * under the two interfaces.
     */
    private ClientProxy clientProxy;
    private RequestProxy requestProxy;
    private RecoveryProxy recoveryProxy;
    private ConnectorManager owner;
    private AgentProxyConsumer agentProxyConsumer;
    private IDLController idlController;
    private MsgDrvInterface msgDrvInterface;
    private TraceLevelChecker  config;
    /**
     * False unless the gateway constructor sets it; trace, logMsg and startAcceptConnections use
     * it to pick the Agent or the Controller path.
     */
    private boolean isWebGateway;
    boolean    isAgentMaster;
    
    public ServerTransportManager (Controller ctlr, AgentProxyConsumer aProxyConsumer, int dTransport,
                                   boolean is_AgentMaster) throws TransportException
    {
        // agent master/slave communication only supports IIOP transport
        if (is_AgentMaster && dTransport != 1)
            throw new TransportException(CxContext.msgs.generateMsg(
                 "Agent master/slave communication only supports IIOP transport", 6));
        
        // owner must be assigned before config and trace, since both read it; with isWebGateway
        // left false, trace casts it to Controller.
        owner = ctlr;
        config = (TraceLevelChecker) owner.getConfig();

        agentProxyConsumer = aProxyConsumer;
        deliveryTransport = dTransport;
        isAgentMaster =  is_AgentMaster;
        if (config.isTraceEnabled()) {
            trace("Creating ServerTransportManager for connector "+owner.getName()+" with delivery transport = "+
                    ConnectorConstants.getTransportString(deliveryTransport));
        }
        // Any Throwable from building a proxy, checked or not, is rethrown as a TransportException
        // that carries only its message text, without the stack trace.
        try {
            switch ( deliveryTransport )
            {
             // Codes 2, 3 and 4 use one ServerPacketSyncDrvFormatter as both client and request
             // proxy.
             case 2:
             case 3:
             case 4:
                clientProxy = new ServerPacketSyncDrvFormatter(ctlr, agentProxyConsumer, dTransport);
                requestProxy = (ServerPacketSyncDrvFormatter)clientProxy;           
                break;
                // Every other code, including 1, uses an IDL proxy; because the opening check
                // rejects a master with any code but 1, the slave proxy is only built for code 1.
                default:
                if (isAgentMaster)
                {
                    clientProxy = new IDLSlaveAgentProxy(ctlr, aProxyConsumer);
                }
                else
                {
                    clientProxy = new IDLAgentProxy(ctlr, aProxyConsumer);
               }
                requestProxy = (RequestProxy)clientProxy;                  // call-back obj
                break;
            }
        } catch(Throwable t) {
            String msg = CxLogging.getExceptionStringWithoutStackTrace(t);                
            throw new TransportException(CxContext.msgs.generateMsg(14315, 6, msg));
        }
    }

    public ServerTransportManager (boolean is_WebGateway, Agent pOwner, int dTransport, Object deliveryExportedObj) 
            throws TransportException { 

        isWebGateway = is_WebGateway;
        owner = pOwner;

        // only a web gateway is supported here
        if (!isWebGateway)
            throw new TransportException((CxExceptionObject)null);

        // config is read only after the gateway check has passed, and isWebGateway is already
        // true, so trace takes the Agent path.
        config = (GatewayControllerConfig) owner.getConfig();
        if (config.isTraceEnabled()) {
            trace("Creating ServerTransportManager for connector "+owner.getName());
        }

        // With -1, startAcceptConnections takes only the gateway branch, and
        // getDeliveryExportedObject falls to its default case and returns the null
        // msgDrvInterface.
        deliveryTransport = -1;
        recoveryProxy = null;
        agentProxyConsumer = null;
        idlController = null;
        msgDrvInterface = null;

        // Only code 1 sets up proxies; for any other code, clientProxy and requestProxy stay null.
        if (dTransport == 1) {
            IIOPsetup(deliveryExportedObj);
        }
    }

    private void IIOPsetup(Object deliveryExportedObj) throws TransportException {
        // deliveryExportedObj must be an IConnAgent or the cast throws a ClassCastException;
        // createSession runs during construction, so any TransportException it throws propagates
        // out of the constructor.
        GatewayIDLAgentProxy proxy = new GatewayIDLAgentProxy((Agent)owner, (IConnAgent)deliveryExportedObj);
        clientProxy = proxy;
        requestProxy = proxy;
        proxy.createSession();
    }

    public ClientProxy getClientProxy() {
        return clientProxy;
    }

    public RequestProxy getRequestProxy() {
        return requestProxy;
    }

    public int getTypeForDeliveryTransport() {
        return deliveryTransport;
    }

    public void stopAcceptConnections() throws TransportException {
    }


    public RecoveryProxy getRecoveryProxy() {
        return recoveryProxy;
    }

    /**
     * For a controller owner, this must run before the exported-object and recovery getters return
     * anything; each call replaces the previous IDLController and recovery proxy.
     */
    public void startAcceptConnections() throws TransportException {
        if (config.isTraceEnabled()) {
            trace("Processing startAcceptConnection");
        }

        if (isWebGateway) {
                // The formatter is built from deliveryTransport, which for a gateway owner is
                // always -1, and is registered under the owner's name.
                ClientPacketSyncDrvFormatter formatter = new ClientPacketSyncDrvFormatter((Agent)owner, deliveryTransport);
                CxContext.updateTransportContext(owner.getName(), formatter);
        
        }
        else {  // not web enabled client (controller)

            try {
                switch ( deliveryTransport )
                {
                 // Codes 1, 2 and 4 get an IDLController and a NonOptimizedWIPRecovery, with no
                 // MsgDrvInterface.
                 case 1:
                 case 2:
                 case 4:
                    idlController = new IDLController((Controller)owner);
                    msgDrvInterface = null;
                    this.recoveryProxy = new NonOptimizedWIPRecovery((Controller)owner);
                    break;
                    // Any other code, such as 3, also builds a MsgDrvInterface, which doubles as
                    // the recovery proxy.
                    default:
                    idlController = new IDLController((Controller)owner);
                    msgDrvInterface = new MsgDrvInterface((Controller)owner, agentProxyConsumer);
                    this.recoveryProxy = msgDrvInterface;                       
                    break;
                }
            } catch (InterchangeExceptions e) {
                // InterchangeExceptions from these constructors are rewrapped as
                // TransportException with the same exception object.
                throw new TransportException(e.getExceptionObject());
            } 

        } // end else
    }

    public Object getDeliveryExportedObject() {
        Object retTp = null;

        if (config.isTraceEnabled()) {
            trace("Processing getDeliveryExportedObject");
        }

            // Uses the same 1, 2, 4 grouping as startAcceptConnections, so it returns whichever
            // object that method created; for example, code 2 returns the IDLController and code 3
            // the MsgDrvInterface.
            switch ( deliveryTransport )
            {
             case 1:
             case 2:
             case 4:
                retTp = idlController;
                break;
                default:
                retTp = msgDrvInterface;
            }
        return retTp;
    }

    public Object getAdminExportedObject() {

        if (config.isTraceEnabled()) {
            trace("Processing getAdminExportedObject");
        }

        // Returns the IDLController for a controller owner, but null before startAcceptConnections
        // and always null for a gateway owner, which never creates one.
        return idlController;
    }

    // Private methods
    private void trace(String msg) {
        // Dispatches on isWebGateway rather than on the owner's runtime type, so the owner must be
        // the kind its constructor expects.
        if (!isWebGateway)
            ((Controller)owner).trace(msg);
        else
            ((Agent)owner).trace(msg);
    }

    /**
     * The Agent path takes the formatted text and the message type separately instead of the
     * exception object.
     */
    private void logMsg(CxExceptionObject excObj) {
        if (!isWebGateway)
            ((Controller)owner).logMsg(excObj);
        else
            ((Agent)owner).logMsg(excObj.getFormattedMsg(), excObj.getMsgType());
    }

    /**
     * True only on exact equality; a gateway manager, whose code is -1, matches only an agent that
     * reports -1.
     */
    public boolean verifyAgentAndControllerDeliveryTransports(int agentDTransport) {
        if (agentDTransport == deliveryTransport) { 
            return true;
        }
        else
            return false;
    }


} //end of ServerTransportManager class
