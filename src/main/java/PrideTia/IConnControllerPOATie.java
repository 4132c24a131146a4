/*
 * Lets an object that only implements IConnControllerOperations act as an IConnController servant.
 * The inherited skeleton dispatch calls these methods, and each one forwards its arguments to
 * _delegate and returns the delegate's result unchanged. The delegate can be swapped at run time
 * and is read on every call, so a swap applies from the next request on. A POA given at
 * construction overrides the one _default_POA would otherwise return.
 */
package PrideTia;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class IConnControllerPOATie extends IConnControllerPOA {
	// instance variables
	private IConnControllerOperations _delegate;

	/**
	 * Null when the one-argument constructor is used.
	 */
	private POA _poa;

	/**
	 * Constructor for non-POA-specific models.
	 */
	public IConnControllerPOATie(IConnControllerOperations tie) {
		_delegate = tie;
	}

	/**
	 * Constructor for POA-specific models.
	 */
	public IConnControllerPOATie(IConnControllerOperations tie, POA poa) {
		_delegate = tie;
		_poa = poa;
	}

	/**
	 * Get the delegate (the implementation).
	 */
	public IConnControllerOperations _delegate() {
		return _delegate;
	}

	/**
	 * Set the delegate.
	 */
	public void _delegate(IConnControllerOperations delegate) {
		_delegate = delegate;
	}

	/**
	 * Get _default_POA.
	 */
	public POA _default_POA() {
		// Falls back to the Servant base's default POA when no POA was supplied.
		return _poa != null ? _poa : super._default_POA();
	}

    /** Calls PrideTia.IConnController.IlogMsg */
    public void IlogMsg(java.lang.String msg)
    {
        // The skeleton dispatches this operation as oneway, so no reply is created and nothing
        // from the delegate reaches the caller.
        _delegate.IlogMsg(msg);
        
    }
    
    /** Calls PrideTia.IConnController.IlogMsgWithSeverity */
    public void IlogMsgWithSeverity(java.lang.String msg, int severity)
    {
        _delegate.IlogMsgWithSeverity(msg, severity);
        
    }
    
    /** Calls PrideTia.IConnController.IdeliverBusObj */
    public int IdeliverBusObj(byte[] bobjRaw, java.lang.String verb)
    {
        int _result = _delegate.IdeliverBusObj(bobjRaw, verb);
        
        return _result;
    }
    
    /** Calls PrideTia.IConnController.IgetStatus */
    public void IgetStatus(IntHolder status)
    {
        // The delegate is expected to set status.value; the skeleton writes it back after this
        // returns, sending 0 if it was left untouched.
        _delegate.IgetStatus(status);
        
    }
    
    /** Calls PrideTia.IConnController.IconsumeSync */
    public void IconsumeSync(java.lang.String collaborationName, byteArrayHolder boData, StringHolder returnStatus)
    {
        // The delegate changes boData and returnStatus in place; the skeleton writes their values back
        // after this returns.
        _delegate.IconsumeSync(collaborationName, boData, returnStatus);
        
    }
    
    /** Calls PrideTia.IConnController.IgetCollabNames */
    public java.lang.String[] IgetCollabNames()
    {
        java.lang.String[] _result = _delegate.IgetCollabNames();
        
        return _result;
    }
    
    /** Calls PrideTia.IConnController.IsetAgentDomainState */
    public void IsetAgentDomainState(int domainstate)
    {
        // The domain state value is forwarded as given, and the skeleton sends an empty reply
        // after this returns.
        _delegate.IsetAgentDomainState(domainstate);
        
    }
    
    /** Calls PrideTia.IConnController.IsetAppDomainState */
    public void IsetAppDomainState(int domainstate)
    {
        _delegate.IsetAppDomainState(domainstate);
        
    }
    
    /** Calls PrideTia.IConnController.IgetAllSubscriptions */
    public ConnectorSubInfo[] IgetAllSubscriptions()
    {
        ConnectorSubInfo[] _result = _delegate.IgetAllSubscriptions();
        
        return _result;
    }
    
    /** Calls PrideTia.IConnController.ImaintainControllerConnection */
    public void ImaintainControllerConnection(int dlvryTrannType)
    throws ICxServerError
    {
        // ICxServerError passes through unchanged; the skeleton turns it into an exception reply.
        _delegate.ImaintainControllerConnection(dlvryTrannType);
        
        
    }
    
    /** Calls PrideTia.IConnController.IkeepAliveConnection */
    public void IkeepAliveConnection()
    {
        _delegate.IkeepAliveConnection();
        
    }
    
    /** Calls PrideTia.IConnController.IpostPassPhrase */
    public void IpostPassPhrase(java.lang.String PassPhrase)
    throws ICwServerException
    {
        // The pass phrase goes to the delegate as received, and any ICwServerException is left for
        // the skeleton to write as an exception reply.
        _delegate.IpostPassPhrase(PassPhrase);
        
        
    }
    
    /** Calls PrideTia.IConnController.IgetAllSerializedSpecs */
    public java.lang.String[] IgetAllSerializedSpecs()
    throws ICwServerException
    {
        // The array is returned as the delegate built it; the skeleton then writes it as wide
        // strings.
        java.lang.String[] _result = _delegate.IgetAllSerializedSpecs();
        
        
        return _result;
    }
    
    /** Calls PrideTia.IConnController.IgetAllAttributes */
    public ConnectorPropsDef[] IgetAllAttributes(java.lang.String collabName)
    throws ICwServerException
    {
        ConnectorPropsDef[] _result = _delegate.IgetAllAttributes(collabName);
        
        
        return _result;
    }
    
    /** Calls PrideTia.IConnController.IgetDeltaSupportForAgentBOs */
    public ConnectorPropsDef[] IgetDeltaSupportForAgentBOs()
    {
        ConnectorPropsDef[] _result = _delegate.IgetDeltaSupportForAgentBOs();
        
        return _result;
    }
    
    /** Calls PrideTia.IConnController.IgetAllResourceInfo */
    public IResource[] IgetAllResourceInfo()
    throws ICwServerException
    {
        IResource[] _result = _delegate.IgetAllResourceInfo();
        
        
        return _result;
    }
    
    /** Calls PrideTia.IConnController.IgetBenchAdmin */
    public IBenchAdmin IgetBenchAdmin()
    throws ICwServerException
    {
        // Returns an object reference, which the skeleton writes with IBenchAdminHelper.
        IBenchAdmin _result = _delegate.IgetBenchAdmin();
        
        
        return _result;
    }
    
    /** Calls PrideTia.IConnController.IgetBenchProperties */
    public BenchProperty[] IgetBenchProperties()
    throws ICwServerException
    {
        BenchProperty[] _result = _delegate.IgetBenchProperties();
        
        
        return _result;
    }
    
    /** Calls PrideTia.IConnController.ItraceInMaster */
    public void ItraceInMaster(java.lang.String indent, java.lang.String operation, java.lang.String traceData)
    {
        // Also oneway in the skeleton: the three arguments arrive in string, wstring, string
        // order, and no reply follows.
        _delegate.ItraceInMaster(indent, operation, traceData);
        
    }
    
    /** Calls PrideTia.IConnController.IgetMasterConnStatus */
    public int IgetMasterConnStatus()
    {
        // The int is returned as is and written as a long in the reply.
        int _result = _delegate.IgetMasterConnStatus();
        
        return _result;
    }
    
}
