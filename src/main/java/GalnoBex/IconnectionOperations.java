/*
 * Declares the connection's operations: run an SQL string, step through results and release.
 */
package GalnoBex;

public interface IconnectionOperations
{
	public abstract void IexecuteSQL(String SQLQuery)
		throws ISQLException;
	public abstract void Irelease();
	public abstract String[] IgetNext()
		throws ISQLException;
	public abstract boolean ImoreElements()
		throws ISQLException;
}
