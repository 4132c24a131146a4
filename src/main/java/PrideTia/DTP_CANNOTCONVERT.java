/*
 * Holds one compile-time int constant, 2, read as DTP_CANNOTCONVERT.value.
 */
package PrideTia;

public interface DTP_CANNOTCONVERT {
    int value = (int) 2L;
}
