/*
 * Checks three rules of RegistryService: a name is taken once whatever type it was inserted under,
 * a collection got from values() keeps its size when an entry is added later, and deleting a name
 * twice fails the second time with CxEngineDelObjNotFound.
 */
package Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.Exceptions.CxEngineDelObjNotFound;
import PrineVel.Exceptions.CxEngineDuplicateObject;

import java.util.Collection;

import org.junit.BeforeClass;
import org.junit.Test;

public class RegistryServiceTest
{
	@BeforeClass
	public static void messages()
	{
		// msgs is set only when still null, so a message format another test class made earlier in
		// the same JVM is kept.
		if (CxContext.msgs == null)
			CxContext.msgs = new CxMsgFormat("no-such-message-file.txt", "", null);
	}

	@Test
	public void namesAreUniqueAcrossTypesAndDeleteNeedsAnEntry() throws Exception
	{
		RegistryService registry = new RegistryService();
		Object conn = new Object();
		registry.insert("Orders", conn, "Connector");
		try {
			// The second insert uses another type, so the duplicate is found by name alone, and
			// the first object must still be the one found.
			registry.insert("Orders", new Object(), "Collaboration");
			fail("duplicate name accepted");
		} catch (CxEngineDuplicateObject expected) {
		}
		assertSame(conn, registry.find("Orders"));

		// Taken while one entry exists; it must still hold one after Billing is added.
		Collection before = registry.values();
		registry.insert("Billing", new Object(), "Collaboration");
		assertEquals(1, before.size());
		assertEquals(2, registry.getSize());

		registry.delete("Orders");
		assertNull(registry.find("Orders"));
		try {
			registry.delete("Orders");
			fail("deleted a missing entry");
		} catch (CxEngineDelObjNotFound expected) {
		}
	}
}
