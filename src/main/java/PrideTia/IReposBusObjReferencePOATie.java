/*
 * Serves the IReposBusObjReference interface by delegation: the skeleton this class extends
 * dispatches each incoming request to one of these methods, which forwards its arguments to the
 * held operations object and returns that object's result. Any ICxServerError thrown by the
 * delegate passes through unchanged. The delegate, and optionally a POA, are fixed at
 * construction, and the delegate can be swapped later through the one-argument _delegate, so each
 * call reaches whichever object is held at that moment. Attribute-style members come in overloaded
 * pairs: the no-argument form reads a value, the one-argument form writes it.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IReposBusObjReferencePOATie
extends IReposBusObjReferencePOA {

  //
  // Tie's underlying object
  //
  private IReposBusObjReferenceOperations _delegate;

  /**
   * POA supplied by the caller; it stays null when the one-argument constructor is used, and then
   * _default_POA falls back to the inherited choice.
   */
  private POA _poa;

  public IReposBusObjReferencePOATie(IReposBusObjReferenceOperations delegate) {
    this._delegate = delegate;
  }

  public IReposBusObjReferencePOATie(IReposBusObjReferenceOperations delegate, POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }

  /**
   * Getter and setter for the forwarding target; a new delegate set here receives every call made
   * after the swap, including calls already queued but not yet dispatched.
   */
  public IReposBusObjReferenceOperations _delegate() {
    return this._delegate;
  }

  public void _delegate(IReposBusObjReferenceOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * A POA given at construction wins over the inherited default, so the servant can be tied to a
   * POA other than the root without subclassing.
   */
  public POA _default_POA() {
    if (_poa != null) {
      return _poa;
    }
    else {
      return super._default_POA();
    }
  }

  /**
   * The attribute accessors below keep no copy of their values, so every read reflects the
   * delegate's current state and every write goes straight to it.
   */
  public String IbusObjName() {
    return _delegate.IbusObjName();
  }

  public void IbusObjName(String newIbusObjName) {
    _delegate.IbusObjName(newIbusObjName);
  }

  public String IconnectorName() {
    return _delegate.IconnectorName();
  }

  public void IconnectorName(String newIconnectorName) {
    _delegate.IconnectorName(newIconnectorName);
  }

  public String IbusObjType() {
    return _delegate.IbusObjType();
  }

  public void IbusObjType(String newIbusObjType) {
    _delegate.IbusObjType(newIbusObjType);
  }

  public String IbindingRule() {
    return _delegate.IbindingRule();
  }

  public void IbindingRule(String newIbindingRule) {
    _delegate.IbindingRule(newIbindingRule);
  }

  public boolean IisRequired() {
    return _delegate.IisRequired();
  }

  public void IisRequired(boolean newIisRequired) {
    _delegate.IisRequired(newIisRequired);
  }

  public boolean IisConfigured() {
    return _delegate.IisConfigured();
  }

  public void IisConfigured(boolean newIisConfigured) {
    _delegate.IisConfigured(newIisConfigured);
  }

  public String IremotePortName() {
    return _delegate.IremotePortName();
  }

  public void IremotePortName(String newIremotePortName) {
    _delegate.IremotePortName(newIremotePortName);
  }

  /**
   * The property, verb and map operations below are pure pass-throughs; this class adds no
   * checking of ids or names, so an empty or unknown id is handled however the delegate decides.
   */
  public IReposProperty IcreateEmptyProperty(String sPropID) throws ICxServerError {
    return _delegate.IcreateEmptyProperty(sPropID);
  }

  public void IaddProperty(IReposProperty property) throws ICxServerError {
    _delegate.IaddProperty(property);
  }

  public IReposProperty IgetProperty(String sPropID) throws ICxServerError {
    return _delegate.IgetProperty(sPropID);
  }

  public IReposPropEnum IgetAllProperties() throws ICxServerError {
    return _delegate.IgetAllProperties();
  }

  public void IdeleteProperty(String sPropID) throws ICxServerError {
    _delegate.IdeleteProperty(sPropID);
  }

  public IReposBusObjSpecVerb IcreateEmptyVerb(String sVerbName) throws ICxServerError {
    return _delegate.IcreateEmptyVerb(sVerbName);
  }

  public IReposBusObjSpecVerb IgetVerb(String sVerbName) throws ICxServerError {
    return _delegate.IgetVerb(sVerbName);
  }

  public void IcreateVerb(String sVerbName) throws ICxServerError {
    _delegate.IcreateVerb(sVerbName);
  }

  public void IaddVerb(IReposBusObjSpecVerb busObjSpecVerb) throws ICxServerError {
    _delegate.IaddVerb(busObjSpecVerb);
  }

  public void IdeleteVerb(String sVerbName) throws ICxServerError {
    _delegate.IdeleteVerb(sVerbName);
  }

  public IReposVerbEnum IgetAllVerbs() throws ICxServerError {
    return _delegate.IgetAllVerbs();
  }

  /**
   * The same array reference the caller passed is handed on, so the delegate sees any later
   * changes the caller makes to it.
   */
  public void IaddMaps(MapsAssociated arrMapsAssociated[]) throws ICxServerError {
    _delegate.IaddMaps(arrMapsAssociated);
  }

  public void IdeleteMaps(MapsAssociated arrMapsAssociated[]) throws ICxServerError {
    _delegate.IdeleteMaps(arrMapsAssociated);
  }

  public MapsAssociated[] IgetMaps() throws ICxServerError {
    return _delegate.IgetMaps();
  }

  public void IdeleteAllMaps() throws ICxServerError {
    _delegate.IdeleteAllMaps();
  }

}
