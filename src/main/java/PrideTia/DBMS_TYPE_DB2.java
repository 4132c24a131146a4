/*
 * Holds one compile-time int constant, 3, read as DBMS_TYPE_DB2.value.
 */
package PrideTia;

public interface DBMS_TYPE_DB2 {
    int value = (int) 3L;
}
