package Server.RelationshipServices;

import Collaboration.BusObj;
import Collaboration.CollaborationException;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Dtp.MapExeContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.EventSequencingException;
import PrineVel.Exceptions.FlowExecContextException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RelationshipRuntimeCachedDataException;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.Exceptions.RelationshipRuntimeGeneralDBAccessException;
import PrineVel.Exceptions.RelationshipRuntimeGeneralUserErrorException;
import PrineVel.Exceptions.RelationshipRuntimeMetaDataErrorException;
import PrineVel.FlowExecContext;
import PrineVel.FlowExecStatus;
import PrineVel.PersistentServices.PersistentSession;

import Server.RepositoryServices.ReposRelnDefinition;
import Server.RepositoryServices.ReposRelnRole;
import Server.RepositoryServices.ReposRelnRoleBOAttr;
import Server.RepositoryServices.RepositoryEntity;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;

public class Relationship {
	/**
	 * A null timestamp gives null, so a NULL date column stays null in the participant.
	 */
	private static Date Timestamp2Date(Timestamp timestamp) {
		Date retData = null;

		if (timestamp != null) {
			// getTime() already includes the millisecond part of the nanos
			long time = timestamp.getTime();
			retData = new Date(time);
		}
		return retData;
	}

	/**
	 * Builds a participant from one result row. The columns come in a fixed order: the participant
	 * id (read only when participantId is -1), entity version id, state, then the expiration,
	 * insertion and deletion timestamps, then the data columns. For a simple-type role that is one
	 * value. Otherwise there is one column per attribute, in getOrderedAttrList() order. For
	 * example, with participantId -1 and 3 attributes the row must hold 6 + 3 = 9 elements.
	 */
	private static Participant mapRowVectorToParticipant(CxVector rowVector,
			ReposRelnDefinition relnDef, ReposRelnRole relnRole,
			int participantId) throws RelationshipRuntimeException {
		int index = 0;
		Participant participant = null;

		int entityVersionId, state;
		Date expirationDate = null, insertionDate = null, deletionDate = null;

		try {
			// -1 means the participant id is read from the row
			if (participantId == -1) {
				participantId = ((Integer) rowVector.elementAt(index++))
						.intValue();
			}

			entityVersionId = ((Integer) rowVector.elementAt(index++))
					.intValue();
			state = ((Integer) rowVector.elementAt(index++)).intValue();

			expirationDate = Timestamp2Date((Timestamp) rowVector
					.elementAt(index++));
			insertionDate = Timestamp2Date((Timestamp) rowVector
					.elementAt(index++));

			deletionDate = Timestamp2Date((Timestamp) rowVector
					.elementAt(index++));
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new RelationshipRuntimeGeneralDBAccessException(
					CxContext.msgs.generateMsg(2001,
							6, relnDef.getEntityName()));
		}

		if (!relnRole.isSimpleDataType()) {
			// Every element after the header columns belongs to the business object. The count
			// must equal the attribute list length, or the loop below would index past
			// roleBOAttrs.
			int elementCount = rowVector.size() - index;

			ReposRelnRoleBOAttr roleBOAttrs[] = relnRole.getOrderedAttrList();
			if (roleBOAttrs.length != elementCount) {
				throw new RelationshipRuntimeGeneralDBAccessException(
						CxContext.msgs.generateMsg(26216,
								6, relnDef
										.getEntityName()));
			}

			BusObj businessObject = null;
			try {
				businessObject = new BusObj(relnRole.getBusObjDefName());
			} catch (CollaborationException ex) {
				throw new RelationshipRuntimeMetaDataErrorException(
						CxContext.msgs.generateMsg(26217, 6,
								relnDef.getEntityName(), ex.getMessage()));
			}

			// The participant stays empty unless at least one key attribute has a non-null value.
			// Non-key values alone do not clear the flag.
			boolean emptyParticipant = true;
			int i = 0, k = rowVector.size();
			for (; index < k; ++index, ++i) {
				ReposRelnRoleBOAttr roleBOAttr = roleBOAttrs[i];
				Object obj = rowVector.elementAt(index);
				// A null column is skipped, so that attribute is left unset in the business
				// object.
				if (obj != null) {
					try {
						businessObject._setAttributeWithCreate(roleBOAttr
								.getEntityName(), obj);
						if (roleBOAttr.getIsKey()) {
							emptyParticipant = false;
						}
					} catch (InterchangeExceptions ex) {
						throw new RelationshipRuntimeMetaDataErrorException(
								CxContext.msgs.generateMsg(26217, 6,
										relnDef.getEntityName(), ex.getMessage()));
					}
				}
			}

			participant = new Participant(relnDef.getEntityName(), relnRole
					.getEntityName(), participantId, entityVersionId, state,
					expirationDate, insertionDate, deletionDate,
					businessObject);

			if (emptyParticipant == true) {
				participant.setEmptyParticipantFlag();
			}
		} else {
			// A simple-type role keeps its value as a string. A null column yields a null value
			// and an empty participant.
			Object tempObj = rowVector.elementAt(index);
			String objAsString = null;
			if (tempObj != null) {
				objAsString = tempObj.toString();
			}

			participant = new Participant(relnDef.getEntityName(), relnRole
					.getEntityName(), participantId, entityVersionId, state,
					expirationDate, insertionDate, deletionDate, objAsString);

			if (objAsString == null) {
				participant.setEmptyParticipantFlag();
			}
		}
		return participant;
	}

	/**
	 * Same mapping for rows without a participant id or the expiration and insertion dates. The
	 * header is entity version id, state, delete id and deletion timestamp. With 3 attributes the
	 * row holds 4 + 3 = 7 elements.
	 */
	private static Participant mapRowVectorToParticipant(CxVector rowVector,
			ReposRelnDefinition relnDef, ReposRelnRole relnRole)
			throws RelationshipRuntimeException {
		int index = 0;
		Participant participant = null;

		int entityVersionId, state, deleteId;
		Date deletionDate = null;

		try {
			entityVersionId = ((Integer) rowVector.elementAt(index++))
					.intValue();
			state = ((Integer) rowVector.elementAt(index++)).intValue();
			deleteId = ((Integer) rowVector.elementAt(index++)).intValue();
			deletionDate = Timestamp2Date((Timestamp) rowVector
					.elementAt(index++));
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new RelationshipRuntimeGeneralDBAccessException(
					CxContext.msgs.generateMsg(2001,
							6, relnDef.getEntityName()));
		}

		if (!relnRole.isSimpleDataType()) {
			int elementCount = rowVector.size() - index;

			ReposRelnRoleBOAttr roleBOAttrs[] = relnRole.getOrderedAttrList();
			if (roleBOAttrs.length != elementCount) {
				throw new RelationshipRuntimeGeneralDBAccessException(
						CxContext.msgs.generateMsg(26216,
								6, relnDef
										.getEntityName()));
			}

			BusObj businessObject = null;
			try {
				businessObject = new BusObj(relnRole.getBusObjDefName());
			} catch (CollaborationException ex) {
				throw new RelationshipRuntimeMetaDataErrorException(
						CxContext.msgs.generateMsg(26217, 6,
								relnDef.getEntityName(), ex.getMessage()));
			}

			boolean emptyParticipant = true;
			int i = 0, k = rowVector.size();
			for (; index < k; ++index, ++i) {
				ReposRelnRoleBOAttr roleBOAttr = roleBOAttrs[i];
				Object obj = rowVector.elementAt(index);
				if (obj != null) {
					try {
						businessObject._setAttributeWithCreate(roleBOAttr
								.getEntityName(), obj);
						if (roleBOAttr.getIsKey()) {
							emptyParticipant = false;
						}
					} catch (InterchangeExceptions ex) {
						throw new RelationshipRuntimeMetaDataErrorException(
								CxContext.msgs.generateMsg(26217, 6,
										relnDef.getEntityName(), ex.getMessage()));
					}
				}
			}
			participant = new Participant(relnDef.getEntityName(), relnRole
					.getEntityName(), entityVersionId, state, deleteId, deletionDate,
					businessObject);

			if (emptyParticipant == true) {
				participant.setEmptyParticipantFlag();
			}
		} else {
			Object tempObj = rowVector.elementAt(index);
			String objAsString = null;
			if (tempObj != null) {
				objAsString = tempObj.toString();
			}
			participant = new Participant(relnDef.getEntityName(), relnRole
					.getEntityName(), entityVersionId, state, deleteId, deletionDate,
					objAsString);

			if (objAsString == null) {
				participant.setEmptyParticipantFlag();
			}
		}
		return participant;
	}

	/**
	 * Activity variant: the row starts with the instance id, followed by entity version id, state,
	 * delete id and deletion timestamp, then the data columns. With 3 attributes the row holds 5 +
	 * 3 = 8 elements.
	 */
	private static Participant mapRowVectorToParticipantActivity(
			CxVector rowVector, ReposRelnDefinition relnDef,
			ReposRelnRole relnRole) throws RelationshipRuntimeException {
		int index = 0;
		Participant participant = null;

		int entityVersionId, state, deleteId;
		Date deletionDate = null;
		int instanceId = -1;

		try {
			instanceId = ((Integer) rowVector.elementAt(index++)).intValue();
			entityVersionId = ((Integer) rowVector.elementAt(index++))
					.intValue();
			state = ((Integer) rowVector.elementAt(index++)).intValue();
			deleteId = ((Integer) rowVector.elementAt(index++)).intValue();
			deletionDate = Timestamp2Date((Timestamp) rowVector
					.elementAt(index++));
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new RelationshipRuntimeGeneralDBAccessException(
					CxContext.msgs.generateMsg(2001,
							6, relnDef.getEntityName()));
		}

		if (!relnRole.isSimpleDataType()) {
			int elementCount = rowVector.size() - index;

			ReposRelnRoleBOAttr roleBOAttrs[] = relnRole.getOrderedAttrList();
			if (roleBOAttrs.length != elementCount) {
				throw new RelationshipRuntimeGeneralDBAccessException(
						CxContext.msgs.generateMsg(26216,
								6, relnDef
										.getEntityName()));
			}

			BusObj businessObject = null;
			try {
				businessObject = new BusObj(relnRole.getBusObjDefName());
			} catch (CollaborationException ex) {
				throw new RelationshipRuntimeMetaDataErrorException(
						CxContext.msgs.generateMsg(26217, 6,
								relnDef.getEntityName(), ex.getMessage()));
			}

			boolean emptyParticipant = true;
			int i = 0, k = rowVector.size();
			for (; index < k; ++index, ++i) {
				ReposRelnRoleBOAttr roleBOAttr = roleBOAttrs[i];
				Object obj = rowVector.elementAt(index);
				if (obj != null) {
					try {
						businessObject._setAttributeWithCreate(roleBOAttr
								.getEntityName(), obj);
						if (roleBOAttr.getIsKey()) {
							emptyParticipant = false;
						}
					} catch (InterchangeExceptions ex) {
						throw new RelationshipRuntimeMetaDataErrorException(
								CxContext.msgs.generateMsg(26217, 6,
										relnDef.getEntityName(), ex.getMessage()));
					}
				}
			}
			participant = new Participant(instanceId, relnDef.getEntityName(),
					relnRole.getEntityName(), entityVersionId, state, deleteId,
					deletionDate, businessObject);

			if (emptyParticipant == true) {
				participant.setEmptyParticipantFlag();
			}
		} else {
			Object tempObj = rowVector.elementAt(index);
			String objAsString = null;
			if (tempObj != null) {
				objAsString = tempObj.toString();
			}
			participant = new Participant(instanceId, relnDef.getEntityName(),
					relnRole.getEntityName(), entityVersionId, state, deleteId,
					deletionDate, objAsString);

			if (objAsString == null) {
				participant.setEmptyParticipantFlag();
			}
		}
		return participant;
	}

	/**
	 * The row must be exactly one Integer column; anything else is reported as a database access
	 * error.
	 */
	private static int mapRowVectorToInstanceId(ReposRelnDefinition relnDef,
			CxVector rowVector) throws RelationshipRuntimeException {
		if (rowVector.size() != 1) {
			throw new RelationshipRuntimeGeneralDBAccessException(
					CxContext.msgs.generateMsg(26216,
							6, relnDef.getEntityName()));
		}
		Object genObject = rowVector.firstElement();
		if (!(genObject instanceof Integer)) {
			throw new RelationshipRuntimeGeneralDBAccessException(
					CxContext.msgs.generateMsg(26216,
							6, relnDef.getEntityName()));
		}

		return ((Integer) genObject).intValue();
	}

	/**
	 *
	 * Begins a transaction on the persistent session
	 *
	 * @param session
	 *            the session to start the transaction on
	 * @param contextEntityName
	 *            the context in which the transaction is started if the user
	 *            exception is thrown
	 * @param context
	 *            the context parameter to send to generateMsg() if the user
	 *            exception is thrown
	 * @exception RelationshipRuntimeException
	 *                if a PersistentSessionException is thrown
	 */
	private static void beginWork(PersistentSession session,
			String contextEntityName, String context)
			throws RelationshipRuntimeException {
		try {
			session.beginWork();
		} catch (PersistentSessionException ex) {
			throw new RelationshipRuntimeGeneralDBAccessException(
					CxContext.msgs.generateMsg(26205, 6,
							contextEntityName, context, ex.getMessage()));
		}
	}

	/**
	 *
	 * Rolls back the current transaction on the session
	 *
	 * @param session
	 *            the session to rollback the transaction on
	 * @param contextEntityName
	 *            the context in which the transaction is rolled back if the
	 *            user exception is thrown
	 * @param context
	 *            the context parameter to send to generateMsg() if the user
	 *            exception is thrown
	 * @exception RelationshipRuntimeException
	 *                if a PersistentSessionException is thrown
	 */
	private static void rollback(PersistentSession session,
			String contextEntityName, String context)
			throws RelationshipRuntimeException {
		try {
			// Rolls back only when a transaction is open, so it can run on error paths even if
			// beginWork never succeeded.
			if (session.inTransaction()) {
				session.rollback();
			}
		} catch (PersistentSessionException ex) {
			throw new RelationshipRuntimeGeneralDBAccessException(
					CxContext.msgs.generateMsg(26205, 6,
							contextEntityName, context, ex.getMessage()));
		}
	}

	/**
	 *
	 * Commits the current transaction on the session
	 *
	 * @param session
	 *            session to commit the transaction on
	 * @param contextEntityName
	 *            the context in which the transaction is committed if the user
	 *            exception is thrown
	 * @param context
	 *            the context parameter to send to generateMsg() if the user
	 *            exception is thrown
	 * @exception RelationshipRuntimeException
	 *                if a PersistentSessionException is thrown
	 */
	private static void commit(PersistentSession session,
			String contextEntityName, String context)
			throws RelationshipRuntimeException {
		try {
			// With no open transaction, commit does nothing.
			if (session.inTransaction()) {
				session.commit();
			}
		} catch (PersistentSessionException ex) {
			throw new RelationshipRuntimeGeneralDBAccessException(
					CxContext.msgs.generateMsg(26205, 6,
							contextEntityName, context, ex.getMessage()));
		}
	}

	/**
	 * Writes the id into the first attribute of the first role whose type is "Generic", ignoring
	 * case. The id is stored as a decimal string, so 42 becomes "42". Throws when no generic role
	 * exists or the role has no attributes.
	 */
	public static void _setGenericObjectId(ReposRelnDefinition relnDef,
			BusObj bo, int id) throws RelationshipRuntimeException {

		ReposRelnRole genericRole = null;
		Enumeration roles = relnDef.getAllRoles();
		while (roles.hasMoreElements()) {
			ReposRelnRole role = (ReposRelnRole) roles.nextElement();
			if (role.getRoleType().equalsIgnoreCase("Generic")) {
				genericRole = role;
				break;
			}
		}

		if (genericRole == null) {
			throw new RelationshipRuntimeGeneralUserErrorException(
					CxContext.msgs.generateMsg(26230, 6, relnDef
							.getEntityName(),
							"maintainSimpleIdentityRelationship"));
		}

		Enumeration roleBOAttrs = genericRole.getAllRoleBOAttrs();
		if (!roleBOAttrs.hasMoreElements()) {

			throw new RelationshipRuntimeException(CxContext.msgs.generateMsg(
					26229, 6, relnDef.getEntityName(),
					genericRole.getEntityName()));
		}

		RepositoryEntity roleBOAttr = null;
		roleBOAttr = (ReposRelnRoleBOAttr) roleBOAttrs.nextElement();

		try {
			bo._setAttributeWithCreate(roleBOAttr.getEntityName(), String
					.valueOf(id));
		} catch (Exception e) {
			throw new RelationshipRuntimeException(e.toString());
		}
	}

	/**
	 * Reads back the attribute that _setGenericObjectId writes, chosen by the same role and
	 * attribute lookup, and casts the value to String.
	 */
	public static String _getGenericObjectId(ReposRelnDefinition relnDef,
			BusObj bo) throws RelationshipRuntimeException {

		ReposRelnRole genericRole = null;
		Enumeration roles = relnDef.getAllRoles();
		while (roles.hasMoreElements()) {
			ReposRelnRole role = (ReposRelnRole) roles.nextElement();
			if (role.getRoleType().equalsIgnoreCase("Generic")) {
				genericRole = role;
				break;
			}
		}

		if (genericRole == null) {
			throw new RelationshipRuntimeGeneralUserErrorException(
					CxContext.msgs.generateMsg(26230, 6, relnDef
							.getEntityName(),
							"maintainSimpleIdentityRelationship"));
		}

		Enumeration roleBOAttrs = genericRole.getAllRoleBOAttrs();
		if (!roleBOAttrs.hasMoreElements()) {

			throw new RelationshipRuntimeException(CxContext.msgs.generateMsg(
					26229, 6, relnDef.getEntityName(),
					genericRole.getEntityName()));
		}

		RepositoryEntity roleBOAttr = null;
		roleBOAttr = (ReposRelnRoleBOAttr) roleBOAttrs.nextElement();

		try {
			return (String) bo.get(roleBOAttr.getEntityName());
		} catch (Exception e) {
			throw new RelationshipRuntimeException(e.toString());
		}
	}

	/**
	 * A null or non-numeric stored id makes parseInt throw, which is rethrown as
	 * RelationshipRuntimeException. So -1 is never returned.
	 */
	public static int _getGenericObjectId(ReposRelnDefinition relnDef,
			MapExeContext obj) throws RelationshipRuntimeException {
		int intRetVal = -1;
		String guid = _getGenericObjectId(relnDef, obj.getGenericBO());
		try {
			intRetVal = Integer.parseInt(guid);
		} catch (NumberFormatException ex) {
			throw new RelationshipRuntimeException(ex.getMessage());
		}
		return intRetVal;
	}

	/**
	 * Copies each role attribute, nulls included, from source to target under the same name. The
	 * first failure stops the copy, and attributes copied before it stay set.
	 */
	public static void _applyParticipantAttributes(ReposRelnRole role,
			BusObj sourceBO, BusObj targetBO) throws RelationshipRuntimeException {

		Enumeration roleBOAttrs = role.getAllRoleBOAttrs();
		while (roleBOAttrs.hasMoreElements()) {
			RepositoryEntity roleBOAttr = (ReposRelnRoleBOAttr) roleBOAttrs
					.nextElement();
			try {
				Object value = sourceBO.get(roleBOAttr.getEntityName());
				targetBO._setAttributeWithCreate(roleBOAttr.getEntityName(),
						value);
			} catch (Exception e) {
				throw new RelationshipRuntimeException(e.toString());
			}
		}
	}

	/**
	 * The role may have at most one key attribute; a second key is a user error. The value goes
	 * into that key attribute of bo.
	 */
	public static void _setXrefAttr(String xref, ReposRelnRole xrefRole,
			BusObj bo, Object value) throws RelationshipRuntimeException {

		//
		// Find the key attribute
		Enumeration roleBOAttrs = xrefRole.getAllRoleBOAttrs();
		String keyName = null;
		while (roleBOAttrs.hasMoreElements()) {
			ReposRelnRoleBOAttr roleBOAttr = (ReposRelnRoleBOAttr) roleBOAttrs
					.nextElement();
			if (roleBOAttr.getIsKey()) {
				if (keyName != null) {
					throw new RelationshipRuntimeGeneralUserErrorException(
							CxContext.msgs.generateMsg(
									26236, 6, xrefRole
											.getEntityName(), xref,
									"maintainSimpleIdentityRelationship()"));
				}
				keyName = roleBOAttr.getEntityName();
			}
		}

		try {
			bo.setWithCreate(keyName, value);
		} catch (Exception e) {
			throw new RelationshipRuntimeException(e.toString());
		}
	}

	/**
	 * Case-insensitive match against a fixed list of calling contexts. A null context throws
	 * NullPointerException.
	 */
	public static boolean _isSupportedCallingContext(String context) {
		if (context.equalsIgnoreCase("SUBSCRIPTION_DELIVERY")
				|| context.equalsIgnoreCase("CONSUME")
				|| context.equalsIgnoreCase("CONSUME_FAILED")
				|| context.equalsIgnoreCase("DELIVERBUSOBJ")
				|| context
						.equalsIgnoreCase("ACCESS_RETURN_REQUEST")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Case-insensitive match. Only these four verbs are accepted, and a null verb throws
	 * NullPointerException.
	 */
	public static boolean _isSupportedVerb(String verb) {
		if (verb.equalsIgnoreCase("CREATE")
				|| verb.equalsIgnoreCase("UPDATE")
				|| verb.equalsIgnoreCase("DELETE")
				|| verb.equalsIgnoreCase("RETRIEVE")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Request and response objects are paired by index up to the shorter array, and extra objects
	 * are left untouched. An empty ObjectEventId counts the same as a missing one.
	 */
	public static void _setObjEventId(BusObj[] reqBusObjs, BusObj[] respBusObjs)
			throws RelationshipRuntimeException, CollaborationException {
		// set ObjectEventId where not set already

		int lim = reqBusObjs.length > respBusObjs.length ? respBusObjs.length
				: reqBusObjs.length;

		for (int i = 0; i < lim; i++) {
			String objEventId = null;
			String respObjEventId = null;
			String tempId = (String) respBusObjs[i].get("ObjectEventId");
			if (tempId == null || (tempId.length() == 0)) {
				respObjEventId = null;
			} else {
				respObjEventId = tempId;
			}

			tempId = (String) reqBusObjs[i].get("ObjectEventId");
			if (tempId == null || (tempId.length() == 0)) {
				objEventId = null;
			} else {
				objEventId = tempId;
			}

			// When neither side has an id, the string form of the response content becomes the id
			// on both sides. The comparison for the both-set case ignores case.
			if (respObjEventId == null && objEventId == null) {
				// generate one
				String newObjEventId = respBusObjs[i].getContent().toString();
				respBusObjs[i].setWithCreate("ObjectEventId", newObjEventId);
				reqBusObjs[i].setWithCreate("ObjectEventId", newObjEventId);
			} else if (respObjEventId != null && objEventId == null) {
				reqBusObjs[i].setWithCreate("ObjectEventId", respObjEventId);
			} else if (respObjEventId == null && objEventId != null) {
				respBusObjs[i].setWithCreate("ObjectEventId", objEventId);
			} else { // both not null
				if (!respObjEventId.equalsIgnoreCase(objEventId)) {
					String errorMsg = "Obj Event Ids did not match";
					throw new RelationshipRuntimeException(errorMsg);
				}
			}
		}
	}

	/**
	 * The snapshot use count is raised before the sequencing lock. If the count is refused, this
	 * throws and no lock is taken. The lock is requested only when the participant carries a
	 * business object. A null participant does nothing.
	 */
	public static void incrementUseCountAndLock(Participant inParticipant)
			throws RelationshipRuntimeException, EventSequencingException {

		if (inParticipant == null) {
			return;
		}

		if (ReposRelnDefinition.incrementSnapshotUseCount(inParticipant
				.getRelationshipDefinition()) == false) {
			throw new RelationshipRuntimeException(
                                               CxContext.msgs.generateMsg(26251, 6,
							inParticipant.getRelationshipDefinition()));
		}

		if (inParticipant.getBusinessObject() != null) {
			CxContext.getGlobalInstanceQueue().sequenceRequest(inParticipant,true);
		}

	}

	/**
	 * Not atomic. If a later element fails, earlier ones stay counted and locked, and must be
	 * released with unLockAndDecrementUseCount.
	 */
	public static void incrementUseCountAndLock(Participant[] inParticipant)
			throws RelationshipRuntimeException, EventSequencingException {
		if (inParticipant == null) {
			return;
		}

		for (Participant currParticipant : inParticipant) {
			incrementUseCountAndLock(currParticipant);
		}
	}

	/**
	 * Mirror of incrementUseCountAndLock in reverse order: the lock is released first, then the
	 * count is lowered. Decrement failures are swallowed so that releasing never throws.
	 */
	public static void unLockAndDecrementUseCount(Participant inParticipant) {

		if (inParticipant == null) {
			return;
		}

		if (inParticipant.getLockObject() != null) {
			CxContext.getGlobalInstanceQueue().finishRequest(inParticipant);
		}

		try {
			ReposRelnDefinition.decrementSnapshotUseCount(inParticipant
					.getRelationshipDefinition());
		} catch (RelationshipRuntimeException ex) {
			// ignored
		}

	}

	/**
	 * A null array is ignored, and each element is released on its own.
	 */
	public static void unLockAndDecrementUseCount(Participant[] inParticipant) {

		if (inParticipant != null) {
			for (Participant currParticipant : inParticipant) {
				unLockAndDecrementUseCount(currParticipant);
			}
		}
	}

	/**
	 * Pushes a status entry and stores the context back. Failures are logged, not thrown. Pair
	 * each call with removeFlowExecStatusEntry so that the last entry removed is the one added
	 * here.
	 */
	public static void addFlowExecStatusEntry(String eventName,
			String participantName) {
		try {

			FlowExecContext flowContext = CxContext.getFlowContext();
			long date = System.currentTimeMillis();
			FlowExecStatus status = new FlowExecStatus(eventName, "Relationship",
					date);
			status.setParticipantName(participantName);
			flowContext.addFlowExecStatusEntry(status);
			CxContext.setFlowContext(flowContext);
		} catch (FlowExecContextException e) {
			CxContext.log.logMsg(e.getExceptionObject());
		}
	}

	/**
	 * Removes whatever entry is last, so calls must stay balanced with addFlowExecStatusEntry.
	 */
	public static void removeFlowExecStatusEntry() {
		try {

			FlowExecContext flowContext = CxContext.getFlowContext();
			flowContext.removeLastFlowExecStatusEntry();
			CxContext.setFlowContext(flowContext);
		} catch (FlowExecContextException e) {
			CxContext.log.logMsg(e.getExceptionObject());
		}
	}

	/**
	 * Reloads only cached relationships, one participant at a time. The first failure stops the
	 * reload, and participants loaded before it stay loaded.
	 */
	public static void reloadRelationshipCache(String inRelationshipName)
			throws RelationshipRuntimeException {
		RelationshipEntry relationshipCache = null;
		boolean breln_iscached = false;
		String[] participantList = null;

		try {
			relationshipCache = EngineGlobals.getEngine()
					.getRelationshipEntry(inRelationshipName);
			breln_iscached = relationshipCache.getRelationshipDefinition()
					.getIsCached();
		} catch (MetaDataNotFoundException ex) {
			throw new RelationshipRuntimeMetaDataErrorException(ex
					.getExceptionObject());
		}

		if (breln_iscached) {
			participantList = buildPartList(inRelationshipName);

			for (int i = 0; i < participantList.length; i++) {
				try {
					relationshipCache.loadParticipants(inRelationshipName,
							participantList[i]);
				} catch (RelationshipRuntimeCachedDataException ex) {
					throw new RelationshipRuntimeCachedDataException(
							CxContext.msgs.generateMsg(
									26257, 6, inRelationshipName,
									participantList[i],
									"Loading participants into cache failed ",
									ex.toString()));
				}

			}
		} else {
			CxContext.msgs.generateMsg(26259, 6,
					inRelationshipName,
					"Reload participants from cache not allowed for non cached relationship. ");
		}
	}

	/**
	 * For a cached relationship, initTables resets the cached tables.
	 */
	public static void unloadRelationshipCache(String inRelationshipName)
			throws RelationshipRuntimeException {
		RelationshipEntry relationshipCache = null;

		try {
			relationshipCache = EngineGlobals.getEngine()
					.getRelationshipEntry(inRelationshipName);
			if (relationshipCache.getRelationshipDefinition().getIsCached()) {
				relationshipCache.initTables();

			} else {
				CxContext.msgs.generateMsg(26258, 6,
						inRelationshipName,
						"Unload participants from cache not allowed for non cached relationship. ");
			}
		} catch (MetaDataNotFoundException ex) {
			throw new RelationshipRuntimeMetaDataErrorException(ex
					.getExceptionObject());
		}
	}

}
