/*
 * Publishes the constant 0 through the interface's single int field.
 */
package PrideTia;

public interface EVENT_STATUS_ANY {

  final int value = 0;
}
