package Server.RepositoryServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import PrineVel.CxContext;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxObjectAttrType;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.Db2TestDatabase;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Test;

public class ReposAttributeTest
{
	@BeforeClass
	public static void database() throws Exception
	{
		Db2TestDatabase.start();
		PersistentSession ps = EngineGlobals.getPersistentSession(2);
		if (!ps.existsTable(null, "CxReposAttributes")) {
			new ReposProperty().createSchema(ps);
			new ReposAttribute().createSchema(ps);
		}
		ps.release();
		if (CxContext.DBInstallID == null)
			CxContext.DBInstallID = new CxEncryptJavaInterface().genkey();
	}

	private static ReposProperty load(String owner, String name) throws Exception
	{
		Hashtable properties = new Hashtable();
		new ReposProperty("Connector \"" + owner + "\"").load(owner, 3, properties);
		return (ReposProperty) properties.get(name);
	}

	private static void update(ReposProperty p) throws Exception
	{
		PersistentSession ps = EngineGlobals.getPersistentSession(2);
		p.update(ps);
		ps.release();
	}

	@Test
	public void propertyWithAttributesIsSavedAndReadBack() throws Exception
	{
		ReposProperty p = new ReposProperty("Conn1", "DBConnection", 3, "Connector \"Conn1\"");
		p.addAttribute("Url", 5, "jdbc:db2:orders");
		p.addAttribute("Password", CxObjectAttrType.CIPHERTEXT, "secret", "login");
		update(p);

		ReposProperty back = load("Conn1", "DBConnection");
		assertEquals("jdbc:db2:orders", back.findAttribute("Url").getAttributeValue());
		ReposAttribute password = back.findAttribute("Password");
		assertEquals("secret", password.getAttributeValue());
		assertNotEquals("secret", password.getAttributeValue(false));
		assertEquals("login", password.getDescription());
		assertEquals(Collections.singletonList("Conn1"), Collections.list(
			new ReposAttribute().getOwnerNames(3, "DBConnection", "Url", "jdbc:db2:orders")));
	}

	// A state attribute removed through its own session (as a collaboration's transaction state
	// is) leaves the property on its next update; one added meanwhile is inserted.
	@Test
	public void deletedAttributeLeavesPropertyAndNewOneIsInserted() throws Exception
	{
		ReposProperty p = new ReposProperty("Conn2", "TranStates", 3, "Connector \"Conn2\"");
		p.addAttribute("Running", 0, "1");
		update(p);

		ReposProperty back = load("Conn2", "TranStates");
		PersistentSession ps = EngineGlobals.getPersistentSession(2);
		back.findAttribute("Running").delete(ps, "Running");
		ps.release();
		back.addAttribute("Done", 0, "2");
		update(back);
		assertFalse(back.attributeExists("Running"));

		ReposProperty again = load("Conn2", "TranStates");
		assertFalse(again.attributeExists("Running"));
		assertTrue(again.attributeExists("Done"));
		assertEquals("2", again.findAttribute("Done").getAttributeValue());
	}

	// An attribute inserted ahead of stored ones moves them down a place in the stored order.
	@Test
	public void attributeInsertedFirstShiftsTheStoredPositions() throws Exception
	{
		ReposProperty p = new ReposProperty("Conn3", "Order", 3, "Connector \"Conn3\"");
		p.addAttribute("A", "1", 0);
		p.addAttribute("B", "2", 1);
		update(p);

		ReposProperty back = load("Conn3", "Order");
		back.addAttribute("Z", "0", 0);
		update(back);

		ReposProperty again = load("Conn3", "Order");
		assertEquals(0, again.findAttribute("Z").getOrdinalPosition());
		assertEquals(1, again.findAttribute("A").getOrdinalPosition());
		assertEquals(2, again.findAttribute("B").getOrdinalPosition());
	}

	// Application-specific text with quotes reads back as it was set, and a rewrite keeps it so.
	@Test
	public void specAttributeAppSpecificInfoWithQuotesReadsBackAsSet() throws Exception
	{
		PersistentSession ps = EngineGlobals.getPersistentSession(2);
		if (!ps.existsTable(null, "CxReposBOSpecAttrs"))
			new ReposBusObjSpecAttr().createSchema(ps);
		ReposBusObjSpecAttr attr = new ReposBusObjSpecAttr("BO Order", "Order", "Id", "String", 0, true, false);
		attr.setAppSpecificInfo("cn='id'");
		attr.write(ps);
		ps.release();

		ReposBusObjSpecAttr back = loadSpecAttr("Order");
		assertEquals("cn='id'", back.getAppSpecificInfo());
		back.setComments("key");
		ps = EngineGlobals.getPersistentSession(2);
		back.write(ps);
		ps.release();
		assertEquals("cn='id'", loadSpecAttr("Order").getAppSpecificInfo());
	}

	private static ReposBusObjSpecAttr loadSpecAttr(String bo) throws Exception
	{
		java.util.Vector attrs = new java.util.Vector();
		new ReposBusObjSpecAttr("BO " + bo).load(bo, attrs, new Hashtable());
		return (ReposBusObjSpecAttr) attrs.firstElement();
	}

	// A scenario fetched by name carries the properties stored under its own name, as a full load
	// does; a name with no row is reported as not found, not as a failed retrieval.
	@Test
	public void scenarioRetrievedByNameHasItsPropertiesAndAnAbsentOneIsNotFound() throws Exception
	{
		PersistentSession ps = EngineGlobals.getPersistentSession(2);
		if (!ps.existsTable(null, "CxReposScenarios"))
			new ReposScenario("Scenarios").createSchema(ps);
		ReposScenario scen = new ReposScenario("Collab1", "Scen1", "Collaboration \"Collab1\"");
		scen.setVersion("1.0.0");
		scen.write(ps);
		ps.release();
		ReposProperty p = new ReposProperty("Scen1", "Inputs", 12, "Scenario \"Scen1\"");
		p.addAttribute("Count", 0, "3");
		update(p);

		ReposScenario back = new ReposScenario("Scenarios").retrieve("Collab1", "Scen1");
		assertEquals("3", back.getProperty("Inputs").findAttribute("Count").getAttributeValue());
		try {
			new ReposScenario("Scenarios").retrieve("Collab1", "NoSuchScen");
			fail("absent scenario was returned");
		} catch (ReposEntityNotFoundException expected) {
		}
	}

	// A version name with no row is reported as not found, so callers can tell absence apart.
	@Test
	public void absentVersionEntryIsNotFound() throws Exception
	{
		try {
			new ReposVersion().retrieve("NoSuchTable");
			fail("absent version entry was returned");
		} catch (ReposEntityNotFoundException expected) {
		}
	}

	// A system info name with no row is reported as not found, by retrieve and by delete, not as a
	// failed retrieval or deletion.
	@Test
	public void absentSysInfoIsReportedAsNotFound() throws Exception
	{
		try {
			new ReposSysInfo().retrieve("NoSuchSysInfo");
			fail("absent system info was returned");
		} catch (ReposEntityNotFoundException expected) {
		}
		try {
			new ReposSysInfo("NoSuchSysInfo", "x", "system info").delete();
			fail("absent system info was deleted");
		} catch (RepositoryException expected) {
			assertEquals(2136, expected.getExceptionObject().getMsgNumber());
		}
	}

	// Every system info row read by a full retrieval carries its own properties.
	@Test
	public void allSysInfoRowsCarryTheirProperties() throws Exception
	{
		for (String name : new String[] { "SysInfoA", "SysInfoB" }) {
			new ReposSysInfo(name, "x", "system info").write();
			ReposProperty p = new ReposProperty(name, "Limits", 14, "System Info");
			p.addAttribute("Max", 0, name);
			update(p);
		}
		int found = 0;
		for (Enumeration e = new ReposSysInfo().retrieve(); e.hasMoreElements();) {
			ReposSysInfo si = (ReposSysInfo) e.nextElement();
			if (si.getEntityName().startsWith("SysInfo")) {
				assertEquals(si.getEntityName(), si.getProperty("Limits").findAttribute("Max").getAttributeValue());
				found++;
			}
		}
		assertEquals(2, found);
	}

	// A schedule entry that fails validation does not keep a repository session.
	@Test
	public void rejectedScheduleEntryLeavesNoSessionInUse() throws Exception
	{
		int inUse = EngineGlobals.getSessionPoolInfo(2).getInUseConnections();
		try {
			new ReposScheduleEntry().write();
			fail("entry without a name was written");
		} catch (RepositoryException expected) {
		}
		assertEquals(inUse, EngineGlobals.getSessionPoolInfo(2).getInUseConnections());
	}

	private static ReposResource storedResource(String owner) throws Exception
	{
		return (ReposResource) new ReposResource().retrieveResourcesForOwner(owner, "3").firstElement();
	}

	// A status changed on a stored resource is saved by update; an update made through an
	// existence check or a value retrieval keeps the stored status.
	@Test
	public void resourceStatusIsSavedByUpdateAndKeptByValueUpdate() throws Exception
	{
		PersistentSession ps = EngineGlobals.getPersistentSession(2);
		if (!ps.existsTable(null, "CxReposResources"))
			new ReposResource().createSchema(ps);
		ps.release();
		new ReposResource("MaxThreads", "ResConn1", "3", 4).update();

		ReposResource back = storedResource("ResConn1");
		back.setStatus(1);
		back.update();
		assertEquals(1, storedResource("ResConn1").getStatus());

		ReposResource again = new ReposResource("MaxThreads", "ResConn1", "3", 6);
		assertTrue(again.exists());
		again.setResourceValue(6);
		again.update();
		assertEquals(6, storedResource("ResConn1").getResourceValue());
		assertEquals(1, storedResource("ResConn1").getStatus());

		ReposResource viaValue = new ReposResource("MaxThreads", "ResConn1", "3");
		viaValue.retrieveValue();
		viaValue.setResourceValue(8);
		viaValue.update();
		assertEquals(8, storedResource("ResConn1").getResourceValue());
		assertEquals(1, storedResource("ResConn1").getStatus());
	}

	// An update that finds no stored row fails without keeping a repository session.
	@Test
	public void failedResourceUpdateLeavesNoSessionInUse() throws Exception
	{
		PersistentSession ps = EngineGlobals.getPersistentSession(2);
		if (!ps.existsTable(null, "CxReposResources"))
			new ReposResource().createSchema(ps);
		ps.release();
		int inUse = EngineGlobals.getSessionPoolInfo(2).getInUseConnections();
		ReposResource absent = new ReposResource("MaxThreads", "NoSuchConn", "3");
		assertFalse(absent.exists());
		try {
			absent.retrieveValue();
			fail("absent resource has a value");
		} catch (RepositoryException expected) {
		}
		absent.setResourceValue(2);
		try {
			absent.update();
			fail("absent resource was updated");
		} catch (RepositoryException expected) {
		}
		assertEquals(inUse, EngineGlobals.getSessionPoolInfo(2).getInUseConnections());
	}
}
