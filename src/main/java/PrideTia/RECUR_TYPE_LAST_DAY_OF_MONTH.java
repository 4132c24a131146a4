/*
 * Recurrence code 30, placed apart from both the unit and weekday ranges.
 */
package PrideTia;

public interface RECUR_TYPE_LAST_DAY_OF_MONTH
{
    int value = 30;
}
