/*
 * Lets any IDebuggerCallbackOperations implementation act as a servant without extending the POA
 * class. Each operation is passed on unchanged to the delegate. The delegate can be replaced at
 * any time through _delegate(...).
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IDebuggerCallbackPOATie
   extends IDebuggerCallbackPOA 
{
    /**
     * Set by either constructor; every forwarded call goes through it, so it must be non-null
     * before any request arrives.
     */
    private IDebuggerCallbackOperations _delegate;

    private POA _poa;

    public IDebuggerCallbackPOATie(IDebuggerCallbackOperations delegate) 
	{

        this._delegate = delegate;
    };

    public IDebuggerCallbackPOATie(IDebuggerCallbackOperations delegate, POA poa) 
	{

        this._delegate = delegate;
        this._poa = poa;
    };


    public PrideTia.IDebuggerCallbackOperations _delegate() 
	{

        return _delegate;
    };


    public void _delegate(PrideTia.IDebuggerCallbackOperations delegate) 
	{

        this._delegate = delegate;
    };


    public org.omg.PortableServer.POA _default_POA() 
	{

        // A POA given to the constructor takes precedence; otherwise the servant falls back to the
        // default POA it inherits.
        return _poa != null ? _poa : super._default_POA();
    };

    // Java to IDL Mapping method definitions.

    // Operations...
    public void IexceptionEvent(java.lang.String IapplicationName, java.lang.String IexceptionType, java.lang.String IexceptionInfo) 
    { _delegate.IexceptionEvent(IapplicationName,IexceptionType,IexceptionInfo); };
    public void IprintToConsole(java.lang.String IapplicationName, String Imessage, java.lang.String Idestination)
    { _delegate.IprintToConsole(IapplicationName, Imessage, Idestination);};
    public void IbreakpointEvent(java.lang.String stopCookie, java.lang.String clientCallbackId, java.lang.String templateName, java.lang.String collaborationName, java.lang.String scenarioName, java.lang.String instanceId, java.lang.String diagramId, int nextNode) 
    { _delegate.IbreakpointEvent(stopCookie,clientCallbackId,templateName,collaborationName,scenarioName,instanceId,diagramId,nextNode); };
}
