/*
 * Declares a remote enumeration of transaction state references whose fetch can fail with
 * ICxServerError.
 */
package PrideTia;

public interface ITransactionStateEnumerationOperations
{
    boolean IhasMoreElements();
    ITransactionState InextElement() throws ICxServerError;
}
