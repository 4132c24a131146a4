/*
 * Starts one SNMP agent process named SnmpAgent1 for the whole class, then runs the
 * IsSnmpAgentAlive and WaitForSnmpAgentToBeReady tools against it, each in its own JVM. Every
 * process gets the same ORB classes and the same names folder under the temporary root, so the
 * tools can find the agent by its name.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Server.ChildProcesses;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** IsSnmpAgentAlive and WaitForSnmpAgentToBeReady against the SNMP agent stand-in. */
public class SnmpAgentToolsTest
{
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	private static Process agent;

	@BeforeClass
	public static void startAgent() throws Exception
	{
		File out = tmp.newFile();
		agent = java("snmpagent.SnmpAgentStandIn", "-sSnmpAgent1").redirectOutput(out).start();
		// Polls the agent's output up to 120 times, 250 ms apart (about 30 s), for its ready line,
		// failing with the output if the agent exits first.
		for (int i = 0; i < 120 && !read(out).contains("SnmpAgent1 ready"); i++) {
			assertTrue("SNMP agent stand-in ended: " + read(out), agent.isAlive());
			Thread.sleep(250);
		}
	}

	@AfterClass
	public static void stopAgent()
	{
		if (agent != null)
			agent.destroyForcibly();
	}

	@Test
	public void isSnmpAgentAliveTellsUpFromDown() throws Exception
	{
		// Exit code 0 for a running agent, 1 for a name with none behind it.
		assertEquals(0, run("IsSnmpAgentAlive", "-sSnmpAgent1")[0]);
		assertEquals(1, run("IsSnmpAgentAlive", "-sNoSuchAgent")[0]);
	}

	@Test
	public void waitForSnmpAgentToBeReadyFindsTheAgent() throws Exception
	{
		Object[] result = run("WaitForSnmpAgentToBeReady", "-sSnmpAgent1");
		assertEquals(0, result[0]);
		// The tool's output is the failure message.
		assertFalse((String)result[1], ((String)result[1]).contains("Unable to connect"));
	}

	/** Runs a tool to its end (at most 60 s): exit code and output. */
	private static Object[] run(String... mainAndArgs) throws Exception
	{
		File out = tmp.newFile();
		Process p = java(mainAndArgs).redirectOutput(out).start();
		assertTrue(mainAndArgs[0] + " did not end", p.waitFor(60, TimeUnit.SECONDS));
		// exitValue is read only after waitFor has returned true; otherwise the assertion above
		// has already failed.
		return new Object[] { p.exitValue(), read(out) };
	}

	private static String read(File file) throws Exception
	{
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	private static ProcessBuilder java(String... mainAndArgs)
	{
		List<String> cmd = ChildProcesses.java("-Dorb.names.dir=" + new File(tmp.getRoot(), "names"),
			"-Dorg.omg.CORBA.ORBClass=com.inprise.vbroker.orb.ORB",
			"-Dorg.omg.CORBA.ORBSingletonClass=com.inprise.vbroker.orb.ORBSingleton");
		cmd.addAll(Arrays.asList(mainAndArgs));
		// Errors are merged into the output, so the file holds both streams.
		return new ProcessBuilder(cmd).redirectErrorStream(true);
	}
}
