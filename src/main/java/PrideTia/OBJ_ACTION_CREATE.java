/*
 * Exposes the int constant 0 as value, narrowed from a long literal.
 */
package PrideTia;

public interface OBJ_ACTION_CREATE
{
  public static final int value = (int)(0L);
}
