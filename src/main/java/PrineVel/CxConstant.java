/*
 * Gathers shared constants for message file paths, bracketed log-line fields, verbs, internal
 * resource classes and options for launching a Java virtual machine. As interface fields they are
 * implicitly public, static and final. The values built from System properties are fixed once,
 * when the interface is first initialized.
 */
package PrineVel;

import java.io.File;

public interface CxConstant {
    public static final String copyrights = 	"Licensed Material - Property of Examplecorp "+
"Examplecorp(R) Integrator(R) Servers, 5724-C10. "+

"(C) Copyright Examplecorp Inc. 1997-2002 - All Rights Reserved. "+
"US Government Users Restricted Rights - Use, duplication or"+
"disclosure restricted by GSA ADP Schedule Contract with Examplecorp Inc.";

	/**
	 * "UTF8" is a charset alias that Java String and stream constructors accept as UTF-8.
	 */
	public static final String ENCODING_UTF8 = "UTF8";

	public static final String VERB_CREATE = "Create";
	public static final String VERB_UPDATE = "Update";
	public static final String VERB_DELETE = "Delete";
	public static final String VERB_RETRIEVE = "Retrieve";

	/**
	 * A single shared placeholder context in which every text argument reads as unavailable and
	 * the numeric argument is 0.
	 */
	public static final FlowExecContext UNKNOWN_FLOW_CONTEXT = new FlowExecContext("<OBJECT EVENT ID UNAVAILABLE>",
																				   0,
																				   "<ORIGINATOR DEFINITION NAME UNAVAILABLE>",
																				   "<KEY INFORMATION UNAVAILABLE>",
																				   "<VERB INFORMATION UNAVAILABLE>",
																				   "<CONNECTOR ORIGINATOR INFORMATION UNAVAILABLE>",
																				   "<SERVER ORIGINATOR INFORMATION UNAVAILABLE>",
																				   "<START DATE INFORMATION UNAVAILABLE>",
																				   "<TIME ZONE INFORMATION UNAVAILABLE>",
																				   "<VERSION INFORMATION UNAVAILABLE>",
																				   "<COLLABORATION ORIGINATOR INFORMATION UNAVAILABLE>",
																				   "<ORIGINATOR TYPE INFORMATION UNAVAILABLE>");
	// Generic message file constants
	public static final String DLM_MSGS_DIRECTORY = "DLMs" + File.separator + "messages";
	public static final String GENERIC_USER_MAPMESSAGE_FILE = "UserMapMessages.txt";
	public static final String GENERIC_CW_MAPMESSAGE_FILE = "CwMapMessages.txt";
	/**
	 * Built with File.separator, so the relative path is messages\InterchangeSystem.txt on Windows
	 * and messages/InterchangeSystem.txt elsewhere.
	 */
	public static final String GENERIC_CW_MESSAGE_FILE = "messages" + File.separator + "InterchangeSystem.txt";

    public static final String TRUE_STRING = "true";
    public static final String FALSE_STRING = "false";

    public static final int NOT_IMPLEMENTED = 9999;
    public static final int NEW = 1000;
    public static final int UNKNOWN = -6;
    public static final int NONE = 4;

    /**
     * Each prefix opens a bracketed field that CLOSE_BRACKET_STRING ends. SYSTEM_PREFIX_STRING
     * starts with "] ", so it also closes the time field: TIME_PREFIX_STRING + t +
     * SYSTEM_PREFIX_STRING + s + CLOSE_BRACKET_STRING gives "[Time: t] [System: s] ".
     */
    public static final String TIME_PREFIX_STRING = "[Time: ";
    public static final String SYSTEM_PREFIX_STRING = "] [System: ";
    public static final String CLOSE_BRACKET_STRING = "] ";
    public static final String SUBSYS_PREFIX_STRING = "[SS: ";
    public static final String THREAD_NAME_PREFIX_STRING = "[Thread: ";
    public static final String TYPE_PREFIX_STRING = "[Type: ";
    public static final String MSG_PREFIX_STRING = "[Mesg: ";
    public static final String MSG_ID_PREFIX_STRING = "[MsgID: ";
    /**
     * Unlike TYPE_PREFIX_STRING, these two prefixes are complete fields that already include the
     * closing bracket and trailing space.
     */
    public static final String TRACE_PREFIX_STRING = "[Type: Trace] ";
    public static final String FLOWTRACE_PREFIX_STRING = "[Type: Flow Trace] ";
    public static final String FID_PREFIX_STRING = "[FID: ";
    public static final String BO_PREFIX_STRING = "[BO: ";
    public static final String BOD_PREFIX_STRING = "[BOD: ";

    /**
     * Column indexes into each row of internalResourceClasses.
     */
    public static final int RES_CLASS_NAME_NDX = 0;
    public static final int RES_CLASS_TAG_NDX = 1;

    /**
     * Row indexes into internalResourceClasses.
     */
    public static final int RES_CLASS_EVENT_TRIGGERED_REQS_NDX = 0;
    public static final int RES_CLASS_CALL_TRIGGERED_REQS_NDX = 1;

    public static final String EVENT_TRIGGERED_REQUESTS_RESCLASS_STR = "Event Triggered Requests";
    public static final String CALL_TRIGGERED_REQUESTS_RESCLASS_STR = "Call Triggered Requests";

    public static final String EVENT_TRIGGERED_REQUESTS_TAG_STR = "ETR";
    public static final String CALL_TRIGGERED_REQUESTS_TAG_STR = "CTR";

    /**
     * Each row pairs a resource class name with its tag, so
     * internalResourceClasses[RES_CLASS_CALL_TRIGGERED_REQS_NDX][RES_CLASS_TAG_NDX] is "CTR".
     */
    public static final String[][] internalResourceClasses = {
	{ EVENT_TRIGGERED_REQUESTS_RESCLASS_STR, EVENT_TRIGGERED_REQUESTS_TAG_STR },
	{ CALL_TRIGGERED_REQUESTS_RESCLASS_STR, CALL_TRIGGERED_REQUESTS_TAG_STR }
    };

    /**
     * Chooses javaw when the os.name property contains "Windows" and java otherwise.
     */
    public static final String JAVA_EXECUTABLE = (System.getProperty("os.name").indexOf( "Windows" ) >= 0) ? "javaw" : "java";
    public static final String JAVA_OPT_SERVER = "-server";
    public static final String JAVA_OPT_NOCLASSGC = "-Xnoclassgc";
    public static final String JAVA_DEF_ORBSYNCGC = "-DORBsyncGC=false";
    /**
     * These two options set the standard org.omg.CORBA ORB implementation properties in the
     * launched JVM.
     */
    public static final String JAVA_DEF_ORBCLASS = "-Dorg.omg.CORBA.ORBClass=com.inprise.vbroker.orb.ORB";
    public static final String JAVA_DEF_ORBSINGLETONCLASS = "-Dorg.omg.CORBA.ORBSingletonClass=com.inprise.vbroker.orb.ORBSingleton";
    /**
     * This value and the class path and library path options below copy the current JVM's
     * properties at initialization. Later System.setProperty calls are not reflected in them.
     */
    public static final String JAVA_DEF_USERHOME = "-Duser.home=" + System.getProperty("user.home");
    public static final String JAVA_CLASSPATH = "-Djava.class.path=" + System.getProperty("java.class.path");
    public static final String JAVA_CONNECTOR_AGENT_ENTRYPOINT_CLASS = "AppEndWrapper";
    public static final String JAVA_LIBPATH_AIX = "-DLIBPATH=" + System.getProperty("java.library.path");

    // ************ EXCEPTIONS ****************

    public static final int TRANSPORT_EXCEPTION = -9;
}
