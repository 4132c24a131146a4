/*
 * Recurrence unit code 4, between days (3) and months (5).
 */
package PrideTia;

public interface RECUR_TYPE_WEEKS
{
    int value = 4;
}
