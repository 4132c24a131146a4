package PrideTia;

/** An attribute used to record the number of business object events the collaboration object has processed.
*/
public interface COLLAB_NUM_OF_EVENTS_PROC
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabNumOfEventsProc";
}
