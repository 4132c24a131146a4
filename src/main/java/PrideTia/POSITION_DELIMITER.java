/*
 * Exposes the int constant 0 as value, narrowed from a long literal.
 */
package PrideTia;

public interface POSITION_DELIMITER
{
  public static final int value = (int)(0L);
}
