/*
 * Exposes the int constant 14 as value, narrowed from a long literal.
 */
package PrideTia;

public interface PERFMONITORS_TYPE
{
  public static final int value = (int)(14L);
}
