/*
 * Tie servant that lets an object implementing only IInterchangeAccessSessionOperations be served
 * through the skeleton without extending it. Every operation forwards its arguments unchanged to
 * the current _delegate, and exceptions from the delegate pass straight back to the skeleton's
 * dispatch. The delegate can be swapped with _delegate(...), and an optional POA given at
 * construction overrides the default POA.
 */
package SydeFen;

import org.omg.PortableServer.POA;

public class IInterchangeAccessSessionPOATie
	extends IInterchangeAccessSessionPOA {

	// Constructors
	
	public IInterchangeAccessSessionPOATie(IInterchangeAccessSessionOperations delegate) {
		// Without a POA argument _poa stays null, so _default_POA falls back to the Servant
		// default.
		this._delegate = delegate;
	}
	
	public IInterchangeAccessSessionPOATie(IInterchangeAccessSessionOperations delegate, POA poa) {
		this._delegate = delegate;
		this._poa = poa;
	}
	
	public IInterchangeAccessSessionOperations _delegate() {
		return this._delegate;
	}
	
	/**
	 * The new delegate serves every call that reads _delegate after this assignment.
	 */
	public void _delegate(IInterchangeAccessSessionOperations delegate) {
		this._delegate = delegate;
	}
	
	public POA _default_POA() {
		if (_poa != null) {
			return _poa;
		} else {
			return super._default_POA();
		}
	}
	
	// Interface Implementation
	
	public void setLocale(java.lang.String localeName) {
		// A null delegate makes this and every other forwarded call fail with
		// NullPointerException.
		_delegate.setLocale(localeName);
	}

	public IBusinessObject IexecuteCollaboration(String collaborationName, String strVerb, IBusinessObject hBO)
		throws IExecuteCollaborationError {
		return _delegate.IexecuteCollaboration(collaborationName, strVerb, hBO);
	}

	public String IexecuteCollaborationExtFmt(String collaborationName, String strVerb, String szSrc, String szInFormat, String szOutFormat)
		throws IExecuteCollaborationError {
		return _delegate.IexecuteCollaborationExtFmt(collaborationName, strVerb, szSrc, szInFormat, szOutFormat);
	}

public IBusinessObject IcreateBusinessObjectWithVerb(String szBOName, String szVerb) throws ICxAccessError  {
	return _delegate.IcreateBusinessObjectWithVerb(szBOName, szVerb);
}
public IBusinessObjectArray IcreateBusinessObjectArray(String szBOName) throws ICxAccessError {
	return _delegate.IcreateBusinessObjectArray(szBOName);
}
public IBusinessObject IcreateBusinessObject(String szBOName) throws ICxAccessError {
	return _delegate.IcreateBusinessObject(szBOName);
}
public IBusinessObject IcreateBusinessObjectFrom(String szInput, String szFormat) throws ICxAccessError  {
	return _delegate.IcreateBusinessObjectFrom(szInput, szFormat);
}	
public void IreleaseBusinessObject(IBusinessObject h) {
	_delegate.IreleaseBusinessObject(h);
}
public void IreleaseBusinessObjectArray(IBusinessObjectArray h) {
	_delegate.IreleaseBusinessObjectArray(h);
}

	private IInterchangeAccessSessionOperations _delegate;
	private POA _poa;

}
