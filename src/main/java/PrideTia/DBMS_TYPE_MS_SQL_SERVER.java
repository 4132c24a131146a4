/*
 * Holds one compile-time int constant, 2, read as DBMS_TYPE_MS_SQL_SERVER.value.
 */
package PrideTia;

public interface DBMS_TYPE_MS_SQL_SERVER {
    int value = (int) 2L;
}
