/*
 * Exposes the int constant 2 as value, narrowed from a long literal.
 */
package PrideTia;

public interface POSITION_AFTER
{
  public static final int value = (int)(2L);
}
