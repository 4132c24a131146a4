package JalvoDor;

import PrineVel.BusinessObject;

/**
 * Base class of Java connectors. It hands application events to the agent and leaves the
 * connector's own work to the subclass.
 */
public abstract class ConnectorBase implements ConnectorInterface {

	/**
	 * Not implemented here (9999), so the agent calls init(BusObjJavaInterface, CxVersion).
	 */
	public int init() {
		return 9999;
	}

	/**
	 * Sends an application event to the server through the agent's subscription manager.
	 * Returns 0 when delivered, -9 when the agent is not active, -10 when nothing subscribes to
	 * the object's name and verb, -1 on other failures.
	 */
	public int gotApplEvent(BusinessObject theBusObj) {
		// The status from the subscription manager is returned unchanged.
		return BusObjJavaInterface.getSubMgr().gotApplEvent(theBusObj);
	}

	/**
	 * Session commands are ignored unless a subclass overrides them; both result methods answer
	 * null.
	 */
	public void sendCommand(Object commandor, String command) throws Exception {
	}

	public String recvCommandResult(Object commandor, boolean block) throws Exception {
		return null;
	}

	public String executeCommand(Object commandor, String command) throws Exception {
		return null;
	}
}
