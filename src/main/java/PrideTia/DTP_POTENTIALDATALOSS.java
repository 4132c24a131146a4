/*
 * Holds one compile-time int constant, 1, read as DTP_POTENTIALDATALOSS.value.
 */
package PrideTia;

public interface DTP_POTENTIALDATALOSS {
    int value = (int) 1L;
}
