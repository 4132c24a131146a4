/*
 * Exposes the int constant 2 as value, narrowed from a long literal.
 */
package PrideTia;

public interface OBJECT_COMPILED
{
  public static final int value = (int)(2L);
}
