package PrineVel.WebServices;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes HTTP/1.1 messages of the HTTP transport. Headers set with setHeaders go out with the
 * next message and are then cleared.
 */
public class CwHttpOutputStream
{
    private OutputStream out;
    private CwHttpInputStream in;
    /**
     * Insertion-ordered, so headers go out in the order they were first set. A repeated name keeps
     * its first place and takes the last value.
     */
    private LinkedHashMap headers = new LinkedHashMap();

    /**
     * @param in the stream the replies to the requests written here are read from
     */
    public CwHttpOutputStream(OutputStream out, CwHttpInputStream in)
    {
        this.out = out;
        this.in = in;
    }

    public void setHeaders(String name, String value)
    {
        headers.put(name, value);
    }

    /**
     * Posts a request whose body is the given URL-encoded text.
     */
    public void writeRequest(String body) throws IOException
    {
        // Read before write, because write clears the headers and this value would be gone
        // afterwards.
        if (in != null)
            in.requestKind = (String) headers.get("CW-REQUEST");
        write("POST / HTTP/1.1", body);
    }

    void writeResponse(int status, String reason, String body) throws IOException
    {
        write("HTTP/1.1 " + status + " " + reason, body);
    }

    private void write(String startLine, String body) throws IOException
    {
        byte[] data = body.getBytes(StandardCharsets.ISO_8859_1);
        // Counts bytes of the encoded body and overrides any Content-Length the caller set.
        headers.put("Content-Length", Integer.toString(data.length));
        StringBuffer head = new StringBuffer(startLine).append("\r\n");
        for (Iterator i = headers.entrySet().iterator(); i.hasNext(); )
        {
            Map.Entry header = (Map.Entry) i.next();
            head.append(header.getKey()).append(": ")
                .append(header.getValue() == null ? "" : header.getValue()).append("\r\n");
        }
        head.append("\r\n");
        // Cleared before the bytes are written, so a failed write still drops these headers.
        headers.clear();
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(data);
        out.flush();
    }
}
