package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class FlowExecContextException extends InterchangeExceptions
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
	/**
	 * Constructor 
	 *
     * @param   errMsg		The error message associated with the exception
	 */
   public FlowExecContextException(String errMsg)
   {
      super(errMsg);
   }

   /**
	* Constructor 
	*
    * @param   obj		The encapsulated exception
	*/
   public FlowExecContextException(CxExceptionObject obj)
   {
      super(obj);
   }
}
