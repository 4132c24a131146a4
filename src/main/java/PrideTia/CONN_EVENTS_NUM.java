/*
 * Exposes the fixed string "ConnEventsNum" as the constant field value.
 */
package PrideTia;

public interface CONN_EVENTS_NUM
{
    public final static java.lang.String value = "ConnEventsNum";
}
