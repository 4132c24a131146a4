package PrideTia;

/** Attribute holds the elapsed time of a collaboration request.
*/
public interface COLLAB_REQUEST_ELAPSED_TIME
{
    /**
     * Attribute name string; must match the stored key exactly.
     */
    String value = "CollabRequestElapsedTime";
}
