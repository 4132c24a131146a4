/*
 * Tie servant that reuses TclImplPOA's dispatching but forwards IExecute to a separate
 * TclImplOperations delegate, so the implementation need not extend the servant class.
 */
package TorvoTec;

import org.omg.PortableServer.POA;

public class TclImplPOATie extends TclImplPOA
{
  private TclImplOperations _delegate;

  private POA _poa;
  public TclImplPOATie(TclImplOperations delegate) {
    _delegate = delegate;
  }
  public TclImplPOATie(TclImplOperations delegate, POA poa) {
    _delegate = delegate;
    _poa = poa;
  }
  public TclImplOperations _delegate() {
    return _delegate;
  }
  public void _delegate(TclImplOperations delegate) {
    _delegate = delegate;
  }
  /**
   * Uses the POA given at construction, and otherwise the servant base class default.
   */
  public POA _default_POA() {
    if (_poa != null) {
      return _poa;
    }
    else {
      return super._default_POA();
    }
  }
  public void IExecute(String command)
    throws TorvoTec.ITclException {
    _delegate.IExecute(command);
  }
}
