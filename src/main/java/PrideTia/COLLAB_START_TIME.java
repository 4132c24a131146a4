package PrideTia;

/** Attribute holds start time of collaboration
*/
public interface COLLAB_START_TIME
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabStartTime";
}
