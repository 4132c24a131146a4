package PrideTia;

/** Attribute holds last time the collaboration was idle
*/
public interface COLLAB_IDLE_TIME
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabIdleTime";
}
