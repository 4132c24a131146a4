/*
 * Exposes the int 4 as the compile-time constant field value.
 */
package PrideTia;

public interface CONNECTOR_TYPE
{
    public final static int value = 4;
}
