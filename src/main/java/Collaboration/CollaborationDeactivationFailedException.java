/*
 * Exception for a failed collaboration deactivation, passing either a message object or plain text
 * to its base exception type.
 */
package Collaboration;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class CollaborationDeactivationFailedException extends InterchangeExceptions
{
	public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp." ;

	public CollaborationDeactivationFailedException(CxExceptionObject cxeo)
	{
		super(cxeo) ;
	}

	public CollaborationDeactivationFailedException(String mess)
	{
		super(mess) ;
	}
}
