/*
 * Servant that passes start on to a swappable IOadTriggerOperations delegate, with an optional POA
 * in place of the default one.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public
class IOadTriggerPOATie extends IOadTriggerPOA {
  private IOadTriggerOperations _delegate;
   private POA _poa;
  public IOadTriggerPOATie(IOadTriggerOperations delegate) {
    this._delegate = delegate;
  }
  public IOadTriggerPOATie(IOadTriggerOperations delegate, POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }
  public IOadTriggerOperations _delegate() {
    return this._delegate;
  }
  public void _delegate(IOadTriggerOperations delegate) {
    this._delegate = delegate;
  }
  public POA _default_POA() {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  /**
   * A delegate set to null makes this throw NullPointerException.
   */
  public void start() {
    _delegate.start();
  }
}
