/*
 * String constant; interface fields are implicitly public static final compile-time constants.
 */
package PrideTia;

public interface REPOSBLOB_CSM
{
    String value = "CSM";
}
