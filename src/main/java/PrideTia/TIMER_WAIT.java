/*
 * Exposes the integer constant 3 through its single value field.
 */
package PrideTia;

public interface TIMER_WAIT {
    public final static int value = 3;
}
