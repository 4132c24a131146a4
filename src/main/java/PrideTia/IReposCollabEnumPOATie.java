package PrideTia;

import org.omg.PortableServer.POA;

/**
 * A Class for registering an Operations Instance that contains the implementation class
 * for implementing an IDL interface.
 */
public class IReposCollabEnumPOATie extends IReposCollabEnumPOA 
{
	/**
	 * The methods from this class (IReposCollabEnumOperations) will be called in turn,
	 * which makes up the servers implementation class
	 */
	private IReposCollabEnumOperations _delegate;

	private POA _poa;
	/**
	 * With no POA given, _default_POA uses the inherited default.
	 */
	public IReposCollabEnumPOATie(IReposCollabEnumOperations delegate)
	{
		this._delegate = delegate;
	}
	public IReposCollabEnumPOATie(IReposCollabEnumOperations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}
	public IReposCollabEnumOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Swapping the delegate redirects later calls without changing the object reference.
	 */
	public void _delegate(IReposCollabEnumOperations delegate)
	{
		this._delegate = delegate;
	}
	public POA _default_POA()
	{
		if (_poa != null)
		{
			return _poa;
		}
		return super._default_POA();
	}
	/**
	 * Calls pass straight to the delegate; a null delegate fails on first use.
	 */
	public boolean IhasMoreElements()
	{
		return _delegate.IhasMoreElements();
	}

	public IReposCollaboration InextElement() throws ICxServerError
	{
		return _delegate.InextElement();
	}

}
