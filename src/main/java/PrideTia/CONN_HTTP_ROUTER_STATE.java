/*
 * Exposes the fixed string "ConnHTTPRouterState" as the constant field value.
 */
package PrideTia;

public interface CONN_HTTP_ROUTER_STATE
{
    public final static java.lang.String value = "ConnHTTPRouterState";
}
