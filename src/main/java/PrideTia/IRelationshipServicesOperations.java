package PrideTia;

/**
 * Operations half of the CORBA relationship-services interface. IRelationshipServicesPOA
 * dispatches incoming requests to these methods, so each parameter list must match the order in
 * which the skeleton reads arguments off the wire.
 */
public interface IRelationshipServicesOperations
{
  /**
   * Lifecycle state codes. Interface fields are implicitly public static final, so these are
   * constants just like the explicitly final ones below.
   */
  int IDL_LSTATE_ACTIVE = 0;
  int IDL_LSTATE_DELETE = 1;
  /**
   * Action codes 0 to 3. Callers compare against these exact integers, so renumbering changes
   * their meaning for both ends of the connection.
   */
  final static int IDL_ACTION_CREATE = 0;
  final static int IDL_ACTION_DEACTIVATE = 1;
  final static int IDL_ACTION_ACTIVATE = 2;
  final static int IDL_ACTION_UPDATE = 3;
  /**
   * Sentinel id distinct from every action and state code above, which are all non-negative.
   */
  final static int IDL_INVALID_INSTANCE_ID = -1;

  PrideTia.RelationshipInstance IcreateRelationshipInstance(String sessionID, String newName, String description) throws ICwServerException;

  PrideTia.RelationshipInstance[] IretrieveRelationshipInstances(String sessionID, PrideTia.RelReqPkg reqPkg) throws ICwServerException;

  int ICountRelationshipInstances(String sessionID, PrideTia.RelReqPkg reqPkg) throws ICwServerException;

  PrideTia.RelationshipInstance[] IretrieveRelationshipInstancesByName(String name) throws ICwServerException;

  PrideTia.RelationshipInstance IretrieveRelationshipInstanceByID(String sessionID, int id) throws ICwServerException;

  /**
   * The id bounds travel as 32-bit IDL longs and are read in first-then-last order.
   */
  PrideTia.RelationshipInstance[] IretrieveRelationshipInstanceByIDRange(String sessionID, int first, int last) throws ICwServerException;

  PrideTia.RelationshipInstance[] IretrieveParticipantInstanceByName(String sessionID, String name) throws ICwServerException;

  PrideTia.RelationshipInstance[] IretrieveParticipantInstanceByValue(String sessionID, String fieldName, String value) throws ICwServerException;

  PrideTia.RelationshipInstance[] IretrieveRelationshipInstanceByValue(String sessionID, String fieldName, String value) throws ICwServerException;

  PrideTia.RelationshipInstance IretrieveParticipantByID(String sessionID, String relationshipName, int instanceID, String role) throws ICwServerException;

  PrideTia.RelationshipInstance IretrieveCurrentParticipantInstance(String sessionID, String relationshipName, int instanceID, String role) throws ICwServerException;

  PrideTia.ParticipantInstance[] IretrieveParticipantActivityToDate(String sessionID, String relationshipName, PrideTia.DateDef date) throws ICwServerException;

  PrideTia.ParticipantInstance[] IretrieveParticipantActivity(String sessionID, String relationshipName, PrideTia.DateDef fromDate, PrideTia.DateDef toDate) throws ICwServerException;

  PrideTia.RelationshipInstance[] IretrieveDeactivatedParticipantInstance(String sessionID, String relationshipName) throws ICwServerException;

  PrideTia.RelationshipInstance IaddParticipantInstance(String sessionID, String relationshipName, int id, String role) throws ICwServerException;

  PrideTia.RelationshipInstance IupdateParticipantInstance(String sessionID, String relationshipName, int id, String role) throws ICwServerException;

  /**
   * Takes no relationship name, unlike the single-instance delete below.
   */
  void IdeleteAllParticipantInstances(String sessionID, boolean removeAssociations) throws ICwServerException;

  void IdeleteASpecificParticipantInstance(String sessionID, String relName, int id, String role, boolean bRemoveAssociations) throws ICwServerException;

  void IreverseParticipantActivity(String sessionID, String relationshipName, PrideTia.DateDef oldDate, PrideTia.DateDef newDate) throws ICwServerException;

  void IreverseParticipantActivityToDate(String sessionID, String relationshipName, PrideTia.DateDef date) throws ICwServerException;

  void IdeleteDeActivatedParticipants(String sessionID, String relationshipName, PrideTia.DateDef oldDate) throws ICwServerException;

  PrideTia.RelationshipInstance IactivateParticipantInstance(String sessionID, String relationshipName, int id, String role) throws ICwServerException;

  void IreloadRelationshipCache(String sessionID) throws ICwServerException;

  void IunloadRelationshipCache(String sessionID) throws ICwServerException;
}
