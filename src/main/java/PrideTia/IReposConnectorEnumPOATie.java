/*
 * Adapts any IReposConnectorEnumOperations object to the skeleton by forwarding both operations to
 * a replaceable _delegate. From _default_POA it returns the POA passed at construction, if there
 * was one.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposConnectorEnumPOATie
	extends IReposConnectorEnumPOA
{
	private IReposConnectorEnumOperations _delegate;

	private POA _poa;

	public IReposConnectorEnumPOATie(IReposConnectorEnumOperations delegate)
	{
		_delegate = delegate;
	}

	public IReposConnectorEnumPOATie(IReposConnectorEnumOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public IReposConnectorEnumOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate(IReposConnectorEnumOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Falls back to the Servant default when the one-argument constructor was used.
	 */
	public POA _default_POA()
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

	public boolean IhasMoreElements()
	{
		return _delegate.IhasMoreElements();
	}

	public IReposConnector InextElement()
		throws ICxServerError
	{
		return _delegate.InextElement();
	}

}
