/*
 * Checked exception for an event sequencing error; its sole constructor forwards a
 * CxExceptionObject, which getFormattedMessage later asks for formatted text.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/*
 * Thrown when an event sequencing error occurs
 */


public class EventSequencingException extends InterchangeExceptions
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	
	/*
	 * Creates a new EventSequencingException
     */
   public EventSequencingException(CxExceptionObject object)
   {
      // Never pass null here, because the parent dereferences the object at once.
      super(object);
   }
}
