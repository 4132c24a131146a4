package PrideTia;

/** Attribute holds start time of a collaboration request.
*/
public interface COLLAB_REQUEST_START_TIME
{
    /**
     * Attribute name string; must match the stored key exactly.
     */
    String value = "CollabRequestStartTime";
}
