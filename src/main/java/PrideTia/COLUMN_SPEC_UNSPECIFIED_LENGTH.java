/*
 * Exposes the int -1 as the compile-time constant field value.
 */
package PrideTia;

public interface COLUMN_SPEC_UNSPECIFIED_LENGTH
{
    public final static int value = -1;
}
