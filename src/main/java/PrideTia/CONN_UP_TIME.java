/*
 * Exposes the fixed string "ConnUpTime" as the constant field value.
 */
package PrideTia;

public interface CONN_UP_TIME
{
    public final static java.lang.String value = "ConnUpTime";
}
