/*
 * Weekday recurrence code; Thursday is 24 in the range 20 to 26.
 */
package PrideTia;

public interface RECUR_TYPE_THURSDAY
{
    int value = 24;
}
