/*
 * Defines the IDL integer constant 1, exposed as the field value.
 */
package PrideTia;

public abstract interface MAJOR_VERSION_NUMBER
{
  public static final int value = 1;
}
