/*
 * Compile-time int constant; referencing classes inline it, so they need rebuilding after a
 * change.
 */
package PrideTia;

public interface RECOVERING
{
    int value = 12;
}
