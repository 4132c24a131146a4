/*
 * Exposes the fixed string "ConnEventsBusObjName" as the constant field value.
 */
package PrideTia;

public interface CONN_EVENTS_BUSOBJ_NAME
{
    public final static java.lang.String value = "ConnEventsBusObjName";
}
