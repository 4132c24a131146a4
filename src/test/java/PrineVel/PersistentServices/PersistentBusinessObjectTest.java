/*
 * Runs PersistentBusinessObject against a DB2 test database. Compensation objects in CxCompBusObjs
 * are written, loaded by collaboration and transaction, updated and deleted. WIP entries in
 * CxWIPObjects are keyed by connector and queue index. The tests also cover the upgrade of an old
 * message table and the values read from a decimal column. A class-level setup starts the
 * database, creates the schema and registers the "PboItem" spec that item() builds from; all tests
 * share that database and the static spec directory.
 */
package PrineVel.PersistentServices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import PrineVel.BusObjSpec;
import PrineVel.BusObjSpecDirectory;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxObjectAttr;
import PrineVel.CxVersion;
import PrineVel.EngineGlobals;
import PrineVel.WIPServices.MsgContext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class PersistentBusinessObjectTest
{
	@BeforeClass
	public static void database() throws Exception
	{
		// The database must be running before the schema step creates its tables.
		Db2TestDatabase.start();
		// the server's own schema step creates the tables
		TemporaryPersistentEntity.createOrUpgradeSchema();
		if (CxContext.getSpecDir() == null)
			CxContext.setSpecDir(new BusObjSpecDirectory());
		if (CxContext.getSpecDir().find("PboItem") == null)
			CxContext.getSpecDir().insert(new BusObjSpec("PboItem", CxVersion.LATESTVERSION,
				new CxObjectAttr[] {
					new CxObjectAttr("Id", "String", true, false, false, null, 255, null, "1.0.0",
						CxObjectAttr.CARD_SINGLE, null),
					new CxObjectAttr("Name", "String", false, false, false, null, 255, null, "1.0.0",
						CxObjectAttr.CARD_SINGLE, null),
					new CxObjectAttr("ObjectEventId", "String", false, false, false, null, 255, null, "1.0.0",
						CxObjectAttr.CARD_SINGLE, null) },
				new String[] { "Create", "Update" }, null));
	}

	/**
	 * Every item has Id "1" and verb Update, so stored rows are told apart by transaction or queue
	 * index, and only Name differs.
	 */
	private static BusinessObject item(String name) throws Exception
	{
		BusinessObject bo = new BusinessObject("PboItem");
		bo.setAttrValue("Id", "1");
		bo.setAttrValue("Name", name);
		bo.setVerb("Update");
		return bo;
	}

	/**
	 * Loads every object of collaboration "Collab" for the given transaction with the same 3 used
	 * when writing, checks the count, and gives the first object's Name, or null when none loaded.
	 */
	private static String loadedName(String tran, int expected) throws Exception
	{
		Vector v = new Vector();
		new PersistentBusinessObject("CxCompBusObjs").loadObjectsForScenario(v, "Collab", tran, 3);
		assertEquals(expected, v.size());
		return v.isEmpty() ? null : (String) ((PersistentBusinessObject) v.get(0)).getBusinessObject().getAttrValue("Name");
	}

	@Test
	public void compensationObjectIsWrittenLoadedUpdatedAndDeleted() throws Exception
	{
		PersistentSession ps = EngineGlobals.getPersistentSession(1);
		ps.beginWork();
		// A second row under another transaction lets the test check that deleting Tran1's row
		// leaves Tran2's in place.
		new PersistentBusinessObject("CxCompBusObjs", item("old"), 3, "Conn", "Collab", "Tran1", 0, ps);
		new PersistentBusinessObject("CxCompBusObjs", item("other"), 3, "Conn", "Collab", "Tran2", 0, ps);
		ps.commit();

		Vector v = new Vector();
		new PersistentBusinessObject("CxCompBusObjs").loadObjectsForScenario(v, "Collab", "Tran1", 3);
		PersistentBusinessObject loaded = (PersistentBusinessObject) v.get(0);
		assertEquals("old", loaded.getBusinessObject().getAttrValue("Name"));
		assertEquals("Conn", loaded.getConnectorName());
		assertEquals(0, loaded.getQueueIndex());

		// update takes no session, yet the next load already sees "new".
		loaded.update(item("new"));
		assertEquals("new", loadedName("Tran1", 1));

		ps.beginWork();
		loaded.delete(ps);
		ps.commit();
		assertNull(loadedName("Tran1", 0));
		assertEquals("other", loadedName("Tran2", 1));

		ps.beginWork();
		// Removes every row of the collaboration, so Tran2's row is gone as well.
		new PersistentBusinessObject("CxCompBusObjs").deleteAllCollabsBusObjs(ps, "Collab");
		ps.commit();
		ps.release();
		assertNull(loadedName("Tran2", 0));
	}

	@Test
	public void wipEventsKeepTheirContextAndQueueOrder() throws Exception
	{
		// The 0xff and 0 bytes check that byte values outside plain text survive the round trip.
		byte[] context = { 0x3c, (byte) 0xff, 0, 7 };
		PersistentSession ps = EngineGlobals.getPersistentSession(0);
		PersistentBusinessObject pbo = new PersistentBusinessObject("CxWIPObjects");
		pbo.setKey("WipConn", 4);
		// Index 4 holds a MsgContext and index 2 a business object; writing 4 before 2 shows that
		// getQIndicesForConnector returns them in ascending order.
		pbo.setBusObjType(5);
		pbo.setContent(new MsgContext(context));
		pbo.setBusObjName("PboItem");
		pbo.setBusObjVerb("Create");
		pbo.write(ps);
		pbo = new PersistentBusinessObject("CxWIPObjects");
		pbo.setKey("WipConn", 2);
		pbo.setContent(item("queued"));
		pbo.write(ps);

		PersistentBusinessObject reader = new PersistentBusinessObject("CxWIPObjects");
		assertArrayEquals(context, reader.getThisMsgContext("WipConn", 4));
		assertNull(reader.getThisMsgContext("WipConn", 2));
		assertEquals("queued", reader.getThisBusObj("WipConn", 2).getAttrValue("Name"));
		assertEquals("PboItem", reader.getThisBusObjName("WipConn", 4));
		// getThisBusObjVerb takes no key; called right after the lookup for index 4, it is
		// expected to give that entry's verb.
		assertEquals("Create", reader.getThisBusObjVerb());
		assertEquals(Arrays.asList(2, 4), reader.getQIndicesForConnector("WipConn"));
		assertEquals(4, reader.getHighestQueueIndex("WipConn"));
		// With a bound, the highest index below it is given: below 4 is 2, and below 2 there is
		// none, so 0.
		assertEquals(2, reader.getHighestQueueIndex("WipConn", 4));
		assertEquals(0, reader.getHighestQueueIndex("WipConn", 2));

		reader.deletePersistentObject(ps, "WipConn", 2, true);
		reader.deletePersistentObject(ps, "WipConn", 4, false);
		ps.release();
		assertEquals(0, reader.getHighestQueueIndex("WipConn"));
	}

	// A message table of an older release, with its messages in text chunks, moves them into blobs.
	@Test
	public void oldMessageTableIsUpgradedToBlobs() throws Exception
	{
		PersistentSession ps = EngineGlobals.getPersistentSession(0);
		// The current table is replaced by the older layout, with text chunks and two indexes; one
		// row has "hello" and one has an empty chunk.
		ps.executeImmediate("drop table CxPBusObjMessage");
		ps.executeImmediate("create table CxPBusObjMessage (MessageIndex int, MessageChunk varchar(255), "
			+ "StateOwnerName varchar(255), ConnectorName varchar(255), QueueIndex int)");
		ps.executeImmediate("create index PBusObjMessageIdx on CxPBusObjMessage(StateOwnerName, QueueIndex)");
		ps.executeImmediate("create index PBusObjMessageIdx2 on CxPBusObjMessage(ConnectorName, QueueIndex)");
		ps.executeImmediate("insert into CxPBusObjMessage values (0, 'hello', 'Owner', 'UpgConn', 1)");
		ps.executeImmediate("insert into CxPBusObjMessage values (0, '', 'Owner', 'UpgConn', 2)");
		// Setting the recorded version to 3.0.0 makes upgrade treat the table as old.
		ps.executeImmediate("update CxReposVersions set version = '3.0.0' where name = 'CxPBusObjMessage'");
		ps.beginWork();
		new PersistentBusObjState().upgrade(ps, ps.getSchemaInfo("Cx%"));
		ps.commit();

		// After the upgrade, MessageChunk holds a blob id as text. The row at queue index 1 points
		// to the blob holding "hello", and the row with the empty chunk is expected to hold "0".
		ps.executeImmediate("select MessageChunk from CxPBusObjMessage order by QueueIndex");
		ps.hasMoreElements();
		long blobId = Long.parseLong((String) ((Vector) ps.nextElement()).get(0));
		ps.hasMoreElements();
		assertEquals("0", ((Vector) ps.nextElement()).get(0));
		assertEquals("hello", new PersistentBlob("CxWipBlobs").retrieveBLOB(ps, blobId));
		ps.executeImmediate("delete from CxPBusObjMessage where ConnectorName = 'UpgConn'");
		ps.release();
	}

	// A decimal column keeps its fraction and its high digits; a whole value that fits stays an Integer.
	@Test
	public void decimalColumnKeepsItsValue() throws Exception
	{
		PersistentSession ps = EngineGlobals.getPersistentSession(0);
		// Of the three values, 2.5 has a fraction, 3000000000 is beyond int range and 7 fits an
		// int. Sorted ascending, they are read back as 2.5, 7, 3000000000.
		ps.executeImmediate("create table CxDecimalTest (Amount decimal(31,6))");
		ps.executeImmediate("insert into CxDecimalTest values (2.5), (3000000000), (7)");
		ps.executeImmediate("select Amount from CxDecimalTest order by Amount");
		List<Object> values = new ArrayList<Object>();
		while (ps.hasMoreElements())
			values.add(((Vector) ps.nextElement()).get(0));
		ps.executeImmediate("drop table CxDecimalTest");
		ps.release();
		// compareTo is used because BigDecimal.equals also compares scale, and the column keeps
		// six places.
		assertEquals(0, new BigDecimal("2.5").compareTo((BigDecimal) values.get(0)));
		assertEquals(7, values.get(1));
		assertEquals(0, new BigDecimal("3000000000").compareTo((BigDecimal) values.get(2)));
	}
}
