/*
 * Publishes the constant 6 through the interface's single int field.
 */
package PrideTia;

public interface EVENT_STATUS_SVC_CALL_IN_TRANSIT {

  final int value = 6;
}
