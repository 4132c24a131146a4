/*
 * State code 1; other constant families also use 1, so compare only within one family.
 */
package PrideTia;

public interface RUNNING
{
    int value = 1;
}
