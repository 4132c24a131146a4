package PrineVel.PersistentServices;

import PrineVel.CxContext;

import Server.InterchangeServerMain;

import java.io.File;
import java.nio.file.Files;

/**
 * Test support: the server's three session pools (0 WIP, 1 transactions, 2 repository) on one
 * db2-branch database, the HSQLDB stand-in driver in a temporary directory, behind an Engine
 * built as the server builds it.
 */
public class Db2TestDatabase
{
	/**
	 * start is static and synchronized, so the server boots once per JVM however many test classes
	 * call it.
	 */
	private static boolean started;

	public static synchronized void start() throws Exception
	{
		if (started)
			return;
		File dir = Files.createTempDirectory("db2test").toFile();
		// The property is set before the boot, which uses it.
		System.setProperty("stub.db2.dir", dir.getPath());
		// The same pool settings serve all three sections: WIP, transactions and repository.
		String pool = "DATA_SOURCE_NAME = jdbc:db2:testdb\nUSER_NAME = cwtest\nPASSWORD = cwtest\n";
		File config = new File(dir, "test.cfg");
		Files.writeString(config.toPath(), "[CONFIGURATION_FILE]\nVersion = " + CxContext.INFRASTRUCTURE_VERSION
			+ "\n[DB_CONNECTIVITY]\nDBMS = db2\nDRIVER = COM.ibm.db2.jdbc.app.DB2Driver\n"
			+ "[LOGGING]\nLOG_FILE = STDOUT\n[TRACING]\nTRACE_FILE = STDOUT\n[EVENT_MANAGEMENT]\n" + pool + "[TRANSACTIONS]\n" + pool + "[REPOSITORY]\n" + pool);

		// booted as the server boots: the engine makes the session pools, the repository and the
		// temporary-entity schema
		InterchangeServerMain.boot(new String[] { "-sTestServer", "-c" + config.getPath() });
		// This is set only after a boot that returned normally, so a failed boot is tried again on
		// the next call.
		started = true;
	}
}
