package PrideTia;

/** Attribute holds up time of collaboration
*/
public interface COLLAB_UP_TIME
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabUpTime";
}
