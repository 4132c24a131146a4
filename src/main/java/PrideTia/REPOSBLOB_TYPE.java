/*
 * Int type code 13; callers inline it at compile time.
 */
package PrideTia;

public interface REPOSBLOB_TYPE
{
    int value = 13;
}
