/*
 * Exposes the int 2 as the compile-time constant field value.
 */
package PrideTia;

public interface CONNECTOR_CONTROLLER_TYPE
{
    public final static int value = 2;
}
