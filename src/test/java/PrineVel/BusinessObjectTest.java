/*
 * Builds BusinessObject instances from a BoItem spec registered once in the static CxContext spec
 * directory, and checks how attribute values are unset and how the count and verb are read back
 * from the string form.
 */
package PrineVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

public class BusinessObjectTest
{
	/**
	 * CxContext state is static and shared across tests in one JVM, so each step only fills in
	 * what is still missing, and BoItem is inserted just once.
	 */
	@BeforeClass
	public static void spec() throws Exception
	{
		if (CxContext.msgs == null)
			CxContext.msgs = new CxMsgFormat("no-such-message-file.txt", "", null);
		if (CxContext.getSpecDir() == null)
			CxContext.setSpecDir(new BusObjSpecDirectory());
		if (CxContext.getSpecDir().find("BoItem") == null)
			CxContext.getSpecDir().insert(new BusObjSpec("BoItem", CxVersion.LATESTVERSION,
				new CxObjectAttr[] { attr("Id", true), attr("Name", false), attr("ObjectEventId", false) },
				new String[] { "Create", "Update" }, null));
	}

	private static CxObjectAttr attr(String name, boolean key) throws Exception
	{
		// Every attribute is a single-valued String; only the key flag differs between them.
		return new CxObjectAttr(name, "String", key, false, false, null, 255, null, "1.0.0",
			CxObjectAttr.CARD_SINGLE, null);
	}

	// Without a value array every attribute starts unset, and a null array unsets them all.
	@Test
	public void aNullValueArrayLeavesEveryAttributeUnset() throws Exception
	{
		BusinessObject bo = new BusinessObject(CxContext.getSpecDir().find("BoItem"), null, "Create");
		assertNull(bo.getAttrValue("Id"));
		bo.setAttrValue("Name", "Smith");
		assertEquals("Smith", bo.getAttrValue("Name"));
		bo.setAttrValues(null);
		assertNull(bo.getAttrValue("Name"));
		// Unsetting values keeps all three attributes of the spec, so the count stays 3.
		assertEquals(3, bo.getAttrCount());
	}

	// The attribute count is read from the full string form.
	@Test
	public void readsTheAttributeCountFromTheStringForm() throws Exception
	{
		BusinessObject bo = new BusinessObject("BoItem");
		bo.setVerb("Create");
		String text = bo.toStringMessage().toString();
		// The count of 3 and the verb Create are parsed back from the text that toStringMessage
		// produced.
		assertEquals(3, BusinessObject.getAttrCountFromBusObjString(text));
		assertEquals("Create", BusinessObject.getVerbFromBusObjString(text));
	}
}
