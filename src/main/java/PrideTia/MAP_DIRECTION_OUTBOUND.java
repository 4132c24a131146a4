/*
 * Defines the IDL integer constant 2, exposed as the field value.
 */
package PrideTia;

public abstract interface MAP_DIRECTION_OUTBOUND
{
  public static final int value = 2;
}
