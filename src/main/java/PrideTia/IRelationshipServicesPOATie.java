/*
 * Ties an IRelationshipServicesOperations implementation to the IRelationshipServicesPOA skeleton
 * by composition, so the implementation does not have to extend the skeleton. Each relationship
 * operation passes its arguments unchanged, and in the same order, to the held delegate and
 * returns its result. Any ICwServerException from the delegate passes straight through. The
 * delegate can be replaced after construction. A POA supplied at construction overrides the
 * skeleton's default POA. The delegate must be set before any operation is called, because every
 * forwarding method dereferences it.
 */
package PrideTia;

import org.omg.PortableServer.POA;

public class IRelationshipServicesPOATie extends IRelationshipServicesPOA {
  /**
   * Receives every forwarded call; replacing it redirects later calls while this servant object
   * itself stays the same.
   */
  private IRelationshipServicesOperations _delegate;
  /**
   * Null when the one-argument constructor is used, which makes _default_POA fall back to the
   * superclass.
   */
  private POA _poa;

  public IRelationshipServicesPOATie(IRelationshipServicesOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * Use this form to pin the servant to a specific POA; passing null for poa behaves like the
   * one-argument constructor.
   */
  public IRelationshipServicesPOATie(IRelationshipServicesOperations delegate, POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }

  public IRelationshipServicesOperations _delegate() {
    return this._delegate;
  }

  /**
   * Takes effect for calls that read the field afterwards; a call already running inside the
   * delegate finishes on the old one.
   */
  public void _delegate(IRelationshipServicesOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * For example, after new IRelationshipServicesPOATie(impl) this returns super._default_POA(),
   * while after new IRelationshipServicesPOATie(impl, poa) it returns poa.
   */
  public POA _default_POA() {
    return _poa != null ? _poa : super._default_POA();
  }

  /**
   * Returns whatever instance the delegate builds from the three strings; null arguments are
   * passed on without any check at this layer.
   */
  public RelationshipInstance IcreateRelationshipInstance(String relationshipName, String participantName, String value)
      throws ICwServerException {
    return _delegate.IcreateRelationshipInstance(relationshipName, participantName, value);
  }

  public RelationshipInstance[]
    IretrieveRelationshipInstances(String relationshipName, RelReqPkg reqPkg)
    throws ICwServerException {
    return _delegate.IretrieveRelationshipInstances(relationshipName, reqPkg);
  }

  /**
   * Takes the same relationship name and request package as the retrieve call above but returns
   * only the delegate's int count.
   */
  public int ICountRelationshipInstances(String relationshipName, RelReqPkg reqPkg) throws ICwServerException {
    return _delegate.ICountRelationshipInstances(relationshipName, reqPkg);
  }

  public RelationshipInstance[] IretrieveRelationshipInstancesByName(String name)
      throws ICwServerException {
    return _delegate.IretrieveRelationshipInstancesByName(name);
  }

  /**
   * instanceId is forwarded as a plain int; no range or sign check happens at this layer.
   */
  public RelationshipInstance IretrieveRelationshipInstanceByID(String relationshipName, int instanceId)
      throws ICwServerException {
    return _delegate.IretrieveRelationshipInstanceByID(relationshipName, instanceId);
  }

  public RelationshipInstance[]
    IretrieveRelationshipInstanceByIDRange(String relationshipName, int startId, int endId)
    throws ICwServerException {
    // startId and endId reach the delegate exactly as given, with no ordering check, so an
    // inverted range such as 10 to 5 is left to the delegate.
    return _delegate.IretrieveRelationshipInstanceByIDRange(relationshipName, startId, endId);
  }

  public RelationshipInstance[] IretrieveParticipantInstanceByName(String relationshipName, String participantName)
      throws ICwServerException {
    return _delegate.IretrieveParticipantInstanceByName(relationshipName, participantName);
  }

  public RelationshipInstance[]
    IretrieveParticipantInstanceByValue(String relationshipName, String participantName, String value)
    throws ICwServerException {
    return _delegate.IretrieveParticipantInstanceByValue(relationshipName, participantName, value);
  }

  public RelationshipInstance[]
    IretrieveRelationshipInstanceByValue(String relationshipName, String participantName, String value)
    throws ICwServerException {
    return _delegate.IretrieveRelationshipInstanceByValue(relationshipName, participantName, value);
  }

  public RelationshipInstance IretrieveParticipantByID(String relationshipName, String participantName, int instanceId,
      String value) throws ICwServerException {
    // All four arguments, including value, go to the delegate in the order they arrive.
    return _delegate.IretrieveParticipantByID(relationshipName, participantName, instanceId, value);
  }

  public RelationshipInstance IretrieveCurrentParticipantInstance(String relationshipName, String participantName,
      int instanceId, String value) throws ICwServerException {
    return _delegate.IretrieveCurrentParticipantInstance(relationshipName, participantName, instanceId, value);
  }

  public ParticipantInstance[]
    IretrieveParticipantActivityToDate(String relationshipName, String participantName, DateDef startDate)
    throws ICwServerException {
    // Only a start date is passed, unlike IretrieveParticipantActivity below, which also takes an
    // end date.
    return _delegate.IretrieveParticipantActivityToDate(relationshipName, participantName, startDate);
  }

  public ParticipantInstance[]
    IretrieveParticipantActivity(String relationshipName, String participantName, DateDef startDate, DateDef endDate)
    throws ICwServerException {
    return _delegate.IretrieveParticipantActivity(relationshipName, participantName, startDate, endDate);
  }

  public RelationshipInstance[]
    IretrieveDeactivatedParticipantInstance(String relationshipName, String participantName)
    throws ICwServerException {
    return _delegate.IretrieveDeactivatedParticipantInstance(relationshipName, participantName);
  }

  public RelationshipInstance IaddParticipantInstance(String relationshipName, String participantName, int instanceId,
      String value) throws ICwServerException {
    return _delegate.IaddParticipantInstance(relationshipName, participantName, instanceId, value);
  }

  public RelationshipInstance IupdateParticipantInstance(String relationshipName, String participantName, int instanceId,
      String value) throws ICwServerException {
    return _delegate.IupdateParticipantInstance(relationshipName, participantName, instanceId, value);
  }

  /**
   * deactivate is interpreted by the delegate alone; this layer does not read it.
   */
  public void IdeleteAllParticipantInstances(String relationshipName, boolean deactivate)
      throws ICwServerException {
    _delegate.IdeleteAllParticipantInstances(relationshipName, deactivate);
  }

  public void IdeleteASpecificParticipantInstance(String relationshipName, String participantName, int instanceId,
      String value, boolean deactivate) throws ICwServerException {
    // deactivate travels unchanged alongside the instance id and value, as in
    // IdeleteAllParticipantInstances.
    _delegate.IdeleteASpecificParticipantInstance(relationshipName, participantName, instanceId, value, deactivate);
  }

  public void IreverseParticipantActivity(String relationshipName, String participantName, DateDef startDate,
      DateDef endDate) throws ICwServerException {
    _delegate.IreverseParticipantActivity(relationshipName, participantName, startDate, endDate);
  }

  public void IreverseParticipantActivityToDate(String relationshipName, String participantName, DateDef startDate)
      throws ICwServerException {
    _delegate.IreverseParticipantActivityToDate(relationshipName, participantName, startDate);
  }

  public void IdeleteDeActivatedParticipants(String relationshipName, String participantName, DateDef dueDate)
      throws ICwServerException {
    _delegate.IdeleteDeActivatedParticipants(relationshipName, participantName, dueDate);
  }

  public RelationshipInstance IactivateParticipantInstance(String relationshipName, String participantName, int instanceId,
      String value) throws ICwServerException {
    return _delegate.IactivateParticipantInstance(relationshipName, participantName, instanceId, value);
  }

  /**
   * Both cache operations return nothing, so the caller learns of a failure only through an
   * ICwServerException from the delegate.
   */
  public void IreloadRelationshipCache(String relationshipName)
      throws ICwServerException {
    _delegate.IreloadRelationshipCache(relationshipName);
  }

  public void IunloadRelationshipCache(String relationshipName)
      throws ICwServerException {
    _delegate.IunloadRelationshipCache(relationshipName);
  }
}
