/*
 * Lets an object that only implements IReposConnMappingOperations be activated as a servant. The
 * tie extends the skeleton, so the skeleton's dispatch calls the tie's methods, and each of them
 * forwards unchanged to _delegate. A POA given at construction overrides the default that
 * _default_POA returns.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposConnMappingPOATie
	extends IReposConnMappingPOA
{
	/**
	 * This is the target of every forwarded call and can be replaced at any time through
	 * _delegate(...). Each call dereferences it, so requests throw NullPointerException while it
	 * is null.
	 */
	private IReposConnMappingOperations _delegate;

	private POA _poa;

	public IReposConnMappingPOATie(IReposConnMappingOperations delegate)
	{
		_delegate = delegate;
	}

	public IReposConnMappingPOATie(IReposConnMappingOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public IReposConnMappingOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate(IReposConnMappingOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Returns the POA supplied to the two-argument constructor, or the Servant default when none
	 * was given.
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

	public String Iname()
	{
		return _delegate.Iname();
	}

	public void Iname(String newVal)
	{
		_delegate.Iname(newVal);
	}

	public String IjavaClassName()
	{
		return _delegate.IjavaClassName();
	}

	public void IjavaClassName(String newVal)
	{
		_delegate.IjavaClassName(newVal);
	}

	public String IjavaClassFileName()
	{
		return _delegate.IjavaClassFileName();
	}

	public void IjavaClassFileName(String newVal)
	{
		_delegate.IjavaClassFileName(newVal);
	}

	public String Iversion()
	{
		return _delegate.Iversion();
	}

	public void Iversion(String newVal)
	{
		_delegate.Iversion(newVal);
	}

	public IReposProperty IcreateEmptyProperty(String propName)
		throws ICxServerError
	{
		return _delegate.IcreateEmptyProperty(propName);
	}

	public IReposProperty IgetProperty(String propName)
		throws ICxServerError
	{
		return _delegate.IgetProperty(propName);
	}

	public void IaddProperty(IReposProperty prop)
		throws ICxServerError
	{
		_delegate.IaddProperty(prop);
	}

	public void IdeleteProperty(String propName)
		throws ICxServerError
	{
		_delegate.IdeleteProperty(propName);
	}

	public IReposPropEnum IgetAllProperties()
		throws ICxServerError
	{
		return _delegate.IgetAllProperties();
	}

}
