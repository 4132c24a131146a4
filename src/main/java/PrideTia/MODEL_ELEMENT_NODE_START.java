/*
 * Defines the IDL integer constant 0, exposed as the field value.
 */
package PrideTia;

public abstract interface MODEL_ELEMENT_NODE_START
{
  public static final int value = 0;
}
