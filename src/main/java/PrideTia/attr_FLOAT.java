/*
 * Fixes the integer code 3 as attr_FLOAT's constant value.
 */
package PrideTia;

public interface attr_FLOAT {
    public static final int value = 3;
}
