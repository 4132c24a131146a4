/*
 * Enumerator servant that forwards both operations to a replaceable delegate, using the POA given
 * at construction or else the skeleton's default POA.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposAttrEnumPOATie extends IReposAttrEnumPOA {
  private IReposAttrEnumOperations _delegate;
  private POA _poa;

  public IReposAttrEnumPOATie(IReposAttrEnumOperations delegate) {
    this._delegate = delegate;
  }

  public IReposAttrEnumPOATie(IReposAttrEnumOperations delegate, POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }

  public IReposAttrEnumOperations _delegate() {
    return this._delegate;
  }

  public void _delegate(IReposAttrEnumOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * A null _poa, as left by the one-argument constructor, falls back to super._default_POA().
   */
  public POA _default_POA() {
    return _poa != null ? _poa : super._default_POA();
  }

  public boolean IhasMoreElements() {
    return _delegate.IhasMoreElements();
  }

  public IReposAttribute InextElement() throws ICxServerError {
    return _delegate.InextElement();
  }
}
