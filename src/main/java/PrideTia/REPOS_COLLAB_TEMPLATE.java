/*
 * String constant CollabTemplate, written as one word with no space.
 */
package PrideTia;

public interface REPOS_COLLAB_TEMPLATE
{
    String value = "CollabTemplate";
}
