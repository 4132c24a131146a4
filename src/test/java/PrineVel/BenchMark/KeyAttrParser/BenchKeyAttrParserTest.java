/*
 * Checks the key-attribute parser twice: through the driver BenchKeyAttrParseTest on a file of two
 * expressions, and directly on a malformed expression, where it must throw ParseException.
 */
package PrineVel.BenchMark.KeyAttrParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BenchKeyAttrParserTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The driver parses an expression file and prints its tree, then each object's keys. */
	@Test
	public void printsTheTreeAndTheKeysOfAFile() throws Exception
	{
		File file = tmp.newFile("keys.txt");
		// Customer nests Address and has a quoted key with a space and an ampersand; Order has one
		// unquoted key.
		Files.write(file.toPath(), "Customer(4711, \"Smith & Sons\", Address(12))\nOrder(A-1)\n".getBytes(StandardCharsets.UTF_8));

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			BenchKeyAttrParseTest.main(new String[] { file.getPath() });
		} finally {
			System.setOut(stdout);
		}
		String nl = System.lineSeparator();
		// The tree follows the input order. The second part lists Address, Customer and Order,
		// each with its numbered keys, and shows the nested Address apart from Customer. The final
		// empty string makes the output end with a line separator.
		assertEquals(String.join(nl, "Object Key Attribute Tree", "-------------------------",
			"KeyAttrRoot", "\tObjectNode", "\t\tObjectName: Customer", "\t\tKeyValue: 4711", "\t\tKeyValue: Smith & Sons",
			"\t\tObjectNode", "\t\t\tObjectName: Address", "\t\t\tKeyValue: 12",
			"\tObjectNode", "\t\tObjectName: Order", "\t\tKeyValue: A-1",
			"Unparsed output", "---------------",
			"Object Name is:Address", "\tKey value #0 is:12",
			"Object Name is:Customer", "\tKey value #0 is:4711", "\tKey value #1 is:Smith & Sons",
			"Object Name is:Order", "\tKey value #0 is:A-1", ""), out.toString());
	}

	/** A malformed expression is refused with the place of the fault. */
	@Test
	public void refusesAMissingKeyValue() throws Exception
	{
		new BenchKeyAttrParser(new ByteArrayInputStream("Order(1,\n  )".getBytes(StandardCharsets.UTF_8)));
		try {
			// Called statically, it reads the stream handed to the constructor above.
			BenchKeyAttrParser.KeyAttrRoot();
			fail("parsed");
		} catch (ParseException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("line 2, column 3"));
		}
	}
}
