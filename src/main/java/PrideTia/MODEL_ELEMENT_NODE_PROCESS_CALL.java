/*
 * Defines the IDL integer constant 5, exposed as the field value.
 */
package PrideTia;

public abstract interface MODEL_ELEMENT_NODE_PROCESS_CALL
{
  public static final int value = 5;
}
