/*
 * String constant containing a space; string comparisons must match it exactly.
 */
package PrideTia;

public interface REPOSBLOB_PROCESS_DESIGNER
{
    String value = "Process Designer";
}
