package PrideTia;

import org.omg.PortableServer.POA;

/**
 * Interface definition: IControllerWrapper.
 * @generated
 */
public class IControllerWrapperPOATie extends IControllerWrapperPOA
{
	// private operations delegate
	private IControllerWrapperOperations _delegate;

	private POA _poa;

	public IControllerWrapperPOATie(IControllerWrapperOperations delegate)
	{
		_delegate = delegate;
	}

	public IControllerWrapperPOATie(IControllerWrapperOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public IControllerWrapperOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate(IControllerWrapperOperations deleg)
	{
		_delegate = deleg;
	}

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

	/**
	 * Function: IgetIdlController
	 * <p>
	 * Returns the IConnController pointer.
	 * @return The IConnController pointer.
	 * @generated
	 */
	public IConnController IgetIdlController()
	{
		return _delegate.IgetIdlController();
	}

} //IControllerWrapperPOATie
