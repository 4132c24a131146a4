/*
 * Exposes the int -1 as the compile-time constant field value.
 */
package PrideTia;

public interface CONN_UNAVAILABLE
{
    public final static int value = -1;
}
