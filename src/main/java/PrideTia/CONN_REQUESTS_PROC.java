/*
 * Exposes the fixed string "ConnRequestsProc" as the constant field value.
 */
package PrideTia;

public interface CONN_REQUESTS_PROC
{
    public final static java.lang.String value = "ConnRequestsProc";
}
