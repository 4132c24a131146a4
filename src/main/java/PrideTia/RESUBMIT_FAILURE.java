/*
 * Resubmit result code 1, which RUNNING also uses; compare only within one family.
 */
package PrideTia;

public interface RESUBMIT_FAILURE
{
    int value = 1;
}
