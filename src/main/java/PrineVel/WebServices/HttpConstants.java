package PrineVel.WebServices;

import PrineVel.CxContext;
import PrineVel.Exceptions.CwMalformedURLException;
import PrineVel.Exceptions.InitGatewayFailedException;

/**
 * Globals of the web gateway and of the HTTP transport.
 */
public class HttpConstants
{
    /**
     * Configuration section of the running gateway, "WEBGATEWAY " followed by its name.
     */
    public static String gatewaySubsystemName = "WEBGATEWAY WebGateway";

    /**
     * Name of the running gateway; used as trace and log subsystem.
     */
    public static String gatewayName = "WebGateway";

    /**
     * "Agent" or "Controller"; kept when the configuration gives no GATEWAY_MODE.
     */
    public static String gatewayMode = "Agent";

    /**
     * Gateway trace level, 0 to 5.
     */
    public static int tracing = 0;

    /**
     * Checks the HTTP settings of a connector before it asks a gateway to listen for it: a port
     * between 1 and 65535, a well-formed http or https URL and a gateway name.
     */
    public static void verifyGatewayParameters(String connectorName, int port, String url,
                                               String gatewayName)
    throws InitGatewayFailedException
    {
        // The checks run in this order and the first failure is thrown.
        if (port < 1 || port > 65535)
            throw new InitGatewayFailedException(CxContext.msgs.generateMsg(
                "Connector " + connectorName + ": the gateway listen port " + port
                + " is not between 1 and 65535", 6));
        try
        {
            // Built only to check the URL. The exception's message object is passed on unchanged.
            new CwHttpURL(url, connectorName);
        }
        catch (CwMalformedURLException e)
        {
            throw new InitGatewayFailedException(e.getExceptionObject());
        }
        // The gatewayName parameter is checked, not the static field. A blank name fails like a
        // missing one.
        if (gatewayName == null || gatewayName.trim().length() == 0)
            throw new InitGatewayFailedException(CxContext.msgs.generateMsg(
                "Connector " + connectorName + ": no web gateway name is configured", 6));
    }
}
