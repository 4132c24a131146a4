/*
 * Holds one int code, read by callers as ACTION_TERMINATE.value.
 */
package PrideTia;

public interface ACTION_TERMINATE {
	public final static int value = 4;
}
