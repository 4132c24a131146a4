/*
 * Lets an object that only implements IRTEDebuggerCallbackOperations act as a servant. Each
 * callback is forwarded unchanged to _delegate, and _default_POA prefers a POA given to the
 * constructor over the Servant default.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IRTEDebuggerCallbackPOATie extends IRTEDebuggerCallbackPOA
{
    /**
     * Replaceable through _delegate(...); it must be non-null when requests arrive, or the first
     * forwarded call throws NullPointerException.
     */
    private PrideTia.IRTEDebuggerCallbackOperations _delegate;
    private POA _poa;
    public IRTEDebuggerCallbackPOATie(PrideTia.IRTEDebuggerCallbackOperations delegate)
    {
        _delegate = delegate;
    }
    public IRTEDebuggerCallbackPOATie(PrideTia.IRTEDebuggerCallbackOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }
    public IRTEDebuggerCallbackOperations _delegate()
    {
        return _delegate;
    }
    public void _delegate(PrideTia.IRTEDebuggerCallbackOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * Example: with the one-argument constructor _poa stays null, so the base class default POA is
     * returned.
     */
    public org.omg.PortableServer.POA _default_POA()
    {
        if (_poa != null)
            {
                return _poa;
            }
        else
            {
                return super._default_POA();
            }
    }

    public void IexceptionEvent(String URL, String line, String offset)
    {
        _delegate.IexceptionEvent(URL, line, offset);
    }


    public void IprintToConsole(String environmentName, String line, String text)
    {
        _delegate.IprintToConsole(environmentName, line, text);
    }


    public void
        IbreakpointEvent(String stopId,
            String clientId,
            String unused,
            String entityName,
            String instanceKey,
            String methodName,
            String diagramId,
            int nextNode)
    {
        _delegate.IbreakpointEvent(stopId, clientId, unused, entityName, instanceKey, methodName, diagramId, nextNode);
    }


}	// class IRTEDebuggerCallbackPOATie
