package PrineVel.Messaging.Http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import Connector.Controller;

import PrineVel.BenchMark.BenchAdminProxy;
import PrineVel.CxContext;
import PrineVel.CxMsgFormat;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.ServerPacketSyncDrvFormatter;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.WebServices.GatewayControllerConfig;
import PrineVel.security.SecurityContext;
import PrineVel.socketServices.SocketContext;

import Server.ChildProcesses;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The sample connector with DeliveryTransport = HTTP: server, agent-mode and controller-mode
 * gateways and agent as their users start them. The agent binds to its gateway, and a polled
 * event runs the collaboration whose requests the connector answers, all through the gateways.
 */
public class HttpTransportTest
{
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static File home;
    private static File work;
    private static int agentPort;
    private static List<Process> processes = new ArrayList<Process>();
    private SocketContext savedSocketContext;

    private static Process start(String name, String... args) throws Exception {
        Process p = new ProcessBuilder(ChildProcesses.java(home, args)).directory(work).redirectErrorStream(true)
                .redirectOutput(new File(home, name + ".log")).start();
        processes.add(p);
        return p;
    }

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private static boolean isOpen(int port) {
        try (Socket s = new Socket("127.0.0.1", port)) {
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    @BeforeClass
    public static void setUp() throws Exception {
        home = tmp.newFolder("home");
        work = tmp.newFolder("work");
        agentPort = freePort();
        int controllerPort = freePort();
        Files.copy(Paths.get("config/InterchangeSystem.cfg"), new File(home, "InterchangeSystem.cfg").toPath());
        new File(home, "WebGateway").mkdirs();
        Files.copy(Paths.get("config/WebGateway/webgateway.cfg"), new File(home, "WebGateway/webgateway.cfg").toPath());
        String agentCfg = new String(Files.readAllBytes(Paths.get("config/SampleConnector.cfg")), StandardCharsets.UTF_8)
                .replace("DeliveryTransport = IDL", "DeliveryTransport = HTTP")
                + "\n[HTTP]\nREMOTE_GATEWAY_URL = http://127.0.0.1:" + controllerPort
                + "\nWEB_GATEWAY_NAME = AgentGW\nLISTEN_PORT = " + agentPort + "\n";
        Files.write(new File(home, "SampleConnector.cfg").toPath(), agentCfg.getBytes(StandardCharsets.UTF_8));

        Process server = ChildProcesses.startServer(ChildProcesses.java(home), "HttpICS");
        processes.add(server);
        // the connector's delivery over HTTP: the agent gateway's port, the controller gateway's port
        Object[] setup = ChildProcesses.run(home, 240, "JalvoDor.Samples.SampleSetup", "-sHttpICS", "-tHTTP:" + agentPort + ":" + controllerPort);
        assertEquals(setup[1].toString(), 0, setup[0]);
        server.destroy();
        server.waitFor();
        processes.add(ChildProcesses.startServer(ChildProcesses.java(home), "HttpICS"));
        start("AgentGW", "GatewayWrapper", "-sAgentGW", "-c" + new File(home, "WebGateway/webgateway.cfg"));
        Thread.sleep(3000); // the first gateway writes the INSTALLID into the shared file
        start("ControllerGW", "GatewayWrapper", "-sControllerGW", "-c" + new File(home, "WebGateway/webgateway.cfg"));
        start("agent", "AppEndWrapper", "-nSampleConnector", "-sHttpICS", "-lJalvoDor.Samples.FileConnector",
              "-c" + new File(home, "SampleConnector.cfg"), "-b");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        for (Process p : processes)
            p.destroyForcibly().waitFor();
    }

    @Before
    public void saveSocketContext() {
        savedSocketContext = CxContext.socketCtx;
    }

    @After
    public void restoreSocketContext() {
        CxContext.setSocketContext(savedSocketContext);
    }

    @Test
    public void agentBindsToItsGateway() throws Exception {
        String out = (String) ChildProcesses.run(home, 240, "WaitForHttpAgentToBeReady", "-aSampleConnector", "-gAgentGW")[1];
        assertTrue(out, out.contains("Connected to Agent SampleConnector"));
    }

    @Test
    public void polledEventRunsCollaborationWhoseRequestsAreAnsweredOverHttp() throws Exception {
        File events = new File(work, "sample/events");
        events.mkdirs();
        Files.write(new File(events, "e1.tmp").toPath(), "SampleCustomer;Create;CustomerId=1;Name=Ann\n".getBytes());
        assertTrue(new File(events, "e1.tmp").renameTo(new File(events, "e1.txt")));
        // the collaboration creates the object, retrieves it and updates it from the answer
        File stored = new File(work, "sample/store/SampleCustomer.1.properties");
        for (int i = 0; i < 360; i++) {
            if (stored.exists() && new String(Files.readAllBytes(stored.toPath())).contains("Name=Ann (retrieved)"))
                return;
            Thread.sleep(500);
        }
        fail("no answer in the store: " + (stored.exists() ? new String(Files.readAllBytes(stored.toPath())) : "no file"));
    }

    @Test
    public void requestWithoutThePassPhraseIsRefused() throws Exception {
        // the agent gateway opens the agent's port when the agent binds, with its pass phrase
        for (int i = 0; i < 240 && !isOpen(agentPort); i++)
            Thread.sleep(500);
        assertEquals("HTTP/1.1 403 Forbidden", post("guess", "GetAppConnStatus"));
        // the agent's greeting is for its first post to the controller gateway only
        assertEquals("HTTP/1.1 403 Forbidden", post("AgentToControllerGatewayHello", "PassPhrase"));
    }

    /** Posts an untyped request of the given name to the agent's port; gives the status line. */
    private static String post(String passPhrase, String name) throws Exception {
        String body = java.net.URLEncoder.encode("SampleConnectorAgent\u0003\u0006cookie\u0006" + name + "\u0006", "UTF-8");
        try (Socket s = new Socket("127.0.0.1", agentPort)) {
            OutputStream out = s.getOutputStream();
            out.write(("POST / HTTP/1.1\r\nCW-REQUEST: ADMIN\r\nCW-DESTINATION: SampleConnector\r\nCW-PASS: " + passPhrase + "\r\n"
                       + "Content-Length: " + body.length() + "\r\n\r\n" + body).getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1)).readLine();
        }
    }

    /** An untyped request opens its own socket; once the answer is read, that socket is closed. */
    @Test
    public void untypedRequestClosesItsSocket() throws Exception {
        if (CxContext.msgs == null)
            CxContext.msgs = new CxMsgFormat("no-such-message-file.txt", "", null);
        SocketContext saved = CxContext.socketCtx;
        CxContext.setSocketContext(new SocketContext((SecurityContext) null));
        try (ServerSocket gateway = new ServerSocket(0)) {
            CwHttpDriver driver = new CwHttpDriver("http://127.0.0.1:" + gateway.getLocalPort(), "pass", "Conn");
            UntypedMsgObject request = new UntypedMsgObject("ping", "m1", "Status");
            CompletableFuture<Void> sent = CompletableFuture.runAsync(() -> {
                try {
                    driver.send(request);
                }
                catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            try (Socket s = gateway.accept()) {
                answer(s, false);
                sent.get(10, TimeUnit.SECONDS);
                s.setSoTimeout(10000);
                assertEquals("the driver closed the socket", -1, s.getInputStream().read());
            }
            catch (SocketTimeoutException e) {
                fail("the driver left the socket of its untyped request open");
            }
        }
        finally {
            CxContext.setSocketContext(saved);
        }
    }

    /** An answered business object keeps its answer when the pipelined connection ends later. */
    @Test
    public void answeredBusinessObjectIsNotFailedWhenTheConnectionEnds() throws Exception {
        if (CxContext.msgs == null)
            CxContext.msgs = new CxMsgFormat("no-such-message-file.txt", "", null);
        SocketContext saved = CxContext.socketCtx;
        CxContext.setSocketContext(new SocketContext((SecurityContext) null));
        try (ServerSocket gateway = new ServerSocket(0)) {
            CwHttpDriver driver = new CwHttpDriver("http://127.0.0.1:" + gateway.getLocalPort(), "pass", "BoConn");
            // the controller side's formatter, which makes the driver send CONSUME requests
            Controller controller = (Controller) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { Controller.class, BenchAdminProxy.class }, (p, m, a) ->
                    m.getName().equals("getName") ? "BoConn" : m.getName().equals("getConfig") ? new GatewayControllerConfig() : null);
            driver.createSession(new ServerPacketSyncDrvFormatter(controller, null, 2));
            BusObjMsgObject request = new BusObjMsgObject("data", "m1");
            CompletableFuture<Void> sent = CompletableFuture.runAsync(() -> {
                try {
                    driver.send(request);
                }
                catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            answer(gateway.accept(), true);
            sent.get(10, TimeUnit.SECONDS);
            Thread[] readers = new Thread[CwHttpDriver.GLOBALHTTPTHREADGROUP.activeCount() + 1];
            for (int i = CwHttpDriver.GLOBALHTTPTHREADGROUP.enumerate(readers) - 1; i >= 0; i--)
                if (readers[i].getName().equals("CwHttpDriverBoConn"))
                    readers[i].join(10000); // ends after failing what is still pending
            assertNull("the answer was overwritten", request.getReturnObj());
        }
        finally {
            CxContext.setSocketContext(saved);
        }
    }

    /** An interrupted business object send drops its pipelined connection and closes it. */
    @Test
    public void droppedConnectionIsClosed() throws Exception {
        try (ServerSocket gateway = new ServerSocket(0)) {
            CwHttpDriver driver = boDriver(gateway, "DropConn");
            Thread sender = start(() -> { driver.send(new BusObjMsgObject("one", "m1")); return null; });
            Socket s = gateway.accept();
            read(s);
            sender.interrupt();
            assertClosed(s);
        }
    }

    /** The end of a dropped connection does not fail a request already sent on the next one. */
    @Test
    public void endOfADroppedConnectionLeavesTheNextOneAlone() throws Exception {
        try (ServerSocket gateway = new ServerSocket(0)) {
            CwHttpDriver driver = boDriver(gateway, "NextConn");
            Thread sender = start(() -> { driver.send(new BusObjMsgObject("one", "m1")); return null; });
            Socket s1 = gateway.accept();
            read(s1);
            Thread oldReader = reader("CwHttpDriverNextConn");
            sender.interrupt();
            sender.join(10000);
            BusObjMsgObject second = new BusObjMsgObject("two", "m2");
            sender = start(() -> { driver.send(second); return null; });
            Socket s2 = gateway.accept();
            String[] request = read(s2);
            s1.close();
            oldReader.join(10000);
            write(s2, request);
            sender.join(10000);
            assertNull("the request on the new connection was failed", second.getReturnObj());
        }
    }

    /** A maintain-connection request the gateway refuses closes its socket. */
    @Test
    public void refusedMaintainConnectionClosesItsSocket() throws Exception {
        try (ServerSocket gateway = new ServerSocket(0)) {
            CwHttpDriver driver = boDriver(gateway, "RefusedConn");
            start(() -> { driver.maintainConnection(new UntypedMsgObject("m", "c", "MaintainConnection")); return null; });
            Socket s = gateway.accept();
            read(s);
            s.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            assertClosed(s);
        }
    }

    /** Stopping the session closes the pipelined and the maintain sockets and fails what waits on them. */
    @Test
    public void stopSessionClosesItsSockets() throws Exception {
        try (ServerSocket gateway = new ServerSocket(0)) {
            CwHttpDriver driver = boDriver(gateway, "StopConn");
            BusObjMsgObject request = new BusObjMsgObject("one", "m1");
            Thread sender = start(() -> { driver.send(request); return null; });
            Socket pipelined = gateway.accept();
            read(pipelined);
            start(() -> { driver.maintainConnection(new UntypedMsgObject("m", "c", "MaintainConnection")); return null; });
            Socket maintained = gateway.accept();
            read(maintained);
            driver.stopSession();
            assertClosed(pipelined);
            assertClosed(maintained);
            sender.join(10000);
            assertNotNull("the pending request was not failed", request.getReturnObj());
        }
    }

    /** A driver on the controller side, which sends CONSUME requests, to the gateway's port. */
    private static CwHttpDriver boDriver(ServerSocket gateway, String name) throws Exception {
        if (CxContext.msgs == null)
            CxContext.msgs = new CxMsgFormat("no-such-message-file.txt", "", null);
        CxContext.setSocketContext(new SocketContext((SecurityContext) null));
        CwHttpDriver driver = new CwHttpDriver("http://127.0.0.1:" + gateway.getLocalPort(), "pass", name);
        Controller controller = (Controller) Proxy.newProxyInstance(HttpTransportTest.class.getClassLoader(),
            new Class[] { Controller.class, BenchAdminProxy.class }, (p, m, a) ->
                m.getName().equals("getName") ? name : m.getName().equals("getConfig") ? new GatewayControllerConfig() : null);
        driver.createSession(new ServerPacketSyncDrvFormatter(controller, null, 2));
        return driver;
    }

    private static Thread start(Callable<Object> call) {
        Thread t = new Thread(() -> {
            try {
                call.call();
            }
            catch (Exception e) {
            }
        });
        t.start();
        return t;
    }

    /** The running pipeline reader of the given name. */
    private static Thread reader(String name) {
        Thread[] readers = new Thread[CwHttpDriver.GLOBALHTTPTHREADGROUP.activeCount() + 1];
        for (int i = CwHttpDriver.GLOBALHTTPTHREADGROUP.enumerate(readers) - 1; i >= 0; i--)
            if (readers[i].getName().equals(name))
                return readers[i];
        throw new AssertionError("no reader " + name);
    }

    private static void assertClosed(Socket s) throws Exception {
        s.setSoTimeout(10000);
        try {
            assertEquals("the driver closed the socket", -1, s.getInputStream().read());
        }
        catch (SocketTimeoutException e) {
            fail("the driver left the socket open");
        }
    }

    /**
     * Plays the gateway for one request on s: reads it and answers with its own body and cookie;
     * with close, the connection is closed after the answer.
     */
    private static void answer(Socket s, boolean close) throws Exception {
        write(s, read(s));
        if (close)
            s.close();
    }

    /** Reads one request on s; gives its cookie and its body. */
    private static String[] read(Socket s) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
        String cookie = null;
        int length = 0;
        for (String line; !(line = in.readLine()).isEmpty(); ) {
            if (line.startsWith("CW-COOKIE:"))
                cookie = line.substring(10).trim();
            if (line.startsWith("Content-Length:"))
                length = Integer.parseInt(line.substring(15).trim());
        }
        char[] body = new char[length];
        for (int n = 0; n < length; )
            n += in.read(body, n, length - n);
        return new String[] { cookie, new String(body) };
    }

    /** Answers a request read on s with its own body and cookie. */
    private static void write(Socket s, String[] request) throws Exception {
        OutputStream out = s.getOutputStream();
        out.write(("HTTP/1.1 200 OK\r\n" + (request[0] == null ? "" : "CW-COOKIE: " + request[0] + "\r\n")
                   + "Content-Length: " + request[1].length() + "\r\n\r\n" + request[1]).getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }
}
