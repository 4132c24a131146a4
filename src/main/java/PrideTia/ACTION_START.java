/*
 * Holds one int code, read by callers as ACTION_START.value.
 */
package PrideTia;

public interface ACTION_START {
	public final static int value = 0;
}
