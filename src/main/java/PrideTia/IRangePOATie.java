/*
 * Delegating IRange servant: minValue and maxValue forward to an IRangeOperations held in
 * _delegate, which can be replaced at run time. _default_POA prefers the POA given to the
 * two-argument constructor and otherwise uses the inherited one.
 */
package PrideTia;

public class IRangePOATie extends IRangePOA
{
	private IRangeOperations _delegate;
	private org.omg.PortableServer.POA _poa;
	public IRangePOATie(IRangeOperations delegate, org.omg.PortableServer.POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}
	public IRangePOATie(IRangeOperations delegate)
	{
		this._delegate = delegate;
	}
	public IRangeOperations _delegate()
	{
		return this._delegate;
	}
	public void _delegate(IRangeOperations delegate)
	{
		this._delegate = delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
	{
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}
	public int minValue()
	{
		return _delegate.minValue();
	}
	public int maxValue()
	{
		return _delegate.maxValue();
	}
}
