/*
 * Holds one String constant, NativeMap, read as DEPENDGENERATION_MAP_TYPE.value.
 */
package PrideTia;

public interface DEPENDGENERATION_MAP_TYPE {
    String value = "NativeMap";
}
