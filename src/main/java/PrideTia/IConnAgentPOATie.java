/*
 * Tie servant for the connector agent interface: it holds an IConnAgentOperations delegate and
 * forwards each agent operation to it, so the real implementation does not have to extend
 * IConnAgentPOA. Each forwarding method passes its arguments on unchanged, returns the delegate's
 * result and lets the delegate's exceptions through. The delegate can be swapped at any time
 * through _delegate(IConnAgentOperations). _default_POA uses the POA given at construction when
 * there is one.
 */
package PrideTia;

import GalnoBex.ItIProcessTestDriver;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IConnAgentPOATie extends IConnAgentPOA
{
    //
    // Instance variables
    //
    private IConnAgentOperations _delegate;
    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the superclass.
     */
    private POA _poa;

    //
    // Constructors
    //
    public IConnAgentPOATie(IConnAgentOperations delegate)
    {
        super();
        this._delegate = delegate;
    }

    /**
     * Supplies the POA that _default_POA will report, overriding the Servant default.
     */
    public IConnAgentPOATie(IConnAgentOperations delegate, POA poa)
    {
        super();
        this._delegate = delegate;
        this._poa = poa;
    }

    //
    // Operations
    //
    public IConnAgentOperations _delegate()
    {
        return this._delegate;
    }

    /**
     * Neither this setter nor the constructors check for null, so a null delegate makes every
     * later operation throw NullPointerException.
     */
    public void _delegate(IConnAgentOperations delegate)
    {
        this._delegate = delegate;
    }

    public POA _default_POA()
    {
        // A non-null POA from the two-argument constructor takes precedence over the superclass
        // default.
        if(_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    public void IinitDone(int connState)
    {
        _delegate.IinitDone(connState);
    }

    public void Isuspend()
    {
        _delegate.Isuspend();
    }

    public void Iresume() 
    {
        _delegate.Iresume();
    }

    public void Ideactivate() 
    {
        _delegate.Ideactivate();
    }

    public void Iactivate() 
    {
        _delegate.Iactivate();
    }

    public void IshutdownImmediate() 
    {
        _delegate.IshutdownImmediate();
    }

    /**
     * An ICwServerException thrown by the delegate reaches the caller unchanged, as do those of
     * the other throwing operations below.
     */
    public void Iterminate() throws ICwServerException 
    {
        _delegate.Iterminate();
    }

    public void IpostNewSubBOSpec(String boSpecData) 
    {
        _delegate.IpostNewSubBOSpec(boSpecData);
    }

    public void IpostNewSub(String boName, String resName, int version) 
    {
        _delegate.IpostNewSub(boName, resName, version);
    }

    public void IpostUpdateSub(String boName, String resName, int oldVersion, int newVersion) 
    {
        _delegate.IpostUpdateSub(boName, resName, oldVersion, newVersion);
    }

    public void IcancelSub(String boName, String resName, String reason) 
    {
        _delegate.IcancelSub(boName, resName, reason);
    }

    /**
     * The holders are handed over as they are, so whatever the delegate stores in msg.value or
     * errorText.value is what the caller reads back; the int comes from the delegate untouched.
     */
    public int IpostBusObj(byteArrayHolder msg, String DestInf, boolean sync, String expectedMsgName, StringHolder errorText) 
    {
        return _delegate.IpostBusObj(msg, DestInf, sync, expectedMsgName, errorText);
    }

    /**
     * No return value: both states come back only through the IntHolders the delegate fills in.
     */
    public void IgetStatus(IntHolder connStateHolder, IntHolder appStateHolder) 
    {
        _delegate.IgetStatus(connStateHolder, appStateHolder);
    }

    public IConnAgentApplicationSession IgetApplicationSession() 
    {
	IConnAgentApplicationSession appS = _delegate.IgetApplicationSession();
        return appS;
    }

    public void IupdateConfigProp(String key, String propStr) 
    {
        _delegate.IupdateConfigProp(key, propStr);
    }

    public String IgetConfigProp(String key) 
    {
        return _delegate.IgetConfigProp(key);
    }

    public void IdeleteConfigProp(String key) 
    {
        _delegate.IdeleteConfigProp(key);
    }

    public void ImaintainAgentConnection() throws ICwServerException 
    {
        _delegate.ImaintainAgentConnection();
    }

    public AgentSubInfo[] IgetAllSubscriptions() 
    {
        return _delegate.IgetAllSubscriptions();
    }

    public int IPoll() 
    {
        return _delegate.IPoll();
    }

    public void IkeepAliveConnection() 
    {
        _delegate.IkeepAliveConnection();
    }

    public void IpostPassPhrase(String pp) throws ICwServerException 
    {
        _delegate.IpostPassPhrase(pp);
    }

    public IControllerWrapper IgetSlaveController(String name) throws ICwServerException 
    {
        return _delegate.IgetSlaveController(name);
    }

    /**
     * The key is passed on as a single char with no filtering or mapping.
     */
    public void IsendPollKey(char aKey) 
    {
        _delegate.IsendPollKey(aKey);
    }

    public byte[] IgetSerializedAgentMonitors() throws ICwServerException 
    {
        return _delegate.IgetSerializedAgentMonitors();
    }

    public perfMonitorInfo[] IgetSerializedAgentPerfMonitors() throws ICwServerException 
    {
        return _delegate.IgetSerializedAgentPerfMonitors();
    }

    public void IupdateResources(byte[] serializedResources) throws ICwServerException 
    {
        _delegate.IupdateResources(serializedResources);
    }

    /**
     * The test driver is of a type from the GalnoBex package and is returned as the delegate
     * supplies it.
     */
    public ItIProcessTestDriver ItIgetProcessTestDriver() 
    {
        return _delegate.ItIgetProcessTestDriver();
    }

    public String IgetAgentSlaveName() throws ICwServerException 
    {
        return _delegate.IgetAgentSlaveName();
    }

    public String IgetResourceClassName(String slaveCmpName) throws ICwServerException
    {
        return _delegate.IgetResourceClassName(slaveCmpName);
    }

    public int IgetCurrentRestartRetryNumber(String slaveCmpName) throws ICwServerException
    {
        return _delegate.IgetCurrentRestartRetryNumber(slaveCmpName);
    }

    public boolean IcheckIfAnySubscriptionsWereObtained()
    {
        return _delegate.IcheckIfAnySubscriptionsWereObtained();
    }

    public boolean IcheckIfRequestProcessedDuringMetadataSync() throws ICwServerException
    {
        return _delegate.IcheckIfRequestProcessedDuringMetadataSync();
    }
}
