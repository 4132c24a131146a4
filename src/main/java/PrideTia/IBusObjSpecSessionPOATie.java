/*
 * Servant that forwards the operation to a separate delegate, so the implementation need not
 * extend the skeleton; a POA given at construction replaces the default POA.
 */
package PrideTia;

public class IBusObjSpecSessionPOATie extends PrideTia.IBusObjSpecSessionPOA
{
	private IBusObjSpecSessionOperations _delegate;
	private org.omg.PortableServer.POA _poa;

	public IBusObjSpecSessionPOATie(IBusObjSpecSessionOperations delegate)
	{
		_delegate=delegate;
	}

	public IBusObjSpecSessionPOATie(IBusObjSpecSessionOperations delegate,org.omg.PortableServer.POA poa)
	{
		_delegate=delegate;
		_poa=poa;
	}

	public IBusObjSpecSessionOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replaces the delegate; calls arriving afterwards go to the new one, and a null delegate
	 * fails on the next call.
	 */
	public void _delegate(IBusObjSpecSessionOperations delegate)
	{
		_delegate=delegate;
	}

	public org.omg.PortableServer.POA _default_POA()
	{
		return _poa!=null ? _poa : super._default_POA();
	}

	public java.lang.String[] IgetSerialisedBusObjSpec(java.lang.String[] busObjNames) throws PrideTia.ICwServerException
	{
		return _delegate.IgetSerialisedBusObjSpec(busObjNames);
	}
}
