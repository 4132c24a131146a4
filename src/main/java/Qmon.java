// A class that displays qdepths on the serverConsole.
public class Qmon
{
	public static final String copyrights = "Licensed Material - Property of IBM "+
		"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
		"(C) Copyright IBM Corp. 1997-2002 - "+
		"All Rights Reserved. US Government Users Restricted Rights - "+
		"Use, duplication ordisclosure restricted by GSA ADP Schedule "+
		"Contract with IBM Corp.";
	/////////////////////////////////////////////////
	// Instance variables
	/////////////////////////////////////////////////
	private String serverName;
	/**
	 * Used when no -p flag is given; it is the literal text, not a Java null.
	 */
	private String passWord = "null";
	private ICServer aServer;
	private String qManager;
	private String qHost;
	/////////////////////////////////////////////////
	// Methods
	/////////////////////////////////////////////////
	public static void main (String args[])
	{
		if (args.length<1)
		{
			usage();
			System.exit (1);
		}

		int i = 0;
		// Flags are written straight into this instance's private fields, which main can reach
		// because it is declared in the same class.
		Qmon aMon = new Qmon();
		for (i = 0; i<args.length; i++)
		{
			// switch on the command flag
			if (args[i].charAt (0) == ((int)'-'))
			{
				switch(args[i].charAt(1))
				{
				case (int)'s':
					// Each value is the text after its two-character prefix, so -qQM1 sets
					// qManager to QM1.
					aMon.serverName = new String(args[i].substring(2));
					break;
				case (int)'p':
					aMon.passWord = new String(args[i].substring(2));
					break;
				case (int)'q':
					aMon.qManager = new String(args[i].substring(2));
					break;
				case (int)'h':
					aMon.qHost = new String(args[i].substring(2));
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

		// serverName, qManager and qHost stay null when their flags are omitted, and are passed to
		// ICServer that way.
		aMon.aServer = new ICServer(aMon.serverName, aMon.passWord,
									aMon.qManager, aMon.qHost);

		// A failed connection ends the process with status -1 before any queue work starts.
		if (!(aMon.aServer.connectToInterchange()))
		{
			System.out.println(" Failed to Connect to the Server ");
			System.exit(-1);
		}

		// The run flag is set first, then all queues are fetched, and only then is the runner
		// started; main returns right after that start call.
		aMon.aServer.setRunFlag(true);

		aMon.aServer.getAllQueues();

		aMon.aServer.getRunner().start();
	}

	public static void usage()
	{
		System.out.println("\nUsage: Qmon "+
						   "[-s" + "serverName] "+
						   "[-p" + "password] "+
						   "[-q" + "qmanagerName] " +
						   "[-h" + "qManagerHostname]");
	}
}
