/*
 * Weekday recurrence code; Wednesday is 23 in the range 20 to 26.
 */
package PrideTia;

public interface RECUR_TYPE_WEDNESDAY
{
    int value = 23;
}
