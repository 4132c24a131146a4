package PrideTia;

/** Attribute holds current time of collaboration
*/
public interface COLLAB_CURRENT_TIME
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabCurrentTime";
}
