/*
 * Defines the IDL integer constant 1, exposed as the field value.
 */
package PrideTia;

public abstract interface MAP_TYPE_MERCATOR
{
  public static final int value = 1;
}
