package JalvoDor;

import PrineVel.CxVersion;

/**
 * What the agent calls on a Java connector. The class named by ClassFileName (-l) implements this
 * interface and has a public no-argument constructor; BusObjJavaInterface loads it by name.
 * Status codes are those of PrineVel.CxStatusConstants: 0 succeeded, negative failed.
 */
public interface ConnectorInterface {

	/**
	 * Connects to the application. 9999 means not implemented: the agent then calls
	 * init(BusObjJavaInterface, CxVersion) instead.
	 */
	public int init();

	/**
	 * Called only when init() returned 9999. It returns 0 on success and a negative status on
	 * failure; FileConnector fails with -1 when its properties are missing.
	 */
	public int init(BusObjJavaInterface boJavaIF, CxVersion version);

	public String getVersion();

	/**
	 * The handler that serves requests for the named business object; null leaves the object
	 * without one, and its requests fail.
	 */
	public BOHandlerBase getBOHandlerForBO(String busObjName);

	/**
	 * Hands new application events to the agent (ConnectorBase.gotApplEvent). A negative result
	 * is a failure; -2 is fatal.
	 */
	public int pollForEvents();

	/**
	 * 0 succeeded, negative failed, as for init.
	 */
	public int terminate();

	/**
	 * Application session commands. The session servant is passed as commandor; what is thrown
	 * reaches the caller as an ICxServerError.
	 */
	public void sendCommand(Object commandor, String command) throws Exception;

	/**
	 * ConnectorBase answers null here and in executeCommand; a connector that takes session
	 * commands overrides all three.
	 */
	public String recvCommandResult(Object commandor, boolean block) throws Exception;

	public String executeCommand(Object commandor, String command) throws Exception;
}
