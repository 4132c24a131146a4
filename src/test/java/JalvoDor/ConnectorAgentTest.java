/*
 * End-to-end test of the sample connector agent. setUp starts a server, runs SampleSetup against
 * it, restarts it so it loads what SampleSetup stored, and launches one agent process with the
 * file connector. The static home, work, server and agent are shared by all tests, and
 * NAME_ASCENDING order matters: a_ checks readiness, the three b_ tests drive events through the
 * running agent, c_ stops it, and d_ and e_ need no running agent. Events are written under a .tmp
 * name and renamed to .txt, and each b_ test polls the store directory under work for the
 * connector's answer.
 */
package JalvoDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import PrideTia.ICollaboration;
import PrideTia.IEngineHelper;
import Server.ChildProcesses;

import java.io.File;
import java.lang.reflect.Proxy;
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
    /**
     * A class rule, so the folder lives as long as the processes started in setUp do.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static File home;
    private static File work;
    private static Process server;
    private static Process agent;

    /**
     * Launches an agent named SampleConnector for server AgentICS with the config copied into
     * home. Extra args are appended, so d_ can start a second agent with another library. It runs
     * in work, where the tests look for the sample directories, and its merged output goes to a
     * fresh agent*.log in home.
     */
    private static Process startAgent(String... args) throws Exception {
        List<String> cmd = ChildProcesses.java(home, "AppEndWrapper", "-nSampleConnector", "-sAgentICS",
                "-c" + new File(home, "SampleConnector.cfg"), "-b");
        cmd.addAll(Arrays.asList(args));
        return new ProcessBuilder(cmd).directory(work).redirectErrorStream(true)
                .redirectOutput(File.createTempFile("agent", ".log", home)).start();
    }

    /** Runs a program to its end; returns its exit code and output. */
    private static Object[] tool(String... args) throws Exception {
        // Element 0 is the exit code and element 1 the output, which the tests use as assertion
        // messages or search for text.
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
        // The output is the message, so a failed setup shows what SampleSetup printed.
        assertEquals(setup[1].toString(), 0, setup[0]);
        // the server loads connectors and collaborations when it boots
        server.destroy();
        // Waits for the old server to end before a new one with the same name starts.
        server.waitFor();
        server = ChildProcesses.startServer(ChildProcesses.java(home), "AgentICS");
        agent = startAgent("-lJalvoDor.Samples.FileConnector");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        // The null checks cover a setUp that failed before a process was started.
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
        // At most 120 passes of 500 ms, about 60 seconds; the test returns on the first pass that
        // finds the retrieved name.
        for (int i = 0; i < 120; i++) {
            if (stored.exists() && new String(Files.readAllBytes(stored.toPath())).contains("Name=Ann (retrieved)"))
                return;
            Thread.sleep(500);
        }
        fail("no answer in the store: " + (stored.exists() ? new String(Files.readAllBytes(stored.toPath())) : "no file"));
    }

    @Test
    public void b_stoppedCollaborationStartsAgainAndServesEvents() throws Exception {
        // Binds through the ORB read from home to the engine of AgentICS and fetches the
        // collaboration SampleCollab1.
        ICollaboration collab = IEngineHelper.bind(ChildProcesses.orb(home), "AgentICS").IgetCollaboration("SampleCollab1");
        collab.Ideactivate();
        collab.Iactivate();
        // two events after the restart: its worker group and its WIP handler both serve them
        File events = new File(work, "sample/events");
        Files.write(new File(events, "r.tmp").toPath(), "SampleCustomer;Create;CustomerId=2;Name=Bo\nSampleCustomer;Create;CustomerId=3;Name=Cy\n".getBytes());
        assertTrue(new File(events, "r.tmp").renameTo(new File(events, "r.txt")));
        String stored = "";
        // The same 60-second budget; stored is rebuilt each pass from both store files, so the
        // loop ends early only when both answers are present.
        for (int i = 0; i < 120 && !(stored.contains("Name=Bo (retrieved)") && stored.contains("Name=Cy (retrieved)")); i++) {
            Thread.sleep(500);
            // Reset so earlier reads are not appended again.
            stored = "";
            for (String id : new String[] {"2", "3"}) {
                File f = new File(work, "sample/store/SampleCustomer." + id + ".properties");
                // A file not yet written adds nothing.
                stored += f.exists() ? new String(Files.readAllBytes(f.toPath())) : "";
            }
        }
        assertTrue("not served after the restart: " + stored, stored.contains("Name=Bo (retrieved)") && stored.contains("Name=Cy (retrieved)"));
    }

    @Test
    public void b_fileWithBadLineIsHandledAndLaterFilesAreRead() throws Exception {
        File events = new File(work, "sample/events");
        // x1 holds the failing line and x2 a valid one; x1 is written first.
        for (String[] f : new String[][] {{"x1", "Nope;Create;X=1"}, {"x2", "SampleCustomer;Create;CustomerId=5;Name=Cid"}}) {
            Files.write(new File(events, f[0] + ".tmp").toPath(), (f[1] + "\n").getBytes());
            assertTrue(new File(events, f[0] + ".tmp").renameTo(new File(events, f[0] + ".txt")));
        }
        // the failed line is logged; its file is marked handled and the next file is read
        File stored = new File(work, "sample/store/SampleCustomer.5.properties");
        for (int i = 0; i < 120 && !(stored.exists() && new String(Files.readAllBytes(stored.toPath())).contains("Name=Cid (retrieved)")); i++)
            Thread.sleep(500);
        assertTrue("no answer in the store", stored.exists() && new String(Files.readAllBytes(stored.toPath())).contains("Name=Cid (retrieved)"));
        // The mark is a file named x1.txt.done.
        assertTrue(new File(events, "x1.txt.done").exists());
    }

    @Test
    public void c_stopAgentStopsIt() throws Exception {
        tool("StopAgent", "-aSampleConnector", "-sAgentICS");
        // The agent process started in setUp must exit within 60 seconds.
        assertTrue(agent.waitFor(60, TimeUnit.SECONDS));
        // Exit code 1 here, against 0 in a_ while the agent ran.
        assertEquals(1, tool("IsConnectorAgentAlive", "-aSampleConnector", "-sAgentICS")[0]);
    }

    @Test
    public void d_missingNativeLibraryEndsTheAgent() throws Exception {
        // A second agent whose -d names a library that does not exist; the first agent was already
        // stopped in c_.
        Process p = startAgent("-dNoSuchConnectorLibrary");
        assertTrue(p.waitFor(120, TimeUnit.SECONDS));
        // The agent must end by itself with exit code 255.
        assertEquals(255, p.exitValue());
    }

    /** In the default single-threaded model, a connector call that throws still answers its caller. */
    @Test(timeout = 20000)
    public void e_singleThreadedCallThatThrowsAnswersItsCaller() throws Exception {
        // Every call on this proxy throws, so the connector call behind poll fails.
        AppSideOperations app = (AppSideOperations) Proxy.newProxyInstance(AppSideOperations.class.getClassLoader(),
            new Class<?>[] { AppSideOperations.class }, (p, m, a) -> { throw new IllegalStateException("poll failed"); });
        // The test's timeout turns a poll that never answers into a failure.
        assertEquals(AppEndConstants.ERROR_EXIT, new AppCalls(app, AppCalls.SINGLE_THREADED).poll());
    }
}
