/*
 * Holds one int constant, read by callers as ALL_INSTANCES.value.
 */
package PrideTia;

public interface ALL_INSTANCES {
	public final static int value = 0x4;
}
