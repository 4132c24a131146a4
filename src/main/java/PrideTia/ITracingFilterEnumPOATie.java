/*
 * Turns any ITracingFilterEnumOperations implementation into a servant by forwarding both
 * operations to a delegate, which can be replaced at run time. A POA given at construction
 * overrides the default POA.
 */
package PrideTia;

public class ITracingFilterEnumPOATie extends ITracingFilterEnumPOA
{
	public ITracingFilterEnumPOATie(PrideTia.ITracingFilterEnumOperations delegate)
	{
		_delegate = delegate;
	}

	public ITracingFilterEnumPOATie(PrideTia.ITracingFilterEnumOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public PrideTia.ITracingFilterEnumOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate(PrideTia.ITracingFilterEnumOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * With no POA given at construction, this falls back to the servant's inherited default POA.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
		return (_poa == null) ? super._default_POA() : _poa;
	}

	/**
	 * Forwards with no null check, so a tie with no delegate set throws NullPointerException here.
	 */
	public boolean IhasMoreElements()
	{
		return _delegate.IhasMoreElements();
	}

	public java.lang.String InextElement()
	{
		return _delegate.InextElement();
	}

private PrideTia.ITracingFilterEnumOperations _delegate;
private org.omg.PortableServer.POA	_poa;
}
