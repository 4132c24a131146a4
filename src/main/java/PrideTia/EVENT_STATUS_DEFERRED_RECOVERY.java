/*
 * Publishes the constant 4 through the interface's single int field.
 */
package PrideTia;

public interface EVENT_STATUS_DEFERRED_RECOVERY {

  final int value = 4;
}
