package PrideTia;

/**
 * Methods callable on an ICollaboration, implemented by the client stub and the servant. Only
 * methods that declare ICxServerError can raise it. Others report failures only through CORBA
 * system exceptions.
 */
public interface ICollaborationOperations {
	void Iactivate() throws ICxServerError;

	void Isuspend(boolean inputQueueCleanup);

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

	String IgetSystemProperty(String vbroker_properties) throws ICxServerError;

	void IsetSystemProperty(String name, String value) throws ICxServerError;

	IInstanceQueueEnumeration IgetInstanceQueueEnum() throws ICxServerError;

	void IRunTimeDdlkChk() throws ICxServerError;

	String IRunDiagnostics() throws ICxServerError;

	void Iabort() throws ICxServerError;

	ITransactionStateEnumeration IgetTransactionStates() throws ICxServerError;

	void IremoveTran(String transactionName, String sessionName) throws ICxServerError;

	void IexecuteTran(String transactionName, String sessionName) throws ICxServerError;

	void IopenSession(String host, boolean hibernation) throws ICxServerError;

	void IcloseSession(String host) throws ICxServerError;

	/**
	 * cbObject is an object reference handed to the server, which may call back into the caller.
	 */
	void IdebugAttach(String appName, IDebuggerCallback cbObject) throws ICxServerError;

	void IdebugDetach();

	boolean IdebugIsAttached();

	boolean IdebugSetBreakpoint(String fileName, int lineNumber);

	boolean IdebugClearBreakpoint(String fileName, int lineNumber);

	void IdebugClearAllBreakpoints();

	IStringEnumeration IdebugGetAllBreakpoints();

	void IdebugGo(String location);

	void IdebugStepInto(String location);

	void IdebugStepOver(String location);

	IStringEnumeration IdebugGetAllVariables(String appName);

	String IdebugGetVariable(String varName, String appName) throws ICxServerError;

	void IdebugSetVariable(String varName, String appName, String value) throws ICxServerError;

	void IsetInTransitPersistence(boolean persistenceOption);

	boolean IgetInTransitPersistence();
}
