package PrideTia;

/** Version of Collaboration structure, for COLLAB_STRUCTURE_VERSION attribute.
 *
 */
public interface COLLAB_CURRENT_STRUCTURE_VERSION {

	/**
	 * Equals COLLAB_STRUCTURE_VERSION_3_2_0, so the current structure is version 2.
	 */
	String value = "2.0.0";
}
