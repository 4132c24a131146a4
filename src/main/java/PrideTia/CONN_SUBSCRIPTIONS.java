/*
 * Exposes the fixed string "ConnSubscriptions" as the constant field value.
 */
package PrideTia;

public interface CONN_SUBSCRIPTIONS
{
    public final static java.lang.String value = "ConnSubscriptions";
}
