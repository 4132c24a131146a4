package PrineVel.WebServices;

import Connector.ControllerEndConfig;

/**
 * Connector configuration of a gateway-side controller or agent stand-in. The gateway has no
 * repository entry for the connector, so only the trace checks are used; they follow the
 * gateway's TRACE_LEVEL (HttpConstants.tracing).
 */
public class GatewayControllerConfig extends ControllerEndConfig
{
    public GatewayControllerConfig()
    {
        super();
    }

    public boolean isTraceEnabled()
    {
        return HttpConstants.tracing > 0;
    }

    /**
     * True when the gateway level is at least level. With TRACE_LEVEL 3, levels 1 to 3 are traced
     * and 4 and 5 are not.
     */
    public boolean isTraceEnabled(int level)
    {
        return HttpConstants.tracing >= level;
    }
}
