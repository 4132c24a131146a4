package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/*
 * Thrown for an illegal transition.
 */


public class IllegalTransitionException extends InterchangeExceptions
{

    /**
     * Public constant only; nothing in this class reads it.
     */
    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	
	/**
	 * Constructor: creates the exception from the given exception object.
	 * 
	 * @param    object
	 */
   public IllegalTransitionException(CxExceptionObject object)
   {
      super(object);
   }
}
