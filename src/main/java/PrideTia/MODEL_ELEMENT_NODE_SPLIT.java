/*
 * Defines the IDL integer constant 6, exposed as the field value.
 */
package PrideTia;

public abstract interface MODEL_ELEMENT_NODE_SPLIT
{
  public static final int value = 6;
}
