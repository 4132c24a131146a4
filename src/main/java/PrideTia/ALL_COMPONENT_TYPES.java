/*
 * Holds one int constant, read by callers as ALL_COMPONENT_TYPES.value.
 */
package PrideTia;

public interface ALL_COMPONENT_TYPES {
	public final static int value = 0xF;
}
