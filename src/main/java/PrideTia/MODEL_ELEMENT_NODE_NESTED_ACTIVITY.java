/*
 * Defines the IDL integer constant 9, exposed as the field value.
 */
package PrideTia;

public abstract interface MODEL_ELEMENT_NODE_NESTED_ACTIVITY
{
  public static final int value = 9;
}
