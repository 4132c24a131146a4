/*
 * Lets any IConnStatusOperations object serve as a servant by forwarding Status to _delegate. It
 * uses the POA passed to the constructor when there is one, otherwise the Servant default.
 */
package PrideTia;

public class IConnStatusPOATie extends IConnStatusPOA
{
  private IConnStatusOperations _delegate;
  private org.omg.PortableServer.POA _poa;

  // Constructors
  public IConnStatusPOATie (IConnStatusOperations delegate)
  {
    this._delegate = delegate;
  }

  public IConnStatusPOATie (IConnStatusOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }

  public IConnStatusOperations _delegate ()
  {
    return this._delegate;
  }

  public void _delegate (IConnStatusOperations delegate)
  {
    this._delegate = delegate;
  }

  public org.omg.PortableServer.POA _default_POA ()
  {
    if (this._poa != null)
      return this._poa;
    else
      return super._default_POA ();
  }

  public int Status ()
  {
    // Throws NullPointerException if the delegate is null, since the call is forwarded without a
    // check.
    return _delegate.Status  ();
  }

} // class IConnStatusPOATie
