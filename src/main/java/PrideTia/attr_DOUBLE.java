/*
 * Fixes the integer code 4 as attr_DOUBLE's constant value.
 */
package PrideTia;

public interface attr_DOUBLE {
    public static final int value = 4;
}
