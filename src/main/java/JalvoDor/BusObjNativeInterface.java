package JalvoDor;

import PrineVel.CxVersion;
import PrineVel.ReturnStatusDescriptor;

/**
 * Bridge to a connector written as a native library (NativeConnector, -d). The library named by
 * DLLFileName is loaded with System.loadLibrary and implements the native methods below; it
 * hands application events back through GotObjectFromApp. A native connector has no Java
 * connector object, so getAppConnector returns null.
 */
public class BusObjNativeInterface implements AppSideOperations {
	private AgentBusinessObjectManager theAgentBOM;

	public BusObjNativeInterface(AgentBusinessObjectManager theAgentBOM) {
		this.theAgentBOM = theAgentBOM;
		String libName;
		// In version mode the library name comes from the command line, as the Java interface
		// takes its class name.
		if (AppEnd.getTheEnd().isConnectorInVersionMode()) {
			libName = AppEnd.getTheEnd().getCmdLineArg("DLLFileName");
		} else {
			libName = AppEnd.getTheEnd().getDLLFileName();
		}
		try {
			// System.loadLibrary takes the bare name; the JVM adds the platform prefix and suffix
			// and searches java.library.path.
			System.loadLibrary(libName);
		} catch (UnsatisfiedLinkError e) {
			if (AppEnd.getTheEnd().isConnectorInVersionMode()) {
				System.out.println("Library " + libName + " not loaded!  Exc text: " + e.toString());
			} else {
				logMsg("Library " + libName + " not loaded: " + e.toString(), 7);
			}
			// Every method below is native, so without the library the connector cannot run and
			// the process ends with -1.
			System.exit(-1);
		}
		// getVersion is native, so version mode must stay after the library has loaded; it prints
		// the version and exits 0 without starting the connector.
		if (AppEnd.getTheEnd().isConnectorInVersionMode()) {
			System.out.println(
				"The version of the application specific part of the connector is "
					+ getVersion());
			System.exit(0);
		}
		// A native call as well, so it too must follow loadLibrary.
		setMessagingFile();
	}

	/**
	 * Passes the current MessageFileName setting to the library.
	 */
	public void setMessagingFile() {
		setMessageFile(JavaConnectorUtil.getConfigProp("MessageFileName"));
	}

	/**
	 * Called by the library with an application event as business object text. Returns -9 when
	 * the agent is not active, else the delivery status.
	 */
	public int GotObjectFromApp(String busObjString) {
		if (theAgentBOM.getConnState() != 4) {
			return -9;
		}
		try {
			// Any exception from delivery is logged and turned into -1, so the library only ever
			// gets back a status and never a Java exception.
			return theAgentBOM.deliverBusObj(busObjString);
		} catch (Exception e) {
			logMsg(e.toString(), 6);
			return -1;
		}
	}

	public void logMsg(String msg, int level) {
		theAgentBOM.logMsg(msg, level);
	}

	public void trace(String message) {
		theAgentBOM.trace(message);
	}

	public ConnectorInterface getAppConnector() {
		return null;
	}

	public native int SubscribeTo(String busObjName, String verbName, int specVersion);

	public native int updateSubscription(String busObjName, String verbName, int status, int perfTraceLevel);

	public native int CancelSub(String busObjName, String specVersion, String verbName);

	/**
	 * boStringBucket.content holds the business object text; the library writes the answer back
	 * into it for results 1 and -5.
	 */
	public native int DoVerbFor(StringBucket boStringBucket, String verbName, boolean isTransaction, ReturnStatusDescriptor retStat);

	public native int init(CxVersion version);

	public native int terminate();

	public native int poll();

	public native void suspend();

	public native void resume();

	public native String getPerfMonitors();

	public native String getVersion();

	public native void setTraceLevel(String traceLevel);

	private native void setMessageFile(String messageFileName);
}
