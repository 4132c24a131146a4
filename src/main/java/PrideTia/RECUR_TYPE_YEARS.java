/*
 * Largest recurrence unit code, at 6, the end of the unit range.
 */
package PrideTia;

public interface RECUR_TYPE_YEARS
{
    int value = 6;
}
