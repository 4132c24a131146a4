package PrineVel.Messaging.IIOP;

import JalvoDor.Agent;
import JalvoDor.ConnectorInterface;

import PrideTia.IConnAgentApplicationSessionPOA;
import PrideTia.ICxServerError;

/**
 * CORBA servant that forwards application session commands to the agent's
 * application connector.
 */

public class IdlConnAgentApplicationSession extends IConnAgentApplicationSessionPOA
{

    public static final String copyrights = "Licensed Material - Property of Acme "+
                                            "Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. "+
                                            "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government "+
                                            "Users Restricted Rights - Use, duplication or"+
                                            "disclosure restricted by GSA ADP Schedule Contract"+
                                            " with Acme Corp.";


    private ConnectorInterface conn;
 
	  /**
	   * The connector is captured once; later changes to the agent's connector are not seen.
	   */
	  IdlConnAgentApplicationSession(Agent agent)
	  {
        this.conn = agent.getAppConnector();
 	  }

    // This method sends a command to the application.
    // It does not return a value.
    public void IsendCommand(String commandString) throws ICxServerError
    {
        try {
            // The servant itself is passed as the session handle the connector uses.
            conn.sendCommand(this, commandString);
        }
        catch (java.lang.Exception e) {
             // Every failure, checked or runtime, becomes ICxServerError with code 0 and only its
             // message.
             throw new ICxServerError(e.getMessage(), 0);
            
        }
    }

    // This method receives a command result from the application. The blocking
    // parameter is passed on to the connector.
    public String IrecvCommandResult(boolean blocking) throws ICxServerError
    {
        try {
            // When blocking is true this call may hold the CORBA request thread until a result
            // arrives.
            return conn.recvCommandResult(this, blocking);
        }
        catch (java.lang.Exception e) {
             throw new ICxServerError(e.getMessage(), 0);
            
        }
    }

    // Executes a command on the application and returns its result.
    public String IexecuteCommand(String commandString) throws ICxServerError
    {
        try {
            return conn.executeCommand(this, commandString);
        }
        catch (java.lang.Exception e) {
             throw new ICxServerError(e.getMessage(), 0);
            
        }
    }
}
