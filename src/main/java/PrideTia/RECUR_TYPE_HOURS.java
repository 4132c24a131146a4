/*
 * Recurrence unit code between minutes and days; compiled inline into every user.
 */
package PrideTia;

public interface RECUR_TYPE_HOURS
{
    int value = 2;
}
