/*
 * Three command operations on an application session, each able to raise ICxServerError.
 */
package PrideTia;

public interface IConnControllerApplicationSessionOperations {

	void IsendCommand(String commandString) throws ICxServerError;

	String IrecvCommandResult(boolean wait) throws ICxServerError;

	String IexecuteCommand(String commandString) throws ICxServerError;
}
