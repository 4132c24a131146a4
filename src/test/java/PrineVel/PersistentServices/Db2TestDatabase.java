package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.CxMsgFormat;
import PrineVel.Tracing.Trace;

import Server.Engine;
import Server.InterchangeServerMain;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/**
 * Test support: the server's three session pools (0 WIP, 1 transactions, 2 repository) on one
 * db2-branch database, the HSQLDB stand-in driver in a temporary directory, behind an Engine
 * built as the server builds it.
 */
public class Db2TestDatabase
{
	private static boolean started;

	public static synchronized void start() throws Exception
	{
		if (started)
			return;
		File dir = Files.createTempDirectory("db2test").toFile();
		System.setProperty("stub.db2.dir", dir.getPath());
		String pool = "DATA_SOURCE_NAME = jdbc:db2:testdb\nUSER_NAME = cwtest\nPASSWORD = cwtest\n";
		File config = new File(dir, "test.cfg");
		Files.writeString(config.toPath(), "[CONFIGURATION_FILE]\nVersion = " + CxContext.INFRASTRUCTURE_VERSION
			+ "\n[DB_CONNECTIVITY]\nDBMS = db2\nDRIVER = COM.ibm.db2.jdbc.app.DB2Driver\n"
			+ "[EVENT_MANAGEMENT]\n" + pool + "[TRANSACTIONS]\n" + pool + "[REPOSITORY]\n" + pool);

		if (CxContext.msgs == null)
			CxContext.msgs = new CxMsgFormat("no-such-message-file.txt", "", null);
		if (CxContext.log == null)
			CxContext.log = new CxLogging();
		CxContext.setGlobalConfig(config.getPath());
		if (CxContext.trace == null)
			CxContext.trace = new Trace(false);
		CxContext.initAllJDBCDrivers();
		// as the server's boot: the server name, then the engine, which makes the session pools,
		// the repository and the temporary-entity schema
		set(InterchangeServerMain.class, null, "serverName", "TestServer");
		CxContext.initGlobalDomainStateManager();
		new Engine("TestServer", false);
		started = true;
	}

	private static void set(Class type, Object target, String name, Object value) throws Exception
	{
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		f.set(target, value);
	}
}
