/*
 * Servant that forwards each IRTEMethodState call to a swappable IRTEMethodStateOperations
 * delegate, so the implementation need not extend the POA class. A null delegate makes every call
 * throw NullPointerException.
 */
package PrideTia;

public class IRTEMethodStatePOATie extends IRTEMethodStatePOA
{
  private IRTEMethodStateOperations _delegate;
  private org.omg.PortableServer.POA _poa;

  public IRTEMethodStatePOATie(IRTEMethodStateOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }

  public IRTEMethodStatePOATie(IRTEMethodStateOperations delegate)
  {
    this._delegate = delegate;
  }

  public IRTEMethodStateOperations _delegate()
  {
    return this._delegate;
  }

  public void _delegate(IRTEMethodStateOperations delegate)
  {
    this._delegate = delegate;
  }

  public org.omg.PortableServer.POA _default_POA()
  {
    // The single-argument constructor leaves _poa null, which falls back to the inherited default
    // POA.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  public String IrteMethodName()
  {
    return _delegate.IrteMethodName();
  }

  public int IrteMethodStateValue()
  {
    return _delegate.IrteMethodStateValue();
  }

  public int Istatus()
  {
    return _delegate.Istatus();
  }

}
