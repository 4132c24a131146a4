/*
 * CORBA servant that passes command traffic to the test collaboration of a BusObjManager. Each
 * method passes this servant as the first argument to the matching collaboration call and turns
 * any exception into ICxServerError with code 0.
 */
package Connector;

import PrideTia.IConnControllerApplicationSessionPOA;
import PrideTia.ICxServerError;

public class IdlConnControllerApplicationSession extends IConnControllerApplicationSessionPOA
{
   public static final String copyrights =
      "Licensed Material - Property of Acme " + 
      "Acme(R) Nexus(R) Servers(R) Version 4.1, 5724-C10. " + 
      "(C) Copyright Acme Ltd. 1997-2002 - All Rights Reserved. " + 
      "US Government Users Restricted Rights - Use, duplication or" + 
      "disclosure restricted by GSA ADP Schedule Contract with Acme " + 
      "Ltd.";

	private TestCollabInterface collab;
	
	
	/**
	 * Constructor
	 */
	IdlConnControllerApplicationSession(BusObjManager businessObjectManager)
	{
		collab = businessObjectManager.getTestCollab();
	}
	
    public void IsendCommand(String command) throws ICxServerError
    {
    	try
    	{
    		collab.sendCommand(this, command);
    	}
		catch (Exception e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
    }

    /**
     * The wait flag is passed unchanged to recvCommandResult, and whatever string it gives back,
     * null included, is returned.
     */
    public String  IrecvCommandResult(boolean wait) throws ICxServerError
    {
    	String str = null;
		try
    	{
    		str = collab.recvCommandResult(this, wait);
    	}
		catch (Exception e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
		return str;
    }

    /**
     * Sends a command and returns the collaboration's result string in one call, while
     * IsendCommand returns nothing.
     */
    public String  IexecuteCommand(String command) throws ICxServerError
    {
    	String str = null;
		try
    	{
    		str = collab.executeCommand(this, command);
    	}
		catch (Exception e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
		return str;
	}
	
}
