package PrideTia;

/** Attribute holds maximum number of concurrent events which collaboration can handle.
*/
public interface COLLAB_MAX_NUM_OF_CONCURRENT_EVENTS
{
    /**
     * Attribute name string; must match the stored key exactly.
     */
    String value = "CollabMaxNumOfConcurrentEvents";
}
