/*
 * Checked exception for a metadata object that already exists; it can only be built from a
 * CxExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class DuplicateMetaDataObjectException extends InterchangeExceptions
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	/*
	 * Constructor 
	 * 
	 * @param  msg   The exception object
	 */
   public DuplicateMetaDataObjectException(CxExceptionObject msg)
   {
      // InterchangeExceptions stores the object and copies its getMsg() text into errorMessage,
      // but getMessage later reads the object again rather than that copy.
      super(msg);
   }
}
