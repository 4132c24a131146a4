/*
 * Checks how CxVersion parses version strings and orders versions.
 */
package PrineVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import PrineVel.Exceptions.CxVersionFormatException;
import org.junit.Test;

public class CxVersionTest
{
	@Test
	public void comparesNumericallyAndReadsShortForms() throws Exception
	{
		CxVersion v = new CxVersion("10.0.0");
		// The comparison is numeric: 10 is above 2, though the string 10 sorts below 2.
		assertTrue(v.compareTo("2.0.0") > 0);
		assertTrue(v.compareTo(new CxVersion(10, 0, 1)) < 0);
		// A two-part form equals the same version with a zero third part.
		assertEquals(0, new CxVersion("4.0.0").compareTo("4.0"));
		// Surrounding spaces are ignored.
		assertEquals(new CxVersion(4, 0, 0), new CxVersion(" 4.0 "));
	}

	@Test
	public void latestSurvivesItsStringForm() throws Exception
	{
		assertEquals(CxVersion.LATESTVERSION, new CxVersion(CxVersion.LATESTVERSION.toString()));
		assertEquals(CxVersion.LATESTVERSION_STRING, CxVersion.LATESTVERSION.toString());
		assertTrue(CxVersion.LATESTVERSION.compareTo("4.1.1") > 0);
	}

	@Test(expected = CxVersionFormatException.class)
	public void rejectsNonNumericPart() throws Exception
	{
		new CxVersion("1.2.x");
	}

	@Test(expected = CxVersionFormatException.class)
	public void rejectsFourParts() throws Exception
	{
		new CxVersion("1.2.3.4");
	}
}
