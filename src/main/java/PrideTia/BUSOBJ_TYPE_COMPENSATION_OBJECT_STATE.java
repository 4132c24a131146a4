/*
 * Holds one int constant, 2, read as BUSOBJ_TYPE_COMPENSATION_OBJECT_STATE.value.
 */
package PrideTia;

public interface BUSOBJ_TYPE_COMPENSATION_OBJECT_STATE
{
    int value = 2;
}
