/*
 * Defines the IDL integer constant 3, exposed as the field value.
 */
package PrideTia;

public abstract interface MODEL_ELEMENT_NODE_ACTION
{
  public static final int value = 3;
}
