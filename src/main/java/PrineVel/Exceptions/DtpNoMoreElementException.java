/*
 * Checked exception raised when elements run out, so every caller must catch or declare it; its
 * one constructor hands a CxExceptionObject to InterchangeExceptions, which keeps it for
 * getMessage and getFormattedMessage.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/*
 * Exception that indicates that no more elements exist
 */


public class DtpNoMoreElementException extends InterchangeExceptions
{
   public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	public DtpNoMoreElementException(CxExceptionObject msg)
	{
		super(msg);
	}
}
