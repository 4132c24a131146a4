/*
 * Defines the IDL integer constant 7, exposed as the field value.
 */
package PrideTia;

public abstract interface MODEL_ELEMENT_NODE_JOIN
{
  public static final int value = 7;
}
