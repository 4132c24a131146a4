/*
 * Fixes the integer code 2 as attr_INTEGER's constant value.
 */
package PrideTia;

public interface attr_INTEGER {
    public static final int value = 2;
}
