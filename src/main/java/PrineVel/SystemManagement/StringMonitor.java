/*
 * Holds a named monitor whose value is a plain String, tagged with the string value type so it can
 * be told apart from int, long or indirect monitors; the shorter constructors default to enabled.
 */
package PrineVel.SystemManagement;

/**
 * The StringMonitor class is used for monitoring a String object.
 */
public class StringMonitor extends Monitor
{
  public static final String copyrights = "Licensed Material - Property of IBM " +
    "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
    "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or" +
    "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  public String value;

  public StringMonitor (String name)
  {
    // A null value is kept as is, and getSubMonitors then reports this entry with a null string
    // value.
    this(name, null);
  }

  public StringMonitor (String name, String value)
  {
    this(name, value, true); // yes, this is enabled
  }

  public StringMonitor (String name, String value, boolean enabled)
  {
    super();
    this.value = null;
    this.isEnabled = enabled;
    this.name = name;
    this.valueType = Monitor.MONITOR_VALUE_STRING;
    this.value = value;
  }
}
