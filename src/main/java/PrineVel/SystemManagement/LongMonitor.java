package PrineVel.SystemManagement;

/**
 * The LongMonitor class is for monitoring an long value, such as
 *    a memory size.
 */

public class LongMonitor extends Monitor
{
  public static final String copyrights = "Licensed Material - Property of IBM " +
    "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
    "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or" +
    "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Shown as its decimal string when polled, for example 4096 becomes "4096".
   */
  public long value;

   /**
    * The LongMonitor() constructor method
    */
  public LongMonitor (String name, long value)
  {
    // Monitors built without the flag start enabled.
    this(name, value, true); // the default is that it is enabled
  }

   /**
    * The LongMonitor() constructor method	
    */
  public LongMonitor (String name, long value, boolean enabled)
  {
    super();
    this.value = value;
    this.name = name;
    this.isEnabled = enabled;
    this.valueType = Monitor.MONITOR_VALUE_LONG;
  }

}
