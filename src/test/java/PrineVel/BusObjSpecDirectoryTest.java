/*
 * Checks that BusObjSpecDirectory.update refuses a replacement whose name and version are already
 * listed, and that the spec it was meant to replace can still be found.
 */
package PrineVel;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import PrineVel.Exceptions.BusObjDuplicateSpecNameException;

import org.junit.Test;

public class BusObjSpecDirectoryTest
{
	private static BusObjSpec spec(String version) throws Exception
	{
		return new BusObjSpec("Item", new CxVersion(version),
			new CxObjectAttr[] { new CxObjectAttr("Id", "String"), new CxObjectAttr("ObjectEventId", "String") },
			new String[] { "Create" }, null);
	}

	// An update to a version that is already listed is refused and keeps the spec it was to replace.
	@Test
	public void updateToAListedVersionKeepsTheOldSpec() throws Exception
	{
		// CxContext.msgs is static and may already have been set by another test, so it is only
		// set here when it is missing.
		if (CxContext.msgs == null)
			CxContext.msgs = new CxMsgFormat("no-such-message-file.txt", "", null);
		BusObjSpecDirectory dir = new BusObjSpecDirectory();
		BusObjSpec first = spec("1.0.0");
		dir.insert(first);
		dir.insert(spec("2.0.0"));
		try
		{
			// Replacing 1.0.0 with a new Item 2.0.0 collides with the 2.0.0 inserted just before.
			dir.update(first, spec("2.0.0"));
			fail("duplicate version accepted");
		}
		catch (Exception e)
		{
			assertTrue(e instanceof BusObjDuplicateSpecNameException);
		}
		assertSame(first, dir.find("Item", "1.0.0"));
	}
}
