/*
 * Runs the repository tools DropRepos and ZalbeNia.MercatorSearch in child JVMs against a
 * throwaway database directory, then checks their output and exit codes. sql() seeds or queries
 * that directory in this JVM through the db2 driver, located by stub.db2.dir. run() gives the
 * child the same directory, so both work on the same files. The sample config under config/
 * supplies the tools' settings.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Server.ChildProcesses;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RepositoryToolsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Made absolute once, from the working directory at class load.
	 */
	private static final String CONFIG = new File("config/InterchangeSystem.cfg").getAbsolutePath();

	/** DropRepos -c<sample config> -f drops the repository's tables and sequences and leaves the rest. */
	@Test
	public void dropsTheRepositoryTablesAndSequences() throws Exception
	{
		File db = tmp.newFolder("db");
		// Seeds repository objects and a sequence, plus CxTransBlobs, which the tool must leave in
		// place.
		sql(db, "create table CxReposVersions(name varchar(80)not null, version varchar(30) not null)",
			"create unique index VersionsIndex on CxReposVersions(name) cluster allow reverse scans",
			"insert into CxReposVersions values ('CxReposVersions', '4.1.1')",
			"create sequence SeqCxReposTest",
			"create table CxTransBlobs (id bigint not null, content blob(1G))");

		String out = run(db, "DropRepos", "-c" + CONFIG, "-f");

		// run appends " <exit code>", so the text after the last space is the code.
		assertEquals(out, "0", out.substring(out.lastIndexOf(' ') + 1));
		assertEquals("CXTRANSBLOBS", sql(db, "select TABLE_NAME from INFORMATION_SCHEMA.TABLES where TABLE_SCHEMA = 'REPOS'"));
		// An empty string means the query returned no rows.
		assertEquals("", sql(db, "select SEQNAME from syscat.sequences where SEQNAME like 'SEQCXREPOS%'"));
	}

	/** A configuration file that cannot be read is reported, not a NullPointerException. */
	@Test
	public void reportsAnUnreadableConfiguration() throws Exception
	{
		// The database folder exists, but the config file it names does not.
		String out = run(tmp.newFolder("db"), "DropRepos", "-c" + new File(tmp.getRoot(), "missing.cfg"), "-f");

		assertTrue(out, out.contains("Error occurred while trying read configuration information"));
		assertFalse(out, out.contains("NullPointerException"));
		assertFalse(out, out.endsWith(" 0"));
	}

	/** MercatorSearch <home> lists the repository's Mercator maps to <home>/MercatorResults.txt; the exit code counts them. */
	@Test
	public void listsTheMercatorMaps() throws Exception
	{
		File home = tmp.newFolder("home");
		// MercatorSearch receives only home, so the config is copied there.
		Files.copy(new File(CONFIG).toPath(), new File(home, "InterchangeSystem.cfg").toPath());
		String columns = "mapName, pathToMercMap, status, sourceBusObj, destBusObj, consumeFailSupported, isConfigured";
		// Two rows: CxBaseMapInfo with no path and status 0, and Order_To_SAP with status 1. Only
		// Order_To_SAP should be listed, giving an exit code of 1.
		sql(home, "create table CxReposMercMapInfo (mapName varchar(80)not null, pathToMercMap varchar(80), status integer, "
			+ "auditOpt varchar(30) , srcOverride varchar(30) , destOverride varchar(30) , outputOpt varchar(30) , "
			+ "inputOpt varchar(30) , traceOpt varchar(30) , ODBCDataSource varchar(30) , ODBCUserName varchar(30) , "
			+ "ODBCPassword varchar(30) , sourceBusObj varchar(80) , destBusObj varchar(80) , "
			+ "consumeFailSupported varchar(6), isConfigured varchar(6) not null)",
			"insert into CxReposMercMapInfo (" + columns + ") values ('CxBaseMapInfo', null, 0, null, null, null, 'true')",
			"insert into CxReposMercMapInfo (" + columns + ") values ('Order_To_SAP', 'maps/order.mmc', 1, 'Order', 'SAP_Order', 'false', 'true')");

		String out = run(home, "ZalbeNia.MercatorSearch", home.getPath());

		assertEquals(out, "1", out.substring(out.lastIndexOf(' ') + 1));
		String results = Files.readString(new File(home, "MercatorResults.txt").toPath());
		// Padded columns: "Order_To_SAP" (12 characters) plus 28 spaces makes a width of 40, and
		// "Order" (5) plus 15 spaces makes 20.
		assertTrue(results, results.contains("Order_To_SAP" + " ".repeat(28) + "Order" + " ".repeat(15) + "SAP_Order"));
		assertFalse(results, results.contains("CxBaseMapInfo"));
	}

	// Runs the statements on the sample config's repository in db (through the db2 driver the tools load),
	// closes the database and returns the first column of the last query's rows, joined by spaces.
	static String sql(File db, String... statements) throws Exception
	{
		// The previous value is restored in finally so this JVM's other users of the property keep
		// it.
		String saved = System.getProperty("stub.db2.dir");
		System.setProperty("stub.db2.dir", db.getPath());
		Properties login = new Properties();
		login.setProperty("user", "repos");
		login.setProperty("password", "repos");
		StringBuilder rows = new StringBuilder();
		try (Connection c = new COM.ibm.db2.jdbc.app.DB2Driver().connect("jdbc:db2:REPOS", login);
			Statement s = c.createStatement())
		{
			// execute returns true only for statements with a result set. Each such set's first
			// column is appended, separated by single spaces and with none before the first.
			for (String statement : statements)
				if (s.execute(statement))
					for (ResultSet rs = s.getResultSet(); rs.next(); )
						rows.append(rows.length() == 0 ? "" : " ").append(rs.getString(1));
			// SHUTDOWN closes the database files so a child JVM can open them afterwards.
			s.execute("SHUTDOWN");
		}
		finally
		{
			if (saved == null)
				System.clearProperty("stub.db2.dir");
			else
				System.setProperty("stub.db2.dir", saved);
		}
		return rows.toString();
	}

	// Runs a tool's main in a child JVM on the database in db; returns its output followed by " <exit code>".
	static String run(File db, String... command) throws Exception
	{
		// user.home also points at db, so the tool's home-relative files land there.
		List<String> line = ChildProcesses.java("-Dstub.db2.dir=" + db, "-Duser.home=" + db);
		line.addAll(Arrays.asList(command));
		Process p = new ProcessBuilder(line).redirectErrorStream(true).start();
		// All output is read before waitFor, so the child never blocks on a full pipe; waitFor
		// then has no timeout.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return out + " " + p.waitFor();
	}
}
