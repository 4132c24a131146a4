/*
 * Publishes the constant 1 through the interface's single int field.
 */
package PrideTia;

public interface ESM_RESUBMIT_ORIGINAL_BUSOBJ {

  final int value = 1;
}
