/*
 * Fixes the integer code 1 as attr_BOOLEAN's constant value.
 */
package PrideTia;

public interface attr_BOOLEAN {
    public static final int value = 1;
}
