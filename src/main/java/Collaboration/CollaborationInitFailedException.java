package Collaboration;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * The CollaborationInitFailedException exception class represents an error that occurred 
 * during the initialization of a collaboration.
 */

public class CollaborationInitFailedException extends InterchangeExceptions 
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Vendor(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	/**
	 * Creates a CollaborationInitFailedException object.
	 */
	public CollaborationInitFailedException(CxExceptionObject cxEx)
	{
		// Keeps the catalog message object unchanged.
		super(cxEx);
	}

	/**
	 * Creates a CollaborationInitFailedException object.
	 * @param msg  A String indicating the reason for the error.
	 */
	public CollaborationInitFailedException(String msg)
	{
		super(msg);
	}
}
