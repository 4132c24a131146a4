/*
 * Publishes the constant 9 through the interface's single int field.
 */
package PrideTia;

public interface EVENT_STATUS_DELIVERY_POSSIBLE_DUPLICATE {

  final int value = 9;
}
