/*
 * Defines the IDL integer constant 4, exposed as the field value.
 */
package PrideTia;

public abstract interface MODEL_ELEMENT_NODE_SERVICE
{
  public static final int value = 4;
}
