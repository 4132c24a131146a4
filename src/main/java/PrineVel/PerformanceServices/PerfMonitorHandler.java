/*
 * DomainMember subclass whose name comes from its caller. InterchangePerfMonitorSession creates
 * one named "PerfMonitors", adds its root group monitor and registers it with the domain state
 * manager.
 */
package PrineVel.PerformanceServices;

import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.MonitorConstants;

/**
 * This class includes the Perf monitors
 */
public class PerfMonitorHandler
	extends DomainMember
	implements MonitorConstants
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Vendor(R) ExampleProduct(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    /**
     * Constructs a new Perf monitor handler.
     */
	public PerfMonitorHandler(String name)
	{
    	super(name, "4.0.0", 14);
	}
}
