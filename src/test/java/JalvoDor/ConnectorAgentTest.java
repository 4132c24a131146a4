package JalvoDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import Server.ChildProcesses;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/**
 * The sample connector agent against a server whose repository SampleSetup filled: the agent
 * starts and is ready, a polled event runs the collaboration whose requests the connector
 * answers, StopAgent stops it; an agent whose native library is missing ends.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConnectorAgentTest
{
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static File home;
    private static File work;
    private static Process server;
    private static Process agent;

    private static Process startAgent(String... args) throws Exception {
        List<String> cmd = ChildProcesses.java(home, "AppEndWrapper", "-nSampleConnector", "-sAgentICS",
                "-c" + new File(home, "SampleConnector.cfg"), "-b");
        cmd.addAll(Arrays.asList(args));
        return new ProcessBuilder(cmd).directory(work).redirectErrorStream(true)
                .redirectOutput(File.createTempFile("agent", ".log", home)).start();
    }

    /** Runs a program to its end; returns its exit code and output. */
    private static Object[] tool(String... args) throws Exception {
        return ChildProcesses.run(home, 240, args);
    }

    @BeforeClass
    public static void setUp() throws Exception {
        home = tmp.newFolder("home");
        work = tmp.newFolder("work");
        Files.copy(Paths.get("config/InterchangeSystem.cfg"), new File(home, "InterchangeSystem.cfg").toPath());
        Files.copy(Paths.get("config/SampleConnector.cfg"), new File(home, "SampleConnector.cfg").toPath());
        server = ChildProcesses.startServer(ChildProcesses.java(home), "AgentICS");
        Object[] setup = tool("JalvoDor.Samples.SampleSetup", "-sAgentICS");
        assertEquals(setup[1].toString(), 0, setup[0]);
        // the server loads connectors and collaborations when it boots
        server.destroy();
        server.waitFor();
        server = ChildProcesses.startServer(ChildProcesses.java(home), "AgentICS");
        agent = startAgent("-lJalvoDor.Samples.FileConnector");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        if (agent != null)
            agent.destroyForcibly().waitFor();
        if (server != null)
            server.destroyForcibly().waitFor();
    }

    @Test
    public void a_agentStartsAndIsReady() throws Exception {
        assertTrue(((String) tool("WaitForAgentToBeReady", "-aSampleConnector", "-sAgentICS")[1]).contains("Connected to Agent SampleConnector"));
        assertEquals(0, tool("IsConnectorAgentAlive", "-aSampleConnector", "-sAgentICS")[0]);
    }

    @Test
    public void b_polledEventRunsCollaborationWhoseRequestsAreAnswered() throws Exception {
        File events = new File(work, "sample/events");
        Files.write(new File(events, "e1.tmp").toPath(), "SampleCustomer;Create;CustomerId=1;Name=Ann\n".getBytes());
        assertTrue(new File(events, "e1.tmp").renameTo(new File(events, "e1.txt")));
        // the collaboration creates the object, retrieves it and updates it from the answer
        File stored = new File(work, "sample/store/SampleCustomer.1.properties");
        for (int i = 0; i < 120; i++) {
            if (stored.exists() && new String(Files.readAllBytes(stored.toPath())).contains("Name=Ann (retrieved)"))
                return;
            Thread.sleep(500);
        }
        fail("no answer in the store: " + (stored.exists() ? new String(Files.readAllBytes(stored.toPath())) : "no file"));
    }

    @Test
    public void c_stopAgentStopsIt() throws Exception {
        tool("StopAgent", "-aSampleConnector", "-sAgentICS");
        assertTrue(agent.waitFor(60, TimeUnit.SECONDS));
        assertEquals(1, tool("IsConnectorAgentAlive", "-aSampleConnector", "-sAgentICS")[0]);
    }

    @Test
    public void d_missingNativeLibraryEndsTheAgent() throws Exception {
        Process p = startAgent("-dNoSuchConnectorLibrary");
        assertTrue(p.waitFor(120, TimeUnit.SECONDS));
        assertEquals(255, p.exitValue());
    }
}
