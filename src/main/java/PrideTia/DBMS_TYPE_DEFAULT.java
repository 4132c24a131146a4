/*
 * Holds one compile-time int constant, 0, read as DBMS_TYPE_DEFAULT.value.
 */
package PrideTia;

public interface DBMS_TYPE_DEFAULT {
    int value = (int) 0L;
}
