/*
 * Smallest recurrence unit code, at 1, the start of the unit range.
 */
package PrideTia;

public interface RECUR_TYPE_MINUTES
{
    int value = 1;
}
