/*
 * Holds one int constant, 3, read as BUSOBJ_TYPE_COMPENSATION_OBJECT.value.
 */
package PrideTia;

public interface BUSOBJ_TYPE_COMPENSATION_OBJECT
{
    int value = 3;
}
