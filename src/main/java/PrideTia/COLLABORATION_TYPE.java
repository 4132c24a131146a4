package PrideTia;

/** Collaboration type, stored in the collaboration object COLLAB_OBJECT_TYPE attribute.
*/
public interface COLLABORATION_TYPE
{
	/**
	 * Integer tag stored in COLLAB_OBJECT_TYPE, distinct from the template type.
	 */
	int value = 1;
}
