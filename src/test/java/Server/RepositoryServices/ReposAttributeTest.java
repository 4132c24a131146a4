package Server.RepositoryServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import PrineVel.CxContext;
import PrineVel.CxEncryptJavaInterface;
import PrineVel.CxObjectAttrType;
import PrineVel.EngineGlobals;
import PrineVel.PersistentServices.Db2TestDatabase;
import PrineVel.PersistentServices.PersistentSession;

import java.util.Collections;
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
}
