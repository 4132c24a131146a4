/*
 * Servant that forwards each monitor-manager call to an IMonitorManagerOperations delegate, so an
 * implementation can serve requests without extending the servant base class. The delegate can be
 * swapped at runtime, and an optional POA replaces the inherited default.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public
class IMonitorManagerPOATie extends IMonitorManagerPOA {
  private IMonitorManagerOperations _delegate;
   private POA _poa;
  public IMonitorManagerPOATie(IMonitorManagerOperations delegate) {
    this._delegate = delegate;
  }
  public IMonitorManagerPOATie(IMonitorManagerOperations delegate, POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }
  public IMonitorManagerOperations _delegate() {
    return this._delegate;
  }
  public void _delegate(IMonitorManagerOperations delegate) {
    this._delegate = delegate;
  }
  /**
   * Returns the POA passed to the two-argument constructor when one was given; otherwise uses the
   * inherited default.
   */
  public POA _default_POA() {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  public MonitorValue[] IpollMonitors(String memberName, String memberType, RequiredMonitorNames[] requestedMonitorNames) throws ICwServerException{
    return _delegate.IpollMonitors(memberName, memberType, requestedMonitorNames);
  }
  public MonitorNamesTree IgetAllMonitorNames() {
    return _delegate.IgetAllMonitorNames();
  }
}
