/*
 * String constant ConnectionPool; compilers inline it into every user.
 */
package PrideTia;

public interface REPOS_CONNECTION_POOL
{
    String value = "ConnectionPool";
}
