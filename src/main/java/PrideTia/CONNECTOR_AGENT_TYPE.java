/*
 * Exposes the int 3 as the compile-time constant field value.
 */
package PrideTia;

public interface CONNECTOR_AGENT_TYPE
{
    public final static int value = 3;
}
