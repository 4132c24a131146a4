/*
 * Holds the HTTP subsystem name and the configuration keys for the gateway name, the listen port
 * and the remote gateway URL.
 */
package PrineVel.Messaging.Http;

import PrineVel.Configurable;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxUpgradeFailureException;

public class CwHttpConfig implements Configurable
{
    public static final String copyrights = "Licensed Material - Property of Acme "
        + "Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. "
        + "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

    public static final String SUBSYSTEM_NAME = "HTTP";

    // Sections
    public static final String AGENTGATEWAYNAME = "WEB_GATEWAY_NAME";
    public static final String AGENTPORT = "LISTEN_PORT";
    public static final String CONTROLLERGATEWAYWURL = "REMOTE_GATEWAY_URL";

    /**
     * Final with an empty body: it does nothing and never throws, so a version change keeps the
     * existing settings, and no subclass can add upgrade steps.
     */
    public final void upgradeConfig(CxVersion prevVersion, CxVersion currVersion)
    throws CxUpgradeFailureException {}
}
