/*
 * Holds one int constant, read by callers as ALL_STATUS.value.
 */
package PrideTia;

public interface ALL_STATUS {
	public final static int value = 0xD;
}
