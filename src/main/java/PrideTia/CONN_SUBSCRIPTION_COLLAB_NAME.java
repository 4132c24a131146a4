/*
 * Exposes the fixed string "ConnSubscriptionCollabName" as the constant field value.
 */
package PrideTia;

public interface CONN_SUBSCRIPTION_COLLAB_NAME
{
    public final static java.lang.String value = "ConnSubscriptionCollabName";
}
