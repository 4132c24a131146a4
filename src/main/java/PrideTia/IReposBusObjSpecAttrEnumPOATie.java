/*
 * Lets any IReposBusObjSpecAttrEnumOperations object act as an IReposBusObjSpecAttrEnum servant:
 * the skeleton dispatches to the two overrides below, which forward to the current delegate. A POA
 * supplied at construction replaces the inherited default.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposBusObjSpecAttrEnumPOATie
  extends IReposBusObjSpecAttrEnumPOA {

  //
  // Tie's underlying object
  //
  private IReposBusObjSpecAttrEnumOperations _delegate;

  private POA _poa;

  public IReposBusObjSpecAttrEnumPOATie(IReposBusObjSpecAttrEnumOperations delegate) {
    this._delegate = delegate;
  }

  public IReposBusObjSpecAttrEnumPOATie(IReposBusObjSpecAttrEnumOperations delegate, POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }

  public IReposBusObjSpecAttrEnumOperations _delegate() {
    return this._delegate;
  }

  public void _delegate(IReposBusObjSpecAttrEnumOperations delegate) {
    this._delegate = delegate;
  }

  public POA _default_POA() {
    if (_poa != null) {
      return _poa;
    }
    else {
      return super._default_POA();
    }
  }

  public boolean IhasMoreElements() {
    return _delegate.IhasMoreElements();
  }

  public PrideTia.IReposBusObjSpecAttr InextElement() throws PrideTia.ICxServerError {
    return _delegate.InextElement();
  }

}
