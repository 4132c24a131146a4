package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/**
 * Thrown when a cross-reference map fails.
 */


public class CxXrefMapFailedException extends InterchangeExceptions
{

    /**
     * Checked by no method of this class; it is a public constant only, so changing its text
     * alters no behaviour here.
     */
    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	/*  
	 * Constructor: creates the exception from the given exception object.
	 * 
	 * @param    object
	 */
   public CxXrefMapFailedException(CxExceptionObject object)
   {
      // The object must not be null, because the base constructor calls getMsg on it to fill
      // errorMessage.
      super(object);
   }
}
