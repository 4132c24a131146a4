/*
 * Defines the IDL integer constant 1, exposed as the field value.
 */
package PrideTia;

public abstract interface MODEL_ELEMENT_NODE_END_SUCCESS
{
  public static final int value = 1;
}
