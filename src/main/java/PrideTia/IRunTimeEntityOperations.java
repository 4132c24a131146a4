/*
 * Lists the operations a run-time entity offers to remote callers: name and version, get and set
 * of its own and system properties, and method-state lookup. It also covers a debugger session:
 * attach with a callback, breakpoints, go and stepping, and variable access. IRunTimeEntity, the
 * POA skeleton and the tie all share this list.
 */
package PrideTia;

public interface IRunTimeEntityOperations
{
	String IgetName();
	String IgetVersion();
	String IgetProperty(String key) throws PrideTia.ICxServerError;
	void IsetProperty(String key, String value) throws PrideTia.ICxServerError;
	String IgetSystemProperty(String key) throws PrideTia.ICxServerError;
	void IsetSystemProperty(String key, String value) throws PrideTia.ICxServerError;
	PrideTia.IRTEMethodState IgetMethodState(String objectIID) throws PrideTia.ICxServerError;
	void IdebugAttach(String runtimeUri, PrideTia.IRTEDebuggerCallback callBack) throws PrideTia.ICxServerError;
	void IdebugDetach();
	boolean IdebugIsAttached();
	/**
	 * line travels as an IDL long, and the boolean result is sent back unchanged.
	 */
	boolean IdebugSetBreakpoint(String objectIID, int line);
	boolean IdebugClearBreakpoint(String objectIID, int line);
	void IdebugClearAllBreakpoints();
	PrideTia.IStringEnumeration IdebugGetAllBreakpoints();
	void IdebugGo(String reason);
	void IdebugStepInto(String reason);
	void IdebugStepOver(String reason);
	PrideTia.IStringEnumeration IdebugGetAllVariables(String objectIID);
	String IdebugGetVariable(String variableName, String path) throws PrideTia.ICxServerError;
	void IdebugSetVariable(String variableName, String path, String value) throws PrideTia.ICxServerError;
}
