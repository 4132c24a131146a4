/*
 * Delegation servant for activity elements: dispatching comes from IModelActivityElementPOA, and
 * each operation is forwarded unchanged to the held IModelActivityElementOperations, which can be
 * swapped at run time. A POA given to the constructor overrides the inherited default POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IModelActivityElementPOATie extends IModelActivityElementPOA
{
  private IModelActivityElementOperations _delegate;

  private POA _poa;
  public IModelActivityElementPOATie(IModelActivityElementOperations delegate)
  {
    this._delegate = delegate;
  }
  public IModelActivityElementPOATie(IModelActivityElementOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public IModelActivityElementOperations _delegate()
  {
    return this._delegate;
  }
  public void _delegate(IModelActivityElementOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Falls back to the inherited default POA when no POA was passed to the constructor.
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
  public int IgetType ()
  {
    return _delegate.IgetType();
  } // IgetType

  public int IgetId ()
  {
    return _delegate.IgetId();
  } // IgetId

  public void IsetLabel (String label)
  {
    _delegate.IsetLabel(label);
  } // IsetLabel

  public String IgetLabel ()
  {
    return _delegate.IgetLabel();
  } // IgetLabel

  public void IsetDescription (String description)
  {
    _delegate.IsetDescription(description);
  } // IsetDescription

  public String IgetDescription ()
  {
    return _delegate.IgetDescription();
  } // IgetDescription

} // class IModelActivityElementPOATie
