/*
 * Holds one int constant, read by callers as APPLICATION_TYPE.value.
 */
package PrideTia;

public interface APPLICATION_TYPE {
	public final static int value = 0x5;
}
