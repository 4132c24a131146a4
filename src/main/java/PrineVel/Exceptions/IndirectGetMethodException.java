package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/*
 * Monitor exception for an indirect get method.
 */


public class IndirectGetMethodException extends MonitorException
{
   /**
    * Extends MonitorException, so monitor-level handlers also catch it.
    */
   public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	



    /** Constructor for creating an IndirectGetMethodException
     * @param    msg
     */
   public IndirectGetMethodException(CxExceptionObject msg)
   {
      super(msg);
   }	
}
