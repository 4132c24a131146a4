/*
 * Exposes the int 0 as the compile-time constant field value.
 */
package PrideTia;

public interface CONN_INACTIVE
{
    public final static int value = 0;
}
