/*
 * String constant Relationship; compare it with equals rather than by reference.
 */
package PrideTia;

public interface REPOS_RELATIONSHIP
{
    String value = "Relationship";
}
