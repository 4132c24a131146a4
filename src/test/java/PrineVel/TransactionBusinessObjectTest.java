/*
 * Tests TransactionBusinessObject, which pairs a business object with a reference image, and
 * stringent step saving in TransactionContext. A single spec, TboItem, with key Id, Name and
 * ObjectEventId, is registered once in CxContext. The first two cases run in memory. The stringent
 * cases first boot the shared test database through Db2TestDatabase.
 */
package PrineVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import PrineVel.PersistentServices.Db2TestDatabase;

import Server.TransactionServices.TransactionContext;

import org.junit.BeforeClass;
import org.junit.Test;

public class TransactionBusinessObjectTest
{
	@BeforeClass
	public static void spec() throws Exception
	{
		if (CxContext.msgs == null)
			CxContext.msgs = new CxMsgFormat("no-such-message-file.txt", "", null);
		if (CxContext.getSpecDir() == null)
			CxContext.setSpecDir(new BusObjSpecDirectory());
		if (CxContext.getSpecDir().find("TboItem") == null)
			CxContext.getSpecDir().insert(new BusObjSpec("TboItem", CxVersion.LATESTVERSION,
				new CxObjectAttr[] {
					attr("Id", true), attr("Name", false), attr("ObjectEventId", false) },
				new String[] { "Create", "Update", "Retrieve" }, null));
	}

	private static CxObjectAttr attr(String name, boolean key) throws Exception
	{
		return new CxObjectAttr(name, "String", key, false, false, null, 255, null, "1.0.0",
			CxObjectAttr.CARD_SINGLE, null);
	}

	private static BusinessObject item(String name, String eventId) throws Exception
	{
		// A fixed Id of "7" gives both images the same key.
		return item("7", name, eventId);
	}

	private static BusinessObject item(String id, String name, String eventId) throws Exception
	{
		BusinessObject bo = new BusinessObject("TboItem");
		bo.setAttrValue("Id", id);
		bo.setAttrValue("Name", name);
		bo.setAttrValue("ObjectEventId", eventId);
		bo.setVerb("Update");
		return bo;
	}

	// The agent and the IIOP proxy read the object back from a lazily tokenized message.
	@Test
	public void readsBackBothImagesFromItsStringForm() throws Exception
	{
		BusinessObject after = item("new", "e1");
		BusinessObject before = item("old", "e0");
		String text = new TransactionBusinessObject(after, before).toStringMessage().toString();

		TransactionBusinessObject back = new TransactionBusinessObject(new StringMessage(text, true));

		assertEquals("new", back.getAttrValue("Name"));
		assertEquals("e1", back.getAttrValue("ObjectEventId"));
		assertEquals("Update", back.getVerb());
		// getRefAttrValues fills the array in attribute order (Id, Name, ObjectEventId). So ref[1]
		// is the before image's Name and ref[2] is its event id.
		Object[] ref = new Object[3];
		back.getRefAttrValues(ref);
		assertEquals("old", ref[1]);
		assertEquals("e0", ref[2]);
		// Writing the parsed object out again must reproduce the text exactly.
		assertEquals(text, back.toStringMessage().toString());
	}

	@Test
	public void refAttrsMatchOnlyTheReferenceState() throws Exception
	{
		BusinessObject before = item("old", "e0");
		TransactionBusinessObject tbo = new TransactionBusinessObject(item("new", "e1"), before);

		// Name "old" matches although the event id differs, and "changed" fails although the event
		// id e0 matches. Only Name decides the result here.
		assertTrue(tbo.equalsRefAttrs(item("old", "other event")));
		assertFalse(tbo.equalsRefAttrs(item("changed", "e0")));
	}

	private static TransactionContext stringent(String tran) throws Exception
	{
		// spec() runs again after the boot; its guards make it a no-op when TboItem is already
		// registered.
		Db2TestDatabase.start();
		spec();
		return new TransactionContext(tran, "TboCollab", null, TransactionContext.ISOLATION_LEVEL_STRINGENT);
	}

	// The forward object of step 1 was already saved at step 0, so its state row is updated.
	@Test
	public void stringentStepCanSaveAForwardObjectSavedEarlier() throws Exception
	{
		TransactionContext tx = stringent("TboTranSave");
		tx.saveAllObjects(item("8", "c0", "e0"), item("x0", "e0"), item("8", "s0", "e0"), "A", "B", 0);
		tx.saveAllObjects(item("9", "c1", "e1"), item("x1", "e1"), item("9", "s1", "e1"), "A", "C", 1);

		assertEquals(2, tx.getNumOfTranSteps());
		// The object returned carries step 1's reference image, x1/e1, not the x2 passed in.
		TransactionBusinessObject sent = (TransactionBusinessObject) tx.getTransactionObject(item("x2", "e2"), "A");
		assertTrue(sent.equalsRefAttrs(item("x1", "e1")));
		TransactionContext.flush("TboTranSave", "TboCollab");
	}

	// Two steps were saved after the last good step, so the rollback removes both.
	@Test
	public void rollbackInAnOpenStepRemovesEveryStepSavedInIt() throws Exception
	{
		TransactionContext tx = stringent("TboTranRollback");
		// The step is opened before either save. The rollback therefore removes both saves and
		// leaves no steps.
		tx.startStep();
		tx.saveAllObjects(item("8", "c0", "e0"), item("x0", "e0"), item("8", "s0", "e0"), "A", "B", 0);
		tx.saveAllObjects(item("9", "c1", "e1"), item("6", "x1", "e1"), item("9", "s1", "e1"), "A", "C", 1);

		tx.rollback();

		assertEquals(0, tx.getNumOfTranSteps());
	}
}
