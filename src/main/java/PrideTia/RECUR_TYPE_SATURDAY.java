/*
 * Weekday recurrence code; Saturday at 26 closes the range 20 to 26.
 */
package PrideTia;

public interface RECUR_TYPE_SATURDAY
{
    int value = 26;
}
