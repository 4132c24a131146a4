/*
 * String constant with an embedded space, so compare it by equals, not trimmed.
 */
package PrideTia;

public interface REPOSBLOB_MAP_TOOL
{
    String value = "Map Tool";
}
