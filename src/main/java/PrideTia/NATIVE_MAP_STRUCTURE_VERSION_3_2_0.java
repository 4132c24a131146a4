/*
 * Defines the string constant "2.0.0", equal to the current structure version constant.
 */
package PrideTia;

public interface NATIVE_MAP_STRUCTURE_VERSION_3_2_0
{
  static final String value = "2.0.0";
}
