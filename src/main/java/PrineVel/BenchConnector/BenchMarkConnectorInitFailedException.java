/*
 * Signals that benchmark connector setup failed; BenchMarkConnector.init catches it, logs its
 * message and returns -1.
 */
package PrineVel.BenchConnector;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class BenchMarkConnectorInitFailedException extends InterchangeExceptions
{
	public static final String copyrights =
		"Licensed Material - Property of IBM " +
		"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
		"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or" +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public BenchMarkConnectorInitFailedException()
	{
		super();
	}

	public BenchMarkConnectorInitFailedException(String msg)
	{
		super(msg);
	}

	/**
	 * Wraps a ready-made message object; the connector code in this document creates it only from
	 * a String.
	 */
	public BenchMarkConnectorInitFailedException(CxExceptionObject exob)
	{
		super(exob);
	}
}
