package PrideTia;

/** Version 1 of EventQueue structure for COLLAB_STRUCTURE_VERSION attribute.
 */
public interface COLLAB_STRUCTURE_VERSION_3_0_0 {

	/**
	 * The stored value is "1.0.0", not the version in the interface name.
	 */
	String value = "1.0.0";
}
