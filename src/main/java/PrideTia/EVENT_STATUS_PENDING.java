/*
 * Publishes the constant 2 through the interface's single int field.
 */
package PrideTia;

public interface EVENT_STATUS_PENDING {

  final int value = 2;
}
