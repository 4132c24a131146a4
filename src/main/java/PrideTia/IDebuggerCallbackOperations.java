/*
 * Lists the three callback operations a debugger client implements. The POA skeleton and its tie
 * dispatch incoming requests onto these methods.
 */
package PrideTia;

/**
 * Java to IDL Mapping interface definitions.
 **/

public interface IDebuggerCallbackOperations
{
    // Operations...
    void IexceptionEvent(String IapplicationName,String IexceptionType,String IexceptionInfo);
    void IprintToConsole(String IapplicationName, String Imessage, String Idestination);
    void IbreakpointEvent(String stopCookie, String clientCallbackId, String templateName, String collaborationName, String scenarioName, String instanceId, String diagramId, int nextNode);
} // interface IDebuggerCallbackOperations
