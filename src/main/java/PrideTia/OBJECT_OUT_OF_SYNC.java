/*
 * Exposes the int constant 0 as value, narrowed from a long literal.
 */
package PrideTia;

public interface OBJECT_OUT_OF_SYNC
{
  public static final int value = (int)(0L);
}
