/*
 * String constant Project; users must be recompiled after any change.
 */
package PrideTia;

public interface REPOS_PROJECT
{
    String value = "Project";
}
