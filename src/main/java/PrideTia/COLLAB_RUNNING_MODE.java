package PrideTia;

/** Collaboration mode of delivery, stored in the collaboration object CollabRunningMode attribute.
*/
public interface COLLAB_RUNNING_MODE
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabRunningMode";
}
