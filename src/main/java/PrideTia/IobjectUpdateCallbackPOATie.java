/*
 * Servant that forwards both callback operations to a separate IobjectUpdateCallbackOperations
 * object, so an implementation need not extend the POA class. The delegate can be replaced at any
 * time through _delegate(...). _default_POA returns the POA given at construction, and falls back
 * to the inherited default when none was given.
 */
package PrideTia;

public class IobjectUpdateCallbackPOATie extends IobjectUpdateCallbackPOA
{
  private IobjectUpdateCallbackOperations _delegate;
  private org.omg.PortableServer.POA _poa;

  public IobjectUpdateCallbackPOATie (IobjectUpdateCallbackOperations delegate)
  {
    this._delegate = delegate;
  } // ctor

  public IobjectUpdateCallbackPOATie (IobjectUpdateCallbackOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  } // ctor

  public IobjectUpdateCallbackOperations _delegate ()
  {
    return this._delegate;
  } // _delegate

  public void _delegate (IobjectUpdateCallbackOperations delegate)
  {
    this._delegate = delegate;
  } // _delegate

  public org.omg.PortableServer.POA _default_POA ()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA ();
  } // _default_POA

  public String IgetClientID ()
  {
    return this._delegate.IgetClientID ();
  }

  public void InotifyCallback (PrideTia.IobjectUpdateDef updateDef)
  {
    this._delegate.InotifyCallback (updateDef);
  }

}
