package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/**
 * Thrown for an illegal locale.
 */


public class IllegalLocaleException extends InterchangeExceptions
{

    /**
     * Public constant only; nothing in this class reads it.
     */
    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
	/**
	 * Constructor: creates the exception from the given exception object.
	 * @param	obj	The message object which denotes the cause of this exception
	 */
   public IllegalLocaleException(CxExceptionObject obj)
   {
      super(obj);
   }

   /**
    * Constructor: creates the exception without an exception object.
    */
	public IllegalLocaleException()
	{
	}

}
