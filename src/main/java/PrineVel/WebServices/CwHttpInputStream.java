package PrineVel.WebServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.CwHttpException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.StringMessage;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

/**
 * Reads HTTP/1.1 messages (start line, headers, Content-Length body) of the HTTP transport and
 * rebuilds their message objects.
 */
public class CwHttpInputStream
{
    private InputStream in;

    /**
     * CW-REQUEST of the last request written through the paired CwHttpOutputStream; it tells
     * readResponse what kind of message object the reply holds.
     */
    String requestKind;

    public CwHttpInputStream(InputStream in)
    {
        // Buffered because readLine takes one byte per read call.
        this.in = new BufferedInputStream(in);
    }

    /**
     * Reads the reply to a request. A status other than 2xx is thrown as a CwHttpException that
     * carries the reply's CW-COOKIE and its body as the error text.
     */
    public CwHttpRequestData readResponse() throws CwHttpException, IOException
    {
        CwHttpRequestData data = new CwHttpRequestData();
        String start = readMessage(data);
        if (start == null)
            throw new EOFException("The HTTP connection was closed by the peer");
        // A limit of 3 keeps a reason phrase with spaces in one part: "HTTP/1.1 200 OK" gives
        // status 200. A line with no second part throws, and that is caught below.
        String[] part = start.split(" ", 3);
        int status;
        try
        {
            status = Integer.parseInt(part[1]);
        }
        catch (RuntimeException e)
        {
            throw new IOException("Not an HTTP response: " + start);
        }
        // Here requestMsgObject is still the decoded body string, used as the error text.
        if (status < 200 || status > 299)
            throw new CwHttpException(CxContext.msgs.generateMsg("HTTP " + status + ": "
                + data.requestMsgObject, 6), (String) data.headers.get("CW-COOKIE"));
        // requestKind must be set before the reply is read, or the body becomes an untyped
        // message.
        data.requestMsgObject = toMsgObject(requestKind, (String) data.requestMsgObject);
        return data;
    }

    /**
     * Reads the next request; null when the peer has closed the connection.
     */
    CwHttpRequestData readRequest() throws IOException
    {
        CwHttpRequestData data = new CwHttpRequestData();
        if (readMessage(data) == null)
            return null;
        data.requestMsgObject = toMsgObject((String) data.headers.get("CW-REQUEST"),
                                            (String) data.requestMsgObject);
        return data;
    }

    static boolean isBusObjRequest(String kind)
    {
        return "DELIVERY".equalsIgnoreCase(kind) || "CONSUME".equalsIgnoreCase(kind);
    }

    private static Object toMsgObject(String kind, String body)
    {
        if (isBusObjRequest(kind))
            return new BusObjMsgObject(new StringMessage(body));
        return new UntypedMsgObject(new StringMessage(body));
    }

    /**
     * Reads start line, headers and body; the decoded body goes into requestMsgObject. Returns
     * the start line, or null at the end of the stream.
     */
    private String readMessage(CwHttpRequestData data) throws IOException
    {
        String start = readLine();
        if (start == null)
            return null;
        data.headers = new Hashtable();
        String line;
        while ((line = readLine()) != null && line.length() > 0)
        {
            int colon = line.indexOf(':');
            // Lines with no name before the colon are skipped.
            if (colon > 0)
                data.headers.put(line.substring(0, colon).trim().toUpperCase(),
                                 line.substring(colon + 1).trim());
        }
        String length = (String) data.headers.get("CONTENT-LENGTH");
        // No Content-Length means an empty body; a non-numeric value throws NumberFormatException.
        byte[] body = new byte[length == null ? 0 : Integer.parseInt(length)];
        // read may return fewer bytes than asked, so the loop runs until the body is full.
        for (int n = 0, r; n < body.length; n += r)
        {
            r = in.read(body, n, body.length - n);
            if (r < 0)
                throw new EOFException("The HTTP connection was closed in a message body");
        }
        // ISO-8859-1 maps each byte to exactly one char before URL decoding.
        data.requestMsgObject = URLEncoder.decode(new String(body, StandardCharsets.ISO_8859_1));
        return start;
    }

    private String readLine() throws IOException
    {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        // LF ends a line and every CR is dropped. A final line without LF is still returned; null
        // means end of stream with nothing read.
        while ((c = in.read()) != '\n')
        {
            if (c < 0)
            {
                if (line.size() == 0)
                    return null;
                break;
            }
            if (c != '\r')
                line.write(c);
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }
}
