/*
 * Exposes the fixed string "ConnectorAgentResourceAverageQueueWaitTime" as the constant field
 * value.
 */
package PrideTia;

public interface CONN_AGENT_RES_AVG_QUEUE_WAIT_TIME
{
    public final static java.lang.String value = "ConnectorAgentResourceAverageQueueWaitTime";
}
