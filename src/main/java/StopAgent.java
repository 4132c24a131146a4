/*
 * Command-line tool that binds to a connector agent over CORBA and asks it to shut down at once.
 * main reads the server name from -s and the agent name from -a, then calls getAgent up to three
 * times. Each call starts a fresh ORB and binds to the object whose name joins the server name,
 * the agent name and the suffix Agent. As soon as a bind succeeds, IshutdownImmediate is invoked.
 * The process exits with status 0 whether or not a shutdown was ever sent.
 */
import PrideTia.IConnAgent;
import PrideTia.IConnAgentHelper;
import PrideTia.IConnAgentOperations;
import PrideTia.IReposSession;

import com.inprise.vbroker.CORBA.ORB;

import java.util.Properties;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public class StopAgent {
	public static final String copyrights = "Licensed Material - Property of IBM "
			+ "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " + "(C) Copyright IBM Corp. 1997-2002 - "
			+ "All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication ordisclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";
	static IConnAgent ieAgent;
	static IReposSession reposSession;
	static String serverName;
	static String agentName;

	/**
	 * Define the command usage style
	 */
	private static void usage() {
		System.out.println(System.getProperty("line.separator") + "Usage: " + "StopAgent " + "-a" + "agentName " + "-s" + "serverName");
	}

	/**
	 * Connect to the desired agent and shut it down.
	 */
	public static void main(String[] args) {
		if (args.length < 1) {
			usage();
			System.exit(1);
		}

		// Arguments without a leading dash are skipped silently here, while an unknown flag still
		// prints usage and exits with status 1.
		for (int i = 0; i < args.length; i++) {
			// switch on the command flag
			if (args[i].charAt(0) == ((int) '-')) {
				switch (args[i].charAt(1)) {
				case ((int) 's'):
					serverName = args[i].substring(2);
					break;
				case ((int) 'a'):
					agentName = args[i].substring(2);
					break;
				default:
					usage();
					System.exit(1);
				}
			}
		}
		boolean connected = false;
		int n = 0;
		// Wait until the connection to the agent is established or up to three
		// attempts failed.
		if (ieAgent == null) {
			while ((connected == false) && (n < 3)) {
				try {
					n++;
					connected = getAgent();
					if (connected == true) {
						System.out.println("Shutting down the running agent :" + agentName);
						ieAgent.IshutdownImmediate();
					}
				} catch (Exception e) {
					connected = false;
				}
			}
		} else {
			try {
				System.out.println("Shutting down the running agent :" + agentName);
				ieAgent.IshutdownImmediate();
			} catch (NO_IMPLEMENT noi) {
			} catch (TRANSIENT tee) {
			}
		}

		System.exit(0);
	}

	/**
	 * Initialise the ORB and connection.
	 */

	static boolean getAgent() {
		boolean connected = false;
		String args[] = null;
		try {
			Properties prop = new Properties();

			prop.put("vbroker.orb.enableNullString", "true");
			prop.put("ORBsendBind", "true");
			ORB orb = (ORB) org.omg.CORBA.ORB.init(args, prop);
			// With -sSrv and -aOrders the bound name is SrvOrdersAgent.
			ieAgent = IConnAgentHelper.bind(orb, serverName + agentName + "Agent");
			connected = true;
			System.out.println("Connected to Agent " + agentName);
		} catch (SystemException sei) {
			System.out.println(sei.toString());
			System.out.println("No response from agent " + serverName + agentName + ". It is probably not running yet.");
		}
		return connected;
	}
}
