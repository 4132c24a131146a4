/*
 * Tie servant for TclListImpl. TclListImplPOA does the dispatching, and each of the six operations
 * is forwarded unchanged to a TclListImplOperations delegate.
 */
package TorvoTec;

import org.omg.PortableServer.POA;

public class TclListImplPOATie extends TclListImplPOA
{
  private TclListImplOperations _delegate;

  private POA _poa;
  public TclListImplPOATie(TclListImplOperations delegate) {
    _delegate = delegate;
  }
  public TclListImplPOATie(TclListImplOperations delegate, POA poa) {
    _delegate = delegate;
    _poa = poa;
  }
  public TclListImplOperations _delegate() {
    return _delegate;
  }
  /**
   * Swaps the delegate for all later calls on this servant. With a null delegate, every operation
   * fails with NullPointerException.
   */
  public void _delegate(TclListImplOperations delegate) {
    _delegate = delegate;
  }
  /**
   * Falls back to the servant base class default when no POA was given.
   */
  public POA _default_POA() {
    if (_poa != null) {
      return _poa;
    }
    else {
      return super._default_POA();
    }
  }
  public String I_getItem(int index) {
    return _delegate.I_getItem(index);
  }

  public int I_getCount() {
    return _delegate.I_getCount();
  }

  public void I_setString(String dataStr)
    throws TorvoTec.ITclException {
    _delegate.I_setString(dataStr);
  }

  public String I_getCollabNames() {
    return _delegate.I_getCollabNames();
  }

  public String I_getBOFromFile(String fileName)
    throws TorvoTec.ITclException {
    return _delegate.I_getBOFromFile(fileName);
  }

  public String I_getFileFromBO(String boName)
    throws TorvoTec.ITclException {
    return _delegate.I_getFileFromBO(boName);
  }

}
