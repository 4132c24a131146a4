/*
 * Publishes the constant 3 through the interface's single int field.
 */
package PrideTia;

public interface ERROR_EXCEPTION {

  final int value = 3;
}
