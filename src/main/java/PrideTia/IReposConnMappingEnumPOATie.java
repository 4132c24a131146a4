/*
 * Servant for IReposConnMappingEnum that forwards both enumeration calls to a separately supplied
 * IReposConnMappingEnumOperations object, so the implementation does not have to extend the POA
 * class.
 */
package PrideTia;

/**
 *	Generated from IDL interface "IReposConnMappingEnum".
 */
public class IReposConnMappingEnumPOATie
	extends IReposConnMappingEnumPOA
{

	// Constructors

	public IReposConnMappingEnumPOATie(IReposConnMappingEnumOperations delegate)
	{
		this._delegate = delegate;
	}

	public IReposConnMappingEnumPOATie(IReposConnMappingEnumOperations delegate, org.omg.PortableServer.POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	// Methods

	public IReposConnMappingEnumOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replacing the delegate redirects every later call and leaves the POA choice unchanged.
	 */
	public void _delegate(IReposConnMappingEnumOperations delegate)
	{
		_delegate = delegate;
	}

	public org.omg.PortableServer.POA _default_POA()
	{
		// A POA given to the two-argument constructor overrides the default. With the one-argument
		// constructor _poa stays null and the superclass default is used.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	/**
	 *	Implementation of the "hasMoreElements" method.
	 */	 
	public boolean IhasMoreElements()
	{
		return _delegate.IhasMoreElements();
	}

	/**
	 *	Implementation of the "nextElement" method.
	 */	 
	public PrideTia.IReposConnMapping InextElement()
		throws
			PrideTia.ICxServerError

	{
		return _delegate.InextElement();
	}


	// Attributes

	/**
	 *	Delegate object
	 */
	private PrideTia.IReposConnMappingEnumOperations _delegate = null;

	/**
	 *	POA object
	 */
	private org.omg.PortableServer.POA _poa = null;

}
