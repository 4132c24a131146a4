/*
 * Publishes the constant 0 through the interface's single int field.
 */
package PrideTia;

public interface FOURTH_DOT_VERSION_NUMBER {

  final int value = 0;
}
