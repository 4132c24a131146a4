/*
 * Resubmit result code 2, the success value paired with failure's 1.
 */
package PrideTia;

public interface RESUBMIT_SUCCESS
{
    int value = 2;
}
