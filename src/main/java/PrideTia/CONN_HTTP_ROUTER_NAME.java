/*
 * Exposes the fixed string "ConnHTTPRouterName" as the constant field value.
 */
package PrideTia;

public interface CONN_HTTP_ROUTER_NAME
{
    public final static java.lang.String value = "ConnHTTPRouterName";
}
