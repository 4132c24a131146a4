/*
 * Publishes the constant 2 through the interface's single int field.
 */
package PrideTia;

public interface ESM_RESUBMIT_NEW_BUSOBJ {

  final int value = 2;
}
