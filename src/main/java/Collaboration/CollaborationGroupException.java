package Collaboration;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * Indicates that a group of collaborations could not be run according to 
 * specified restrictions.
 */
public class CollaborationGroupException extends InterchangeExceptions 
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Vendor(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	/**
	 * Constructor.
	 * 
	 * @param	cxEx	The CxExceptionObject that contains the exception and its msg.
	 */
	public CollaborationGroupException(CxExceptionObject cxEx)
	{
		// The message and severity come from the prepared exception object.
		super(cxEx);
	}

	/**
	 * Constructor.  Throws the detailMessage as an InterchangeException.
	 * 
	 * @param	detailMessage	The string explaining the exception.
	 */
	public CollaborationGroupException(String detailMessage)
	{
		// For callers that have only plain text and no message-catalog entry.
		super(detailMessage);
	}
}
