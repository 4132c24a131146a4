package PrideTia;

/** This attribute holds name of the Business Object that this collaboration
  * has sent a Request Business Object Event to.
*/
public interface COLLAB_REQUEST_BUSOBJ_NAME
{
	/**
	 * Attribute name string; must match the stored key exactly.
	 */
	String value = "CollabRequestBusObjName";
}
