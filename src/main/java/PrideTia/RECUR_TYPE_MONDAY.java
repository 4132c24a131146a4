/*
 * Weekday recurrence code; Monday is 21, one step after Sunday.
 */
package PrideTia;

public interface RECUR_TYPE_MONDAY
{
    int value = 21;
}
