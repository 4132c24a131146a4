/*
 * Holds one int code, read as ACTION_CONTINUE.value; the five ACTION_ codes are distinct.
 */
package PrideTia;

public interface ACTION_CONTINUE {
	public final static int value = 3;
}
