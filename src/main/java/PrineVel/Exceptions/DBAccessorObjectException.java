/*
 * Checked exception for a database accessor object; construction goes through
 * InterchangeExceptions, which keeps the CxExceptionObject and copies its message text.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class DBAccessorObjectException extends InterchangeExceptions
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	/**
	 * Constructor: creates the exception from the given exception object.
	 * 
	 * @param    object
	 */
   public DBAccessorObjectException(CxExceptionObject object)
   {
      // Passing null fails here, because the parent constructor calls getMsg on the object at
      // once.
      super(object);
   }
}
