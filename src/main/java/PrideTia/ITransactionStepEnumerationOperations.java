package PrideTia;

/**
 * Generated from IDL interface "ITransactionStepEnumeration"
 *
 */

public interface ITransactionStepEnumerationOperations {
    /**
     * Call this before InextElement to learn whether another step remains.
     */
    boolean IhasMoreElements();

    ITransactionStep InextElement() throws ICxServerError;
}
