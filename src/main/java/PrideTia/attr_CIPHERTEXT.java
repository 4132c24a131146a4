/*
 * Fixes the integer code 8 as attr_CIPHERTEXT's constant value.
 */
package PrideTia;

public interface attr_CIPHERTEXT {
    public static final int value = 8;
}
