/*
 * Exposes the int constant 11 as value, narrowed from a long literal.
 */
package PrideTia;

public interface PROJECT_TYPE
{
  public static final int value = (int)(11L);
}
