import PrideTia.IGateway;
import PrideTia.IGatewayHelper;
import PrideTia.IGatewayOperations;

import com.inprise.vbroker.CORBA.ORB;

import java.util.Properties;

import org.omg.CORBA.NO_IMPLEMENT;

public class StopWebgateway {
	public static final String copyrights = "Licensed Material - Property of IBM " + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " + "(C) Copyright IBM Corp. 1997-2002 - " + "All Rights Reserved. US Government Users Restricted Rights - " + "Use, duplication ordisclosure restricted by GSA ADP Schedule " + "Contract with IBM Corp.";
	static IGateway gateway;
	static String gatewayName;

	/**
	 * Define the command usage style
	 */
	private static void usage() {
		System.out.println(System.getProperty("line.separator") + "Usage: " + "StopWebgateway " + "-s" + "gatewayName ");
	}

	/**
	 * Connect to the desired web gateway and shut it down.
	 */
	public static void main(String[] args) {
		if (args.length < 1) {
			usage();
			System.exit(1);
		}

		// Unknown flags print usage, but arguments that do not start with '-' are skipped without
		// a message.
		for (int i = 0; i < args.length; i++) {
			// switch on the command flag
			if (args[i].charAt(0) == ((int) '-')) {
				switch (args[i].charAt(1)) {
				case ((int) 's'):
					gatewayName = args[i].substring(2);
					break;
				default:
					usage();
					System.exit(1);
				}
			}
		}
		boolean connected = false;
		int n = 0;
		// Wait until the connection to the gateway is established or up to three
		// attempts failed.
		if (gateway == null) {
			// Up to three attempts with no delay. An exception from the bind or from
			// IshutdownImmediate counts as a failed attempt.
			while ((connected == false) && (n < 3)) {
				try {
					n++;
					connected = initOrb(gatewayName);
					if (connected == true) {
						System.out.println("Shutting down the running webgateway: " + gatewayName);
						gateway.IshutdownImmediate();
					}
				} catch (Exception e) {
					connected = false;
				}
			}
		} else {
			try {
				System.out.println("Shutting down the running Webgateway: " + gatewayName);
				gateway.IshutdownImmediate();
			} catch (NO_IMPLEMENT icse) {
			}
		}
		// The exit status is 0 whether or not the gateway was reached or stopped.
		System.exit(0);
	}

	/**
	 * Initialise the ORB and connection to the gateway named by gatewayName.
	 */

	public static boolean initOrb(String name) {
		try {
			boolean bServerUp = false;
			String args[] = null;
			Properties prop = new Properties();
			prop.put("ORBbackCompat", "true");
			prop.put("ORBsendBind", "true");
			ORB orb = (ORB) org.omg.CORBA.ORB.init(args, prop);
			// Only NO_IMPLEMENT becomes false here. Other runtime exceptions reach main's catch
			// and use up a retry attempt.
			gateway = IGatewayHelper.bind(orb, gatewayName);
			System.out.println("Gateway Bind Succeeded");

			bServerUp = true;

			return bServerUp;
		} catch (NO_IMPLEMENT icse) {
			return false;
		}
	}
}
