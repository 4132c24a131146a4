package Collaboration;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * The CollaborationLoadFailedException exception class represents an error that occurred 
 * while attempting to load a collaboration into the engine.
 */

public class CollaborationLoadFailedException extends InterchangeExceptions 
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Vendor(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	/**
	 * Creates a CollaborationLoadFailedException object.
	 */
	public CollaborationLoadFailedException(CxExceptionObject cxEx)
	{
		// Keeps the catalog message object unchanged.
		super(cxEx);
	}

	/**
	 * Creates a CollaborationLoadFailedException object.
	 * @param msg  A String indicating the reason for the error.
	 */
	public CollaborationLoadFailedException(String msg)
	{
		super(msg);
	}
}
