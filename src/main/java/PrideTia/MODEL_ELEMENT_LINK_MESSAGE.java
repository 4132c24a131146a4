/*
 * Defines the IDL integer constant 11, exposed as the field value.
 */
package PrideTia;

public abstract interface MODEL_ELEMENT_LINK_MESSAGE
{
  public static final int value = 11;
}
