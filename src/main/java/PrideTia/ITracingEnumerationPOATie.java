/*
 * Tie servant that forwards both enumeration operations to the held ITracingEnumerationOperations,
 * which can be swapped at any time, and optionally uses its own POA.
 */
package PrideTia;

public class ITracingEnumerationPOATie extends ITracingEnumerationPOA
{

  public ITracingEnumerationPOATie(ITracingEnumerationOperations delegate) {
    this._delegate = delegate;
  }

  public ITracingEnumerationPOATie(ITracingEnumerationOperations delegate,
                                    org.omg.PortableServer.POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }

  public ITracingEnumerationOperations _delegate() {
    return _delegate;
  }

  public void _delegate(ITracingEnumerationOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * Returns the POA given to the constructor, otherwise the Servant default.
   */
  public org.omg.PortableServer.POA _default_POA() {
    if (_poa != null) {
      return _poa;
    }
    else {
      return super._default_POA();
    }
  }

  public boolean IhasMoreElements() {
    return _delegate.IhasMoreElements();
  }

  public IInterchangeTraceInfo InextElement() {
    return _delegate.InextElement();
  }

  private ITracingEnumerationOperations _delegate;
  private org.omg.PortableServer.POA _poa;

}
