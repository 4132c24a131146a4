/*
 * Lists the remote operations of an ICollaboration: lifecycle control (activate, suspend, resume,
 * deactivate, abort), state, name, version and property queries, and scenario, transaction and
 * instance-queue enumerations. It also covers client sessions and a debugger that attaches a
 * callback, manages breakpoints, steps, and reads or sets variables. Calls that declare
 * ICxServerError report server failures through it; the rest can fail only with unchecked
 * exceptions.
 */
package PrideTia;

public interface ICollaborationOperations {
	void Iactivate() throws ICxServerError;

	/**
	 * Unlike the other lifecycle calls, Isuspend declares no ICxServerError.
	 */
	void Isuspend(boolean force);

	void Iresume() throws ICxServerError;

	void Ideactivate() throws ICxServerError;

	ICollaborationState IgetState();

	String IgetName();

	String IgetVersion();

	IScenarioStateEnumeration IgetScenarioStates() throws ICxServerError;

	IScenarioState IgetScenarioState(String scenarioName) throws ICxServerError;

	String IgetProperty(String propName) throws ICxServerError;

	void IsetProperty(String propName, String propString) throws ICxServerError;

	int IgetMaxNumThreadsUpperLimit();

	void IsetMinTranLevelRequired(int minTransactionLevel);

	String IgetSystemProperty(String key) throws ICxServerError;

	void IsetSystemProperty(String name, String value) throws ICxServerError;

	IInstanceQueueEnumeration IgetInstanceQueueEnum() throws ICxServerError;

	void IRunTimeDdlkChk() throws ICxServerError;

	String IRunDiagnostics() throws ICxServerError;

	void Iabort() throws ICxServerError;

	ITransactionStateEnumeration IgetTransactionStates() throws ICxServerError;

	/**
	 * Removing or executing a transaction takes its id together with the same client token that
	 * IopenSession and IcloseSession use.
	 */
	void IremoveTran(String tranId, String clientToken) throws ICxServerError;

	void IexecuteTran(String tranId, String clientToken) throws ICxServerError;

	void IopenSession(String clientToken, boolean takeOver) throws ICxServerError;

	void IcloseSession(String clientToken) throws ICxServerError;

	/**
	 * callback is an object reference handed to the server, which may call back into the caller.
	 */
	void IdebugAttach(String objectID, IDebuggerCallback callback) throws ICxServerError;

	void IdebugDetach();

	boolean IdebugIsAttached();

	boolean IdebugSetBreakpoint(String objectID, int line);

	boolean IdebugClearBreakpoint(String objectID, int line);

	void IdebugClearAllBreakpoints();

	IStringEnumeration IdebugGetAllBreakpoints();

	void IdebugGo(String objectID);

	void IdebugStepInto(String objectID);

	void IdebugStepOver(String objectID);

	IStringEnumeration IdebugGetAllVariables(String objectID);

	String IdebugGetVariable(String objectID, String varName) throws ICxServerError;

	void IdebugSetVariable(String objectID, String varName, String value) throws ICxServerError;

	void IsetInTransitPersistence(boolean persistenceOption);

	boolean IgetInTransitPersistence();
}
