import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import PrideTia.IEngineHelper;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposBusObjSpecAttr;
import PrideTia.IReposSession;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.ORB;

/**
 * The server started as its user starts it (ServerWrapper with the sample configuration), and the
 * tools that talk to it: IsServerAlive, WaitForServerToBeReady, boTree, StopServer.
 */
public class InterchangeServerTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File home;

    private List<String> java(String... args) {
        List<String> cmd = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), "-Duser.home=" + home,
                "-Dorg.omg.CORBA.ORBClass=com.inprise.vbroker.orb.ORB",
                "-Dorg.omg.CORBA.ORBSingletonClass=com.inprise.vbroker.orb.ORBSingleton",
                "-Dorb.names.dir=" + new File(home, "names"), "-Dstub.db2.dir=" + new File(home, "db")));
        cmd.addAll(Arrays.asList(args));
        return cmd;
    }

    private Process startServer() throws Exception {
        Process server = new ProcessBuilder(java("ServerWrapper", "-sTestICS")).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        for (String line = ""; !line.contains("Interchange Server TestICS is ready."); line = out.readLine())
            if (line == null)
                fail("server ended during boot");
        new Thread(() -> { try { while (out.readLine() != null); } catch (Exception e) { } }).start();
        return server;
    }

    /** Runs a tool to its end; returns its exit code and output. */
    private Object[] tool(String... args) throws Exception {
        Process p = new ProcessBuilder(java(args)).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(p.waitFor(120, TimeUnit.SECONDS));
        return new Object[] { p.exitValue(), out };
    }

    @Test
    public void serverBootsAnswersToolsStopsAndRestarts() throws Exception {
        home = tmp.getRoot();
        Files.copy(Paths.get("config/InterchangeSystem.cfg"), new File(home, "InterchangeSystem.cfg").toPath());
        Process server = startServer();
        try {
            assertTrue(new File(home, "TestICSInterchangeServer.ior").exists());
            assertEquals(0, tool("IsServerAlive", "-sTestICS")[0]);
            assertTrue(((String) tool("WaitForServerToBeReady", "-sTestICS")[1]).contains("Connected to Interchange Server \"TestICS\""));

            Properties props = new Properties();
            props.put("org.omg.CORBA.ORBClass", "com.inprise.vbroker.orb.ORB");
            props.put("orb.names.dir", new File(home, "names").getPath());
            ORB orb = ORB.init(new String[0], props);
            IReposSession session = IEngineHelper.bind(orb, "TestICS").IgetRepositorySession("admin", "null");
            IReposBusObjSpec spec = session.IcreateEmptyBusObjSpec("Customer");
            spec.Iversion("1.0.0");
            String[] attrs = { "CustomerName", "ObjectEventId" };  // the event id comes last
            for (int i = 0; i < attrs.length; i++) {
                IReposBusObjSpecAttr attr = spec.IcreateEmptyAttribute(attrs[i], i);
                attr.IattrType("String");
                attr.IisKey(i == 0);
                spec.IaddAttribute(attr);
            }
            spec.IcreateVerb("Create");
            spec.Isave();

            String tree = (String) tool("boTree", "-sTestICS", "-bCustomer")[1];
            assertTrue(tree, tree.contains("Customer") && tree.contains("CustomerName"));

            tool("StopServer", "-sTestICS");
            assertTrue(server.waitFor(60, TimeUnit.SECONDS));
            assertEquals(1, tool("IsServerAlive", "-sTestICS")[0]);

            // the same database again: the repository is found, not created anew
            server = startServer();
            tree = (String) tool("boTree", "-sTestICS", "-bCustomer")[1];
            assertTrue(tree, tree.contains("CustomerName"));
        }
        finally {
            server.destroyForcibly().waitFor();
        }
    }
}
