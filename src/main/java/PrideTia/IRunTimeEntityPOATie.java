/*
 * Tie servant that lets a class implement IRunTimeEntityOperations without extending the POA
 * skeleton. IRunTimeEntityPOA's _invoke decodes each request and calls one of the twenty methods
 * here, and each forwards unchanged to _delegate. Results and exceptions pass straight back from
 * the delegate. An optional POA given at construction overrides the default POA.
 */
package PrideTia;

public class IRunTimeEntityPOATie extends IRunTimeEntityPOA {

	//
	// Constructor
	//

	public IRunTimeEntityPOATie (PrideTia.IRunTimeEntityOperations delegate) {
		// No null check is made; a null delegate fails with NullPointerException on the first
		// forwarded call.
		this._delegate = delegate;
	}

	//
	// Constructor
	//

	public IRunTimeEntityPOATie (PrideTia.IRunTimeEntityOperations delegate, org.omg.PortableServer.POA poa) {
		this._delegate = delegate;
		this._poa = poa;
	}

	//
	// Get the delegate
	//

	public PrideTia.IRunTimeEntityOperations _delegate () {
		return _delegate;
	}

	//
	// Set the delegate
	//

	public void _delegate (PrideTia.IRunTimeEntityOperations delegate) {
		// Swapping the delegate redirects every later request on this servant to the new object.
		this._delegate = delegate;
	}

	//
	// Get the POA
	//

	public org.omg.PortableServer.POA _default_POA () {
		// A POA passed to the two-argument constructor wins; otherwise this falls back to the
		// Servant default.
		if (_poa != null) {
			return _poa;
		} else {
			return super._default_POA ();
		}
	}

	public String IgetName() {
		// The forwarders add no checks or conversions, so argument and result rules are the
		// delegate's.
		return _delegate.IgetName();
	}

	public String IgetVersion() {
		return _delegate.IgetVersion();
	}

	/**
	 * ICxServerError from the delegate propagates to _invoke, which turns it into an exception
	 * reply.
	 */
	public String IgetProperty(String key) throws PrideTia.ICxServerError {
		return _delegate.IgetProperty(key);
	}

	public void IsetProperty(String key, String value) throws PrideTia.ICxServerError {
		_delegate.IsetProperty(key, value);
	}

	public String IgetSystemProperty(String key) throws PrideTia.ICxServerError {
		return _delegate.IgetSystemProperty(key);
	}

	public void IsetSystemProperty(String key, String value) throws PrideTia.ICxServerError {
		_delegate.IsetSystemProperty(key, value);
	}

	public PrideTia.IRTEMethodState IgetMethodState(String objectIID) throws PrideTia.ICxServerError {
		return _delegate.IgetMethodState(objectIID);
	}

	public void IdebugAttach(String runtimeUri, PrideTia.IRTEDebuggerCallback callBack) throws PrideTia.ICxServerError {
		_delegate.IdebugAttach(runtimeUri, callBack);
	}

	public void IdebugDetach() {
		_delegate.IdebugDetach();
	}

	public boolean IdebugIsAttached() {
		return _delegate.IdebugIsAttached();
	}

	public boolean IdebugSetBreakpoint(String objectIID, int line) {
		return _delegate.IdebugSetBreakpoint(objectIID, line);
	}

	public boolean IdebugClearBreakpoint(String objectIID, int line) {
		return _delegate.IdebugClearBreakpoint(objectIID, line);
	}

	public void IdebugClearAllBreakpoints() {
		_delegate.IdebugClearAllBreakpoints();
	}

	public PrideTia.IStringEnumeration IdebugGetAllBreakpoints() {
		return _delegate.IdebugGetAllBreakpoints();
	}

	public void IdebugGo(String reason) {
		_delegate.IdebugGo(reason);
	}

	public void IdebugStepInto(String reason) {
		_delegate.IdebugStepInto(reason);
	}

	public void IdebugStepOver(String reason) {
		_delegate.IdebugStepOver(reason);
	}

	public PrideTia.IStringEnumeration IdebugGetAllVariables(String objectIID) {
		return _delegate.IdebugGetAllVariables(objectIID);
	}

	public String IdebugGetVariable(String variableName, String path) throws PrideTia.ICxServerError {
		return _delegate.IdebugGetVariable(variableName, path);
	}

	public void IdebugSetVariable(String variableName, String path, String value) throws PrideTia.ICxServerError {
		_delegate.IdebugSetVariable(variableName, path, value);
	}

	//
	// for delegation 
	//

	private PrideTia.IRunTimeEntityOperations _delegate;
	/**
	 * _poa stays null after the one-argument constructor, which makes _default_POA fall back to
	 * the superclass.
	 */
	private org.omg.PortableServer.POA _poa;
}
