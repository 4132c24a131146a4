/*
 * Action code 3; the recurrence codes also use 3, so compare only within one family.
 */
package PrideTia;

public interface REPOS_ACTION_DROPPED
{
    int value = 3;
}
