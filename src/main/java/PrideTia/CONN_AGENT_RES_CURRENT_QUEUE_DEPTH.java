/*
 * Exposes the fixed string "ConnectorAgentResourceCurrentQueueDepth" as the constant field value.
 */
package PrideTia;

public interface CONN_AGENT_RES_CURRENT_QUEUE_DEPTH
{
    public final static java.lang.String value = "ConnectorAgentResourceCurrentQueueDepth";
}
