/*
 * Each attribute getter and setter forwards straight to the held IReposAttributeOperations
 * delegate, which the constructors set and the one-argument _delegate method can replace. Any call
 * made while the delegate is null throws NullPointerException.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposAttributePOATie extends IReposAttributePOA {
  
  public IReposAttributePOATie(IReposAttributeOperations __d) {
    this._delegate = __d;
  }

  public IReposAttributePOATie(IReposAttributeOperations __d, POA __poa) {
    this._delegate = __d;
    this._poa = __poa;
  }

  private IReposAttributeOperations _delegate;
  
  private POA _poa;

  public IReposAttributeOperations _delegate() {
    return this._delegate;
  }

  public void _delegate(IReposAttributeOperations __delegate) {
    this._delegate = __delegate;
  }

  /**
   * Returns the POA given to the two-argument constructor when it is non-null; otherwise,
   * including after the one-argument constructor, falls back to the inherited default.
   */
  public POA _default_POA() {
    if (_poa != null) {
      return _poa;
    }
    return super._default_POA();
  }

  public String Iname() {
    return this._delegate.Iname();
  }

  public int IattrType() {
    return this._delegate.IattrType();
  }

  public void IattrType(int arg) {
    this._delegate.IattrType(arg);
  }

  public String Ivalue() {
    return this._delegate.Ivalue();
  }

  public void Ivalue(String arg) {
    this._delegate.Ivalue(arg);
  }

  public String Idescription() {
    return this._delegate.Idescription();
  }

  public void Idescription(String arg) {
    this._delegate.Idescription(arg);
  }

}
