/*
 * Starts an engine server named CallsICS in a temporary home with a copied configuration, runs
 * SampleSetup against it, then restarts it so the filled repository is loaded, and binds one
 * IEngine and one admin repository session that every test shares. Tests run in name order, so
 * z_gracefulShutdownEndsAfterACollaborationStop, which ends the server, runs last. tearDown kills
 * the server only if setUp got far enough to start it.
 */
package Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import GalnoBex.ItIProcessTestDriver;

import PrideTia.CollabAndDescription;
import PrideTia.CollabAndTriggerDef;
import PrideTia.IEngine;
import PrideTia.IEngineHelper;
import PrideTia.IInterchangeObject;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposBusObjSpecAttr;
import PrideTia.IReposBusObjSpecVerb;
import PrideTia.IReposSession;

import TalvoDex.IInterchangePerfMonitorSession;
import TalvoDex.IPerfMonitorEngine;
import TalvoDex.IPerfMonitorEngineHelper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;
import org.omg.CORBA.ORB;

/**
 * Calls a client makes on the engine over CORBA, against a server restarted after SampleSetup
 * filled its repository: running objects, users, null strings on the wire, business object definitions and
 * their verbs, failed events, the process test driver, perf monitor sessions, and last a graceful shutdown after a collaboration stop.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ServerCallsTest
{
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static Process server;
    private static ORB orb;
    private static IEngine engine;
    private static IReposSession session;

    @BeforeClass
    public static void setUp() throws Exception {
        File home = tmp.getRoot();
        Files.copy(Paths.get("config/InterchangeSystem.cfg"), new File(home, "InterchangeSystem.cfg").toPath());
        server = ChildProcesses.startServer(ChildProcesses.java(home), "CallsICS");
        // setup holds the tool's exit code and its output; the output is the assertion message, so
        // a failed setup shows why.
        Object[] setup = ChildProcesses.run(home, 240, "JalvoDor.Samples.SampleSetup", "-sCallsICS");
        assertEquals(setup[1].toString(), 0, setup[0]);
        // the server loads connectors and collaborations when it boots
        server.destroy();
        // The old process must be gone before the second start, so two servers under the same name
        // never run at once.
        server.waitFor();
        server = ChildProcesses.startServer(ChildProcesses.java(home), "CallsICS");
        orb = ChildProcesses.orb(home);
        engine = IEngineHelper.bind(orb, "CallsICS");
        // The password is the four-letter string "null", not a null reference; the perf monitor
        // sessions below log in the same way.
        session = engine.IgetRepositorySession("admin", "null");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        if (server != null)
            server.destroyForcibly().waitFor();
    }

    @Test
    public void queueMonitorDropsTheQueuesOfAnUnreachableQueueManager() throws Exception {
        File out = new File(tmp.getRoot(), "qmon.out");
        // Qmon's output and errors go to one file, read only after the process has ended or been
        // killed.
        Process qmon = new ProcessBuilder(ChildProcesses.java(tmp.getRoot(), "Qmon", "-sCallsICS", "-qNOSUCHQM", "-hlocalhost"))
                .redirectErrorStream(true).redirectOutput(out).start();
        try {
            // waitFor gives false if Qmon is still running after 60 s; the finally block kills it
            // in either case so it cannot outlive the test.
            assertTrue("Qmon still polling", qmon.waitFor(60, TimeUnit.SECONDS));
        }
        finally {
            qmon.destroyForcibly();
        }
        String text = new String(Files.readAllBytes(out.toPath()));
        assertTrue(text, text.contains("Encountered MQ Errors"));
    }

    @Test
    public void runningObjectsAreFound() throws Exception {
        List<String> names = new ArrayList<>();
        for (IInterchangeObject running : engine.IfindRunningObjects())
            names.add(running.IgetName());
        // The collected names are the failure message, showing what was running instead.
        assertTrue(names.toString(), names.contains("SampleCollab1"));
    }

    @Test
    public void createdUserLogsInAndChangesPassword() throws Exception {
        // No assertions: the test passes only if none of these calls throws, so a rejected login
        // or password change fails it, and the user is deleted at the end.
        session.IcreateUser("u", "pw");
        engine.IgetRepositorySession("u", "pw");
        session.IchangePassword("u", "pw", "pw2");
        engine.IgetRepositorySession("u", "pw2");
        session.IdeleteUser("u");
    }

    @Test
    public void unsetStringsCrossTheWire() throws Exception {
        // Values never set on the server must arrive as empty strings, not null.
        assertEquals("", session.IgetJobScheduler().IgetScheduleEntryDef().userComments);
        assertEquals("", session.IgetCollaborationTemplate("SampleCollab").Idescription());
        assertEquals("", session.IgetTemplateInfo("SampleCollab").description);
        for (CollabAndDescription template : session.IgetCollaborationTemplateInfo())
            assertEquals(template.collabname, "", template.description);
    }

    @Test
    public void addedBusObjSpecIsStored() throws Exception {
        IReposBusObjSpec spec = session.IcreateEmptyBusObjSpec("AddedSpec");
        spec.Iversion("1.0.0");
        String[] attrs = { "CustomerId", "ObjectEventId" };
        for (int i = 0; i < attrs.length; i++) {
            IReposBusObjSpecAttr attr = spec.IcreateEmptyAttribute(attrs[i], i);
            attr.IattrType("String");
            // Only the first attribute, CustomerId, is a key.
            attr.IisKey(i == 0);
            spec.IaddAttribute(attr);
        }
        session.IaddBusObjSpec(spec);
        assertEquals("AddedSpec", session.IgetBusObjSpec("AddedSpec").Iname());
    }

    @Test
    public void verbScenarioAndEventFlagAreStored() throws Exception {
        IReposBusObjSpec spec = session.IgetBusObjSpec("SampleCustomer");
        IReposBusObjSpecVerb verb = spec.IgetVerb("Update");
        // Inverting the stored flag makes the saved value differ from the one read, so the check
        // after reloading shows the save took effect.
        boolean flag = !verb.IsubscribesEvents();
        verb.IscenarioName("ScenX");
        verb.IsubscribesEvents(flag);
        spec.Isave();
        IReposBusObjSpecVerb again = session.IgetBusObjSpec("SampleCustomer").IgetVerb("Update");
        assertEquals("ScenX", again.IscenarioName());
        assertEquals(flag, again.IsubscribesEvents());
    }

    @Test
    public void failedEventsQueryWithNoOptions() throws Exception {
        // No collaborations, empty strings and 0 must give a count of zero, and the list query
        // must agree with it.
        assertEquals(0, engine.IgetSubmissionManager().IQueryNumFailedEvents(new CollabAndTriggerDef[0], "", "", 0));
        assertEquals(0, engine.IgetSubmissionManager().IQueryFailedEvents(new CollabAndTriggerDef[0], "", "", 0).length);
    }

    @Test(timeout = 60000)
    public void testDriverUsesModule() throws Exception {
        ItIProcessTestDriver driver = engine.ItIgetProcessTestDriver();
        // toString on a new, empty ArrayList gives "[]", which the reply must carry.
        driver.ItIuseTestModule("java.util.ArrayList");
        assertEquals("Successfully invoked method, result: []", driver.ItIinvokeMethod("toString"));
    }

    @Test(timeout = 60000)
    public void perfMonitorSessionsOpenAndClose() throws Exception {
        IPerfMonitorEngine perf = IPerfMonitorEngineHelper.bind(orb, "CallsICSPerfMonitorEngine");
        // Each of the 400 sessions is opened and closed in turn, and all must finish within the 60
        // s timeout.
        for (int i = 0; i < 400; i++) {
            IInterchangePerfMonitorSession perfSession = perf.IgetInterchangePerfMonitorSession("admin", "null");
            perf.IcloseSession(perfSession);
        }
    }

    @Test
    public void z_gracefulShutdownEndsAfterACollaborationStop() throws Exception {
        // The collaboration is stopped first, then the graceful shutdown must end the server
        // process within 90 s.
        engine.IgetCollaboration("SampleCollab1").Ideactivate();
        engine.IshutdownGraceful();
        assertTrue("server still running", server.waitFor(90, TimeUnit.SECONDS));
    }
}
