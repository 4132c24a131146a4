/*
 * Parses a web gateway URL with java.net.URI and accepts it only when the scheme is http or https
 * and a host is present. When the URL names no port, the constructor fills in the scheme's default
 * port.
 */
package PrineVel.WebServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.CwMalformedURLException;

import java.net.URI;

/**
 * URL of a web gateway: protocol http or https, host and port (80 or 443 when not given).
 */
public class CwHttpURL
{
    private String protocol;
    private String host;
    private int port;

    public CwHttpURL(String url, String connectorName) throws CwMalformedURLException
    {
        try
        {
            URI uri = new URI(url.trim());
            protocol = uri.getScheme();
            host = uri.getHost();
            port = uri.getPort();
        }
        catch (Exception e)
        {
            // A parse failure clears protocol, so it is rejected by the same check and message as
            // a wrong scheme or a missing host.
            protocol = null;
        }
        if (protocol == null || host == null
            || !(protocol.equalsIgnoreCase("http") || protocol.equalsIgnoreCase("https")))
            throw new CwMalformedURLException(CxContext.msgs.generateMsg(
                "Malformed gateway URL \"" + url + "\" for connector " + connectorName
                + "; expected http://host[:port] or https://host[:port]", 6));
        if (port == -1)
            port = protocol.equalsIgnoreCase("https") ? 443 : 80;
    }

    public String getProtocol()
    {
        return protocol;
    }

    public String getHost()
    {
        return host;
    }

    public int getPort()
    {
        return port;
    }
}
