package JalvoDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import Server.ChildProcesses;

import SydeFen.IAccessEngineHelper;
import SydeFen.IBusinessObject;
import SydeFen.IExecuteCollaborationError;
import SydeFen.IInterchangeAccessSession;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The sample connector in parallel-process mode (SampleSetup -P2): the master spawns a polling
 * slave and two request slaves, which read their own [ConnectorAgent <name>_...] sections; at
 * the first start, with no restarts allowed, the slaves poll two events and answer the
 * collaboration's requests; a request the application fails in a slave reaches the access caller
 * with the application's message.
 */
public class ParallelAgentTest
{
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static Process server;
    private static Process agent;

    @After
    public void tearDown() throws Exception {
        if (agent != null) {
            agent.descendants().forEach(ProcessHandle::destroyForcibly);
            agent.destroyForcibly().waitFor();
        }
        if (server != null)
            server.destroyForcibly().waitFor();
    }

    /** Sets up the sample with -P2 in the server ParallelICS of home and starts the agent in work; its output goes to log. */
    private static void startParallelAgent(File home, File work, File log) throws Exception {
        Files.copy(Paths.get("config/InterchangeSystem.cfg"), new File(home, "InterchangeSystem.cfg").toPath());
        // the master's section keeps sample/..., the slaves' sections name p/...: answers there come from slaves
        StringBuilder cfg = new StringBuilder(new String(Files.readAllBytes(Paths.get("config/SampleConnector.cfg")))
                .replace("RestartRetryCount = 3", "RestartRetryCount = 0"));
        for (String slave : new String[] {"Polling_Slave_", "Request_Slave_1_", "Request_Slave_2_"})
            cfg.append("\n[ConnectorAgent SampleConnector_" + slave + "]\nPollFrequency = 1000\nEventDir = p/events\nStoreDir = p/store\n");
        Files.write(new File(home, "SampleConnector.cfg").toPath(), cfg.toString().getBytes());

        server = ChildProcesses.startServer(ChildProcesses.java(home), "ParallelICS");
        Object[] setup = ChildProcesses.run(home, 240, "JalvoDor.Samples.SampleSetup", "-sParallelICS", "-P2");
        assertEquals(setup[1].toString(), 0, setup[0]);
        server.destroy();
        server.waitFor();
        server = ChildProcesses.startServer(ChildProcesses.java(home), "ParallelICS");
        // the slaves' command line has no -Dorb.names.dir: they find the names through the environment
        ProcessBuilder pb = new ProcessBuilder(ChildProcesses.java(home, "AppEndWrapper", "-nSampleConnector", "-sParallelICS",
                "-lJalvoDor.Samples.FileConnector", "-c" + new File(home, "SampleConnector.cfg"), "-b"));
        pb.environment().put("ORB_NAMES_DIR", new File(home, "names").getPath());
        agent = pb.directory(work).redirectErrorStream(true).redirectOutput(log).start();
    }

    @Test
    public void slavesHandleEventsAtTheFirstStart() throws Exception {
        File home = tmp.newFolder("home");
        File work = tmp.newFolder("work");
        File log = new File(home, "agent.log");
        startParallelAgent(home, work, log);

        File events = new File(work, "p/events");
        events.mkdirs();
        Files.write(new File(events, "e1.tmp").toPath(),
                "SampleCustomer;Create;CustomerId=1;Name=Ann\nSampleCustomer;Create;CustomerId=2;Name=Bob\n".getBytes());
        assertTrue(new File(events, "e1.tmp").renameTo(new File(events, "e1.txt")));
        File[] stored = {new File(work, "p/store/SampleCustomer.1.properties"), new File(work, "p/store/SampleCustomer.2.properties")};
        for (int i = 0; i < 120 && agent.isAlive(); i++) {
            if (stored[0].exists() && stored[1].exists()
                    && new String(Files.readAllBytes(stored[0].toPath())).contains("Name=Ann (retrieved)")
                    && new String(Files.readAllBytes(stored[1].toPath())).contains("Name=Bob (retrieved)"))
                return;
            Thread.sleep(500);
        }
        String out = new String(Files.readAllBytes(log.toPath()));
        throw new AssertionError("no answers from the slaves (agent " + (agent.isAlive() ? "running" : "ended") + "):\n"
                + out.substring(Math.max(0, out.length() - 4000)));
    }

    @Test
    public void requestSlavesFailureReachesTheAccessCallerWithTheApplicationsMessage() throws Exception {
        File home = tmp.newFolder("home2");
        File work = tmp.newFolder("work2");
        new File(home, "messages").mkdirs();
        Files.write(new File(home, "messages/InterchangeSystem.txt").toPath(),
                "11065\nRequest {1}.{2} to {3} failed: {4}\n11085\nStep {1}: {3}\n".getBytes());
        // a directory where the stored object should be: the slave's FileBOHandler cannot read it
        assertTrue(new File(work, "p/store/SampleCustomer.Bad.properties").mkdirs());
        startParallelAgent(home, work, new File(home, "agent.log"));
        ChildProcesses.run(home, 240, "WaitForAgentToBeReady", "-aSampleConnector", "-sParallelICS");

        String ior = Files.readAllLines(new File(home, "ParallelICSInterchangeServer.ior").toPath()).get(0);
        IInterchangeAccessSession access = IAccessEngineHelper.narrow(ChildProcesses.orb(home).string_to_object(ior))
                .IgetInterchangeAccessSession("admin", "null");
        IBusinessObject in = access.IcreateBusinessObjectWithVerb("SampleCustomer", "Create");
        in.IsetStringAttribute("CustomerId", "Bad");
        in.IsetStringAttribute("Name", "Ann");
        try {
            access.IexecuteCollaboration("SampleAccessCollab", "From", in);
            fail("the collaboration did not fail");
        } catch (IExecuteCollaborationError e) {
            assertTrue(e.IerrorMessage, e.IerrorMessage.contains("SampleCustomer.Bad.properties"));
        }
    }

    /**
     * With no restarts allowed, a request slave that dies leaves too few slaves, so the agent
     * stops its polling slave; when the agent is then stopped, the request slave that fails to
     * take the shutdown is named in the master's message.
     */
    @Test
    public void stoppingTheAgentNamesTheRequestSlaveThatFailedToShutDown() throws Exception {
        File home = tmp.newFolder("home3");
        File log = new File(home, "agent.log");
        new File(home, "messages").mkdirs();
        Files.write(new File(home, "messages/InterchangeSystem.txt").toPath(), "17133\n{1} failed for {3}\n".getBytes());
        startParallelAgent(home, tmp.newFolder("work3"), log);
        ChildProcesses.run(home, 240, "WaitForAgentToBeReady", "-aSampleConnector", "-sParallelICS");

        ProcessHandle[] slaves = agent.descendants().toArray(ProcessHandle[]::new);
        for (ProcessHandle slave : slaves)
            if (slave.info().commandLine().orElse("").contains("_Request_Slave_1_"))
                slave.destroyForcibly();
        for (ProcessHandle slave : slaves)
            if (slave.info().commandLine().orElse("").contains("_Polling_Slave_"))
                slave.onExit().get(60, TimeUnit.SECONDS);
        agent.destroy();
        assertTrue(agent.waitFor(60, TimeUnit.SECONDS));
        String out = new String(Files.readAllBytes(log.toPath()));
        assertTrue(out, out.contains("shutdown failed for SampleConnector_Request_Slave_"));
    }
}
