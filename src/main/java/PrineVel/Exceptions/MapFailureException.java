/*
 * Exception for a message that a map cannot handle; its plain-message constructor and its
 * CxExceptionObject constructor both delegate to RunTimeEntityException.
 */
package PrineVel.Exceptions;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxExceptionObject;

/**
 * 
 * If a message is not mappable by a given Map this gets thrown
 */


public class MapFailureException extends RunTimeEntityException
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

    public MapFailureException(String Message)
   {
      super(Message);
   }

   public MapFailureException(CxExceptionObject msg)
    {
      // This form adds the fixed label MapException as the first argument, the same label that
      // MapNotFoundException passes.
      super("MapException",msg);
    }
}
