/*
 * Holds one compile-time int constant, 1, read as DBMS_TYPE_ORACLE.value.
 */
package PrideTia;

public interface DBMS_TYPE_ORACLE {
    int value = (int) 1L;
}
