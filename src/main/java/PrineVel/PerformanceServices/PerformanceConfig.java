/*
 * Supplies the "Performance" configuration subsection name and its ThreadPoolLingeringTime
 * property key under the Configurable interface.
 */
package PrineVel.PerformanceServices;

import PrineVel.Configurable;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxUpgradeFailureException;

/**
 * Component configuration object to capture configuration information
 * of performance monitor
 */
public class PerformanceConfig implements Configurable
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Vendor(R) ExampleProduct(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	public static final String SUBSECTION = "Performance";
	/**
	 * Key of the lingering-time property within the Performance subsection.
	 */
	public static final String
    	PROP_THREADPOOL_LINGERING_TIME = "ThreadPoolLingeringTime";


	/**
	 * Dummy upgrade method; does nothing.
 	*/
	public void upgradeConfig(CxVersion fromVersion, CxVersion toVersion)
						      throws CxUpgradeFailureException{}
}
