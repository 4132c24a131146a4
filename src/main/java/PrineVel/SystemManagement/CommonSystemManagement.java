package PrineVel.SystemManagement;

import PrideTia.ICxServerError;

import java.util.Enumeration;

/**
 * <p>
 * The CommonSystemManagement interface, this interface defines the common
 * system management operations, data attributes and constants used across InterChange
 * servers and connectors.
 * The status constants defined: INITIALIZED, STARTING, RESUMING, ACTIVE,
 * STOPPING and INACTIVE are used for systemManagement as sub-state of Status. Additional status
 * values are PAUSING and PAUSED.
 * </p>
 */
public interface CommonSystemManagement
{

    static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    // -----------------------------------------
    // Constants defined for system Management
    //------------------------------------------

    /**
     * systemManagement status constant for Actions
     */

    static final int FIRST_ACTION = 0, START = 0, STOP = 1, PAUSE = 2, CONTINUE = 3, TERMINATE = 4, LAST_ACTION = 4 ;
    /**
     * Action codes run from FIRST_ACTION to LAST_ACTION and index ACTION_STRINGS, so START and
     * FIRST_ACTION share the value 0.
     */
    static final int LOCAL_CLIENT = 0, NON_LOCAL_CLIENT = 1;

    /**
     * Must stay in the same order as the action codes START through TERMINATE.
     */
    static final String ACTION_STRINGS[] = {"START", "STOP", "PAUSE", "CONTINUE", "TERMINATE"};


    /**
     * systemManagement status constant for Status
     */

    static final int INITIALIZING = 0, INITIALIZED = 1, STARTING = 2, RESUMING = 3, ACTIVE = 4, STOPPING = 5,
                     INACTIVE = 6, PAUSING = 7, PAUSED = 8,
                     RETRYING = 9, UNAVAILABLE = 10, UNKNOWN = 11, RECOVERING = 12, ALL_STATUS = 13;

    /**
     * Indexed by the status codes 0 to 13; adding a status means adding its string at the matching
     * position.
     */
    static final String STATUS_STRINGS[] = {"Initializing", "Inititialized", "Starting", "Resuming", "Active", "Stopping", "Inactive", "Pausing", "Paused",
                                            "Retrying", "Unavailable","Unknown", "Recovering", "AllStatus"};

    /**
     * LAST_COMPONENTTYPE is 9, so the loopable component range excludes ALL_TYPE at 10.
     */
    static final int SERVER = 0, FIRST_COMPONENTTYPE =0, COLLABORATION = 1, CONNECTOR_CONTROLLER = 2,
                     CONNECTOR_AGENT = 3, CONNECTOR = 4,
                     APPLICATION = 5, NATIVE_MAP = 6, RELATIONSHIP_DEFINITION = 7, SNMP_AGENT = 8, WEB_GATEWAY = 9,  ALL_TYPE = 10, LAST_COMPONENTTYPE = 9;

    static final String SUBSYS_NAME_SERVER = "Server";
    static final String SUBSYS_NAME_COLLABORATION = "Collaboration";
    static final String SUBSYS_NAME_CONTROLLER = "ConnectorController";
    static final String SUBSYS_NAME_AGENT = "ConnectorAgent";
    static final String SUBSYS_NAME_CONNECTOR = "Connector";
    static final String SUBSYS_NAME_APPLICATION = "Application";
    static final String SUBSYS_NAME_COLLABORATION_OBJECT = "CollaborationObject";
    static final String SUBSYS_NAME_NATIVE_MAP = "NativeMap";
    static final String SUBSYS_NAME_RELATIONSHIP = "Relationship";
    static final String SUBSYS_NAME_SNMP_AGENT = "SNMPAgent";
    static final String SUBSYS_NAME_WEBGATEWAY = "WebGateway";
    static final String SUBSYS_NAME_BENCHMARK = "BenchMark";
    static final String SUBSYS_NAME_PERFORMANCE = "PerfMonitors";

    /**
     * Order does not follow the type codes past WEB_GATEWAY at 9: position 10 is BenchMark and
     * "AllTypes" sits at 11, while ALL_TYPE is 10.
     */
    static final String COMPONENT_STRINGS[] = {SUBSYS_NAME_SERVER, SUBSYS_NAME_COLLABORATION, SUBSYS_NAME_CONTROLLER, SUBSYS_NAME_AGENT, SUBSYS_NAME_CONNECTOR,
                                    SUBSYS_NAME_APPLICATION, SUBSYS_NAME_NATIVE_MAP, SUBSYS_NAME_RELATIONSHIP,
                                    SUBSYS_NAME_SNMP_AGENT, SUBSYS_NAME_WEBGATEWAY, SUBSYS_NAME_BENCHMARK, "AllTypes", SUBSYS_NAME_PERFORMANCE,
                                    SUBSYS_NAME_COLLABORATION_OBJECT};

    // ---------------------------------------
    // Component System Management methods
    //----------------------------------------

    /**
     * Starts the subsystem component, which means that the component should be able to receive
     * and/or send messages over the communication infrastructure after start() is completed.
     * @exception ICxServerError if subsystem is started before or subsystem cannot start.
     */
    void Istart() throws ICxServerError;

    /**
     * Stops the subsystem component. After stop() is called, the subsystem should still be
     * in the initialized state. The subsystem does not
     * lose any data during stop(). stop() commands new messages to be blocked and pause
     * the current messages in the system.
     * @exception ICxServerError if a subsystem cannot stop.
     */

    void Istop() throws ICxServerError;

    /**
     * Pauses the subsystem component. Pause blocks input and output at the communication
     * infrastructure level, and sets the subsystem to be safely paused. Also messages
     * that will be sent and received over the communication infrastructure should be
     * blocked at the component level (except system messages).
     * @exception ICxServerError if a subsystem cannot be paused.
     */
    void Ipause() throws ICxServerError;

    /**
     * Continues the subsystem component from pause mode to active mode.
     * Continue sends current messages in the system and allows new messages to be
     * sent in and out of the system.
     * @exception ICxServerError if a subsystem fails to continue.
     */
    void Icontinue() throws ICxServerError;

    /**
     * Shut down the subsystem component. This method shuts down a component
     * (such as connectors or server) in an orderly fashion. The shutdown()
     * can be called while a component is in the state of stop or pause.
     * @exception ICxServerError if shutdown cannnot proceed.
     */
    void Ishutdown() throws ICxServerError;

    /**
     * Returns a component status constant (INACTIVE, INITIALIZING, ACTIVE, STOPPING, PAUSED, PAUSING,
     * RETRYING, UNAVAILABLE).
     */

    int IgetStatus();

    /**
     * Returns the current component status String, used for display.
     */

    String IgetStatusString();

    /**
     * Returns an enumerator for all Monitors.
    */

    Enumeration IgetPropertyNames();

    /**
     * Returns the current value of monitor. The result is always a printable string.
     * @returns the monitor type name if the monitor is a composite monitor
     * (such as Group monitor).
     * @param monitorName The monitor name to be looked up.
     */

    String IgetProperty(String monitorName);

    /**
     * Sets the property value.
     * @param monitorName The monitor name be looked up.
     * @param newValue The new value to use for the property.
     * @exception ICxServerError if the property is not defined
     * @exception ICxServerError if the prty is read only
     */

    void IsetProperty(String monitorName, String newValue) throws ICxServerError;


    // --------------------------------------------------
    //  general Monitor methods
    //---------------------------------------------------
    /**
     * @return the name of the subsystem
     */
    String IgetName();
    /**
     * @return the type of the subsystem
     */
    String IgetType();
    /**
     * @return the version of the subsystem
     */
    String IgetVersion();

}
