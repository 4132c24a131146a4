package PrideTia;

/** Attribute holds the elapsed time of a collaboration event.
*/
public interface COLLAB_EVENT_ELAPSED_TIME
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabEventElapsedTime";
}
