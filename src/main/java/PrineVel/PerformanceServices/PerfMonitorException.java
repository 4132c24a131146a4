package PrineVel.PerformanceServices;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * The exception is thrown when there are performance monitor
 * exception occurred in Interchange System.
 */

public class PerfMonitorException
	extends InterchangeExceptions
{
	/**
	 * Callers in this package build the message object with CxContext.msgs.generateMsg, as
	 * deserialise does with message 88.
	 */
	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Vendor(R) ExampleProduct(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

        /**
         * Constructs a <code>PerfMonitorException</code> with the given
         * exception object.
         *
         * @param obj	exception object
        */
	public PerfMonitorException(CxExceptionObject obj)
	{
		super(obj);
	}
}
