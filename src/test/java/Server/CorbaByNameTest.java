package Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import GalnoBex.Iconnection;
import GalnoBex.IconnectionHelper;
import GalnoBex.IconnectionPOA;

import PrineVel.CorbaServices.CxCorbaConfig;

import PrideTia.IBOFormatter;
import PrideTia.IBOFormatterHelper;
import PrideTia.IBOFormatterPOA;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Properties;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;

/**
 * A servant published on Cx_named_poa by one process is bound by name from another through its
 * Helper; unknown and dead names give OBJECT_NOT_EXIST.
 */
public class CorbaByNameTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Gives back what it is sent, null included. */
    public static class EchoFormatter extends IBOFormatterPOA
    {
        /**
         * A null argument comes back as null, which the test checks.
         */
        public String Iload(String str) { return str; }
        public String Isave(String str) { return str; }
    }

    /** Counts the statements it is sent; IgetNext gives the count. */
    public static class CountingConnection extends IconnectionPOA
    {
        private int statements;
        public void IexecuteSQL(String query) { statements++; }
        public void Irelease() {}
        public String[] IgetNext() { return new String[] { String.valueOf(statements) }; }
        public boolean ImoreElements() { return false; }
    }

    /**
     * Server process: publishes an EchoFormatter under args[0] and a CountingConnection under
     * args[0] + "Db", and serves until killed.
     */
    public static void main(String[] args) throws Exception {
        CxCorbaConfig.setOrb(null, null);
        // The object id is the name's bytes; clients bind by that same name.
        CxCorbaConfig.getNamedPOA().activate_object_with_id(args[0].getBytes(), new EchoFormatter());
        CxCorbaConfig.getNamedPOA().activate_object_with_id((args[0] + "Db").getBytes(), new CountingConnection());
        // Printed only after both objects are active. The test waits for this line before binding.
        System.out.println("ready");
        CxCorbaConfig.getOrb().run();
    }

    @Test
    public void bindByNameAcrossProcesses() throws Exception {
        File dir = tmp.newFolder("names");
        // The settings CxCorbaConfig would otherwise read from the configuration file.
        Process server = new ProcessBuilder(ChildProcesses.java("-Dorg.omg.CORBA.ORBClass=com.inprise.vbroker.orb.ORB",
                "-Dorg.omg.CORBA.ORBSingletonClass=com.inprise.vbroker.orb.ORBSingleton",
                "-Dorb.names.dir=" + dir, "-Dvbroker.se.iiop_tp.host=127.0.0.1", "-DOAport=",
                "-DOAthreadMax=", "-DOAthreadMaxIdle=", "-DORBagentAddr=", "-DORBagentPort=", "-DORBsyncGC=false",
                CorbaByNameTest.class.getName(), "EchoServer")).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
            // A null line means the server process ended before it published.
            for (String line = ""; !"ready".equals(line); line = out.readLine())
                if (line == null)
                    fail("server process ended before publishing");

            // As the command-line tools make their ORB.
            Properties props = new Properties();
            props.put("org.omg.CORBA.ORBClass", "com.inprise.vbroker.orb.ORB");
            props.put("orb.names.dir", dir.getPath());
            ORB orb = ORB.init(new String[0], props);

            IBOFormatter echo = IBOFormatterHelper.bind(orb, "EchoServer");
            assertEquals("abc", echo.Iload("abc"));
            assertNull(echo.Iload(null));

            // void operations return once the reply is in, and each request runs once
            Iconnection db = IconnectionHelper.bind(orb, "EchoServerDb");
            // Runs on another thread with a 30 s limit, so a void call that never returns fails
            // the test instead of hanging it.
            ForkJoinPool.commonPool().submit(() -> { db.IexecuteSQL("delete from t"); db.Irelease(); return null; }).get(30, TimeUnit.SECONDS);
            // Exactly one statement was counted, so the request ran once and Irelease added
            // nothing.
            assertEquals("1", db.IgetNext()[0]);
            assertNotBound(orb, "NobodyServer");

            // Waits until the process is gone, so its name is already dead when checked.
            server.destroyForcibly().waitFor();
            assertNotBound(orb, "EchoServer");
        }
        finally {
            // Covers every failure path; after the kill above this has no effect.
            server.destroyForcibly();
        }
    }

    /**
     * fail throws AssertionError, which the catch does not match, so a successful bind is still
     * reported.
     */
    private static void assertNotBound(ORB orb, String name) {
        try {
            IBOFormatterHelper.bind(orb, name);
            fail(name + " bound");
        }
        catch (OBJECT_NOT_EXIST expected) {
        }
    }
}
