package PrideTia;

/** Version 2 of EventQueue structure for COLLAB_STRUCTURE_VERSION attribute.
 */
public interface COLLAB_STRUCTURE_VERSION_3_2_0 {

	/**
	 * Same value as COLLAB_CURRENT_STRUCTURE_VERSION.
	 */
	String value = "2.0.0";
}
