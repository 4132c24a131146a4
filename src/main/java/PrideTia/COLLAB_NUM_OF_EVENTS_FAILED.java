package PrideTia;

/** An attribute used to record the number of failed events.
*/
public interface COLLAB_NUM_OF_EVENTS_FAILED
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabNumOfEventsFailed";
}
