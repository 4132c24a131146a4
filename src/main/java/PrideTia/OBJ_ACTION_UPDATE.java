/*
 * Exposes the int constant 1 as value, narrowed from a long literal.
 */
package PrideTia;

public interface OBJ_ACTION_UPDATE
{
  public static final int value = (int)(1L);
}
