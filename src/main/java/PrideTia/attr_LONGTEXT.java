/*
 * Fixes the integer code 7 as attr_LONGTEXT's constant value.
 */
package PrideTia;

public interface attr_LONGTEXT {
    public static final int value = 7;
}
