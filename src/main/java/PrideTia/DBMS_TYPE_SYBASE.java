/*
 * Holds one compile-time int constant, 4, read as DBMS_TYPE_SYBASE.value.
 */
package PrideTia;

public interface DBMS_TYPE_SYBASE {
    int value = (int) 4L;
}
