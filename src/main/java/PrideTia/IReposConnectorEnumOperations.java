/*
 * Declares the enumeration protocol: test whether more elements remain, then fetch the next
 * connector, which may raise ICxServerError.
 */
package PrideTia;

public interface IReposConnectorEnumOperations
{
	public boolean IhasMoreElements();

	public IReposConnector InextElement()
		throws ICxServerError;

}
