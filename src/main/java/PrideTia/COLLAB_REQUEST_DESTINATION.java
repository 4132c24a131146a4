package PrideTia;

/** Attribute holds destination name of request event.
*/
public interface COLLAB_REQUEST_DESTINATION
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabRequestDestination";
}
