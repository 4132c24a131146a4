/*
 * Defines the IDL integer constant 2, exposed as the field value.
 */
package PrideTia;

public abstract interface MODEL_ELEMENT_NODE_END_EXCEPTION
{
  public static final int value = 2;
}
