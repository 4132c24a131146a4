/*
 * Exposes the fixed string "ParallelAgentMonitor" as the constant field value.
 */
package PrideTia;

public interface CONN_PARALLEL_AGENT_MONITOR
{
    public final static java.lang.String value = "ParallelAgentMonitor";
}
