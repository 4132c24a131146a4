/*
 * Exposes the fixed string "ConnSubscriptionBusObjName" as the constant field value.
 */
package PrideTia;

public interface CONN_SUBSCRIPTION_BUSOBJ_NAME
{
    public final static java.lang.String value = "ConnSubscriptionBusObjName";
}
