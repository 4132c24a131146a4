/*
 * Exposes the fixed string "ConnSubscriptionVerb" as the constant field value.
 */
package PrideTia;

public interface CONN_SUBSCRIPTION_VERB
{
    public final static java.lang.String value = "ConnSubscriptionVerb";
}
