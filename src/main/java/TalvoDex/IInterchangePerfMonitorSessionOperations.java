/*
 * Operations shared by the session stub and servant: setting a collaboration's trace level, which
 * may fail with ICxAccessError, and fetching a monitor manager, which may fail with
 * ICxServerError.
 */
package TalvoDex;

public interface IInterchangePerfMonitorSessionOperations
{
	void IsetCollaborationTraceLevel(String collaborationName, int traceLevel)
		throws ICxAccessError;

	PrideTia.IMonitorManager IgetMonitorManager()
		throws PrideTia.ICxServerError;
}
