/*
 * Exposes the int constant 3 as value, narrowed from a long literal.
 */
package PrideTia;

public interface POSITION_BOTH
{
  public static final int value = (int)(3L);
}
