package PrideTia;

import org.omg.PortableServer.POA;

/**
 * A Class for registering an Operations Instance that contains the implementation class
 * for implementing an IDL interface.
 */
public class IReposCollTemplateEnumPOATie extends IReposCollTemplateEnumPOA 
{
	/**
	 * The methods from this class (IReposCollTemplateEnumOperations) will be called in turn,
	 * which makes up the servers implementation class
	 */
	private IReposCollTemplateEnumOperations _delegate;

	private POA _poa;
	/**
	 * Without a POA here, _default_POA falls back to the servant's inherited default.
	 */
	public IReposCollTemplateEnumPOATie(IReposCollTemplateEnumOperations delegate)
	{
		this._delegate = delegate;
	}
	public IReposCollTemplateEnumPOATie(IReposCollTemplateEnumOperations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}
	public IReposCollTemplateEnumOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Replaces the target of every later call; the registered object reference stays the same.
	 */
	public void _delegate(IReposCollTemplateEnumOperations delegate)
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
	 * Each operation is forwarded unchanged to the delegate, so a null delegate fails on first
	 * call.
	 */
	public boolean IhasMoreElements()
	{
		return _delegate.IhasMoreElements();
	}

	public IReposCollaborationTemplate InextElement() throws ICxServerError
	{
		return _delegate.InextElement();
	}

}
