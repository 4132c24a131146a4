package PrideTia;

/** Attribute holds request instance id
*/
public interface COLLAB_REQUEST_INSTANCE_ID
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabRequestInstanceId";
}
