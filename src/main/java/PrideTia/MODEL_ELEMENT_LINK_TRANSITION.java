/*
 * Defines the IDL integer constant 10, exposed as the field value.
 */
package PrideTia;

public abstract interface MODEL_ELEMENT_LINK_TRANSITION
{
  public static final int value = 10;
}
