/*
 * Defines the IDL integer constant 0, exposed as the field value.
 */
package PrideTia;

public abstract interface MAP_TYPE_UNKNOWN
{
  public static final int value = 0;
}
