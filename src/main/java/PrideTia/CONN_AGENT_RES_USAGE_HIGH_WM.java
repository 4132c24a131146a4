/*
 * Exposes the fixed string "ConnectorAgentResourceUsageHighWaterMark" as the constant field value.
 */
package PrideTia;

public interface CONN_AGENT_RES_USAGE_HIGH_WM
{
    public final static java.lang.String value = "ConnectorAgentResourceUsageHighWaterMark";
}
