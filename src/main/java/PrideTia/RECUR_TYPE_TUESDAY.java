/*
 * Weekday recurrence code; Tuesday is 22 in the range 20 to 26.
 */
package PrideTia;

public interface RECUR_TYPE_TUESDAY
{
    int value = 22;
}
