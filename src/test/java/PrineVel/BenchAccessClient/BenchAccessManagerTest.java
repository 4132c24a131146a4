/*
 * One end-to-end test. It starts a server, fills its repository with SampleSetup, then defines and
 * saves a benchmark AccessBench through a repository session. After a restart the agent is started
 * and awaited, and the benchmark manager runs as a separate process until it exits. Its log and
 * the store directory under work are checked; then the ORB from before the restart reaches the
 * access engine through the IOR file for two direct calls. Every started process goes into
 * processes, which stop kills and awaits after the test.
 */
package PrineVel.BenchAccessClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import PrideTia.BMBOProperty;
import PrideTia.BMComponent;
import PrideTia.BenchProperty;
import PrideTia.IEngineHelper;
import PrideTia.IReposBenchmark;
import PrideTia.IReposSession;

import Server.ChildProcesses;

import SydeFen.IAccessEngineHelper;
import SydeFen.IBusinessObject;
import SydeFen.IInterchangeAccessSession;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.ORB;

/**
 * The access client as its user runs it, against SampleSetup's access collaboration
 * SampleAccessCollab (port From takes access calls, To is bound to the sample connector's agent):
 * a benchmark defined in the repository drives it until its time is up, then two direct calls
 * through the access engine of the server's IOR file are each answered and stored.
 */
public class BenchAccessManagerTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File home;
    private File work;
    /**
     * Filled in start order, including the server already stopped before the restart.
     */
    private final List<Process> processes = new ArrayList<>();

    @After
    public void stop() throws Exception {
        for (Process p : processes)
            p.destroyForcibly().waitFor();
    }

    @Test
    public void accessClientsRunSampleSetupsAccessCollaboration() throws Exception {
        home = tmp.newFolder("home");
        work = tmp.newFolder("work");
        Files.copy(Paths.get("config/InterchangeSystem.cfg"), new File(home, "InterchangeSystem.cfg").toPath());
        Files.copy(Paths.get("config/SampleConnector.cfg"), new File(home, "SampleConnector.cfg").toPath());
        Process server = ChildProcesses.startServer(ChildProcesses.java(home), "BenchICS");
        processes.add(server);
        Object[] setup = ChildProcesses.run(home, 240, "JalvoDor.Samples.SampleSetup", "-sBenchICS");
        assertEquals(setup[1].toString(), 0, setup[0]);

        ORB orb = ChildProcesses.orb(home);
        // Logs in as admin with the literal string null as password.
        IReposSession session = IEngineHelper.bind(orb, "BenchICS").IgetRepositorySession("admin", "null");
        IReposBenchmark bench = session.IgetBenchmark();
        bench.Icreate("AccessBench");
        bench.IsetType("AccessBench", 5);   // access response time
        bench.IaddComponent("AccessBench", new BMComponent[] { new BMComponent(4, "BenchAccessClient", true) });
        // A one-minute run with zero minutes before steady state, taken as two samples.
        bench.IsetGlobalProperty("AccessBench", new BenchProperty[] { new BenchProperty("BenchTimeInMinutes", "1"),
            new BenchProperty("BenchMinutesTillSteadyState", "0"), new BenchProperty("NumSamples", "2") });
        // The access client runs a single thread.
        bench.IsetComponentProperty("AccessBench", "BenchAccessClient", 4, new BenchProperty[] { new BenchProperty("NumThreads", "1") });
        // The client calls SampleAccessCollab through port From with SampleCustomer objects of
        // verb Create.
        bench.IsetAllBO("AccessBench", new BMBOProperty[] { new BMBOProperty("SampleAccessCollab", "From", "SampleCustomer", "Create", 100, "BenchAccessClient") });
        bench.Isave();

        // the server loads collaborations and benchmarks when it boots
        server.destroy();
        server.waitFor();
        processes.add(ChildProcesses.startServer(ChildProcesses.java(home), "BenchICS"));
        Process agent = new ProcessBuilder(ChildProcesses.java(home, "AppEndWrapper", "-nSampleConnector", "-sBenchICS",
                "-c" + new File(home, "SampleConnector.cfg"), "-b", "-lJalvoDor.Samples.FileConnector"))
            .directory(work).redirectErrorStream(true).redirectOutput(new File(home, "agent.log")).start();
        processes.add(agent);
        ChildProcesses.run(home, 240, "WaitForAgentToBeReady", "-aSampleConnector", "-sBenchICS");

        File out = new File(home, "bench.log");
        Process manager = new ProcessBuilder(ChildProcesses.java(home, "PrineVel.BenchAccessClient.BenchAccessManager", "-sBenchICS", "-nAccessBench"))
            .directory(work).redirectErrorStream(true).redirectOutput(out).start();
        processes.add(manager);
        // 180 seconds covers the one-minute benchmark plus the manager's start and end.
        assertTrue("benchmark did not end", manager.waitFor(180, TimeUnit.SECONDS));
        String log = new String(Files.readAllBytes(out.toPath()));
        // The whole log is the message, so a failure shows what the manager printed.
        assertEquals(log, 0, manager.exitValue());
        assertFalse(log, log.contains("MsgID: 45147"));   // a failed collaboration call
        assertTrue(log, log.contains("MsgID: 80213"));    // the benchmark's end
        String[] stored = new File(work, "sample/store").list();
        // list gives null when the directory does not exist, which fails here too.
        assertTrue("the collaboration created nothing", stored != null && stored.length > 0);

        // The server writes its IOR to BenchICSInterchangeServer.ior in home; only the first line
        // is used.
        String ior = Files.readAllLines(new File(home, "BenchICSInterchangeServer.ior").toPath()).get(0);
        IInterchangeAccessSession access = IAccessEngineHelper.narrow(orb.string_to_object(ior)).IgetInterchangeAccessSession("admin", "null");
        for (String name : new String[] { "Ann", "Bob" }) {
            IBusinessObject in = access.IcreateBusinessObjectWithVerb("SampleCustomer", "Create");
            // The ids become IdAnn and IdBob, which name the store files read below.
            in.IsetStringAttribute("CustomerId", "Id" + name);
            in.IsetStringAttribute("Name", name);
            IBusinessObject reply = access.IexecuteCollaboration("SampleAccessCollab", "From", in);
            assertEquals("Id" + name, reply.IgetStringAttribute("CustomerId"));
            // readAllBytes throws if the connector did not create the file.
            String file = new String(Files.readAllBytes(new File(work, "sample/store/SampleCustomer.Id" + name + ".properties").toPath()));
            assertTrue(file, file.contains("Name=" + name + " (retrieved)"));
        }
    }
}
