/*
 * Declares the operations that a relationship-services servant must implement, together with
 * integer codes for lifecycle states and actions. Every operation declares ICwServerException. The
 * POA skeleton turns that exception into an exception reply instead of a normal one. Most
 * operations take the relationship name first. Several also take a participant name, an instance
 * id and a value. Retrievals return single RelationshipInstance objects or arrays of them. The
 * activity queries and the reversal operations work with DateDef bounds.
 */
package PrideTia;

public interface IRelationshipServicesOperations
{
  /**
   * Interface fields are implicitly public static final, so these two state codes are constants
   * just like the action codes that spell out the modifiers.
   */
  int IDL_LSTATE_ACTIVE = 0;
  int IDL_LSTATE_DELETE = 1;
  final static int IDL_ACTION_CREATE = 0;
  final static int IDL_ACTION_DEACTIVATE = 1;
  final static int IDL_ACTION_ACTIVATE = 2;
  final static int IDL_ACTION_UPDATE = 3;
  /**
   * Marks an instance id as invalid. The id parameters below are plain ints, so this value can be
   * passed to them.
   */
  final static int IDL_INVALID_INSTANCE_ID = -1;

  /**
   * The skeleton reads the value as a wide string and the two names as narrow strings.
   */
  PrideTia.RelationshipInstance IcreateRelationshipInstance(String relationshipName, String participantName, String value) throws ICwServerException;

  PrideTia.RelationshipInstance[] IretrieveRelationshipInstances(String relationshipName, PrideTia.RelReqPkg reqPkg) throws ICwServerException;

  /**
   * Takes the same arguments as IretrieveRelationshipInstances but returns only a count, which
   * goes back to the client as a 32-bit IDL long.
   */
  int ICountRelationshipInstances(String relationshipName, PrideTia.RelReqPkg reqPkg) throws ICwServerException;

  PrideTia.RelationshipInstance[] IretrieveRelationshipInstancesByName(String name) throws ICwServerException;

  PrideTia.RelationshipInstance IretrieveRelationshipInstanceByID(String relationshipName, int instanceId) throws ICwServerException;

  /**
   * The id bounds travel as 32-bit IDL longs and are read in startId-then-endId order.
   */
  PrideTia.RelationshipInstance[] IretrieveRelationshipInstanceByIDRange(String relationshipName, int startId, int endId) throws ICwServerException;

  PrideTia.RelationshipInstance[] IretrieveParticipantInstanceByName(String relationshipName, String participantName) throws ICwServerException;

  PrideTia.RelationshipInstance[] IretrieveParticipantInstanceByValue(String relationshipName, String participantName, String value) throws ICwServerException;

  PrideTia.RelationshipInstance[] IretrieveRelationshipInstanceByValue(String relationshipName, String participantName, String value) throws ICwServerException;

  PrideTia.RelationshipInstance IretrieveParticipantByID(String relationshipName, String participantName, int instanceId, String value) throws ICwServerException;

  PrideTia.RelationshipInstance IretrieveCurrentParticipantInstance(String relationshipName, String participantName, int instanceId, String value) throws ICwServerException;

  /**
   * Takes only a start date, whereas IretrieveParticipantActivity takes both a start date and an
   * end date.
   */
  PrideTia.ParticipantInstance[] IretrieveParticipantActivityToDate(String relationshipName, String participantName, PrideTia.DateDef startDate) throws ICwServerException;

  PrideTia.ParticipantInstance[] IretrieveParticipantActivity(String relationshipName, String participantName, PrideTia.DateDef startDate, PrideTia.DateDef endDate) throws ICwServerException;

  PrideTia.RelationshipInstance[] IretrieveDeactivatedParticipantInstance(String relationshipName, String participantName) throws ICwServerException;

  PrideTia.RelationshipInstance IaddParticipantInstance(String relationshipName, String participantName, int instanceId, String value) throws ICwServerException;

  PrideTia.RelationshipInstance IupdateParticipantInstance(String relationshipName, String participantName, int instanceId, String value) throws ICwServerException;

  /**
   * Takes no participant name, unlike the single-instance delete below.
   */
  void IdeleteAllParticipantInstances(String relationshipName, boolean deactivate) throws ICwServerException;

  /**
   * The deactivate flag is read last from the request, after the wide-string value.
   */
  void IdeleteASpecificParticipantInstance(String relationshipName, String participantName, int instanceId, String value, boolean deactivate) throws ICwServerException;

  void IreverseParticipantActivity(String relationshipName, String participantName, PrideTia.DateDef startDate, PrideTia.DateDef endDate) throws ICwServerException;

  void IreverseParticipantActivityToDate(String relationshipName, String participantName, PrideTia.DateDef startDate) throws ICwServerException;

  /**
   * Takes one DateDef, read after the participant name.
   */
  void IdeleteDeActivatedParticipants(String relationshipName, String participantName, PrideTia.DateDef dueDate) throws ICwServerException;

  PrideTia.RelationshipInstance IactivateParticipantInstance(String relationshipName, String participantName, int instanceId, String value) throws ICwServerException;

  void IreloadRelationshipCache(String relationshipName) throws ICwServerException;

  void IunloadRelationshipCache(String relationshipName) throws ICwServerException;
}
