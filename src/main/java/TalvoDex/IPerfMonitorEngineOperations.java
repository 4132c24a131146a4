/*
 * Operations shared by the engine stub and servant: opening a session from a user id and password,
 * which may fail with ICxAccessError, and closing a given session, which declares no user
 * exception.
 */
package TalvoDex;

public interface IPerfMonitorEngineOperations
{
	IInterchangePerfMonitorSession IgetInterchangePerfMonitorSession (String Iuserid, String Ipassword)
		throws ICxAccessError;

	void IcloseSession (IInterchangePerfMonitorSession Isession);
}
