/*
 * Publishes the constant 0 through the interface's single int field.
 */
package PrideTia;

public interface FIRST_COMPONENT_TYPE {

  final int value = 0;
}
