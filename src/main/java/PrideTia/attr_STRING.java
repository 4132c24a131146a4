/*
 * Fixes the integer code 5 as attr_STRING's constant value.
 */
package PrideTia;

public interface attr_STRING {
    public static final int value = 5;
}
