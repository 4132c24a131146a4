/*
 * Exposes the int constant 1 as value, narrowed from a long literal.
 */
package PrideTia;

public interface OBJECT_POPULATED
{
  public static final int value = (int)(1L);
}
