package PrineVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CxObjectValsWithSpecBaseTest
{
	// Built from an attribute list, a count or its string form, the object holds one value per attribute.
	@Test
	public void holdsAValueForEachAttributeHoweverItIsBuilt() throws Exception
	{
		CxObjectValsWithSpecBase item = new CxObjectValsWithSpecBase("Item", new CxVersion("1.0.0"),
			new CxObjectAttr[] { new CxObjectAttr("Id", "Integer"), new CxObjectAttr("Qty", "Integer") });
		item.setAttrValue("Qty", 5);
		assertEquals("5", item.getAttrValue(1));
		assertEquals(2, item.getAttrCount());

		CxObjectValsWithSpecBase counted = new CxObjectValsWithSpecBase("Item", new CxVersion("1.0.0"), 2);
		assertEquals(2, counted.getAttrCount());

		CxObjectValsWithSpecBase back = new CxObjectValsWithSpecBase(
			new StringMessage(item.toStringMessage().toString()));
		back.setAttrValue("Id", "7");
		assertEquals("7", back.getAttrValue("Id"));
		assertEquals(2, ((CxObjectValsWithSpecBase) back.clone()).getAttrCount());
	}

	// A spec built from a count dumps its unset slots as ignored ones.
	@Test
	public void dumpsASpecWithUnsetSlots() throws Exception
	{
		CxObjectSpecBase spec = new CxObjectSpecBase("Item", new CxVersion("1.0.0"), 2);
		spec.setAttribute("Id", "Integer", 0);
		String dump = spec.dump();
		assertTrue(dump.contains("Id:Integer"));
		assertTrue(dump.contains("CxIgnore"));
	}

	// Text and date attributes are stored like the other simple types.
	@Test
	public void takesTextAndDateValues() throws Exception
	{
		CxObjectValsWithSpecBase item = new CxObjectValsWithSpecBase("Item", new CxVersion("1.0.0"),
			new CxObjectAttr[] { new CxObjectAttr("Name", "String"), new CxObjectAttr("Since", "Date") });
		item.setAttrValue("Name", "Smith");
		item.setAttrValue("Since", "2002-01-31");
		assertEquals("Smith", item.getAttrValue(0));
		assertEquals("2002-01-31", item.getAttrValue(1));
	}

	// An unset (null) value is not blank; an empty string is.
	@Test
	public void anUnsetValueIsNotBlank()
	{
		assertFalse(CxObjectValsWithSpecBase.isBlankValue(null));
		assertTrue(CxObjectValsWithSpecBase.isBlankValue(new String("")));
	}
}
