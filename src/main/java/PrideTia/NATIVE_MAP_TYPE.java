/*
 * Defines the int constant 6 under this interface's name.
 */
package PrideTia;

public interface NATIVE_MAP_TYPE
{
  static final int value = (int)(6L);
}
