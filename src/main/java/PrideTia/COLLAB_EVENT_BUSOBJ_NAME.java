package PrideTia;

/** This attribute holds name of the Business Object for which particular Business Object Event belongs to
*/
public interface COLLAB_EVENT_BUSOBJ_NAME
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabEventBusObjName";
}
