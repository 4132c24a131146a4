package PrideTia;

/** Attribute holds outstanding requests of a collaboration event.
*/
public interface COLLAB_EVENT_OUTSTANDING_REQUESTS
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabEventOutstandingRequests";
}
