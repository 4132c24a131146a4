/*
 * Lets an object that only implements IConnStatisticsOperations act as a servant. Every accessor
 * is forwarded to the _delegate field, which can be replaced at any time through the one-argument
 * _delegate method.
 */
package PrideTia;

public class IConnStatisticsPOATie extends IConnStatisticsPOA
{
  private IConnStatisticsOperations _delegate;
  private org.omg.PortableServer.POA _poa;

  // Constructors
  public IConnStatisticsPOATie (IConnStatisticsOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * A POA given here is returned by _default_POA in place of the Servant default. The one-argument
   * constructor leaves _poa null, so that default is used.
   */
  public IConnStatisticsPOATie (IConnStatisticsOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }

  public IConnStatisticsOperations _delegate ()
  {
    return this._delegate;
  }

  public void _delegate (IConnStatisticsOperations delegate)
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

  /**
   * With a null delegate, this call and every other forwarding call throws NullPointerException,
   * because no check is made.
   */
  public long startTime ()
  {
    return _delegate.startTime  ();
  }

  public long lastPingTime ()
  {
    return _delegate.lastPingTime  ();
  }

  public long lastPingRespTime ()
  {
    return _delegate.lastPingRespTime  ();
  }

  public int totalSubDevFromConnector ()
  {
    return _delegate.totalSubDevFromConnector  ();
  }

  public int totalSubDevToCollabs ()
  {
    return _delegate.totalSubDevToCollabs  ();
  }

  public int totalMapExecutions ()
  {
    return _delegate.totalMapExecutions  ();
  }

  public int totalMapFailures ()
  {
    return _delegate.totalMapFailures  ();
  }

  public int totalDeliveryFailures ()
  {
    return _delegate.totalDeliveryFailures  ();
  }

  public int totalConsumes ()
  {
    return _delegate.totalConsumes  ();
  }

  public int currentConsumesPending ()
  {
    return _delegate.currentConsumesPending  ();
  }

} // class IConnStatisticsPOATie
