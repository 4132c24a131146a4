/*
 * Exposes the fixed string "ConnEventsRetrieved" as the constant field value.
 */
package PrideTia;

public interface CONN_EVENTS_RETRIEVED
{
    public final static java.lang.String value = "ConnEventsRetrieved";
}
