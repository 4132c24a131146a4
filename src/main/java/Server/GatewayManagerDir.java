package Server;

import java.util.HashMap;

/**
 * Directory for GatewayManager objects. This class lets you obtain
 * a pointer to a GatewayManager object which can return different
 * objects depending on the gateway.
 */
public class GatewayManagerDir
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Entries are never removed, so each manager and its thread last for the life of the process.
     */
    private static HashMap gatewayMngrTable = new HashMap();

    public static synchronized GatewayManager getGatewayManager(String gatewayName)
    {
        GatewayManager gatewayMngr = null;

        // Being synchronized, this creates at most one manager per gateway name. The first request
        // also starts that manager's thread through its constructor.
        if((gatewayMngr = (GatewayManager)gatewayMngrTable.get(gatewayName)) == null)
        {
            gatewayMngr = new GatewayManager(gatewayName);
            gatewayMngrTable.put(gatewayName, gatewayMngr);
        }

        return gatewayMngr;
   }
}
