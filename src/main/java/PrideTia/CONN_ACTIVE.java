/*
 * Exposes the int 2 as the compile-time constant field value.
 */
package PrideTia;

public interface CONN_ACTIVE
{
    public final static int value = 2;
}
