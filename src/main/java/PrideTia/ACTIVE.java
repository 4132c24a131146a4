/*
 * Holds one int code read as ACTIVE.value; it equals ACTION_PAUSE.value.
 */
package PrideTia;

public interface ACTIVE {
	public final static int value = 2;
}
