package PrideTia;

/** Collaboration template type, stored in the collaboration object COLLAB_OBJECT_TYPE attribute.
*/
public interface COLLABORATION_TEMPLATE_TYPE
{
	/**
	 * Integer tag stored in COLLAB_OBJECT_TYPE, distinct from COLLABORATION_TYPE.
	 */
	int value = 10;
}
