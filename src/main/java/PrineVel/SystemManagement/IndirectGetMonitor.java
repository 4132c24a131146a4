package PrineVel.SystemManagement;

import java.lang.reflect.Method;

/**
 * The IndirectGetMonitor class is for displaying the status of a monitor 
 *    by using the method name.
 */
public class IndirectGetMonitor extends Monitor
{
    public static final String copyrights = "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Holds the name of a public no-argument method of IdlMonitorManager whose result is shown as
     * this monitor's value.
     */
    public String value;
    
    /**
     * Filled in on first read by IdlMonitorManager and reused afterwards; null until then.
     */
    public transient Method theMethod;

    public IndirectGetMonitor (String name, String value)
    {
        // Monitors built without the flag start enabled.
        this(name, value, true); // yes, this is enabled
    }

    public IndirectGetMonitor (String name, String value, boolean enabled)
    {
        super();
        this.name = name;
        this.value = value;
        this.isEnabled = enabled;
        this.valueType = Monitor.MONITOR_VALUE_INDIRECT_GET;
     }
}
