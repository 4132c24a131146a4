/*
 * Makes any ITransactionStateEnumerationOperations implementation usable as a servant by
 * forwarding both operations to a replaceable delegate. A POA given at construction takes priority
 * over the inherited default.
 */
package PrideTia;

public class ITransactionStateEnumerationPOATie extends ITransactionStateEnumerationPOA
{
	public ITransactionStateEnumerationPOATie(PrideTia.ITransactionStateEnumerationOperations delegate)
	{
		_delegate = delegate;
	}

	public ITransactionStateEnumerationPOATie(PrideTia.ITransactionStateEnumerationOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public PrideTia.ITransactionStateEnumerationOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate(PrideTia.ITransactionStateEnumerationOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Uses the inherited default POA unless one was passed to the constructor.
	 */
	public org.omg.PortableServer.POA _default_POA()
	{
		return (_poa == null) ? super._default_POA() : _poa;
	}

	/**
	 * Forwards without a null check, so an unset delegate throws NullPointerException.
	 */
	public boolean IhasMoreElements()
	{
		return _delegate.IhasMoreElements();
	}

	/**
	 * An ICxServerError from the delegate passes straight through, and the POA base turns it into
	 * an exception reply.
	 */
	public PrideTia.ITransactionState InextElement() throws PrideTia.ICxServerError
	{
		return _delegate.InextElement();
	}

private PrideTia.ITransactionStateEnumerationOperations _delegate;
private org.omg.PortableServer.POA	_poa;
}
