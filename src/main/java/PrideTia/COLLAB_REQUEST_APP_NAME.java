package PrideTia;

/** Attribute holds application name that initiated this request
*/
public interface COLLAB_REQUEST_APP_NAME
{
    /**
     * Attribute name string; must match the stored key exactly.
     */
    String value = "CollabRequestAppName";
}
