/*
 * Serves the benchmark repository interface through a POA by forwarding each operation to a
 * separate object that implements IReposBenchmarkOperations, so that object need not extend the
 * servant base class. Each override passes its arguments unchanged to the current delegate and
 * returns the delegate's result, or lets its ICwServerException propagate. The only state is the
 * delegate and an optional POA. The delegate can be swapped at run time, and every call reads it
 * afresh.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposBenchmarkPOATie extends IReposBenchmarkPOA {

  /**
   * Receives every forwarded call; it must be non-null before a request arrives, or the forwarding
   * methods throw NullPointerException.
   */
  private IReposBenchmarkOperations _delegate;

  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the inherited choice.
   */
  private POA _poa;

  public IReposBenchmarkPOATie(IReposBenchmarkOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * Binds the servant to a specific POA instead of the default one.
   */
  public IReposBenchmarkPOATie(IReposBenchmarkOperations delegate, POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }

  public IReposBenchmarkOperations _delegate() {
    return this._delegate;
  }

  /**
   * Replaces the target for all later forwarded calls; the servant's registration with its POA is
   * not touched.
   */
  public void _delegate(IReposBenchmarkOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * Returns the POA given at construction, otherwise the one chosen by the Servant superclass.
   */
  public POA _default_POA() {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  public BenchConfig[] IgetAllBenchMarks() {
    return _delegate.IgetAllBenchMarks();
  }

  /**
   * ICwServerException from the delegate reaches the caller unchanged.
   */
  public void Icreate(String Name) throws ICwServerException {
    _delegate.Icreate(Name);
  }

  public void Idelete(String Name) throws ICwServerException {
    _delegate.Idelete(Name);
  }

  /**
   * Unlike IsetStatus, this getter declares no checked exception, so the delegate can only fail
   * here with unchecked exceptions.
   */
  public int IgetStatus(String Name) {
    return _delegate.IgetStatus(Name);
  }

  public void IsetStatus(String Name, int Stat) throws ICwServerException {
    _delegate.IsetStatus(Name, Stat);
  }

  public int IgetType(String Name) {
    return _delegate.IgetType(Name);
  }

  public void IsetType(String Name, int TypeConst) throws ICwServerException {
    _delegate.IsetType(Name, TypeConst);
  }

  public BMComponent[] IgetAllComponents(String Name)
      throws ICwServerException {
    return _delegate.IgetAllComponents(Name);
  }

  public void IaddComponent(String Name, BMComponent[] component)
      throws ICwServerException {
    _delegate.IaddComponent(Name, component);
  }

  public void IremoveComponent(String Name, BMComponent[] component)
      throws ICwServerException {
    _delegate.IremoveComponent(Name, component);
  }

  public void IsetGlobalProperty(String Name, BenchProperty[] property)
      throws ICwServerException {
    _delegate.IsetGlobalProperty(Name, property);
  }

  public BenchProperty[] IgetGlobalProperty(String Name) {
    return _delegate.IgetGlobalProperty(Name);
  }

  public void IremoveGlobalProperty(String Name, BenchProperty[] property)
      throws ICwServerException {
    _delegate.IremoveGlobalProperty(Name, property);
  }

  /**
   * componentName and componentType are passed through together; this class adds no range or null checks on
   * them.
   */
  public void IsetComponentProperty(String benchName, String componentName, int componentType,
      BenchProperty[] property) throws ICwServerException {
    _delegate.IsetComponentProperty(benchName, componentName, componentType, property);
  }

  public void IremoveComponentProperty(String benchName, String componentName,
      int componentType, BenchProperty[] property) throws ICwServerException {
    _delegate.IremoveComponentProperty(benchName, componentName, componentType, property);
  }

  public BenchProperty[] IgetComponentProperty(String benchName, String componentName,
      int componentType) {
    return _delegate.IgetComponentProperty(benchName, componentName, componentType);
  }

  public BMBOProperty[] IgetAllBO(String Name) {
    return _delegate.IgetAllBO(Name);
  }

  public void IsetAllBO(String Name, BMBOProperty[] property)
      throws ICwServerException {
    _delegate.IsetAllBO(Name, property);
  }

  public void IdeleteBO(String Name, BMBOProperty[] property)
      throws ICwServerException {
    _delegate.IdeleteBO(Name, property);
  }

  public void IgenerateWorkload(String Name, BenchWorkloadGen[] property)
      throws ICwServerException {
    _delegate.IgenerateWorkload(Name, property);
  }

  public BenchmarkResultProperty IgetBenchOutputFile(String Name)
      throws ICwServerException {
    return _delegate.IgetBenchOutputFile(Name);
  }

  public void Isave() throws ICwServerException {
    _delegate.Isave();
  }

}
