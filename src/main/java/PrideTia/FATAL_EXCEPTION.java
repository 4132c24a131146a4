/*
 * Publishes the constant 4 through the interface's single int field.
 */
package PrideTia;

public interface FATAL_EXCEPTION {

  final int value = 4;
}
