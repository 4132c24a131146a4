package PrineVel.SystemManagement;

/**
 * The IntMonitor class is for monitoring an int value, such as
 *    a memory size.
 */

public class IntMonitor extends Monitor
{
  public static final String copyrights = "Licensed Material - Property of IBM " +
    "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
    "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or" +
    "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Shown as its decimal string when polled, for example 512 becomes "512".
   */
  public int value;
    
  /**
   * The IntMonitor() constructor method
   */
  public IntMonitor (String name, int value)
  {
    // Monitors built without the flag start enabled.
    this(name, value, true); // the default is that it is enabled
  }

  /**
   * The IntMonitor() constructor method	
   */
  public IntMonitor (String name, int value, boolean enabled)
  {
    super();
    this.name = name;
    this.isEnabled = enabled;
    this.valueType = Monitor.MONITOR_VALUE_INT;
    this.value = value;
  }


}
