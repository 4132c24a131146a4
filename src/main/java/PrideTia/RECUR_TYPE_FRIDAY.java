/*
 * Weekday recurrence code; Friday is 25 in the range 20 to 26.
 */
package PrideTia;

public interface RECUR_TYPE_FRIDAY
{
    int value = 25;
}
