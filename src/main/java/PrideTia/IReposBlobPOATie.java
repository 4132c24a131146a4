/*
 * Lets any IReposBlobOperations object serve blob requests without extending IReposBlobPOA. The
 * inherited dispatcher calls these overrides, and each forwards its arguments to the current
 * delegate and returns the delegate's result or exception unchanged.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposBlobPOATie
    extends IReposBlobPOA
{
  /**
   * Read on every call, so it must be set before requests arrive; a null delegate makes each
   * operation throw NullPointerException.
   */
  private IReposBlobOperations _delegate;

  /**
   * Optional; when it is null, _default_POA defers to the Servant superclass.
   */
  private POA _poa;
  public IReposBlobPOATie(IReposBlobOperations delegate)
  {
    this._delegate = delegate;
  }
  public IReposBlobPOATie(IReposBlobOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public IReposBlobOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Swaps the target for later calls without touching the servant's POA registration.
   */
  public void _delegate(IReposBlobOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Uses the POA from the two-argument constructor when one was given.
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


  public void IsetBlob(byte[] blob)
  {
    _delegate.IsetBlob(blob);
  } // IsetBlob


  public void IsetText(String Text)
  {
    _delegate.IsetText(Text);
  } // IsetText


  public void IsetComponentType(String Type)
    throws ICwServerException
  {
    _delegate.IsetComponentType(Type);
  } // IsetComponentType


  public String IgetComponentType()
  {
    return _delegate.IgetComponentType();
  } // IgetComponentType


  public void IsetId(String Id)
  {
    _delegate.IsetId(Id);
  } // IsetId


  public String IgetId()
  {
    return _delegate.IgetId();
  } // IgetId


  public void IsetDataType(int Type)
    throws ICwServerException
  {
    _delegate.IsetDataType(Type);
  } // IsetDataType


  public int IgetDataType()
  {
    return _delegate.IgetDataType();
  } // IgetDataType


  public void IsetFlags(int Flags)
  {
    _delegate.IsetFlags(Flags);
  } // IsetFlags


  public int IgetFlags()
  {
    return _delegate.IgetFlags();
  } // IgetFlags


  /**
   * ICwServerException from the delegate reaches the static _invoke in IReposBlobPOA, which turns
   * it into an exception reply.
   */
  public void Isave()
    throws ICwServerException
  {
    _delegate.Isave();
  } // Isave


  public void Iupdate()
    throws ICwServerException
  {
    _delegate.Iupdate();
  } // Iupdate


  public void Idelete()
    throws ICwServerException
  {
    _delegate.Idelete();
  } // Idelete


  public void Iretrieve()
    throws ICwServerException
  {
    _delegate.Iretrieve();
  } // Iretrieve


  public String IgetText()
  {
    return _delegate.IgetText();
  } // IgetText


  public byte[] IgetBlob()
  {
    return _delegate.IgetBlob();
  } // IgetBlob

} // class IReposBlobPOATie
