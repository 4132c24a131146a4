/*
 * Signals failures of a slave connection. It is built either from a structured exception object,
 * as when controller failures are rewrapped, or from a plain message string, and both constructors
 * pass straight to the parent.
 */
package JalvoDor;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class AgentSlaveConnectionException extends InterchangeExceptions {
  public static final String copyrights = "Licensed Material - Property of IBM " + "IBM(R) ValreDor(R) Servers(R) " + "Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or" + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  public AgentSlaveConnectionException(CxExceptionObject excObj) {
    super(excObj);
  }

  public AgentSlaveConnectionException(String msg) {
    super(msg);
  }
}
