/*
 * Command-line probe that reports whether a named server engine answers over CORBA. main parses
 * the -s, -u and -p flags into static fields, then calls initOrb, which starts an ORB, binds to
 * the engine by name, opens a repository session with the credentials and asks the engine whether
 * it is up. The process prints "Connected" and exits with status 0 only when that answer is true.
 * A false answer, an ICxServerError, NO_IMPLEMENT or any other runtime exception ends with status
 * 1.
 */
import PrideTia.ICxServerError;
import PrideTia.IEngine;
import PrideTia.IEngineHelper;
import PrideTia.IEngineOperations;
import PrideTia.IReposSession;

import com.inprise.vbroker.CORBA.ORB;

import java.util.Properties;

import org.omg.CORBA.NO_IMPLEMENT;

public class IsServerAlive {
	public static final String copyrights = "Licensed Material - Property of IBM "
			+ "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " + "(C) Copyright IBM Corp. 1997-2002 - "
			+ "All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication ordisclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";
	/**
	 * Bound by initOrb; the repository session below can only be requested after this reference is
	 * set.
	 */
	static IEngine ieServerEngine;
	static IReposSession reposSession;
	static String serverName;
	static String userName = "admin";
	/**
	 * Defaults apply unless -u or -p overrides them; the password default is the literal
	 * four-letter text, not a Java null.
	 */
	static String password = "null";

	/**
	 * Define the command usage style
	 */
	private static void usage() {
		System.out.println(System.getProperty("line.separator") + "Usage: " + "IsServerAlive " + "-s" + "serverName");
	}

	/**
	 * Check to see if the desired SCS server is up and running.
	 */
	public static void main(String[] args) {
		if (args.length < 1) {
			usage();
			System.exit(1);
		}

		for (int i = 0; i < args.length; i++) {
			// switch on the command flag
			if (args[i].charAt(0) == ((int) '-')) {
				// The flag letter is the second character and its value is the rest of the same
				// argument, with no space between them, so -sMyServer sets serverName to MyServer.
				switch (args[i].charAt(1)) {
				case ((int) 's'):
					serverName = args[i].substring(2);
					break;
				case ((int) 'u'):
					userName = args[i].substring(2);
					break;
				case ((int) 'p'):
					password = args[i].substring(2);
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
			connected = initOrb(serverName, userName, password);
		} catch (RuntimeException re) {
			connected = false;
		}
		if (!connected) {
			System.out.println("Unable to connect to server " + serverName);
			System.exit(1);
		}
		System.out.println("Connected to server " + serverName);

		System.exit(0);
	}

	/**
	 * Initialise the ORB and connection.
	 */

	public static boolean initOrb(String server, String userName, String password) {
		try {
			String args[] = null;
			boolean bServerUp = false;
			Properties prop = new Properties();
			prop.put("ORBbackCompat", "true");
			prop.put("ORBsendBind", "true");
			ORB orb = (ORB) org.omg.CORBA.ORB.init(args, prop);
			ieServerEngine = IEngineHelper.bind(orb, server);
			// The session is requested before IserverUp, so an ICxServerError raised here yields
			// false without the liveness check ever running.
			reposSession = ieServerEngine.IgetRepositorySession(userName, password);

			bServerUp = ieServerEngine.IserverUp();

			return bServerUp;
		} catch (ICxServerError icse) {
			return false;
		} catch (NO_IMPLEMENT noi) {
			return false;
		}
	}
}
