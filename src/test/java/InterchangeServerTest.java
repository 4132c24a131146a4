import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import PrideTia.IEngineHelper;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposBusObjSpecAttr;
import PrideTia.IReposSession;

import Server.ChildProcesses;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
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

    /** Runs a tool to its end; returns its exit code and output. */
    private Object[] tool(String... args) throws Exception {
        return ChildProcesses.run(home, 120, args);
    }

    @Test
    public void serverBootsAnswersToolsStopsAndRestarts() throws Exception {
        home = tmp.getRoot();
        Files.copy(Paths.get("config/InterchangeSystem.cfg"), new File(home, "InterchangeSystem.cfg").toPath());
        Process server = ChildProcesses.startServer(ChildProcesses.java(home), "TestICS");
        try {
            assertTrue(new File(home, "TestICSInterchangeServer.ior").exists());
            assertEquals(0, tool("IsServerAlive", "-sTestICS")[0]);
            assertTrue(((String) tool("WaitForServerToBeReady", "-sTestICS")[1]).contains("Connected to Interchange Server \"TestICS\""));

            ORB orb = ChildProcesses.orb(home);
            IReposSession session = IEngineHelper.bind(orb, "TestICS").IgetRepositorySession("admin", "null");
            // the waiter logs in as the account its -u/-p name
            session.IcreateUser("waiter", "ready");
            assertTrue(((String) tool("WaitForServerToBeReady", "-sTestICS", "-uwaiter", "-pready")[1]).contains("Connected to Interchange Server"));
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
            // with -i a name that is not found is reported and the next one is still shown
            Object[] ignoring = tool("boTree", "-sTestICS", "-bNoSuchSpec+Customer", "-i");
            assertEquals(0, ignoring[0]);
            assertTrue((String) ignoring[1], ((String) ignoring[1]).contains("CustomerName"));

            tool("StopServer", "-sTestICS");
            assertTrue(server.waitFor(60, TimeUnit.SECONDS));
            assertEquals(1, tool("IsServerAlive", "-sTestICS")[0]);

            // the same database again: the repository is found, not created anew
            server = ChildProcesses.startServer(ChildProcesses.java(home), "TestICS");
            tree = (String) tool("boTree", "-sTestICS", "-bCustomer")[1];
            assertTrue(tree, tree.contains("CustomerName"));
        }
        finally {
            server.destroyForcibly().waitFor();
        }
    }
}
