/*
 * Fixes the integer code 6 as attr_DATE's constant value.
 */
package PrideTia;

public interface attr_DATE {
    public static final int value = 6;
}
