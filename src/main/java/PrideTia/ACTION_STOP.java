/*
 * Holds one int code, read by callers as ACTION_STOP.value.
 */
package PrideTia;

public interface ACTION_STOP {
	public final static int value = 1;
}
