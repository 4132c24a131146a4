/*
 * Holds one compile-time int constant, 5, read as DBMS_TYPE_INFORMIX.value.
 */
package PrideTia;

public interface DBMS_TYPE_INFORMIX {
    int value = (int) 5L;
}
