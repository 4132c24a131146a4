/*
 * String constant Map, the shortest of these kind names.
 */
package PrideTia;

public interface REPOS_MAP
{
    String value = "Map";
}
