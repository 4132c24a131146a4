package PrideTia;

/**
 * Java to IDL Mapping interface definitions.
 **/

public interface IDebuggerCallbackOperations
{
    // Operations...
    void IexceptionEvent(String IapplicationName,String IexceptionType,String IexceptionInfo);
    /**
     * Callbacks return nothing, but the skeleton still sends a reply after each one.
     */
    void IprintToConsole(String IapplicationName, String Imessage, String Idestination);
    void IbreakpointEvent(String IapplicationName, String IfileName, String IfunctionName, String ImethodName, String IbusObjName, String ImethodSignature, String IbreakpointId, int IlineNumber);
} // interface IDebuggerCallbackOperations
