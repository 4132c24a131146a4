/*
 * Interchange exception for illegal subscriptions that passes its CxExceptionObject to the base
 * class.
 */
package Connector;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class IllegalSubscriptionException extends InterchangeExceptions
{
   public static final String copyrights =
      "Licensed Material - Property of Acme " + 
      "Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " + 
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " + 
      "US Government Users Restricted Rights - Use, duplication or" + 
      "disclosure restricted by GSA ADP Schedule Contract with Acme " + 
      "Ltd.";


	public IllegalSubscriptionException(CxExceptionObject eo) 
	{
		super(eo);
	}

}
