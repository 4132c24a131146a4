/*
 * Lets an existing IReposStringEnumOperations object act as an IReposStringEnum servant by
 * extending the skeleton and forwarding both calls to it. A POA given at construction overrides
 * the inherited default POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposStringEnumPOATie extends IReposStringEnumPOA
{
	private IReposStringEnumOperations _delegate;
	private POA _poa ;

	public IReposStringEnumPOATie( IReposStringEnumOperations delegate )
	{
		_delegate =  delegate;
	}

	public IReposStringEnumPOATie( IReposStringEnumOperations delegate , POA poa )
	{
		_delegate =  delegate;
		_poa = poa;
	}

	public IReposStringEnumOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate( IReposStringEnumOperations delegate )
	{
		_delegate =  delegate;
	}

	public POA _default_POA()
	{
		if( _poa != null )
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

	public String InextElement() throws ICxServerError

	{
		return _delegate.InextElement();
	}

}
