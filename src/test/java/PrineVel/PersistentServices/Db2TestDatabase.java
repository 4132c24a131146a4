package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.CxMsgFormat;
import PrineVel.EngineGlobals;
import PrineVel.SystemManagement.DomainMember;
import PrineVel.Tracing.Trace;

import Server.Engine;
import Server.InterchangeServerMain;
import Server.RegistryService;
import Server.RepositoryServices.ReposVersion;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/**
 * Test support: the server's three session pools (0 WIP, 1 transactions, 2 repository) on one
 * db2-branch database, the HSQLDB stand-in driver in a temporary directory, behind an Engine
 * that does nothing but hand out their sessions (the full boot is not run).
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
		// the connection cache puts its monitors on the server's domain member
		set(InterchangeServerMain.class, null, "serverName", "TestServer");
		if (CxContext.domainStateManager == null)
			CxContext.initGlobalDomainStateManager();
		CxContext.domainStateManager.addMember(new DomainMember("TestServer", CxContext.INFRASTRUCTURE_VERSION, 0));

		ConnectionCache cache = new ConnectionCache(false);
		cache.createPool(Engine.PERSISTENT_SESSIONS_WIPS, 0, "PrineVel.PersistentServices.TemporaryPersistentEntity");
		cache.createPool(Engine.PERSISTENT_SESSIONS_TRANSACTION, 1, "PrineVel.PersistentServices.TemporaryPersistentEntity");
		cache.createPool(Engine.PERSISTENT_SESSIONS_REPOSITORY, 2, "Server.RepositoryServices.RepositoryEntity");

		Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		Object unsafe = unsafeField.get(null);
		Engine engine = (Engine) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Engine.class);
		set(Engine.class, engine, "rdbmsConnections", cache);
		RegistryService registry = new RegistryService();
		registry.insert("TraceHandle", CxContext.trace, "Trace");
		set(Engine.class, engine, "engineObjRegistry", registry);
		EngineGlobals.setEngine(engine);

		// the version table every schema step writes to
		PersistentSession session = EngineGlobals.getPersistentSession(2, -1);
		new ReposVersion().createSchema(session);
		session.release();
		started = true;
	}

	private static void set(Class type, Object target, String name, Object value) throws Exception
	{
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		f.set(target, value);
	}
}
