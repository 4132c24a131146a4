package PrideTia;

/** Attribute holds Collaboration event Verb name.
*/
public interface COLLAB_EVENT_VERB_NAME
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabEventVerbName";
}
