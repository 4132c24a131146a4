/*
 * Checks that deleting a stored scenario removes its model file only when the blobs are removed as
 * well. A DB2 test database is started once, and the scenarios table is created if it is missing.
 * Each scenario of Collab1 is written as a row, and its empty model is saved under a user.home
 * that points at a per-test temporary folder.
 */
package Server.RepositoryServices;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.PersistentServices.Db2TestDatabase;
import PrineVel.PersistentServices.PersistentSession;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReposScenarioTest
{
	/**
	 * A per-test Rule, so each test's model files start in an empty folder.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void database() throws Exception
	{
		Db2TestDatabase.start();
		PersistentSession ps = EngineGlobals.getPersistentSession(2);
		if (!ps.existsTable(null, "CxReposScenarios"))
			new ReposScenario().createSchema(ps);
		ps.release();
	}

	/** A stored scenario of Collab1 whose model is saved under the user home. */
	private static ReposScenario stored(String name) throws Exception
	{
		ReposScenario s = new ReposScenario("Collab1", name, "Collaboration \"Collab1\"");
		s.setEntityVersion(new CxVersion(1, 0, 0));
		// The model is saved before the row is written, under user.home/collaborations/models as
		// <collaboration><scenario>.clm.
		s.createEmptyModelScenario().save();
		PersistentSession ps = EngineGlobals.getPersistentSession(2);
		s.update(ps);
		ps.release();
		return s;
	}

	// The model file of a loaded model goes with the row only when the blobs are to be removed.
	@Test
	public void deleteRemovesTheModelOnlyWithTheBlobs() throws Exception
	{
		String home = System.getProperty("user.home");
		// Set before stored() saves the models, so they land in the temporary folder; the finally
		// block restores the old value.
		System.setProperty("user.home", tmp.getRoot().getPath());
		try {
			ReposScenario kept = stored("Kept"), removed = stored("Removed");
			PersistentSession ps = EngineGlobals.getPersistentSession(2);
			// With false the row goes but Collab1Kept.clm stays; with true Collab1Removed.clm is
			// removed too.
			kept.delete(ps, false);
			removed.delete(ps, true);
			ps.release();
			File models = new File(tmp.getRoot(), "collaborations/models");
			assertTrue(new File(models, "Collab1Kept.clm").exists());
			assertFalse(new File(models, "Collab1Removed.clm").exists());
		}
		finally {
			System.setProperty("user.home", home);
		}
	}
}
