/*
 * Serves the enumeration interface by forwarding each call to a separate
 * IReposBusObjRefEnumOperations object, so the implementation need not extend the POA base class.
 * The delegate can be replaced at any time, and later calls go to the new one.
 */
package PrideTia;

public class IReposBusObjRefEnumPOATie extends IReposBusObjRefEnumPOA {
  private IReposBusObjRefEnumOperations _delegate;

  private org.omg.PortableServer.POA _poa;
  public IReposBusObjRefEnumPOATie(IReposBusObjRefEnumOperations delegate) {
    this._delegate = delegate;
  }

  public IReposBusObjRefEnumPOATie(IReposBusObjRefEnumOperations delegate, org.omg.PortableServer.POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }

  public PrideTia.IReposBusObjRefEnumOperations _delegate() {
    return this._delegate;
  }

  public void _delegate(IReposBusObjRefEnumOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * Uses the POA given at construction, or the inherited default when none was given.
   */
  public org.omg.PortableServer.POA _default_POA() {
    if (_poa != null) {
      return _poa;
    } else {
      return super._default_POA();
    }
  }

  public boolean IhasMoreElements() {
    return _delegate.IhasMoreElements();
  }

  public PrideTia.IReposBusObjReference InextElement() throws PrideTia.ICxServerError {
    return _delegate.InextElement();
  }

}
