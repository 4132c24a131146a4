/*
 * Command-line probe that checks whether a named SNMP agent object can be bound over CORBA. main
 * reads the agent name from the -s flag and calls initOrb, which starts an ORB and binds to that
 * name. No method is invoked on the agent, so a successful bind alone counts as alive. The exit
 * status is 0 on success, and 1 with a message when binding throws a CORBA system exception or any
 * other runtime exception.
 */
import PrideTia.ISnmpAgent;
import PrideTia.ISnmpAgentHelper;

import com.inprise.vbroker.CORBA.ORB;

import java.util.Properties;

import org.omg.CORBA.SystemException;

public class IsSnmpAgentAlive {
	public static final String copyrights = "Licensed Material - Property of IBM "
			+ "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " + "(C) Copyright IBM Corp. 1997-2002 - "
			+ "All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication ordisclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";
	static ISnmpAgent snmpAgent;
	static String serverName;

	/**
	 * Define the command usage style
	 */
	private static void usage() {
		System.out.println(System.getProperty("line.separator") + "Usage: " + "IsSnmpAgentAlive " + "-s" + "SnmpAgent");
	}

	/**
	 * Check to see if the desired SNMP agent can be reached.
	 */
	public static void main(String[] args) {
		if (args.length < 1) {
			usage();
			System.exit(1);
		}

		for (int i = 0; i < args.length; i++) {
			// switch on the command flag
			if (args[i].charAt(0) == ((int) '-')) {
				// Any flag other than -s, and any argument without a leading dash, prints usage
				// and exits with status 1.
				switch (args[i].charAt(1)) {
				case ((int) 's'):
					serverName = args[i].substring(2);
					break;
				default:
					usage();
					System.exit(1);
				}
			} else {
				usage();
				System.exit(1);
			}
		}
		boolean connected = false;
		try {
			connected = initOrb(serverName);
		} catch (RuntimeException re) {
			connected = false;
		}
		if (connected == false) {
			System.out.println("Unable to connect to SNMP agent " + serverName);
			System.exit(1);
		}

		System.exit(0);
	}

	/**
	 * Initialise the ORB and connection.
	 */

	public static boolean initOrb(String server) {
		try {
			boolean bServerUp = false;
			String args[] = null;
			Properties prop = new Properties();
			prop.put("ORBbackCompat", "true");
			prop.put("ORBsendBind", "true");
			ORB orb = (ORB) org.omg.CORBA.ORB.init(args, prop);
			snmpAgent = ISnmpAgentHelper.bind(orb, server);

			// Reaching this line means bind returned without throwing, and that is the whole test.
			bServerUp = true;

			return bServerUp;
		} catch (SystemException sei) {
			return false;
		}
	}
}
