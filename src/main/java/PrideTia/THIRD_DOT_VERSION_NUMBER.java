/*
 * Exposes the integer constant 0 through its single value field.
 */
package PrideTia;

public interface THIRD_DOT_VERSION_NUMBER {
    public final static int value = 0;
}
