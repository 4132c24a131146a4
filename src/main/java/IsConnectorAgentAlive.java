/*
 * Checks from the command line whether a connector agent can be reached over CORBA. main reads -a
 * and -s, getAgent binds to the object named by server name, agent name and "Agent", and the
 * process exits with 0 when the bind returns and 1 when it throws or the arguments are bad. No
 * method is called on the bound agent, so success reflects only the bind.
 */
import PrideTia.IConnAgent;
import PrideTia.IConnAgentHelper;
import PrideTia.IReposSession;

import com.inprise.vbroker.CORBA.ORB;

import java.util.Properties;

import org.omg.CORBA.SystemException;

/**
* This class is used to determine if ConnectorAgent is alive or not
* Usage:
* IsConnectorAgentAlive -a<AgentName> -s<Server Name>
*
*    -a<AgentName>
*       Connector Agent Name
*
*    -s<Server Name>
*       Server name
*
*/
public class IsConnectorAgentAlive
{
  public final static String copyrights = "Licensed Material - Property of Acme Acme(R) Brightgate(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
  static IConnAgent ieAgent;
  static IReposSession reposSession;
  // connector information
  static String serverName, agentName;
 
  private static void usage()
  {
    System.out.println("" + System.getProperty("line.separator") +
       "Usage: IsConnectorAgentAlive -a" +
       "agentName -s" +
       "serverName");
  }

  public static void main(String[] args)
  {
    // check arguments
    if (args.length < 1)
    {
        // At least one argument is required; arguments without a leading '-' are skipped by the
        // loop below.
        usage();
        System.exit(1);
    }
 
    for (int i = 0; i < args.length; i++)
    { 
        if (args[i].charAt(0) == '-')
        {
            switch (args[i].charAt(1))
            {
            case 'a':
                agentName = args[i].substring(2);
                break;
                 
            case 's':
                serverName = args[i].substring(2);
                break;
                 
            default:
                usage();
                System.exit(1);
                break;
            }
        }
    }
        
    boolean gotAgent = false;
    try {
        gotAgent = getAgent();
    }
    catch (RuntimeException e) {

    }
    // A RuntimeException from getAgent is swallowed, leaving gotAgent false, so it is reported as
    // an unreachable agent with exit status 1.
    if( !gotAgent )
    {
      System.out.println("Unable to connect to Agent " + agentName);
      System.exit(1);
    }
    System.exit(0);
  }

  /**
   * Initialises an ORB with null arguments and the two properties, then binds by name, so -sSRV
   * -aABC looks up SRVABCAgent. A SystemException is printed and the method returns false.
   */
  static boolean getAgent() {
	boolean gotAgent = false;
    String[] args = null;
    try {
        Properties myProps = new Properties();
        myProps.put("ORBbackCompat", "true");
        myProps.put("ORBsendBind", "true");
        ORB myOrbHandle = (ORB) ORB.init(args, myProps);
        
        ieAgent = IConnAgentHelper.bind(myOrbHandle, serverName + agentName  + "Agent");
        gotAgent = true;
        System.out.println("Connected to Agent " + agentName);
    } catch (SystemException e) {
        System.out.println(e.toString());
        System.out.println("No response from agent "+ 
            serverName + agentName + ". It is probably not running yet." );
    }
    return gotAgent;
  }
}
