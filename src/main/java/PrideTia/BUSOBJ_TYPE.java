/*
 * Holds one int constant, 12, read as BUSOBJ_TYPE.value.
 */
package PrideTia;

public interface BUSOBJ_TYPE
{
    int value = 12;
}
