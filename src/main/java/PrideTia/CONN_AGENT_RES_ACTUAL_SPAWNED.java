/*
 * Exposes the fixed string "ConnectorAgentResourcesActuallySpawned" as the constant field value.
 */
package PrideTia;

public interface CONN_AGENT_RES_ACTUAL_SPAWNED
{
    public final static java.lang.String value = "ConnectorAgentResourcesActuallySpawned";
}
