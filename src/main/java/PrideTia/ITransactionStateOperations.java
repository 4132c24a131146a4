/*
 * Lists the remote calls on a transaction: its name, its step count, an enumeration of its steps,
 * and removing or executing a step by name.
 */
package PrideTia;

public interface ITransactionStateOperations
{
	java.lang.String IgetTransactionName();
	int IgetTotalSteps();
	ITransactionStepEnumeration IgetTransactionSteps() throws ICxServerError;
	void IremoveStep(java.lang.String stepName) throws ICxServerError;
	void IexecuteStep(java.lang.String stepName) throws ICxServerError;
}
