/*
 * Weekday codes run from 20 for Sunday up to 26 for Saturday.
 */
package PrideTia;

public interface RECUR_TYPE_SUNDAY
{
    int value = 20;
}
