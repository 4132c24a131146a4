/*
 * String constant Collaboration; case-sensitive equals comparisons must match it exactly.
 */
package PrideTia;

public interface REPOS_COLLAB_OBJ
{
    String value = "Collaboration";
}
