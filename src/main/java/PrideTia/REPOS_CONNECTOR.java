/*
 * String constant Connector; referencing classes keep a copy at compile time.
 */
package PrideTia;

public interface REPOS_CONNECTOR
{
    String value = "Connector";
}
