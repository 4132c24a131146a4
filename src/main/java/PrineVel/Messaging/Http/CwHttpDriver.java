package PrineVel.Messaging.Http;

import PrineVel.CxContext;
import PrineVel.CxLogging;
import PrineVel.Exceptions.CwHttpException;
import PrineVel.Exceptions.CwMalformedURLException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.ClientPacketSyncDrvFormatter;
import PrineVel.Messaging.PacketSyncDrvInterface;
import PrineVel.Messaging.ServerPacketSyncDrvFormatter;
import PrineVel.Messaging.SyncDriverCallback;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.WebServices.CwHttpInputStream;
import PrineVel.WebServices.CwHttpOutputStream;
import PrineVel.WebServices.CwHttpRequestData;
import PrineVel.WebServices.CwHttpURL;
import PrineVel.WebServices.URLEncoder;
import PrineVel.security.SecurityContext;
import PrineVel.socketServices.CWSocketException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * HTTP transport driver. Business objects go over one shared pipelined connection whose responses
 * are read by a separate thread, while untyped and maintain-connection requests each use their own
 * socket and read the reply inline.
 */
public class CwHttpDriver implements PacketSyncDrvInterface, Runnable
{
    public static final String copyrights = "Licensed Material - Property of Acme "
        + "Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. "
        + "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

    private String urlName;
    private CwHttpURL url;
    private String passPhrase;
    private SyncDriverCallback syncDrvCallback;
    private String agentName;
    private String connectorName;
    /**
     * Guards the pipelined connection, its streams and the request table, so that headers and body
     * of one request are never interleaved with another.
     */
    private Object lock = new Object();

    public final static String DUMMYBOCOOKIE = "DummyBO";
    /**
     * All pipeline reader threads go into this single shared group.
     */
    public static ThreadGroup GLOBALHTTPTHREADGROUP = new ThreadGroup("CWHttpThreadPool");

    private Thread inputReader;
    private CwHttpInputStream iPipeLineStream;
    private CwHttpOutputStream oPipeLineStream;
    private java.net.Socket dataConnection;
    /**
     * Pending pipelined requests keyed by cookie; the reader thread wakes the matching sender.
     */
    private Hashtable pipeLining = new Hashtable();

    private CwHttpInputStream iMaintainConnectionStream;
    private CwHttpOutputStream oMaintainConnectionStream;
    private java.net.Socket maintainConnectionSocket;

    private CwHttpBOConnectionKeepAlive boConnectionKeepAlive;

    private static final int TRACELEVEL1 = 1;
    private static final int TRACELEVEL3 = 3;
    private static final int TRACELEVEL5 = 5;

    public CwHttpDriver(String urlName, String passPhrase, String connectorName)
    throws CwMalformedURLException
    {
        this.urlName = urlName;
        // A malformed URL fails construction here, before the keep-alive thread is started.
        this.url = new CwHttpURL(urlName, connectorName);
        this.passPhrase = passPhrase;

        this.connectorName = connectorName;
        this.agentName = connectorName;

        boConnectionKeepAlive = new CwHttpBOConnectionKeepAlive(this);
        // The keep-alive thread starts with the driver but sends nothing until a pipelined
        // connection exists.
        boConnectionKeepAlive.start();
    }

    public void createSession(SyncDriverCallback syncDrvCallback)
    throws TransportException
    {
    	this.syncDrvCallback = syncDrvCallback;
        // Rebuilds the URL if it is not set; a malformed URL is reported as a TransportException.
        if (this.url == null)
        {
            try
            {
                this.url = new CwHttpURL(urlName, connectorName);
            }
            catch (CwMalformedURLException e)
            {
                throw new TransportException(e.getExceptionObject());
            }
        }
    }

    /**
     * Sends a business object over the pipelined connection and blocks until the reader thread
     * fills in the reply and notifies, or the send fails.
     */
    public void send(BusObjMsgObject boMo)
    throws TransportException
    {
        if (isTraceEnabled(TRACELEVEL5))
            trace("CwHttpDriver: Sending a business object message object to URL " +
            urlName);
        java.net.Socket connection = null;
       try
        {
            // The monitor on boMo is held from before the write until wait() releases it, so a
            // reply read straight away cannot notify before this thread is waiting.
            synchronized(boMo)
            {
                synchronized(lock)
                {
                    // The connection this request goes on; a failure drops only that one.
                    connection = dataConnection;
                    // See if we have open channel
                    if (dataConnection == null)
                    {
                        // connect and start reading...
                        dataConnection = getSocket();
                        connection = dataConnection;
                        // The connection, its streams and the reader thread are created together
                        // on first use and used again by later sends.
                        iPipeLineStream = new CwHttpInputStream(dataConnection.getInputStream());
                        oPipeLineStream = new CwHttpOutputStream(dataConnection.getOutputStream(),
                              iPipeLineStream);
                        inputReader = new Thread(GLOBALHTTPTHREADGROUP, this, "CwHttpDriver" + agentName);
                        inputReader.start();
                        if (isTraceEnabled(TRACELEVEL3))
                            trace("CwHttpDriver: Starting the input stream reader thread ");
                    }

                    // Tell others who you are..
                             if (syncDrvCallback instanceof PrineVel.Messaging.ServerPacketSyncDrvFormatter)
                                oPipeLineStream.setHeaders("CW-REQUEST", "CONSUME");
                    else if (syncDrvCallback instanceof PrineVel.Messaging.ClientPacketSyncDrvFormatter)
                                        oPipeLineStream.setHeaders("CW-REQUEST", "DELIVERY");

                    // The headers are set again before each request on the shared stream, with
                    // CW-PASS last holding the current pass phrase.
                    oPipeLineStream.setHeaders("CW-VERSION", "1.1");
                    oPipeLineStream.setHeaders("CW-SOURCE", connectorName);
                    oPipeLineStream.setHeaders("CW-DESTINATION", agentName);
                    oPipeLineStream.setHeaders("Conent-type", "text/plain");
                    oPipeLineStream.setHeaders("Content-Encoding", "x-www-form-urlencoded");
                    oPipeLineStream.setHeaders("CW-PASS", passPhrase);

                    String tabData = boMo.serialize();
                    String encodedData = URLEncoder.encode(tabData);

                    // The length counts the encoded bytes, not characters, so it matches what is
                    // written.
                    int contentLength = encodedData.getBytes().length;
                    oPipeLineStream.setHeaders("Content-Length",Integer.toString(contentLength));

                    // Start sending data...
                    // Cookie: to associate the response to the request in pipelining 
                    String bocookie = boMo.toString();
                    // The request is registered before it is written, so a fast reply always finds
                    // its sender.
                    pipeLining.put(bocookie, boMo);
                    oPipeLineStream.setHeaders("CW-COOKIE", bocookie);
                    if (isTraceEnabled(TRACELEVEL3))
                        trace(" Posting business object data using Http/s pipelining with cookie " + bocookie);
                    if (isTraceEnabled(TRACELEVEL5))
                        trace(" Writing the request to the output stream for typed object " + tabData);
                    oPipeLineStream.writeRequest(encodedData);
                    // Tells the keep-alive thread that the connection has just carried traffic.
                    boConnectionKeepAlive.setSleepMore(true);
                }
                boMo.wait();
                // We do not close connection here, we let gateway or inputReader thread to do so
            }
        }
        catch (Exception we)
        {
            // A failed send wakes any thread still waiting on this object.
            synchronized(boMo)
            {
                boMo.notify();
            }

            // We could get exception for remote systems like UNKNOWN HOST, CONNECTION TO HOST REFUSED.
            String msg = null;
            if (we instanceof InterchangeExceptions)
                msg = we.toString();
            else
                msg = CxLogging.getExceptionStringWithoutStackTrace(we);
            // An HTTP error leaves the connection open; any other failure closes it below
            if (we instanceof CwHttpException)
                throw new TransportException(CxContext.msgs.generateMsg(17309, 6, msg));
            else  
            {
                // Only non-HTTP errors drop the pipelined connection, so the next send opens a new
                // one; an HTTP-level error keeps it.
                dropConnection(connection, msg);
                throw new TransportException(CxContext.msgs.generateMsg(17304, 6, msg));
            }
        }
    }

    /**
     * Sends a keep-alive request on the pipelined connection; does nothing when no connection is
     * open. Nothing waits for the reply, and the reader drops it by its cookie.
     */
    public void sendDummyBusinessObject() throws TransportException
    {
        java.net.Socket connection = null;
        try
        {
            synchronized(lock)
            {
                if (dataConnection == null)
                    return;
                connection = dataConnection;

                // Tell others who you are..
                         if (syncDrvCallback instanceof PrineVel.Messaging.ServerPacketSyncDrvFormatter)
                            oPipeLineStream.setHeaders("CW-REQUEST", "CONSUME");
                else if (syncDrvCallback instanceof PrineVel.Messaging.ClientPacketSyncDrvFormatter)
                                    oPipeLineStream.setHeaders("CW-REQUEST", "DELIVERY");

                oPipeLineStream.setHeaders("CW-VERSION", "1.1");
                oPipeLineStream.setHeaders("CW-SOURCE", connectorName);
                oPipeLineStream.setHeaders("CW-DESTINATION", agentName);
                oPipeLineStream.setHeaders("Conent-type", "text/plain");
                oPipeLineStream.setHeaders("Content-Encoding", "x-www-form-urlencoded");
                oPipeLineStream.setHeaders("CW-PASS", passPhrase);

                // DUMMYBOCOOKIE goes into the message object and is its cookie, so every keep-alive
                // takes the same table entry; the reader knows the reply by that CW-COOKIE value.
                BusObjMsgObject boMo = new BusObjMsgObject(null, DUMMYBOCOOKIE);
                String tabData = boMo.serialize();
                String encodedData = URLEncoder.encode(tabData);

                int contentLength = encodedData.getBytes().length;
                oPipeLineStream.setHeaders("Content-Length",Integer.toString(contentLength));

                if (isTraceEnabled(TRACELEVEL5))
                    trace("CwHttpDriver: Sending a dummy business object message object to URL " + urlName);
                // Start sending data...
                // Cookie: to associate the response to the request in pipelining 
                String bocookie = DUMMYBOCOOKIE;
                pipeLining.put(bocookie, boMo);
                oPipeLineStream.setHeaders("CW-COOKIE", bocookie);
                if (isTraceEnabled(TRACELEVEL3))
                    trace(" Posting business object data using Http/s pipelining with cookie " + bocookie);
                if (isTraceEnabled(TRACELEVEL5))
                    trace(" Writing the request to the output stream for typed object " + tabData);
                oPipeLineStream.writeRequest(encodedData);
            }
        }
        catch (Exception we)
        {
            String msg = null;
            if (we instanceof InterchangeExceptions)
                msg = we.toString();
            else
                msg = CxLogging.getExceptionStringWithoutStackTrace(we);
            // An HTTP error leaves the connection open; any other failure closes it below
            if (we instanceof CwHttpException)
                throw new TransportException(CxContext.msgs.generateMsg(17309, 6, msg));
            else  
            {
                // As in send, a non-HTTP failure drops the pipelined connection.
                dropConnection(connection, msg);
                throw new TransportException(CxContext.msgs.generateMsg(17304, 6, msg));
            }
        }
    }

    private java.net.Socket getSocket()
    throws CWSocketException
    {
                // Server-side formatters connect as the controller under the connector name;
                // everything else connects as the agent.
                if (syncDrvCallback instanceof ServerPacketSyncDrvFormatter)
                        return(CxContext.getSocketContext().getSocket(SecurityContext.COMPONENT_TYPE_CONNECTOR_CONTROLLER, connectorName, url));
        else return(CxContext.getSocketContext().getSocket(SecurityContext.COMPONENT_TYPE_CONNECTOR_AGENT, agentName, url));
    }

    /**
     * Traces both the request and the response.
     */
    public void send(UntypedMsgObject uMO)
    throws TransportException
    {

        send(uMO, true);
    }

    /**
     * @param traceRequest if true, the request and its response are traced
     */
    private void send(UntypedMsgObject uMO, boolean traceRequest)
    throws TransportException
    {
        if (url == null)
        {
            throw new TransportException(CxContext.msgs.generateMsg(17305, 6, urlName));
        }

        if (isTraceEnabled(TRACELEVEL5))
            trace("CwHttpDriver: Sending an untyped message object to URL " + urlName);

        java.net.Socket dataConnection = null;
        CwHttpInputStream iStream = null;
        CwHttpOutputStream oStream = null;

        try
        {
               dataConnection = getSocket();
               iStream = new CwHttpInputStream(dataConnection.getInputStream());
               oStream = new CwHttpOutputStream(dataConnection.getOutputStream(), iStream);
        }
        catch (CWSocketException sae)
        {
            throw new TransportException(sae.getExceptionObject());
        }
        catch (IOException ioe)
        {
            closeQuietly(dataConnection);
            String msg = CxLogging.getExceptionStringWithoutStackTrace(ioe);
            throw new TransportException(CxContext.msgs.generateMsg(17306, 6, msg));
        }

        try
        {
            // Tell others who you are..
            oStream.setHeaders("CW-REQUEST", "ADMIN");
            oStream.setHeaders("CW-VERSION", "1.1");
            oStream.setHeaders("CW-SOURCE", connectorName);
            oStream.setHeaders("CW-DESTINATION", agentName);

            oStream.setHeaders("Conent-type", "text/plain");
            oStream.setHeaders("Content-Encoding", "x-www-form-urlencoded");

            // Without a pass phrase, a fixed greeting is sent in its place.
            if (passPhrase != null)
                oStream.setHeaders("CW-PASS", passPhrase);
            else 
                oStream.setHeaders("CW-PASS", "AgentToControllerGatewayHello");

            // Start sending data...
            String tabData = uMO.serialize();
            String encodedData = URLEncoder.encode(tabData);

            int contentLength = encodedData.getBytes().length;
            oStream.setHeaders("Content-Length",Integer.toString(contentLength));

            if (traceRequest && isTraceEnabled(TRACELEVEL5))
                trace(" Writing the request to the output stream for untyped " + tabData);
            oStream.writeRequest(encodedData);

            // We completed sending the request, go ahead and read.
            CwHttpRequestData response = iStream.readResponse();

            // The reply must be an untyped message, or the cast fails and the error is reported as
            // a TransportException.
            UntypedMsgObject respData = (UntypedMsgObject)response.requestMsgObject;
            if (traceRequest && isTraceEnabled(TRACELEVEL5))
                trace(" Got response for the untyped request " + (String) respData.getMsg());
            uMO.setMsg((String) respData.getMsg());
        }
        catch (Exception uee)
        {
            String msg = CxLogging.getExceptionStringWithoutStackTrace(uee);

            if (uee instanceof CwHttpException)
                throw new TransportException(CxContext.msgs.generateMsg(17309, 6, msg));
            else  
                throw new TransportException(CxContext.msgs.generateMsg(17307, 6, msg));
        }
        finally
        {
            // Each untyped request has its own socket, which is not used again.
            closeQuietly(dataConnection);
        }
    }

    private static void closeQuietly(java.net.Socket socket)
    {
        try
        {
            if (socket != null)
                socket.close();
        }
        catch (IOException e)
        {
        }
    }

    /**
     * Drops the pipelined connection if it is still the given one: the socket is closed, which
     * ends its reader, and the requests pending on it are failed with msg. A connection opened
     * since then is left alone.
     */
    private void dropConnection(java.net.Socket connection, String msg)
    {
        synchronized(lock)
        {
            if (connection != dataConnection)
                return;
            closeQuietly(connection);
            dataConnection = null;
            cleanUpPendingRequests(msg);
        }
    }

    /**
     * A stopped session is not started again (a restart builds a new driver), so the pipelined
     * and maintain sockets are closed here: the pipeline reader then fails what is pending and
     * ends, and a maintain-connection call returns with an error.
     */
    public void stopSession()
    {
        synchronized(lock)
        {
            closeQuietly(dataConnection);
        }
        closeQuietly(maintainConnectionSocket);
    }

    /**
     * Sends a long-running maintain-connection request on its own socket and blocks until the
     * gateway replies or the read times out. The socket is kept for later calls unless an error
     * occurs.
     */
    public void maintainConnection(UntypedMsgObject uMO)
    throws TransportException
    {
        if (url == null)
            throw new TransportException(CxContext.msgs.generateMsg(17305, 6, urlName));

        if (isTraceEnabled(TRACELEVEL5))
            trace("CwHttpDriver: Maintain connection to URL " + urlName);

        // We create a connection if we do not have one.
        if (maintainConnectionSocket == null)
        {
            try
            {
                maintainConnectionSocket = getSocket();
                // We expect maintain connection to exit on its own, but in case the socket
                // stops responding, a read timeout is set.
                maintainConnectionSocket.setSoTimeout(180 * 1000);
            }
            catch (CWSocketException sae)
            {
                throw new TransportException(sae.getExceptionObject());
            }
            catch (java.net.SocketException se)
            {
                throw new TransportException(CxContext.msgs.generateMsg(17318, 6, se.getMessage()));
            }
            try
            {
                iMaintainConnectionStream = new CwHttpInputStream(maintainConnectionSocket.getInputStream());
                oMaintainConnectionStream = new CwHttpOutputStream(maintainConnectionSocket.getOutputStream(),
                              iMaintainConnectionStream);
            }
            catch (IOException ioe)
            {
                // Closing and clearing the socket makes the next call connect again.
                closeQuietly(maintainConnectionSocket);
                maintainConnectionSocket = null;
                String msg = CxLogging.getExceptionStringWithoutStackTrace(ioe);
                throw new TransportException(CxContext.msgs.generateMsg(17306, 6, msg));
            }
        }

        try
        {
            // Tell others who you are..
            oMaintainConnectionStream.setHeaders("CW-REQUEST", "CWMAINTAINCONNECTION");
            oMaintainConnectionStream.setHeaders("CW-VERSION", "1.1");
            oMaintainConnectionStream.setHeaders("CW-SOURCE", connectorName);
            oMaintainConnectionStream.setHeaders("CW-DESTINATION", agentName);

            oMaintainConnectionStream.setHeaders("Conent-type", "text/plain");
            oMaintainConnectionStream.setHeaders("Content-Encoding", "x-www-form-urlencoded");
            oMaintainConnectionStream.setHeaders("CW-PASS", passPhrase);

            // Start sending data...
            String tabData = uMO.serialize();
            String encodedData = URLEncoder.encode(tabData);

            int contentLength = encodedData.getBytes().length;
            oMaintainConnectionStream.setHeaders("Content-Length",Integer.toString(contentLength));

            if (isTraceEnabled(TRACELEVEL5))
                trace(" Writing the request to the output stream for untyped " + tabData);
            oMaintainConnectionStream.writeRequest(encodedData);

            // We completed sending the request, go ahead and read.
            iMaintainConnectionStream.readResponse();
            if (isTraceEnabled(TRACELEVEL5))
                trace(" CwHttpDriver: Maintain connection returned from URL " + urlName);
        }
        /* The read timed out; we log it and leave without an error */
        catch (InterruptedIOException iioe)
        {
            // A timeout is not an error, and the socket is kept for the next call.
            CxContext.log.logMsg(CxContext.msgs.generateMsg(80245, 6));
            CxContext.log.logMsg(iioe);
        }
        catch (Exception uee)
        {
            // Any other failure closes and drops the socket, so the next call opens a new one.
            closeQuietly(maintainConnectionSocket);
            maintainConnectionSocket = null;
            String msg = CxLogging.getExceptionStringWithoutStackTrace(uee);

            if (uee instanceof CwHttpException)
                throw new TransportException(CxContext.msgs.generateMsg(17309, 6, msg));
            else  
                throw new TransportException(CxContext.msgs.generateMsg(17307, 6, msg));
        }
    }

    /**
     * Reads the pipelined responses and wakes up the sender waiting for the
     * request with the matching cookie. If reading from the pipeline stream fails,
     * the thread ends, and all pending requests are failed if its connection is still
     * the current one.
     */
    public void run() 
    {
        CwHttpInputStream iStream;
        java.net.Socket connection;
        // The reader keeps to the connection it was started for; if a send has dropped it and
        // opened the next one already, that one has its own reader.
        synchronized(lock)
        {
            if (inputReader != Thread.currentThread())
                return;
            iStream = iPipeLineStream;
            connection = dataConnection;
        }
        while (true)
        {
            try
            {
                CwHttpRequestData response = iStream.readResponse();
                BusObjMsgObject boMo = (BusObjMsgObject)response.requestMsgObject;
                // The cookie is taken out of the headers; a missing cookie leaves no sender to
                // wake, so the reply is logged and skipped.
                String bocookie = (String)response.headers.remove("CW-COOKIE");
                if (isTraceEnabled(TRACELEVEL3))
                    trace(" CwHttpDriver: Read from the input stream reader cookie " + bocookie);
                if (bocookie == null)
                {
                    // We got a response without any cookie, theres nothing we can do. An error has occured.
                    // We have a problem.
                    CxContext.log.logMsg(CxContext.msgs.generateMsg(17312, 6));
                    continue;
                }

                // Response to the keep alive request; nobody is waiting for it
                else if (bocookie.equalsIgnoreCase(DUMMYBOCOOKIE))
                {
                    if (isTraceEnabled(TRACELEVEL3))
                        trace("CwHttpDriver: Read from the input stream reader dummy cookie to keep alive the connection.");
                    continue;
                }
                BusObjMsgObject bmo = null;
                // The answered request leaves the table, so a later cleanup does not touch it.
                bmo = (BusObjMsgObject)pipeLining.remove(bocookie);
                if (bmo == null)
                {
                    // We got a response but we do not have anybody waiting for this specific request.
                    CxContext.log.logMsg(CxContext.msgs.generateMsg(17312, 6, bocookie));
                    continue;
                }

                // Reply fields are copied into the sender's object, which is the one it waits on;
                // a null message leaves the original text in place.
                if (boMo.getMsg() != null)
                    bmo.setMsg((String)boMo.getMsg());
                bmo.setStatus(boMo.getStatus());
                bmo.setReturnObj(boMo.getReturnObj());

                if (isTraceEnabled(TRACELEVEL5))
                    trace(" CwHttpDriver: Read from the input stream reader " + boMo.getMsg());

                synchronized(bmo)
                {
                    bmo.notify();
                }
            } 
            catch (CwHttpException ce)
            {
                String msg = CxLogging.getExceptionStringWithoutStackTrace(ce);
                String cookie = ce.getCookie();

                if (cookie == null)
                {
                    // We got a response without any cookie, theres nothing we can do. An error has occured.
                    // We have a problem.
                    CxContext.log.logMsg(CxContext.msgs.generateMsg(17312, 6));
                    continue;                                                                                                 
                }

                BusObjMsgObject bmo = null;
                // On an HTTP error the entry is removed, and the sender gets the error text in its
                // return status.
                bmo = (BusObjMsgObject)pipeLining.remove(cookie);
                if (bmo == null)                                                                                                 
                {
                    CxContext.log.logMsg(CxContext.msgs.generateMsg(17312, 6, cookie));
                    continue;
                }

                synchronized(bmo)
                {
                    if (bmo.getReturnObj() == null)
                        bmo.setReturnObj(new ReturnStatusDescriptor());
                    bmo.getReturnObj().setErrorString(msg);
                    bmo.notify();
                }
            }   
            catch (Exception e) 
            {
                // Any other read failure ends this thread; if its connection is still the current
                // one, it is closed and dropped and every pending request is failed, so the next
                // send opens a new connection and a new reader.
                String msg = CxLogging.getExceptionStringWithoutStackTrace(e);
                dropConnection(connection, msg);
                return;
            }
        }
    }

    private boolean isTraceEnabled(int level)
    {
        // Tracing works only through a formatter callback; with no callback or any other type it
        // is off.
        if (syncDrvCallback == null)
            return false;
        else if (syncDrvCallback instanceof ClientPacketSyncDrvFormatter)
            return (((ClientPacketSyncDrvFormatter)syncDrvCallback).isTraceEnabled(level));
        else if (syncDrvCallback instanceof ServerPacketSyncDrvFormatter)
            return (((ServerPacketSyncDrvFormatter)syncDrvCallback).isTraceEnabled(level));
        else
            return false;
    }

    private void trace(String msg)
    {
        if (syncDrvCallback == null)
            return;
        else if (syncDrvCallback instanceof ClientPacketSyncDrvFormatter)
            ((ClientPacketSyncDrvFormatter)syncDrvCallback).trace(msg);
        else if (syncDrvCallback instanceof ServerPacketSyncDrvFormatter)
            ((ServerPacketSyncDrvFormatter)syncDrvCallback).trace(msg);
    }

    /**
     * Same as an untyped send, but with tracing off so the pass phrase does not reach the trace.
     */
    public void exchangePassPhrase(UntypedMsgObject uMO)
    throws TransportException
    {
        send(uMO, false);
    }

    public void setPassPhrase(String passPhrase)
    {
        this.passPhrase = passPhrase;
    }

    /**
     * Gives every pending request the error text and wakes it, then empties the table. It holds
     * lock, so no new request can be added meanwhile.
     */
    private void cleanUpPendingRequests(String msg)
    {
        synchronized(lock)
        {
            // We tell clients who ever have pending requests to retry.
            Enumeration objects = pipeLining.elements();
            BusObjMsgObject bmo = null;
            while (objects.hasMoreElements())
            {
                bmo = (BusObjMsgObject) objects.nextElement();
                if (bmo.getReturnObj() == null)
                    bmo.setReturnObj(new ReturnStatusDescriptor());
                bmo.getReturnObj().setErrorString(msg);
                synchronized(bmo)
                {
                    bmo.notify();
                }
            }
            pipeLining.clear();
        }
    }
}
