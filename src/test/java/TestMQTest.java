/*
 * Runs TestMQ in its own JVM with user.home pointing at a temporary home holding a minimal
 * InterchangeSystem.cfg, and stub.mq.dir pointing at a folder where the queue is a directory. It
 * passes when TestMQ exits with 0, prints its ready text, and leaves no .msg file in that queue.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestMQTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** TestMQ reads [MESSAGING] from <home>/InterchangeSystem.cfg, puts its test message and gets it back by id. */
	@Test
	public void putsAndGetsItsTestMessage() throws Exception
	{
		File home = tmp.newFolder("home");
		File queue = new File(tmp.getRoot(), "mq/QM1/SYSTEM.DEFAULT.LOCAL.QUEUE");
		// The queue directory must exist before TestMQ starts; mkdirs is true only when it was
		// made now.
		assertTrue(queue.mkdirs());
		Files.write(new File(home, "InterchangeSystem.cfg").toPath(), ("[CONFIGURATION_FILE]\nVersion = 4.1.1\n"
			+ "[MESSAGING]\nQUEUE_MANAGER = QM1\nHOST_NAME = localhost\nCLIENT_CHANNEL = CHANNEL1\n").getBytes(StandardCharsets.UTF_8));

		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
			"-cp", System.getProperty("java.class.path"), "-Duser.home=" + home,
			"-Dstub.mq.dir=" + new File(tmp.getRoot(), "mq"), "TestMQ").redirectErrorStream(true).start();
		// All output is read before waitFor, so the child cannot block on a full pipe.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

		assertEquals(out, 0, p.waitFor());
		assertTrue(out, out.contains(" ready for "));
		// The message TestMQ put was taken off again, so no .msg file remains.
		assertEquals(0, queue.list((d, n) -> n.endsWith(".msg")).length);
	}
}
