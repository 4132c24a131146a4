/*
 * Exposes the fixed string "ConnectorAgentResourcePeakQueueDepth" as the constant field value.
 */
package PrideTia;

public interface CONN_AGENT_RES_PEAK_QUEUE_DEPTH
{
    public final static java.lang.String value = "ConnectorAgentResourcePeakQueueDepth";
}
