/*
 * Defines the string constant "2.0.0" under this interface's name.
 */
package PrideTia;

public interface NATIVE_MAP_CURRENT_STRUCTURE_VERSION
{
  static final String value = "2.0.0";
}
