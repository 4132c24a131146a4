/*
 * Adapts any ICollaborationOperations object into a servant without subclassing it. The inherited
 * _invoke decodes each request and calls the operation on this tie. Every operation here forwards
 * its arguments unchanged to the stored delegate. The delegate's return value or ICxServerError
 * goes back up to the reply code. The delegate can be replaced at run time through the setter, and
 * a POA given at construction overrides the default one.
 */
package PrideTia;

public class ICollaborationPOATie extends ICollaborationPOA
{
	
	// Constructors
	
	public ICollaborationPOATie (ICollaborationOperations delegate) {
		// Without a POA argument, _poa stays null, so _default_POA falls back to the inherited
		// default.
		this._delegate = delegate;
	}
	
	/**
	 * Stores both the delegate and the POA that _default_POA will report.
	 */
	public ICollaborationPOATie (ICollaborationOperations delegate, org.omg.PortableServer.POA poa) {
		this._delegate = delegate;
		this._poa = poa;
	}
	
	/**
	 * Returns the current forwarding target, which is whatever the constructor or the setter last
	 * stored.
	 */
	public ICollaborationOperations _delegate() {
		return this._delegate;
	}
	
	/**
	 * Replaces the forwarding target, so requests handled after this call reach the new delegate.
	 */
	public void _delegate( ICollaborationOperations delegate ) {
		this._delegate = delegate;
	}
	
	/**
	 * Returns the POA given at construction when there is one, and otherwise the base class
	 * default.
	 */
	public org.omg.PortableServer.POA _default_POA() {
		if (_poa != null) {
			return _poa;
		}
		else {
			return super._default_POA();
		}
	}
	
    // Type-specific CORBA::Object operations
	
	public boolean IgetInTransitPersistence()
	{
		// Each forwarding method calls the delegate directly, so _delegate must be set before any
		// request arrives or the call throws NullPointerException.
		return _delegate.IgetInTransitPersistence();
	}
	
	public void   IsetInTransitPersistence(boolean enable)
	{
		_delegate.IsetInTransitPersistence(enable);
	}

    public void IdebugSetVariable(String objectID, String varName, String value) throws ICxServerError
	{
		_delegate.IdebugSetVariable(objectID, varName, value);
	}

    public String IdebugGetVariable(String objectID, String varName) throws ICxServerError
	{
		return _delegate.IdebugGetVariable(objectID, varName);
	}

    public IStringEnumeration IdebugGetAllVariables(String objectID)
	{
		return _delegate.IdebugGetAllVariables(objectID);
	}

    public void IdebugStepOver(String objectID)
	{
		_delegate.IdebugStepOver(objectID);
	}

    public void IdebugStepInto(String objectID)
	{
		_delegate.IdebugStepInto(objectID);
	}

    public void IdebugGo(String objectID)
	{
		_delegate.IdebugGo(objectID);
	}

    public IStringEnumeration IdebugGetAllBreakpoints()
	{
		return _delegate.IdebugGetAllBreakpoints();
	}

    public void IdebugClearAllBreakpoints()
	{
		_delegate.IdebugClearAllBreakpoints();
	}

	public boolean IdebugClearBreakpoint(String objectID, int line)
	{
		return _delegate.IdebugClearBreakpoint(objectID, line);
	}

	public boolean IdebugSetBreakpoint(String objectID, int line)
	{
		return _delegate.IdebugSetBreakpoint(objectID, line);
	}

	public boolean IdebugIsAttached()
	{
		return _delegate.IdebugIsAttached();
	}

	public void IdebugDetach()
	{
		_delegate.IdebugDetach();
	}

	
	/**
	 * An ICxServerError from the delegate is not caught here; it passes up to the inherited
	 * _invoke, which writes the exception reply.
	 */
	public void	Iactivate() throws ICxServerError
	{
		_delegate.Iactivate();
	}
	
	public void	Isuspend(boolean force)
	{
		_delegate.Isuspend(force);
	}
	
	public void	Iresume() throws ICxServerError
	{
		_delegate.Iresume();
	}
	
	public void	Ideactivate() throws ICxServerError
	{
		_delegate.Ideactivate();
	}
	
	public ICollaborationState	IgetState()
	{
		return _delegate.IgetState();
	}
	
	public String	IgetName()
	{
		return _delegate.IgetName();
	}
	
	public String	IgetVersion()
	{
		return _delegate.IgetVersion();
	}
	
	public IScenarioStateEnumeration	IgetScenarioStates() throws ICxServerError
	{
		return _delegate.IgetScenarioStates();
	}
	
	public IScenarioState	IgetScenarioState(String scenarioName) throws ICxServerError
	{
		return _delegate.IgetScenarioState(scenarioName);
	}
	
	
	
    public String IgetProperty(String key) throws ICxServerError
	{
		return _delegate.IgetProperty(key);
	}
	
	
    public void IsetProperty(String key, String val) throws ICxServerError
	{
		_delegate.IsetProperty(key, val);
	}
	
	public int IgetMaxNumThreadsUpperLimit()
	{
		return _delegate.IgetMaxNumThreadsUpperLimit();
	}
	
    public void IsetMinTranLevelRequired(int level)
	{
		_delegate.IsetMinTranLevelRequired(level);
	}
	
	
    public String IgetSystemProperty(String key) throws ICxServerError
	{
		return _delegate.IgetSystemProperty(key);
	}

	
    public void IsetSystemProperty(String key, String val) throws ICxServerError
	{
		_delegate.IsetSystemProperty(key, val);
	}
	
	public IInstanceQueueEnumeration	IgetInstanceQueueEnum() throws ICxServerError
	{
		return _delegate.IgetInstanceQueueEnum();
	}
	
	public void	IRunTimeDdlkChk() throws ICxServerError
	{
		_delegate.IRunTimeDdlkChk();
	}
	
	public String	IRunDiagnostics() throws ICxServerError
	{
		return _delegate.IRunDiagnostics();
	}
	
	public void	Iabort() throws ICxServerError
	{
		_delegate.Iabort();
	}

    public ITransactionStateEnumeration IgetTransactionStates() throws ICxServerError
	{
		return _delegate.IgetTransactionStates();
	} 
	
    public void IremoveTran(String tranId, String clientToken) throws ICxServerError
	{
		_delegate.IremoveTran(tranId, clientToken);
	}  
	
    public void IexecuteTran(String tranId, String clientToken) throws ICxServerError
	{
		_delegate.IexecuteTran(tranId, clientToken);
	} 
	
    /**
     * The boolean is passed through unchanged.
     */
    public void IopenSession(String clientToken, boolean takeOver) throws ICxServerError
	{
		_delegate.IopenSession(clientToken, takeOver);
	} 
	
    public void IcloseSession(String clientToken) throws ICxServerError
	{
		_delegate.IcloseSession(clientToken);
	}

    public void IdebugAttach(String objectID, IDebuggerCallback callback) throws ICxServerError
	{
		_delegate.IdebugAttach(objectID, callback);
	}
	
	/**
	 * The object that every operation forwards to, set by a constructor or by the _delegate
	 * setter.
	 */
	private ICollaborationOperations _delegate;
	/**
	 * Optional POA; a null value means the inherited default is used.
	 */
	private org.omg.PortableServer.POA _poa;
}
