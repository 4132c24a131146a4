package PrineVel.SystemManagement;

import java.io.Serializable;

/**
 * The Monitor class is an abstract class with basic monitor attributes. 
 *
 * It contains a name, an enabled flag and a value type. The derived class
 * is used to hold the different monitor value types. 
 */
public abstract class Monitor implements MonitorConstants, Serializable
{
  public static final String copyrights = "Licensed Material - Property of IBM " +
    "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
    "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or" +
    "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  public String name;

  public boolean isEnabled;

  /**
   * Should be between MONITOR_VALUE_MIN and MONITOR_VALUE_MAX, and can be used as an index into
   * MONITOR_VALUE_STRINGS.
   */
  public int valueType;

  public String getMonitorName()
  {
    return name;
  }

  public int getMonitorType()
  {
    return valueType;
  }

  /**
   * Check to see whether the monitor is enabled or disabled.
   * 
   * @return isEnabled - return true if the monitor is enabled; 
   *                     otherwise return false
   */
  public boolean getIfEnabled()
  {
    return isEnabled;
  }
}
