/*
 * Recurrence unit code 5, falling between weeks (4) and years (6).
 */
package PrideTia;

public interface RECUR_TYPE_MONTHS
{
    int value = 5;
}
