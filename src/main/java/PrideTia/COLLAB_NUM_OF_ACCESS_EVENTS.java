package PrideTia;

/** An attribute used to record the number of business object events that accessed the collaboration object.
*/
public interface COLLAB_NUM_OF_ACCESS_EVENTS
{
    /**
     * Attribute name string; must match the stored key exactly.
     */
    String value = "CollabNumOfAccessEvents";
}
