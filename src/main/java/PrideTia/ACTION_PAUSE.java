/*
 * Holds one int code, read by callers as ACTION_PAUSE.value.
 */
package PrideTia;

public interface ACTION_PAUSE {
	public final static int value = 2;
}
