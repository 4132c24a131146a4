package PrideTia;

/** This attribute is used to maintain Request object id.
*/
public interface COLLAB_EVENT_OBJECT_EVENT_ID
{
    /**
     * Attribute name string; must match the stored key exactly.
     */
    String value = "CollabEventObjectEventId";
}
