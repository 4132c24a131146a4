package PrineVel.WebServices;

import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.Http.CwHttpDriver;
import PrineVel.Messaging.SyncDriverCallback;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.socketServices.CWSocketException;
import PrineVel.socketServices.SocketContext;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Enumeration;

/**
 * Accept loop of one web gateway port. Each connection is served by its own thread: a request
 * goes, by its CW-DESTINATION connector name, to the transport context (packet formatter) the
 * gateway registered for that connector, and the message object, as the formatter left it,
 * goes back URL-encoded with the request's CW-COOKIE. Business object requests (DELIVERY,
 * CONSUME) arrive pipelined and are answered as each finishes; an ADMIN connection is closed
 * after its one reply.
 */
public class SocketListener extends Thread
{
    private static final String HELLO = "AgentToControllerGatewayHello";

    private ServerSocket serverSocket;
    private int port;
    private IDLSocketListener gateway;
    private boolean isAgentGateway;

    /**
     * Opens the port at once (https when ssl is set, with the TLS context of the connector), so a
     * port that cannot be opened fails the bind.
     */
    public SocketListener(String componentType, String connectorName, boolean isAgentGateway,
                          Object unused, int port, IDLSocketListener gateway, boolean ssl)
    throws CWSocketException
    {
        super((isAgentGateway ? "AgentGatewayListener" : "ControllerGatewayListener") + port);
        this.port = port;
        this.gateway = gateway;
        this.isAgentGateway = isAgentGateway;
        SocketContext sockets = CxContext.getSocketContext();
        if (sockets == null)
            throw new CWSocketException("No socket context for the gateway");
        serverSocket = sockets.getServerSocket(componentType, connectorName,
                           ssl ? SocketContext.HTTPS : SocketContext.HTTP, port);
    }

    public void run()
    {
        while (!serverSocket.isClosed())
        {
            try
            {
                final Socket socket = serverSocket.accept();
                new Thread(getName() + "-" + socket.getPort())
                {
                    public void run()
                    {
                        serve(socket);
                    }
                }.start();
            }
            catch (IOException e)
            {
                CxContext.log.logMsg(CxLogging.getExceptionStringWithoutStackTrace(e));
            }
        }
    }

    private void serve(Socket socket)
    {
        try
        {
            CwHttpInputStream in = new CwHttpInputStream(socket.getInputStream());
            final CwHttpOutputStream out = new CwHttpOutputStream(socket.getOutputStream(), in);
            CwHttpRequestData request;
            while ((request = in.readRequest()) != null)
            {
                String kind = (String) request.headers.get("CW-REQUEST");
                if (CwHttpInputStream.isBusObjRequest(kind))
                {
                    final CwHttpRequestData pipelined = request;
                    new Thread()
                    {
                        public void run()
                        {
                            answer(pipelined, out);
                        }
                    }.start();
                }
                else
                {
                    answer(request, out);
                    if ("ADMIN".equalsIgnoreCase(kind))
                        break;
                }
            }
        }
        catch (Exception e)
        {
            if (gateway.isTraceEnabled(3))
                gateway.trace("HTTP connection on port " + port + " ended: "
                              + CxLogging.getExceptionStringWithoutStackTrace(e));
        }
        finally
        {
            try
            {
                socket.close();
            }
            catch (IOException e)
            {
            }
        }
    }

    /**
     * Hands one request to its connector's formatter and writes the reply; failures, including
     * those the gateway recorded in errorTable for this thread, are answered with an HTTP error.
     */
    private void answer(CwHttpRequestData request, CwHttpOutputStream out)
    {
        String cookie = (String) request.headers.get("CW-COOKIE");
        String connectorName = (String) request.headers.get("CW-DESTINATION");
        Object msg = request.requestMsgObject;
        int status = 200;
        String reason = "OK";
        String body;
        try
        {
            if (gateway.isTraceEnabled(5))
                gateway.trace("Port " + port + ": " + request.headers.get("CW-REQUEST")
                              + " request for connector " + connectorName + " with cookie " + cookie);
            if (msg instanceof BusObjMsgObject
                && CwHttpDriver.DUMMYBOCOOKIE.equalsIgnoreCase(((BusObjMsgObject) msg).getMagicId()))
            {
                // keep-alive of the pipelined connection: answered at once
                cookie = CwHttpDriver.DUMMYBOCOOKIE;
                body = ((BusObjMsgObject) msg).serialize();
            }
            else if (!isBoundHere(connectorName))
            {
                status = 404;
                reason = "Not Found";
                body = "Connector " + connectorName + " is not bound to port " + port + " of gateway "
                       + gateway.getGatewayName();
            }
            else if (!isAuthorized(connectorName, (String) request.headers.get("CW-PASS"), msg))
            {
                status = 403;
                reason = "Forbidden";
                body = "The pass phrase of connector " + connectorName + " is not accepted by gateway "
                       + gateway.getGatewayName();
            }
            else
            {
                Object context = CxContext.getTransportContext(connectorName);
                if (!(context instanceof SyncDriverCallback))
                    throw new IllegalStateException("Connector " + connectorName
                                                    + " has no transport context in gateway " + gateway.getGatewayName());
                if (msg instanceof BusObjMsgObject)
                    ((SyncDriverCallback) context).receiverCallback((BusObjMsgObject) msg);
                else
                    ((SyncDriverCallback) context).receiverCallback((UntypedMsgObject) msg);
                if (msg instanceof BusObjMsgObject)
                    body = ((BusObjMsgObject) msg).serialize();
                else
                    body = ((UntypedMsgObject) msg).serialize();
            }
        }
        catch (Throwable t)
        {
            status = 500;
            reason = "Internal Server Error";
            body = CxLogging.getExceptionStringWithoutStackTrace(t);
        }
        ReturnStatusDescriptor failure =
            (ReturnStatusDescriptor) GatewayConstants.errorTable.remove(Thread.currentThread().getName());
        if (failure != null && status == 200)
        {
            status = 500;
            reason = "Internal Server Error";
            body = failure.getErrorString();
        }
        if (status != 200)
            CxContext.log.logMsg(CxContext.msgs.generateMsg(gateway.getGatewayName() + ": " + body, 6));
        try
        {
            synchronized (out)
            {
                if (cookie != null)
                    out.setHeaders("CW-COOKIE", cookie);
                if ("ADMIN".equalsIgnoreCase((String) request.headers.get("CW-REQUEST")))
                    out.setHeaders("Connection", "close");
                out.writeResponse(status, reason, URLEncoder.encode(String.valueOf(body)));
            }
        }
        catch (IOException e)
        {
            if (gateway.isTraceEnabled(3))
                gateway.trace("Could not answer the request with cookie " + cookie + ": " + e);
        }
    }

    private boolean isBoundHere(String connectorName)
    {
        Enumeration names = gateway.getPortInfo(port);
        while (names != null && names.hasMoreElements())
            if (names.nextElement().equals(connectorName))
                return true;
        return false;
    }

    /**
     * The pass phrase must be the one registered for the connector when it was bound; only the
     * agent's first post of its own pass phrase, to the controller gateway, comes with the fixed
     * greeting instead.
     */
    private boolean isAuthorized(String connectorName, String passPhrase, Object msg)
    throws PrineVel.security.SecurityException
    {
        if (!isAgentGateway && HELLO.equals(passPhrase) && msg instanceof UntypedMsgObject
            && "PassPhrase".equals(((UntypedMsgObject) msg).getName()))
            return true;
        return CxContext.getAuthContext().isSubjectAuthorized(connectorName, passPhrase);
    }
}
