/*
 * Defines the IDL integer constant 8, exposed as the field value.
 */
package PrideTia;

public abstract interface MODEL_ELEMENT_NODE_REPEATED_ACTIVITY
{
  public static final int value = 8;
}
