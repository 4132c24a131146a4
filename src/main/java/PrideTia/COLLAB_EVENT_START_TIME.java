package PrideTia;

/** Attribute holds start time of Collaboration event.
*/
public interface COLLAB_EVENT_START_TIME
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabEventStartTime";
}
