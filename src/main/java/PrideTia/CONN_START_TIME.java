/*
 * Exposes the fixed string "ConnStartTime" as the constant field value.
 */
package PrideTia;

public interface CONN_START_TIME
{
    public final static java.lang.String value = "ConnStartTime";
}
