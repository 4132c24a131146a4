/*
 * Checks that DtpMapService.runMap throws MapNotFoundException when its source array holds one
 * business object and one null slot. The test first fills the static CxContext state that the run
 * needs: a message formatter, a spec directory and a "MapSrc" spec. It then stores a MapExeContext
 * naming a connector in a CxExecutionContext and builds the source object from that spec.
 */
package PrineVel.Dtp;

import Collaboration.BusObj;
import PrineVel.BusObjSpec;
import PrineVel.BusObjSpecDirectory;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExecutionContext;
import PrineVel.CxMsgFormat;
import PrineVel.CxObjectAttr;
import PrineVel.CxVersion;
import PrineVel.Exceptions.MapNotFoundException;

import org.junit.Test;

public class DtpMapServiceTest
{
	// A source list with an empty slot, which runMap accepts, is looked up and reported as not found.
	@Test(expected = MapNotFoundException.class)
	public void aSourceListWithAnEmptySlotFindsNoMap() throws Exception
	{
		// CxContext fields are static and shared by every test in the JVM, so each is created only
		// when unset, and one made by another test is kept.
		if (CxContext.msgs == null)
			CxContext.msgs = new CxMsgFormat("no-such-message-file.txt", "", null);
		if (CxContext.getSpecDir() == null)
			CxContext.setSpecDir(new BusObjSpecDirectory());
		// The spec is inserted once, before the BusinessObject below looks "MapSrc" up in the
		// directory.
		if (CxContext.getSpecDir().find("MapSrc") == null)
			CxContext.getSpecDir().insert(new BusObjSpec("MapSrc", CxVersion.LATESTVERSION,
				new CxObjectAttr[] { new CxObjectAttr("Id", "String", true, false, false, null, 255, null, "1.0.0",
					CxObjectAttr.CARD_SINGLE, null), new CxObjectAttr("ObjectEventId", "String", false, false, false,
					null, 255, null, "1.0.0", CxObjectAttr.CARD_SINGLE, null) },
				new String[] { "Create" }, null));
		MapExeContext mapContext = new MapExeContext();
		mapContext.setConnName("NoMapsConnector");
		CxExecutionContext cxContext = new CxExecutionContext();
		cxContext.setContext("MAPCONTEXT", mapContext);
		BusinessObject bo = new BusinessObject(CxContext.getSpecDir().find("MapSrc"), null, "Create");
		// The trailing null slot is the case under test: the expected exception means runMap gets
		// as far as looking up a map.
		DtpMapService.runMap(new BusObj[] { new BusObj(bo), null }, cxContext);
	}
}
