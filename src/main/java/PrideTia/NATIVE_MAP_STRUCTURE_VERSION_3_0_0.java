/*
 * Defines the string constant "1.0.0" under this interface's name.
 */
package PrideTia;

public interface NATIVE_MAP_STRUCTURE_VERSION_3_0_0
{
  static final String value = "1.0.0";
}
