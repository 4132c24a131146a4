/*
 * Defines the int constant 8 under this interface's name.
 */
package PrideTia;

public interface NOTFOUND_EXCEPTION
{
  static final int value = (int)(8L);
}
