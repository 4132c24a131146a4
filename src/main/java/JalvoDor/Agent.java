package JalvoDor;

import PrineVel.Connectors.ConnectorManager;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.CwConnectorMonitorInfo;
import PrineVel.ReturnStatusDescriptor;

/**
 * This is the Agent interface class that enables the Agent to be used in the
 * connector manager.
 */
public interface Agent extends ConnectorManager
{
	/**
	 * AgentBenchmarkWorkerThread casts getConfig() to AppEndConfig and reads NumObjectsPerPoll and
	 * AgentThroughputRequestFrequency from it, so an agent it drives must supply that config type.
	 * That thread calls DoVerbFor with the business object serialized into a StringBucket, the
	 * object's string form as boName, markedSent false and a fixed request tag as TransactionID.
	 * It does not read the returned int. getSerializedAgentPerfMonitors is the only method
	 * declaring AgentMasterException; the other monitor and resource calls declare
	 * TransportException.
	 */
	static final public String copyrights = "Licensed Material - Property of IBM " + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or" +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * @return Java String containing the Agent's name.
	 **/
	public abstract String getName();

	/**
	 * Invoked to indicate that initialization is complete.
	 */
	public abstract void initDone( int state );

	/**
	 * receives a business object and translates it to the app.
	 *
	 */
	public abstract int DoVerbFor(StringBucket boData, String boName,
		  boolean markedSent, String TransactionID, ReturnStatusDescriptor retDes);

	/**
	 * cancel an event subscription.
	 *
	 */
	public abstract int CancelSub(String busObjType, String verb, String AppID);

	/**
	 * subscribe to an event.
	 *
	 */
	public abstract int SubscribeTo(String busObjType, String verb, int appTxnId);

	/**
	 * update a subscription.
	 *
	 */
	public abstract int updateSubscription(String busObjType, String verb,
				  int oldAppTxnId, int newAppTxnId);

	/**
	 * suspend polling from the app.
	 *
	 */
	public abstract void suspend();

	/**
	 * resume polling from the app.
	 *
	 */
	public abstract void resume();

	/**
	 * terminate agent communication immediately. no response needed.
	 *
	 */
	public abstract void terminate();

	/**
	 * deactivate the Agent.
	 *
	 */
	public abstract void deactivate();

	/**
	 * activate the Agent.
	 *
	 */
	public abstract void activate();

	/**
	 * shut down the connector.
	 *
	 */
	public abstract void shutDown() throws ActionFailedException;

	/**
	 * return appState.
	 *
	 */
	public abstract int getAppState();

	/**
	 * return the connector's state.
	 *
	 */
	public abstract int getConnState();

	/**
	 * set the connector's state.
	 *
	 */
	public abstract void setConnState(int state);


	/**
	 * return the AppConnector.
	 *
	 */
	public abstract ConnectorInterface getAppConnector();

	/**
	 * Send a message to the client log/trace
	 *
	 * @param logMsg String message.
	 * @param agentTraceLevel int level at which the message should be traced.
	 */
	public abstract void logMsg(String logMsg, int agentTraceLevel);

	/**
	 * return the AgentMonitors
	 *
	 */
	public abstract byte[] getSerializedAgentMonitors()
		throws TransportException;

	/**
	 * update the agent's resources
	 *
	 */
	public abstract void updateResources(byte[] resources)
		throws TransportException;

	/**
	 * Get the agent's performance info
	 *
	 * @return CwConnectorMonitorInfo[] The connector monitor info array
	 */
	public abstract CwConnectorMonitorInfo[] getSerializedAgentPerfMonitors()
	   throws AgentMasterException;    
}
