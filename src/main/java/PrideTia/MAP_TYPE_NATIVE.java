/*
 * Defines the IDL integer constant 2, exposed as the field value.
 */
package PrideTia;

public abstract interface MAP_TYPE_NATIVE
{
  public static final int value = 2;
}
