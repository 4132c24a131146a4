/*
 * Reports failures of the agent request dispatcher, such as a pool that cannot get its minimum
 * resource or a coordinator error during a group operation. Each constructor passes its argument
 * straight to the interchange exception base, either as a generated message object or as plain
 * detail text.
 */
package JalvoDor;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class AgentRequestDispatcherException 
  extends InterchangeExceptions
{
  public static final String copyrights = 
    "Licensed Material - Property of Example Vendor " +
    "Example Vendor(R) Sample(R) Servers(R) Version 4.1, 5724-C10. " +
    "(C) Copyright Example Vendor 1997-2002 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or" +
    "disclosure restricted by GSA ADP Schedule Contract with Example Vendor." ;

  /***
   *** Constructor used when creating the exception
   ***/  

  public 
  AgentRequestDispatcherException(CxExceptionObject cxo)
  {
    super(cxo);
  }

  public
  AgentRequestDispatcherException (String detailedMsg)
  {
    super (detailedMsg);
  }
}
