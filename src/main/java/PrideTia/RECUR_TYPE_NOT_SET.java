/*
 * The only negative recurrence code, so it cannot clash with a real recurrence value.
 */
package PrideTia;

public interface RECUR_TYPE_NOT_SET
{
    int value = -1;
}
