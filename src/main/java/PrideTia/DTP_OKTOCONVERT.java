/*
 * Holds one compile-time int constant, 0, read as DTP_OKTOCONVERT.value.
 */
package PrideTia;

public interface DTP_OKTOCONVERT {
    int value = (int) 0L;
}
