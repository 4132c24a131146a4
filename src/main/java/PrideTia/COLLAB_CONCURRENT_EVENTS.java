package PrideTia;

/** Attribute holds array of concurrent events which collaboration spawned and not yet received a reply.
*/
public interface COLLAB_CONCURRENT_EVENTS
{
	/**
	 * Attribute name string; readers and writers must use this exact text.
	 */
	String value = "CollabConcurrentEvents";
}
