package PrineVel.SystemManagement;

import java.util.Hashtable;

/**
 * Simple extension of the Monitor class to be used for grouping the
 * information on a container component.
 */
public class GroupMonitor extends Monitor {
	/** Copyrights information */
	public static final String copyrights = "Licensed Material - Property of Example Corp Example(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Child monitors keyed by their name. A duplicate name keeps only the last monitor given.
     */
    public Hashtable value;

    public GroupMonitor(String name) {
        this(name, null);
    }

    public GroupMonitor(String name, Monitor[] monitors) {
        this(name, monitors, true);
    }

    /**
     * A group carries no value of its own, so valueType is 0. A null array gives an empty group,
     * and useMonitor becomes the enabled flag.
     */
    public GroupMonitor(String name, Monitor[] monitors, boolean useMonitor) {
	    super();

	    this.name = name;
	    isEnabled = useMonitor;
	    valueType = Monitor.MONITOR_VALUE_ITEM;
	    value = new Hashtable(10);

	    if (monitors != null) {
	        //loop through the array and add it to the monitors
	        for (int counter = 0; counter < monitors.length; counter++)
	            value.put(monitors[counter].name, monitors[counter]);
	    }
    }

}
