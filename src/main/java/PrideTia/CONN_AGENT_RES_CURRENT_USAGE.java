/*
 * Exposes the fixed string "ConnectorAgentResourceCurrentUsage" as the constant field value.
 */
package PrideTia;

public interface CONN_AGENT_RES_CURRENT_USAGE
{
    public final static java.lang.String value = "ConnectorAgentResourceCurrentUsage";
}
