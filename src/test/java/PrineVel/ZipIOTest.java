package PrineVel;

import static org.junit.Assert.assertEquals;

import java.io.StringBufferInputStream;
import java.util.zip.ZipInputStream;
import org.junit.Test;

/**
 * A repository document is stored as Base64 of a zip; it is read back either as a
 * stream (ReposSession) or in one piece (ReposCollaborationTemplate).
 */
public class ZipIOTest
{
	private static final String DOC = "<collaboration name=\"c1\">" + "x".repeat(500) + "</collaboration>";

	@Test
	public void storedDocumentReadsBackBothWays() throws Exception
	{
		// The entry name passed to compressData is read back below as the zip entry's name.
		String stored = Base64.encode(ZipIO.compressData("RuntimeEntity", DOC.getBytes("UTF8")), true);

		assertEquals(DOC, new String(ZipIO.unCompress(Base64.decode(stored, false)), "UTF8"));

		// StringBufferInputStream keeps only the low eight bits of each char. Base64 text is
		// ASCII, so nothing is lost.
		ZipInputStream zip = new ZipInputStream(new Base64Decoder(new StringBufferInputStream(stored)));
		assertEquals("RuntimeEntity", zip.getNextEntry().getName());
		assertEquals(DOC, new String(zip.readAllBytes(), "UTF8"));
	}
}
