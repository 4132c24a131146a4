/*
 * IsendCommand takes a command string, IrecvCommandResult takes a wait flag and returns a string,
 * and IexecuteCommand takes a command and returns a string; each may throw ICxServerError, which
 * the skeleton turns into an exception reply.
 */
package PrideTia;

public interface IConnAgentApplicationSessionOperations
{
    /* operations  */
    public void IsendCommand(java.lang.String cmd)
                throws PrideTia.ICxServerError;

    public java.lang.String IrecvCommandResult(boolean wait)
                throws PrideTia.ICxServerError;

    public java.lang.String IexecuteCommand(java.lang.String cmd)
                throws PrideTia.ICxServerError;

}
