/*
 * Connects the Controller, AgentProxyConsumer and BenchAdminProxy interfaces to a client-side
 * transport. The constructor builds a ClientTransportManager, passing this object to it, collects
 * its server, delivery, access-request, metadata and bench-admin proxies, then starts accepting
 * connections. Most methods trace at level 5 through the shared IDLSocketListener and forward one
 * call to a proxy. Transport failures are handled three ways: most methods store a -1
 * ReturnStatusDescriptor in GatewayConstants.errorTable under the thread's name and return -1 or
 * null; the spec and attribute methods rethrow as BusObjSpecSessionException; and
 * getAllResourceInfo and the benchmark methods let the exception propagate.
 */
package PrineVel.WebServices;

import Connector.AgentProxyConsumer;
import Connector.Controller;

import PrineVel.BenchMark.BenchAdminProxy;
import PrineVel.BusinessObject;
import PrineVel.Connectors.ConnStatus;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVersion;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.BusObjSpecSessionException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.AccessRequestProxy;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.ClientTransportManager;
import PrineVel.Messaging.CwConnectorSubInfo;
import PrineVel.Messaging.CwProperty;
import PrineVel.Messaging.DeliveryProxy;
import PrineVel.Messaging.IIOP.GatewayIDLControllerProxy;
import PrineVel.Messaging.MetaDataProxy;
import PrineVel.Messaging.ServerProxy;
import PrineVel.ResourceManagement.ResourceInfo;
import PrineVel.ReturnStatusDescriptor;

import PrideTia.BenchProperty;

import org.omg.CORBA.SystemException;

public class ControllerGateway
	implements Controller, AgentProxyConsumer, BenchAdminProxy 
{
	private String connectorName = null;
	private ClientTransportManager transportMngr = null;
	/**
	 * Receives log, domain-state, subscription and connection calls; postPassPhrase and keepAlive
	 * cast it to GatewayIDLControllerProxy.
	 */
	private ServerProxy serverProxy = null;
	private DeliveryProxy deliveryProxy = null;
	/**
	 * Serves consumeSync and getCollabNames.
	 */
	private AccessRequestProxy accessProxy = null;
	/**
	 * Source of specs, properties, resource info and delta support.
	 */
	private MetaDataProxy metadataProxy = null;
	private IDLSocketListener gateway = null;
	private GatewayControllerConfig controllerConfig = null;
	/**
	 * Target of sync, unsync, getBenchProperties and getServerBenchAdminObjReference; destroy does
	 * not clear it.
	 */
	private BenchAdminProxy benchmarkRequestConveyor;
	private int benchTraceLevel;

	public ControllerGateway(IDLSocketListener gw, String appName, Object connConfig)
		throws TransportException	
	{
		this.connectorName = appName;
		this.gateway = gw;

		if (this.gateway.isTraceEnabled(5))
			trace("Creating ControllerGateway for connector " + appName);
			
		controllerConfig = new GatewayControllerConfig();
		transportMngr = new ClientTransportManager(true, this, 1, connConfig);
		// Every proxy field is taken from transportMngr before startAcceptConnections, so they are
		// assigned before any connection is accepted.
		serverProxy = transportMngr.getServerProxy();
		deliveryProxy = transportMngr.getDeliveryProxy();
		accessProxy = transportMngr.getAccessRequestProxy();
		metadataProxy = transportMngr.getMetaDataProxy();
		this.benchmarkRequestConveyor = this.transportMngr.getBenchAdminProxy();
		// Start accepting connections after initializing transport connectivity
		transportMngr.startAcceptConnections();
	}
	
	
	//Log messages to the controller.
	public void logAgentMsg(String msg)
	{
		// Passes a fixed severity of -1.
		logAgentMsgWithSeverity(msg, -1);
	}
	

	public void logAgentMsgWithSeverity(String msg, int severity)
	{
		// Writes no trace; a failed send shows only in errorTable.
		ReturnStatusDescriptor sre = null;
		
		try {
			serverProxy.logMsg(msg, severity);
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
		}
	}//logAgentMsgWithSeverity();


	public int deliverBusObj (BusObjMsgObject busObjMsg) 
	{

		ReturnStatusDescriptor sre = null;

		if (this.gateway.isTraceEnabled(5))
			trace("Processing ControllerGateway:deliverBusObj");

		try {
			// The message payload is cast to String, so a BusObjMsgObject carrying anything else
			// throws an uncaught ClassCastException. On success the proxy's result is returned; on
			// a TransportException, -1 is returned.
			return deliveryProxy.deliverBusObj((String)busObjMsg.getMsg());
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
			return -1;
		}
	}//deliverBusObj();


	public int deliverAcknowledge(String cookie, String expr, ReturnStatusDescriptor rsd)
	{
		if (this.gateway.isTraceEnabled(5))
			trace("Processing ControllerGateway:deliverAcknowledge");

		// Not supported: exits the process if it's ever called.
		System.exit(-1);
		return -1;
	}//deliverAcknowledge()
	
	
	public void consumeSync (String objectType, DeliveryItem deliveryItem, ReturnStatusDescriptor rsd)
	{
		// deliveryItem.getContent() is read only when level 5 tracing is on; the business object
		// and rsd go to accessProxy.
		if (this.gateway.isTraceEnabled(5))
			trace("Processing ControllerGateway:consumeSync, to be executed by collaboration " + objectType + ", with delivery item whose object event id is = " + deliveryItem.getContent().getObjectEventId());

		try {
			accessProxy.consumeSync(objectType, deliveryItem.getBusinessObject(), rsd);
		} catch (InterchangeExceptions ex) {
			ReturnStatusDescriptor sre = new ReturnStatusDescriptor(-1, ex.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
		}
	}

	
	public String[] getCollabNames()
	{
		ReturnStatusDescriptor sre = null;
		
		if (this.gateway.isTraceEnabled(5))
			trace("Processing ControllerGateway:getCollabNames");

		try {
			return accessProxy.getCollabNames();
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
			// A null result means errorTable holds the reason for this thread; getConnectorSubInfo
			// and getDeltaSupportForAgentBOs follow the same rule.
			return null;
		}
	}
	
	
	public void setAgentDomainState(int state)
	{
		ReturnStatusDescriptor sre = null;
		
		if (this.gateway.isTraceEnabled(5))
			trace("Processing ControllerGateway:setAgentDomainState with state = " + ConnStatus.getStatusString(state));

		try {
			// The agent domain state is sent through the proxy's setClientDomainState.
			serverProxy.setClientDomainState(state);
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
		}
	}


	public void setAppDomainState(int state)
	{
		ReturnStatusDescriptor sre = null;
		
		if (this.gateway.isTraceEnabled(5))
			trace("Processing ControllerGateway:setAppDomainState with state = " + ConnStatus.getStatusString(state));

		try {
			serverProxy.setAppDomainState(state);
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
		}
	}
	
	
	public CwConnectorSubInfo[] getConnectorSubInfo()
	{
		ReturnStatusDescriptor sre = null;
		
		if (this.gateway.isTraceEnabled(5))
			trace("Processing ControllerGateway:getConnectorSubInfo");
		
		try {
			return serverProxy.getAllSubscriptions();
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
			return null;
		}
	}
	
	
	public ConnStatus getStatus()
	{
		// Always returns null.
		return null;
	}
	
	
	public void logMsg(CxExceptionObject errObj)
	{
		// Logs the given error object at level 9 under the gateway's name.
		CxContext.log.logMsg(9, gateway.getGatewayName(), errObj);
	}


	/**
	 * Obtains all the business object specs that this connector supports.
	 *
	 * @return the business object specs
	 * @exception BusObjSpecSessionException Thrown
	 * when the specs could not be retrieved over the transport.
	 **/
	public String[] getAllSerializedSpecs() throws BusObjSpecSessionException
	{
		if (this.gateway.isTraceEnabled(5))
			trace("Processing ControllerGateway:getAllSerialisedSpecs");

		try {
			return metadataProxy.getAllBusObjSpecs();
		} catch (TransportException e) {
			throw new BusObjSpecSessionException(e.getExceptionObject());
		}
	}


	/**
	*	getAllAttributes() returns the application-end configuration properties.
	*/
	public CwProperty[] getAllAttributes() throws BusObjSpecSessionException
	{
		if (this.gateway.isTraceEnabled(5))
			trace("Processing ControllerGateway:getAllAttributes");
			
		try {
			// Requests the property set named AppEndConfInfo. A transport failure is rethrown with
			// its exception object, as in getAllSerializedSpecs.
			return metadataProxy.getAllProperties("AppEndConfInfo");
		} catch (TransportException e) {
			throw new BusObjSpecSessionException(e.getExceptionObject());
		}
	}

	/**
	*	getAllResourceInfo() returns the ResourceInfo from all the object this connector supports.
	*/
	public ResourceInfo[] getAllResourceInfo() throws TransportException
	{
		if (this.gateway.isTraceEnabled(5))
			trace("Processing ControllerGateway:getAllResources");

		// A TransportException goes straight to the caller.
		return metadataProxy.getAllResourceInfo();
	}

	/**
	*	Returns an array of the delta support properties for all BOs this agent supports
	*/
	public CwProperty[] getDeltaSupportForAgentBOs() {

		ReturnStatusDescriptor sre = null;
		
		if (this.gateway.isTraceEnabled(5))
			trace("Processing ControllerGateway:getDeltaSupportForAgentBOs");

		try {
			return metadataProxy.getDeltaSupportForAgentBOs();
		} catch (TransportException e) {
			sre = new ReturnStatusDescriptor(-1, e.getMessage());
			GatewayConstants.errorTable.put(Thread.currentThread().getName(), sre);
			return null;
		}
	}


	public String getName()
	{
		return connectorName;
	}//getName()

	
	public CxVersion getVersion()
	{
		return null;
	}//getVersion()
	
	
	public void trace(String theMessage)
	{
		gateway.trace(theMessage);
	}//trace()
	
	
	public Object getTransportManager ()
	{
		return this.transportMngr;
	}

	public Object getConfig () 
	{
		return controllerConfig;
	}

	/**
	 * Transport callbacks; both do nothing here.
	 */
	public void connectionEstablished()
	{
	}
	
	
	public void connectionDropped()
	{
	}
	
	/**
	 * Does nothing.
	 */
	public void retryRequest(BusinessObject bo,String verb) throws TransportException	{
	}

	public void maintainConnection() throws TransportException {
			
		if (this.gateway.isTraceEnabled(5))
			trace("Processing ControllerGateway:maintainConnection");

		try {
			// Acts only when serverProxy is an IDL controller proxy, passing a fixed argument of
			// 2; a CORBA SystemException becomes a TransportException with a generated message.
			if (serverProxy instanceof GatewayIDLControllerProxy) {
				((GatewayIDLControllerProxy)(serverProxy)).maintainAgentToControllerConnection(2);
			}
		} catch (SystemException e) {
			throw new TransportException (CxContext.msgs.generateMsg (35122, 6, e.toString()));
		}
	}

	public void destroy() 
	{	
		if (this.gateway.isTraceEnabled(5))
			trace("Processing ControllerGateway:destroy");
			
		// controllerConfig and benchmarkRequestConveyor are left set, so getConfig and the
		// benchmark methods still reach their objects; methods that check tracing throw
		// NullPointerException afterwards.
		connectorName = null;
		transportMngr = null;
		serverProxy = null;
		deliveryProxy = null;
		accessProxy = null;
		metadataProxy = null;
		gateway = null;
	}

	/**
	 * The unchecked cast requires serverProxy to be a GatewayIDLControllerProxy, or
	 * ClassCastException is thrown; keepAlive has the same requirement.
	 */
	public void postPassPhrase (String phrase) throws TransportException {

		if (this.gateway.isTraceEnabled(5))
			trace("Processing ControllerGateway:postPassPhrase");

		((GatewayIDLControllerProxy)serverProxy).postPassPhrase (phrase);
	}

	public void keepAlive() throws TransportException {

		if (this.gateway.isTraceEnabled(5))
			trace("Processing ControllerGateway:keepAliveConnection");

		((GatewayIDLControllerProxy)(serverProxy)).keepAliveConnection();
	}

	public void sync (boolean clear) throws BenchMarkSyncFailedException,
			TransportException	{
		// The benchmark methods delegate directly, with no tracing and no errorTable entry, so the
		// proxy's exceptions reach the caller.
		this.benchmarkRequestConveyor.sync(clear);
	}

	public void unsync (double[] syncValues) throws BenchmarkUnsyncFailedException,
				TransportException	{
		this.benchmarkRequestConveyor.unsync(syncValues);
	}

	public BenchProperty[] getBenchProperties() throws TransportException	{
		return this.benchmarkRequestConveyor.getBenchProperties();
	}
	
	public void getServerBenchAdminObjReference() throws TransportException	{
		this.benchmarkRequestConveyor.getServerBenchAdminObjReference();
	}
	
	public void setBenchTraceLevel (int traceLevel)	{
		this.benchTraceLevel = traceLevel;
	}

};//ControllerGateway
