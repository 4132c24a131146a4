/*
 * Runs the web gateway command-line tools as child Java processes against live gateways, with the
 * temporary folder root as user home and working directory. Before any test, the sample
 * configuration is copied in and two GatewayWrapper processes are started; each is polled with
 * IsWebgatewayAlive until it answers. Each tool runs through run(), which waits for it to end and
 * returns its exit code, and writes its console output to a file named after its main class. One
 * test instead drives a ControllerGateway in this JVM against a recording proxy controller.
 */
package PrineVel.WebServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import PrineVel.BusObjSpec;
import PrineVel.BusObjSpecDirectory;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.CxObjectAttr;
import PrineVel.CxVersion;
import PrineVel.DeliveryItem;
import PrineVel.ReturnStatusDescriptor;

import PrideTia.IConnController;

import Server.ChildProcesses;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * An agent-mode and a controller-mode gateway started from the sample configuration, as
 * GatewayWrapper processes, and the gateway tools run against them.
 */
public class WebGatewayToolsTest
{
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Root of the temporary folder; it holds the copied configuration, the names directory and
     * every child's .out file.
     */
    private static File home;
    private static Process agentGateway;
    private static Process controllerGateway;

    @BeforeClass
    public static void startGateways() throws Exception {
        // The folder is a ClassRule, so it already exists when this static setup runs.
        home = tmp.getRoot();
        new File(home, "WebGateway").mkdirs();
        // The source path is relative, so it resolves against the working directory of the test
        // JVM.
        Files.copy(new File("config/WebGateway/webgateway.cfg").toPath(),
                   new File(home, "WebGateway/webgateway.cfg").toPath());
        // one after the other: the first start writes an INSTALLID into the shared file
        agentGateway = startGateway("AgentGW");
        // startGateway returns only once IsWebgatewayAlive finds the gateway, so ControllerGW
        // starts after AgentGW is up.
        controllerGateway = startGateway("ControllerGW");
    }

    @AfterClass
    public static void stopGateways() {
        // A field stays null if startGateways failed before starting that gateway.
        if (agentGateway != null)
            agentGateway.destroyForcibly();
        if (controllerGateway != null)
            controllerGateway.destroyForcibly();
    }

    @Test
    public void isWebgatewayAliveTellsUpFromDown() throws Exception {
        // Exit code 0 means the named gateway was found; 1 means it was not.
        assertEquals(0, run("IsWebgatewayAlive", "-sAgentGW"));
        assertEquals(1, run("IsWebgatewayAlive", "-sNoSuchGW"));
    }

    @Test
    public void stopWebgatewayStopsTheGateway() throws Exception {
        assertEquals(0, run("IsWebgatewayAlive", "-sControllerGW"));
        // The stop tool's exit code is not checked; the test instead waits up to 20 s for the
        // gateway process itself to end.
        run("StopWebgateway", "-sControllerGW");
        assertTrue("gateway still running", controllerGateway.waitFor(20, TimeUnit.SECONDS));
        assertEquals(1, run("IsWebgatewayAlive", "-sControllerGW"));
    }

    @Test
    public void waitForGatewayToBeReadyFindsTheRunningGateway() throws Exception {
        run("WaitForGatewayToBeReady", "-sAgentGW");
        // Reads the file written by the run just above, which the next run of the same program
        // would overwrite.
        String out = output("WaitForGatewayToBeReady");
        assertTrue(out, out.contains("Gateway Bind Succeeded") && !out.contains("Unable to connect"));
    }

    @Test
    public void controllerGatewayPassesConsumeSyncToTheController() throws Exception {
        // CxContext is static and shared by all tests in this JVM, so each setting is made only if
        // it is still absent.
        if (CxContext.msgs == null)
            CxContext.msgs = new CxMsgFormat("no-such-message-file.txt", "", null);
        if (CxContext.getSpecDir() == null)
            CxContext.setSpecDir(new BusObjSpecDirectory());
        if (CxContext.getSpecDir().find("GwItem") == null)
            CxContext.getSpecDir().insert(new BusObjSpec("GwItem", CxVersion.LATESTVERSION,
                new CxObjectAttr[] { attr("Id", true), attr("ObjectEventId", false) },
                new String[] { "Create" }, null));
        final List<String> calls = new ArrayList<String>();
        // The proxy records each IconsumeSync call with its first argument and returns null for
        // every method.
        IConnController controller = (IConnController) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { IConnController.class }, (p, m, a) -> {
                if (m.getName().equals("IconsumeSync"))
                    calls.add(m.getName() + " " + a[0]);
                return null;
            });
        BusinessObject bo = new BusinessObject("GwItem");
        bo.setAttrValue("Id", "1");
        bo.setVerb("Create");
        ReturnStatusDescriptor rsd = new ReturnStatusDescriptor();
        CxContext.addTransportContext("GwConnector", new Object()); // as bindController does first
        new ControllerGateway(new IDLSocketListener(false, "InProcessGW", false), "GwConnector", controller)
            .consumeSync("GwCollab", new DeliveryItem(null, bo, 0), rsd);
        // Exactly one call is expected, and it carries the collaboration name.
        assertEquals(Arrays.asList("IconsumeSync GwCollab"), calls);
        assertEquals(0, rsd.getStatus());
    }

    private static CxObjectAttr attr(String name, boolean key) throws Exception {
        return new CxObjectAttr(name, "String", key, false, false, null, 255, null, "1.0.0", CxObjectAttr.CARD_SINGLE, null);
    }

    /** Starts GatewayWrapper and waits until IsWebgatewayAlive finds it. */
    static Process startGateway(String name) throws Exception {
        // Output goes to <name>.out, which the failure message below quotes.
        Process gateway = java(new File(home, name + ".out"), "GatewayWrapper", "-s" + name,
                               "-c" + new File(home, "WebGateway/webgateway.cfg"));
        // Up to 60 tries 500 ms apart, about 30 s plus the time of each check; the loop also stops
        // early if the gateway process exits.
        for (int i = 0; i < 60 && gateway.isAlive(); i++) {
            if (run("IsWebgatewayAlive", "-s" + name) == 0)
                return gateway;
            Thread.sleep(500);
        }
        gateway.destroyForcibly();
        throw new AssertionError(name + " did not come up: " + output(name));
    }

    /** Runs a program to its end (at most 60 s) and gives its exit code; output(main) has its output. */
    static int run(String... mainAndArgs) throws Exception {
        // The output file is named after the main class, for example IsWebgatewayAlive.out, so
        // repeated runs overwrite it.
        Process program = java(new File(home, mainAndArgs[0] + ".out"), mainAndArgs);
        assertTrue(mainAndArgs[0] + " did not end", program.waitFor(60, TimeUnit.SECONDS));
        return program.exitValue();
    }

    static String output(String name) throws Exception {
        return new String(Files.readAllBytes(new File(home, name + ".out").toPath()), StandardCharsets.UTF_8);
    }

    static Process java(File out, String... mainAndArgs) throws Exception {
        // The child's user.home and naming directory point into the temporary folder, and two
        // properties choose the ORB classes.
        List<String> cmd = ChildProcesses.java("-Duser.home=" + home, "-Dorb.names.dir=" + new File(home, "names"),
            "-Dorg.omg.CORBA.ORBClass=com.inprise.vbroker.orb.ORB",
            "-Dorg.omg.CORBA.ORBSingletonClass=com.inprise.vbroker.orb.ORBSingleton");
        cmd.addAll(Arrays.asList(mainAndArgs));
        // Standard error is merged into standard output, so a single file holds all of the child's
        // output.
        return new ProcessBuilder(cmd).directory(home).redirectErrorStream(true)
            .redirectOutput(out).start();
    }
}
