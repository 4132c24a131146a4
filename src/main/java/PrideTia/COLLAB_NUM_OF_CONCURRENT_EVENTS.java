package PrideTia;

/** An attribute used to record the number of active concurrent events that the 
    collaboration object maintains.
*/
public interface COLLAB_NUM_OF_CONCURRENT_EVENTS
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabNumOfConcurrentEvents";
}
