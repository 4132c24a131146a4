package PrideTia;

/** An attribute used to record the number of business object events that failed because it was unable
to access the collaboration object.
*/
public interface COLLAB_NUM_OF_FAILED_ACCESS_EVENTS
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabNumOfFailedAccessEvents";
}
