/*
 * Exposes the fixed string "ConnRequestsNum" as the constant field value.
 */
package PrideTia;

public interface CONN_REQUESTS_NUM
{
    public final static java.lang.String value = "ConnRequestsNum";
}
