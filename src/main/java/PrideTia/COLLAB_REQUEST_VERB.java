package PrideTia;

/** This attribute is used to maintain current business object Verb which requested service
  * from collaboration.
*/
public interface COLLAB_REQUEST_VERB
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabRequestVerb";
}
