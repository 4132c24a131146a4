/*
 * Sends each IResponseCallback call that the inherited skeleton dispatches on to a separate
 * IResponseCallbackOperations object, so the implementation need not extend the skeleton. The
 * delegate can be replaced at any time through the setter. An optional POA given at construction
 * overrides the default one.
 */
package TorvoTec;

/** 
 * Delegation skeleton for IResponseCallback
 */

public class IResponseCallbackPOATie extends IResponseCallbackPOA {

  private org.omg.PortableServer.POA _poa;

  private TorvoTec.IResponseCallbackOperations _delegate;

   public IResponseCallbackPOATie(TorvoTec.IResponseCallbackOperations _delegate) {
	     this._delegate = _delegate;
  }

  public IResponseCallbackPOATie(TorvoTec.IResponseCallbackOperations _delegate,
		                                 org.omg.PortableServer.POA _poa)
  {
    this._delegate = _delegate;
    this._poa = _poa;
  }

  /**
   * Get the delegation target associated with this delegated implementation.
   * @return  TorvoTec.IResponseCallbackOperations
   */
  public TorvoTec.IResponseCallbackOperations _delegate() {
    return _delegate;
  }

   /**
	 * Set the _delegate of this IResponseCallbackPOATie
	 */
  public void _delegate(TorvoTec.IResponseCallbackOperations _delegate) {
    this._delegate = _delegate;
  }

  public org.omg.PortableServer.POA _default_POA()
  {
    // Without a POA from the two-argument constructor, the inherited default POA is used.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

		public void IResponseRecvd(java.lang.String value) {
		// If no delegate is set, each forwarding call throws NullPointerException.
		_delegate.IResponseRecvd(value);
	}




		public void IConnectorStarted() {
		_delegate.IConnectorStarted();
	}




		public void ISetState(int value) {
		_delegate.ISetState(value);
	}


}
