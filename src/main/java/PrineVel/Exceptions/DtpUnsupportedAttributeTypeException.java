/*
 * Reports an attribute type that cannot be handled; both constructors forward to
 * RunTimeEntityException, one with a CxExceptionObject and one with a bare message.
 */
package PrineVel.Exceptions;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxExceptionObject;

/**
 * Exception Thrown when an attribute type is not supported
 *
 */


public class DtpUnsupportedAttributeTypeException extends RunTimeEntityException
{
    /**
     * Licence notice constant; the shown code never reads it.
     */
    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

   /**
	* Constructor
    */
   public DtpUnsupportedAttributeTypeException(CxExceptionObject msg)
   {
      super(msg);
   }

   /**
    * Message-only form, for callers without an exception object.
    */
   public DtpUnsupportedAttributeTypeException(String message)
   {
      super(message);
   }
}
