/*
 * Declares the three callback operations that an implementation provides and
 * IRTEDebuggerCallbackPOA dispatches to; all return void and declare no checked exceptions.
 */
package PrideTia;

public interface IRTEDebuggerCallbackOperations
{
	void IexceptionEvent(java.lang.String URL,java.lang.String line,java.lang.String offset);


	void IprintToConsole(java.lang.String environmentName,
	 java.lang.String line,
	 java.lang.String text);


	void IbreakpointEvent(java.lang.String stopId,
	 java.lang.String clientId,
	 java.lang.String unused,
	 java.lang.String entityName,
	 java.lang.String instanceKey,
	 java.lang.String methodName,
	 java.lang.String diagramId,
	 int nextNode);


}	// interface IRTEDebuggerCallbackOperations
