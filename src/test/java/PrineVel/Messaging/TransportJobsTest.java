/*
 * Drives a real server, agents, a benchmark and Qmon as child JVMs that share one home folder, the
 * stub queue folders under it and one JMS port. setUp starts the benchmark and boots the server,
 * runs SampleSetup and creates two more connectors and collaborations over CORBA. It then reboots
 * the server so it loads them and starts the MQ and JMS agents. Each test drops an event file into
 * an agent's folder and polls that agent's store file for the answer. The tests rely on name
 * order: d stops the MQ and JMS agents and restarts the server for TIB/RV, and e only waits for
 * the benchmark launched in setUp.
 */
package PrineVel.Messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import PrideTia.IEngine;
import PrideTia.IEngineHelper;
import PrideTia.IReposCollaboration;
import PrideTia.IReposConnector;
import PrideTia.IReposSession;

import Server.ChildProcesses;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;
import org.omg.CORBA.ORB;

/**
 * The sample connector's event round trip (event in, Create/Retrieve/Update requests out,
 * answers back) with the agent delivering over JMS (as SampleSetup -tJMS sets it up), over MQ
 * (the server's default delivery) and over TIB/RV; Qmon reporting the
 * events that wait on the MQ queue while the collaboration is suspended; MQRunBenchMark's run.
 * One server: MQ and JMS first, then restarted with [MESSAGING] MESSAGING_TYPE = TIB/RV.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TransportJobsTest
{
    /**
     * Static and class-wide because every test shares the child processes started once in setUp.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static final String SERVER = "MsgICS";
    /**
     * Ends with the key MESSAGING_TYPE = so callers append the type and a newline; it is appended
     * after the whole base config, so this section always comes last.
     */
    private static final String MESSAGING = "\n[MESSAGING]\nQUEUE_MANAGER = QM1\nHOST_NAME = localhost\nCLIENT_CHANNEL = CHANNEL1\n"
            + "MESSAGING_TYPE = ";
    /**
     * Inserted directly after the DeliveryTransport line, and only for agents whose transport is
     * JMS.
     */
    private static final String JMS = "jms.FactoryClassName = PrineVel.Messaging.jms.IBMMQSeriesFactory\njms.BrokerName = QM1\n";

    /**
     * Working folder of the server and benchmark children and parent of each agent's folder; the
     * mq and rv stub folders also live here.
     */
    private static File home;
    /**
     * Holds a port that was free during setUp, passed to every child as stub.jms.url.
     */
    private static String jmsUrl;
    /**
     * Created after the first server boot; engine() needs it, so CORBA calls only work after
     * setUp.
     */
    private static ORB orb;
    /**
     * The current server; startServer stops this one before booting another.
     */
    private static Process server;
    private static Process bench;
    /**
     * Only the agents, so stopAgents can end them without touching the server or benchmark.
     */
    private static List<Process> agents = new ArrayList<Process>();
    /**
     * Every child ever started; entries are never removed, so tearDown also visits ones already
     * stopped.
     */
    private static List<Process> processes = new ArrayList<Process>();

    /** A child JVM. */
    private static List<String> java(String... args) {
        // Each child gets the same three stub properties, so all of them see the same queue
        // folders and JMS port.
        List<String> cmd = ChildProcesses.java(home, "-Dstub.mq.dir=" + new File(home, "mq"), "-Dstub.rv.dir=" + new File(home, "rv"),
                "-Dstub.jms.url=" + jmsUrl);
        cmd.addAll(Arrays.asList(args));
        return cmd;
    }

    /** Boots the server with the given MESSAGING_TYPE. */
    private static void startServer(String messagingType) throws Exception {
        // Waiting for exit keeps two servers with the same name from running at once while the new
        // one boots.
        if (server != null) {
            server.destroy();
            server.waitFor();
        }
        // Read from config relative to the test's working directory; each boot rewrites home's
        // copy with a fresh MESSAGING section, so earlier choices do not accumulate.
        String cfg = new String(Files.readAllBytes(Paths.get("config/InterchangeSystem.cfg")), StandardCharsets.UTF_8);
        Files.write(new File(home, "InterchangeSystem.cfg").toPath(), (cfg + MESSAGING + messagingType + "\n").getBytes(StandardCharsets.UTF_8));
        server = ChildProcesses.startServer(java(), SERVER);
        processes.add(server);
    }

    /** Starts the agent of a connector in its own working folder, with its own config. */
    private static void startAgent(String connector, String transport, String messagingType) throws Exception {
        // Both replace calls match exact text, so a template without exactly DeliveryTransport =
        // IDL and a newline keeps its transport; a null messagingType adds no MESSAGING section.
        String cfg = new String(Files.readAllBytes(Paths.get("config/SampleConnector.cfg")), StandardCharsets.UTF_8)
                .replace("[ConnectorAgent SampleConnector]", "[ConnectorAgent " + connector + "]")
                .replace("DeliveryTransport = IDL\n", "DeliveryTransport = " + transport + "\n" + (transport.equals("JMS") ? JMS : ""))
                + (messagingType == null ? "" : MESSAGING + messagingType + "\n");
        File file = new File(home, connector + ".cfg");
        Files.write(file.toPath(), cfg.getBytes(StandardCharsets.UTF_8));
        // Running the agent in home/connector makes its relative sample/events and sample/store
        // paths resolve there, where event() and awaitAnswer() look.
        File work = new File(home, connector);
        // The events folder must exist before event() writes into it.
        new File(work, "sample/events").mkdirs();
        // Output goes to home/connector.log, which is kept for inspection after a failure.
        Process p = new ProcessBuilder(java("AppEndWrapper", "-n" + connector, "-s" + SERVER, "-lJalvoDor.Samples.FileConnector",
                "-c" + file, "-b")).directory(work).redirectErrorStream(true).redirectOutput(new File(home, connector + ".log")).start();
        agents.add(p);
        processes.add(p);
    }

    private static void stopAgents() throws Exception {
        // destroyForcibly returns the same Process, so waitFor blocks until that agent has exited.
        for (Process p : agents)
            p.destroyForcibly().waitFor();
        agents.clear();
    }

    /** Puts one SampleCustomer.Create event in the connector's event folder. */
    private static void event(String connector, int id, String name) throws Exception {
        File events = new File(home, connector + "/sample/events");
        // The content is a single line, for example SampleCustomer;Create;CustomerId=1;Name=Ann.
        Files.write(new File(events, "e" + id + ".tmp").toPath(), ("SampleCustomer;Create;CustomerId=" + id + ";Name=" + name + "\n").getBytes());
        // Writing under a .tmp name and renaming means a half-written .txt file never exists in
        // the folder.
        assertTrue(new File(events, "e" + id + ".tmp").renameTo(new File(events, "e" + id + ".txt")));
    }

    /** Waits for the collaboration's Update, which carries the answer to its Retrieve. */
    private static void awaitAnswer(String connector, int id, String name) throws Exception {
        // The agent's store keeps one properties file per type and id, e.g.
        // SampleCustomer.1.properties for id 1.
        File stored = new File(home, connector + "/sample/store/SampleCustomer." + id + ".properties");
        // 180 tries at 500 ms each give an answer up to 90 seconds.
        for (int i = 0; i < 180; i++) {
            if (stored.exists() && new String(Files.readAllBytes(stored.toPath())).contains("Name=" + name + " (retrieved)"))
                return;
            Thread.sleep(500);
        }
        // The store file's content, or its absence, is put in the failure message.
        fail(connector + ": no answer in the store: " + (stored.exists() ? new String(Files.readAllBytes(stored.toPath())) : "no file"));
    }

    private static IEngine engine() {
        // Binds by the server's name on every call, so it reaches whichever server is currently
        // running.
        return IEngineHelper.bind(orb, SERVER);
    }

    @BeforeClass
    public static void setUp() throws Exception {
        home = tmp.newFolder("home");
        // Port 0 makes the system pick a free port; the socket closes at the end of the block so a
        // child can bind the same port.
        try (ServerSocket s = new ServerSocket(0)) {
            jmsUrl = "tcp://127.0.0.1:" + s.getLocalPort();
        }
        // The BENCH queue folder must exist before the benchmark process starts.
        assertTrue(new File(home, "mq/QM1/BENCH").mkdirs());
        // the benchmark runs its minute meanwhile
        bench = new ProcessBuilder(java("PrineVel.BenchMark.MQSeries.MQRunBenchMark", "-hlocalhost", "-m1000", "-t1", "-qQM1"))
                .redirectErrorStream(true).redirectOutput(new File(home, "bench.log")).start();
        processes.add(bench);

        // This first boot lets SampleSetup register the sample objects against a running server.
        startServer("MQSERIES");
        Process setup = new ProcessBuilder(java("JalvoDor.Samples.SampleSetup", "-s" + SERVER, "-tJMS")).redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so the child cannot stall on a full pipe;
        // it becomes the assertion message if the exit code is not 0.
        String out = new String(setup.getInputStream().readAllBytes());
        assertEquals(out, 0, setup.waitFor());
        // SampleConnector over JMS; MqConnector over MQ and RvConnector over TIB/RV, each with its own
        // collaboration from the sample template
        orb = ChildProcesses.orb(home);
        IReposSession session = engine().IgetRepositorySession("admin", "null");
        // Mq and Rv each get a connector supporting SampleCustomer and a collaboration from the
        // SampleCollab template.
        for (String name : new String[] {"Mq", "Rv"}) {
            IReposConnector conn = session.IcreateConnector(name + "Connector");
            conn.Iversion("1.0.0");
            conn.IaddSupportedSpec("SampleCustomer", false);
            conn.IisConfigured(true);
            conn.Isave();
            IReposCollaboration collab = session.IcreateCollaboration(name + "Collab", "SampleCollab");
            collab.Iversion("1.0.0");
            // From and To both name the same connector, so the collaboration's requests go back to
            // the connector that sent the event.
            collab.IgetBusObjRef("From").IconnectorName(name + "Connector");
            collab.IgetBusObjRef("To").IconnectorName(name + "Connector");
            collab.IisConfigured(true);
            collab.Isave();
        }
        // The stub's queue folders use the upper-cased connector and server names, e.g.
        // AP/MQCONNECTOR/MSGICS.
        assertTrue(new File(home, "mq/QM1/AP/MQCONNECTOR/" + SERVER.toUpperCase()).mkdirs());
        assertTrue(new File(home, "mq/QM1/IC/" + SERVER.toUpperCase() + "/MQCONNECTOR").mkdirs());
        // the server loads connectors and collaborations when it boots
        startServer("MQSERIES");
        // MqConnector delivers over MQ with MQSERIES messaging.
        startAgent("MqConnector", "MQ", "MQSERIES");
        // SampleConnector delivers over JMS and gets no MESSAGING section.
        startAgent("SampleConnector", "JMS", null);
    }

    @AfterClass
    public static void tearDown() throws Exception {
        // Kills every child that was started, including any that a failing test left running.
        for (Process p : processes)
            p.destroyForcibly().waitFor();
    }

    @Test
    public void a_eventOverMqRunsCollaborationWhoseRequestsAreAnswered() throws Exception {
        // Ids restart at 1 per connector because each agent has its own events and store folders.
        event("MqConnector", 1, "Ann");
        awaitAnswer("MqConnector", 1, "Ann");
    }

    @Test
    public void b_eventRequestsAndAnswersOverJms() throws Exception {
        event("SampleConnector", 1, "Jo");
        awaitAnswer("SampleConnector", 1, "Jo");
    }

    /** Qmon polls until the queues are drained: the timeout ends a run whose report never comes. */
    @Test(timeout = 150000)
    public void c_qmonReportsTheEventsWaitingOnTheQueue() throws Exception {
        // The MQ queue the MqConnector events are counted on.
        File queue = new File(home, "mq/QM1/AP/MQCONNECTOR/" + SERVER.toUpperCase());
        // Suspending the collaboration keeps the next events waiting on the queue, so Qmon has
        // something to count.
        engine().IgetCollaboration("MqCollab").Isuspend(false);
        // Three events, ids 2 to 4, match the count of 3 that the report line below expects.
        for (int id = 2; id <= 4; id++)
            event("MqConnector", id, "Bob");
        // with WIP the server keeps each event on the queue until its collaboration has run
        for (int i = 0; i < 120 && queue.list((d, n) -> n.endsWith(".msg")).length < 3; i++)
            Thread.sleep(500);
        Process qmon = new ProcessBuilder(java("Qmon", "-s" + SERVER, "-qQM1", "-hlocalhost")).redirectErrorStream(true).start();
        processes.add(qmon);
        BufferedReader out = new BufferedReader(new InputStreamReader(qmon.getInputStream()));
        // Matched as a substring, including the tab and the exact count.
        String report = "Queue : AP/MQCONNECTOR/" + SERVER.toUpperCase() + "\t Contains 3 business objects";
        StringBuilder all = new StringBuilder();
        // The loop starts with an empty line, so the first line is read only after that check; a
        // null from readLine means Qmon's output ended, and fail throws before contains is called
        // on it.
        for (String line = ""; !line.contains(report); line = out.readLine()) {
            if (line == null)
                fail("Qmon ended without the report: " + all);
            all.append(line).append('\n');
        }
        // Resuming lets the collaboration consume the queued events, which is what lets Qmon
        // report the queues as drained.
        engine().IgetCollaboration("MqCollab").Iresume();
        for (String line = ""; !line.contains("All Queues Have been drained"); line = out.readLine())
            if (line == null)
                fail("Qmon ended before the queues were drained");
        // Qmon should exit on its own after reporting the drain; 30 seconds is the limit.
        assertTrue(qmon.waitFor(30, TimeUnit.SECONDS));
        // Id 4 was the last event put in, and only its answer is checked.
        awaitAnswer("MqConnector", 4, "Bob");
    }

    @Test
    public void d_eventOverTibRvRunsCollaborationWhoseRequestsAreAnswered() throws Exception {
        // Both earlier agents are ended before the server changes its messaging type.
        stopAgents();
        startServer("TIB/RV");
        // RvConnector keeps DeliveryTransport MQ, but its MESSAGING_TYPE is TIB/RV like the
        // restarted server's.
        startAgent("RvConnector", "MQ", "TIB/RV");
        event("RvConnector", 1, "Ray");
        awaitAnswer("RvConnector", 1, "Ray");
    }

    @Test
    public void e_mqBenchMarkCompletesAndPrintsItsResult() throws Exception {
        // The benchmark has been running since setUp; this waits up to 120 more seconds, and
        // exitValue below is only reached once it has ended.
        assertTrue(bench.waitFor(120, TimeUnit.SECONDS));
        String out = new String(Files.readAllBytes(new File(home, "bench.log").toPath()));
        assertEquals(out, 0, bench.exitValue());
        // [^A]* skips anything without a capital A, so for a block like Business Objects Received
        // (per minute): Min = 3 Avg = 12.5 the group captures 12.5.
        Matcher m = Pattern.compile("Business Objects Received \\(per minute\\):[^A]*Avg\\s*=\\s*([0-9.]+)").matcher(out);
        assertTrue(out, m.find());
        assertTrue(out, Double.parseDouble(m.group(1)) > 0);
    }

    /** An agent's Unsync request (header, count, sample times) hands those times to the bench admin. */
    @Test
    public void f_unsyncHandsTheSampleTimesToTheBenchAdmin() throws Exception {
        final List<double[]> got = new ArrayList<double[]>();
        // An empty anonymous subclass gives a formatter whose proxy and incoming request can be
        // set directly.
        BaseServerPacketSyncDrvFormatter formatter = new BaseServerPacketSyncDrvFormatter() { };
        // The stub proxy records every unsync call so the test can check what was handed over.
        formatter.myBenchAdminProxy = new PrineVel.BenchMark.BenchAdminProxy() {
            public void sync(boolean s) { }
            public void unsync(double[] samples) { got.add(samples); }
            public PrideTia.BenchProperty[] getBenchProperties() { return null; }
            public void getServerBenchAdminObjReference() { }
            public void setBenchTraceLevel(int level) { }
        };
        // The incoming request is an Unsync message with an empty body.
        formatter.incomingRequest = new UntypedMsgObject("", "cookie", "Unsync");
        PrineVel.StringMessage signal = new PrineVel.StringMessage();
        // The fields are joined with the client formatter's metadata delimiter: the header, a
        // count of 2, then the two sample times.
        signal.setDelimiter(BaseClientPacketSyncDrvFormatter.METADATADELIMITER);
        for (String field : new String[] { "SampleConnectorAgent", "2", "1.5", "2.5" })
            signal.appendField(field);
        formatter.performUnsync(signal.toString());
        // Exactly one unsync call must have happened, carrying the two times parsed as doubles in
        // their original order.
        assertEquals(1, got.size());
        assertTrue(Arrays.toString(got.get(0)), Arrays.equals(new double[] { 1.5, 2.5 }, got.get(0)));
    }
}
