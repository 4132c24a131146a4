/*
 * Checks how a TransactionContext rebuilds its business object table during recovery. The test
 * sets up shared static CxContext state if it is absent: a message format, a spec directory and a
 * TcItem spec with the key Id. It then builds four compensation state objects, two of them sharing
 * Id "1". Through reflection, it gives the context a fresh Hashtable and calls the private
 * rebuildHashTable on the vector. Afterwards the vector holds one object per key, and each table
 * entry points at the last object for its key.
 */
package Server.TransactionServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import PrineVel.BusObjSpec;
import PrineVel.BusObjSpecDirectory;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.CxObjectAttr;
import PrineVel.CxVersion;
import PrineVel.PersistentServices.PersistentBusinessObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class TransactionContextTest
{
	@BeforeClass
	public static void specs() throws Exception
	{
		if (CxContext.msgs == null)
			CxContext.msgs = new CxMsgFormat("no-such-message-file.txt", "", null);
		if (CxContext.getSpecDir() == null)
			CxContext.setSpecDir(new BusObjSpecDirectory());
		if (CxContext.getSpecDir().find("TcItem") == null)
			CxContext.getSpecDir().insert(new BusObjSpec("TcItem", CxVersion.LATESTVERSION,
				new CxObjectAttr[] {
					new CxObjectAttr("Id", "String", true, false, false, null, 255, null, "1.0.0",
						CxObjectAttr.CARD_SINGLE, null),
					new CxObjectAttr("ObjectEventId", "String", false, false, false, null, 255, null, "1.0.0",
						CxObjectAttr.CARD_SINGLE, null) },
				new String[] { "Create", "Update" }, null));
	}

	private static PersistentBusinessObject state(String id) throws Exception
	{
		BusinessObject bo = new BusinessObject("TcItem");
		bo.setAttrValue("Id", id);
		bo.setVerb("Update");
		return new PersistentBusinessObject("CxCStateBusObjs", bo,
			TransactionContext.BUSOBJ_TYPE_COMPENSATION_OBJECT_STATE, "Conn", "Collab", "Tran", 0);
	}

	@Test
	public void recoveryRebuildKeepsTheLastStateOfAKeyAndHashesEveryOther() throws Exception
	{
		// a and c both have Id "1", and c comes later, so c is the one expected to survive.
		PersistentBusinessObject a = state("1"), b = state("2"), c = state("1"), d = state("3");
		Vector objects = new Vector();
		objects.add(a);
		objects.add(b);
		objects.add(c);
		objects.add(d);

		TransactionContext tc = new TransactionContext();
		// The test supplies its own table so it can inspect it after the private call.
		Field f = TransactionContext.class.getDeclaredField("busObjectsHash");
		f.setAccessible(true);
		Hashtable hash = new Hashtable();
		f.set(tc, hash);
		Method m = TransactionContext.class.getDeclaredMethod("rebuildHashTable", Vector.class);
		m.setAccessible(true);
		m.invoke(tc, objects);

		// Four objects go in and three remain: the earlier duplicate a is dropped.
		assertEquals(3, objects.size());
		assertEquals(3, hash.size());
		// Key is Id + business object type + connector, so "1" + "TcItem" + "Conn" gives
		// "1TcItemConn".
		assertSame(c, entry(hash, "1TcItemConn"));
		assertSame(b, entry(hash, "2TcItemConn"));
		assertSame(d, entry(hash, "3TcItemConn"));
	}

	private static Object entry(Hashtable hash, String key)
	{
		TransactionHashObj o = (TransactionHashObj) hash.get(key);
		// Follows the entry's vector and index to the object; gives null for a missing key, so
		// assertSame fails instead of throwing.
		return o == null ? null : o.whichVec.elementAt(o.indexOf);
	}
}
