/*
 * Defines the IDL integer constant 14, reached through the interface's value field.
 */
package PrideTia;

public abstract interface LAST_COMPONENT_TYPE
{
  public static final int value = 14;
}
