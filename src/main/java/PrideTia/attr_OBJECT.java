/*
 * Fixes the integer code 0 as attr_OBJECT's constant value.
 */
package PrideTia;

public interface attr_OBJECT {
    public static final int value = 0;
}
