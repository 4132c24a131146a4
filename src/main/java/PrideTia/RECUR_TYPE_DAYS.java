/*
 * Recurrence code; unit codes run from 1 for minutes to 6 for years.
 */
package PrideTia;

public interface RECUR_TYPE_DAYS
{
    int value = 3;
}
