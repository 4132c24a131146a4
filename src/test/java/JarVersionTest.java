/*
 * Builds a jar whose manifest carries only a manifest version and an Implementation-Version, runs
 * JarVersion.main on its path, and compares what it printed to standard output.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JarVersionTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** JarVersion prints the Implementation-Version of the jar's manifest. */
	@Test
	public void printsTheImplementationVersion() throws Exception
	{
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().put(Attributes.Name.IMPLEMENTATION_VERSION, "4.1.1.7");
		File jar = tmp.newFile("sample.jar");
		// Closing the stream writes the manifest; the jar holds no other entry.
		new JarOutputStream(new FileOutputStream(jar), manifest).close();

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			JarVersion.main(new String[] { jar.getPath() });
		} finally {
			// Restored in finally, so a throwing main does not leave System.out redirected.
			System.setOut(stdout);
		}
		assertEquals("Implementation Version: 4.1.1.7", out.toString().trim());
	}
}
