package PrineVel.SystemManagement;

/** 
 * The MonitorConstants interface lists the constants for monitor classes.
 */
public interface MonitorConstants
{
  public static final String copyrights = "Licensed Material - Property of IBM " +
    "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
    "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or" +
    "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  // Monitor list type
  int MONITOR_VALUE_ITEM = 0;
    
  // The value String is the method name to invoke to
  // get the monitor value
  int MONITOR_VALUE_INDIRECT_GET = 1;

  // The value String is the monitor value
  int MONITOR_VALUE_STRING = 2;

  // For monitoring an int value, such as a memory size
  int MONITOR_VALUE_INT = 3;

  // For monitoring a long value, such as a memory size
  int MONITOR_VALUE_LONG = 4;

  /**
   * Must equal the highest code above and stay in step with MONITOR_VALUE_STRINGS, which is
   * indexed by these codes.
   */
  int MONITOR_VALUE_MAX = 4;

  int MONITOR_VALUE_MIN = 0;

  /**
   * Entry n names code n, for example index 3 gives "MonitorValueInt"; adding a code means
   * appending here as well.
   */
  String[] MONITOR_VALUE_STRINGS = {
    "MonitorValueItem",
    "MonitorValueIndirectGet",
    "MonitorValueString",
    "MonitorValueInt",
    "MonitorValueLong"
    };

  //  monitor name list
  String SERVER_MESSAGE_QUEUES_MONITOR = "ServerMessagingMonitor";
  String COLLAB_EVENTS_MONITOR = "CollabEventsMonitor";

  String CONN_PARALLEL_AGENT_MONITOR = "ConnectorParallelAgentMonitor";

  String OBJECT_EVENT_ID = "ObjectEventId";

}
