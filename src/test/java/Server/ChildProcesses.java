package Server;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.omg.CORBA.ORB;

/**
 * Test support: child JVMs on the tests' class path, the server booted in one, programs run to
 * their end.
 */
public class ChildProcesses
{
    /** A child JVM: java -cp <this class path> args. */
    public static List<String> java(String... args) {
        // The same java binary and class path as the running test JVM.
        List<String> cmd = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path")));
        cmd.addAll(Arrays.asList(args));
        return cmd;
    }

    /** A child JVM whose user home is home, with the ORB's names and the database under it. */
    public static List<String> java(File home, String... args) {
        // Fixed layout under home: ORB names in names/, the database in db/.
        List<String> cmd = java("-Duser.home=" + home,
                "-Dorg.omg.CORBA.ORBClass=com.inprise.vbroker.orb.ORB",
                "-Dorg.omg.CORBA.ORBSingletonClass=com.inprise.vbroker.orb.ORBSingleton",
                "-Dorb.names.dir=" + new File(home, "names"), "-Dstub.db2.dir=" + new File(home, "db"));
        cmd.addAll(Arrays.asList(args));
        return cmd;
    }

    /** An ORB in this JVM that finds the programs of home by name. */
    public static ORB orb(File home) {
        Properties props = new Properties();
        props.put("org.omg.CORBA.ORBClass", "com.inprise.vbroker.orb.ORB");
        props.put("orb.names.dir", new File(home, "names").getPath());
        return ORB.init(new String[0], props);
    }

    /** Starts ServerWrapper -s<name> in the JVM java and waits until it is ready; its output is drained after. */
    public static Process startServer(List<String> java, String name) throws Exception {
        // Copied, so the caller's list can be reused for other servers.
        List<String> cmd = new ArrayList<>(java);
        cmd.addAll(Arrays.asList("ServerWrapper", "-s" + name));
        Process server = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        // Starts from "" so the first readLine runs in the loop update. A null line means the
        // server exited before it was ready.
        for (String line = ""; !line.contains("Interchange Server " + name + " is ready."); line = out.readLine())
            if (line == null)
                fail("server ended during boot");
        // Keeps reading until end of stream, so the server never blocks writing to a full pipe.
        new Thread(() -> { try { while (out.readLine() != null); } catch (Exception e) { } }).start();
        return server;
    }

    /** Runs a program in a JVM of home to its end (at most seconds); returns its exit code and output. */
    public static Object[] run(File home, int seconds, String... args) throws Exception {
        Process p = new ProcessBuilder(java(home, args)).redirectErrorStream(true).start();
        // readAllBytes returns only when the child closes its output, so the seconds limit applies
        // after that. It decodes with the platform charset.
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(args[0] + " did not end", p.waitFor(seconds, TimeUnit.SECONDS));
        return new Object[] { p.exitValue(), out };
    }
}
