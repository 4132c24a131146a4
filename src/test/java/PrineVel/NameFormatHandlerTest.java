/*
 * Tests NameFormatHandler's text form of business objects on three specs: a leaf, a child holding
 * one leaf, and a top holding a multiple-cardinality list of children. The @BeforeClass step fills
 * CxContext's message format, spec directory and these specs only where they are absent. This lets
 * the setup share those statics with other tests in the same JVM.
 */
package PrineVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class NameFormatHandlerTest
{
	@BeforeClass
	public static void spec() throws Exception
	{
		if (CxContext.msgs == null)
			CxContext.msgs = new CxMsgFormat("no-such-message-file.txt", "", null);
		if (CxContext.getSpecDir() == null)
			CxContext.setSpecDir(new BusObjSpecDirectory());
		if (CxContext.getSpecDir().find("NfhLeaf") == null)
		{
			add("NfhLeaf", attr("Id", "String", true, CxObjectAttr.CARD_SINGLE));
			add("NfhChild", attr("Id", "String", true, CxObjectAttr.CARD_SINGLE),
				attr("Leaf", "NfhLeaf", false, CxObjectAttr.CARD_SINGLE));
			add("NfhTop", attr("Id", "String", true, CxObjectAttr.CARD_SINGLE),
				attr("Kids", "NfhChild", false, CxObjectAttr.CARD_MULTIPLE));
		}
	}

	private static void add(String name, CxObjectAttr... attrs) throws Exception
	{
		// copyOf with length + 1 leaves the last slot null. ObjectEventId then fills that slot, so
		// it is always the last attribute of each spec.
		CxObjectAttr[] all = java.util.Arrays.copyOf(attrs, attrs.length + 1);
		all[attrs.length] = attr("ObjectEventId", "String", false, CxObjectAttr.CARD_SINGLE);
		CxContext.getSpecDir().insert(new BusObjSpec(name, CxVersion.LATESTVERSION, all,
			new String[] { "Create" }, null));
	}

	private static CxObjectAttr attr(String name, String type, boolean key, String card) throws Exception
	{
		return new CxObjectAttr(name, type, key, false, false, null, 255, null, "1.0.0", card, null);
	}

	private static BusinessObject bo(String spec, String id) throws Exception
	{
		BusinessObject bo = new BusinessObject(spec);
		bo.setAttrValue("Id", id);
		bo.setVerb("Create");
		return bo;
	}

	private static BusinessObject top() throws Exception
	{
		// Builds top "t" with children k1 and k2, each holding leaf l1 or l2.
		BusinessObject top = bo("NfhTop", "t");
		CxObjectContainer kids = new CxObjectContainer("NfhChild");
		for (int i = 1; i <= 2; i++)
		{
			BusinessObject kid = bo("NfhChild", "k" + i);
			kid.setAttrValue("Leaf", bo("NfhLeaf", "l" + i));
			kids.insertObject(kid);
		}
		top.setAttrValue("Kids", kids);
		return top;
	}

	// A list whose children hold a single child of their own closes each child once and the
	// list once.
	@Test
	public void dumpClosesEachListChildOnce() throws Exception
	{
		String text = new NameFormatHandler().dumpBO(top());
		// split with limit -1 keeps trailing empty pieces, so the piece count minus one equals the
		// number of occurrences. Two children give 2 child ends; the two leaves plus the list give
		// 3 <EndChild> markers.
		assertEquals(2, text.split("<EndBO:NfhChild>", -1).length - 1);
		assertEquals(3, text.split("<EndChild>", -1).length - 1);
		// The dump read back must equal a freshly built tree.
		assertTrue(top().equals(new NameFormatHandler().getBO(text, null)));
	}

	// The handler reads a second object as well as the first.
	@Test
	public void sameHandlerReadsTwice() throws Exception
	{
		// The text comes from a separate handler, so only h's reading twice is under test.
		NameFormatHandler h = new NameFormatHandler();
		String text = new NameFormatHandler().dumpBO(bo("NfhLeaf", "a"));
		assertEquals("a", ((BusinessObject) h.getBO(text, null)).getAttrValue("Id"));
		assertEquals("a", ((BusinessObject) h.getBO(text, null)).getAttrValue("Id"));
	}
}
