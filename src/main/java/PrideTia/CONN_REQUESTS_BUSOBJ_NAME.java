/*
 * Exposes the fixed string "ConnRequestsBusObjName" as the constant field value.
 */
package PrideTia;

public interface CONN_REQUESTS_BUSOBJ_NAME
{
    public final static java.lang.String value = "ConnRequestsBusObjName";
}
