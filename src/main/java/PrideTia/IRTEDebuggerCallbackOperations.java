package PrideTia;

/**
 * Operations a debugger client implements to receive events; all of them return void, so the
 * server gets back only an empty reply.
 */
public interface IRTEDebuggerCallbackOperations
{
	void IexceptionEvent(java.lang.String URL,java.lang.String line,java.lang.String offset);


	void IprintToConsole(java.lang.String environmentName,
	 java.lang.String line,
	 java.lang.String text);


	void IbreakpointEvent(java.lang.String URL,
	 java.lang.String line,
	 java.lang.String offset,
	 java.lang.String enviromentName,
	 java.lang.String enviromentURI,
	 java.lang.String sessionId,
	 java.lang.String variableNames,
	 int schemaId);


}	// interface IRTEDebuggerCallbackOperations
