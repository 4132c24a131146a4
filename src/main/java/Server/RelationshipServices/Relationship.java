package Server.RelationshipServices;

import Collaboration.BusObj;
import Collaboration.BusObjArray;
import Collaboration.CollaborationException;
import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExecutionContext;
import PrineVel.CxVector;
import PrineVel.Dtp.MapExeContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxMissingIDException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.EventSequencingException;
import PrineVel.Exceptions.FlowExecContextException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RelationshipRuntimeCachedDataException;
import PrineVel.Exceptions.RelationshipRuntimeDataTypeConversionException;
import PrineVel.Exceptions.RelationshipRuntimeDuplicateIdentityEntryException;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.Exceptions.RelationshipRuntimeGeneralDBAccessException;
import PrineVel.Exceptions.RelationshipRuntimeGeneralUserErrorException;
import PrineVel.Exceptions.RelationshipRuntimeMetaDataErrorException;
import PrineVel.Exceptions.RelationshipRuntimeOutputParamNotFoundException;
import PrineVel.Exceptions.RelationshipRuntimeOutputParamWasNullException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.FlowExecContext;
import PrineVel.FlowExecStatus;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.StoredProcedureOutParam;
import PrineVel.StringMessage;

import Server.RepositoryServices.ReposRelnDefinition;
import Server.RepositoryServices.ReposRelnRole;
import Server.RepositoryServices.ReposRelnRoleBOAttr;
import Server.RepositoryServices.RepositoryEntity;
import com.valredor.utilities.relationship.IdentityRelationship;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;

public class Relationship {
    public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * This and the next two strings match, word for word, the literals that validateParticipant
     * hands to the message generator for a null definition descriptor, a null role descriptor and
     * a null participant; changing these fields alone does not change those messages.
     */
    public static final String RELATIONSHIP_DEFINITION_INFORMATION_STRING = "relationship definition information";

    public static final String ROLE_INFORMATION_STRING = "role information";

    public static final String ALL_INFORMATION_STRING = "all information (participant specification was empty/null)";

    /**
     * These four labels, and the id-generator label below, name out-parameters; the getters
     * further down and getNewID pass the same words as literals ("result", "error code", "error
     * message", "instance id", "id generator") into their failure messages rather than reading
     * these fields.
     */
    public static final String RESULT_PARAMETER_STRING = "result";

    public static final String ERROR_CODE_PARAMETER_STRING = "error code";

    public static final String ERROR_MSG_PARAMETER_STRING = "error message";

    public static final String INSTANCE_ID_PARAMETER_STRING = "instance id";

    public static final String ID_GENERATOR_PARAMETER_STRING = "id generator";

    /**
     * validateData enforces this bound as the literal 255, which equals 0xff, so a
     * simple-data-type value of 255 characters passes and one of 256 characters is rejected.
     */
    public static final int MAX_SUPPORTED_DATA_STRING_LENGTH = 0xff;

    public static final String APPID_INDICATOR = "_CWAPPIDHOLDER_";

    /**
     * Recursive quicksort over the inclusive index range leftbnd..rightbnd, ordering by instance
     * id and, for equal ids, by modified date, both ascending. The array is rearranged in place
     * and the same reference is returned. Example: ids [5 late, 3, 5 early] end as [3, 5 early, 5
     * late]. Callers sort a whole array by passing 0 and length - 1.
     */
    public static Participant[] sortParticipantsByInstanceIdDate(Participant parts[], int leftbnd, int rightbnd) {
        // A range of zero or one element is already sorted and returns unchanged; this also covers
        // a right bound of -1 from an empty array.
        if (leftbnd < rightbnd) {
            int pivotindex = partition(parts, leftbnd, rightbnd);
            // The left call keeps the index that partition returns, because the Hoare split point
            // can still hold an element equal to the pivot; partition always returns an index
            // below rightbnd, so both halves are strictly smaller and the recursion ends.
            parts = sortParticipantsByInstanceIdDate(parts, leftbnd, pivotindex);
            parts = sortParticipantsByInstanceIdDate(parts, pivotindex + 1, rightbnd);
        }
        return parts;
    }

    /**
     * Exchange sort by instance id only, in place, quadratic in the array length. Example: ids [7,
     * 2, 5] become [2, 7, 5] after the first outer pass and [2, 5, 7] after the second. The
     * returned reference is the argument itself.
     */
    public static Participant[] sortParticipantsByInstanceId(Participant parts[]) {
        // Null and one-element arrays are returned untouched; an empty array falls through and
        // both loops do nothing.
        if (parts == null || parts.length == 1)
            return parts;
        int numparts = parts.length;
        for (int i = 0; i < numparts; i++) {
            for (int j = i + 1; j < numparts; j++)
                if (parts[i].getInstanceId() > parts[j].getInstanceId()) {
                    Participant tempelem = parts[i];
                    parts[i] = parts[j];
                    parts[j] = tempelem;
                }

        }

        return parts;
    }

    /**
     * Compares the relationship type case-insensitively, so "IDENTITY" also counts; a null
     * definition answers false rather than throwing. The generic-role guards elsewhere in this
     * class compare the type with case-sensitive equals instead.
     */
    public static boolean isIdentityRelationship(ReposRelnDefinition repsReln) {
        if (repsReln == null)
            return false;
        if (repsReln.getRelationshipType().equalsIgnoreCase("Identity"))
            return true;
        else
            return false;
    }

    /**
     * A null name short-circuits to false before any engine lookup; an unknown name does not
     * answer false but raises a metadata error carrying the lookup's exception object.
     */
    public static boolean isIdentityRelationship(String relnDefName)
            throws RelationshipRuntimeException {
        if (relnDefName == null)
            return false;
        ReposRelnDefinition repsReln = null;
        try {
            repsReln = EngineGlobals.getEngine().getRelationship(relnDefName);
        } catch (MetaDataNotFoundException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }
        return isIdentityRelationship(repsReln);
    }

    /**
     * A string is first offered to string2BusObj: for a null value or a simple-data-type role it
     * comes back null and the text itself becomes the participant's data, otherwise the parsed
     * BusObj goes through the BusObj overload. Either way the participant carries instance id -1,
     * the only id create accepts.
     */
    public static int create(String relationshipDefinition, String role, String dataString)
            throws RelationshipRuntimeException {
        BusObj busob = string2BusObj(relationshipDefinition, role, dataString);
        if (busob == null) {
            Participant part = new Participant(relationshipDefinition, role, -1, dataString);
            return create(part);
        } else {
            return create(relationshipDefinition, role, busob);
        }
    }

    /**
     * The long, int, float, double and boolean overloads below skip string2BusObj and hand the raw
     * value to the Participant constructor with instance id -1; the form the value takes inside
     * the participant is decided by that constructor.
     */
    public static int create(String relationshipDefinition, String role, long dataLong)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, -1, dataLong);
        return create(part);
    }

    public static int create(String relationshipDefinition, String role, int dataInt)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, -1, dataInt);
        return create(part);
    }

    public static int create(String relationshipDefinition, String role, float dataFloat)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, -1, dataFloat);
        return create(part);
    }

    public static int create(String relationshipDefinition, String role, double dataDouble)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, -1, dataDouble);
        return create(part);
    }

    public static int create(String relationshipDefinition, String role, boolean dataBool)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, -1, dataBool);
        return create(part);
    }

    public static int create(String relationshipDefinition, String role, BusObj dataBusObj)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, -1, dataBusObj);
        return create(part);
    }

    /**
     * Accepts only a participant whose instance id is still -1; any other id is a user error
     * naming the definition. After the create flag is set, addParticipant sees id -1, selects the
     * add operation that inserts a new relationship instance, and returns the instance id read
     * back from the stored procedure's out parameters.
     */
    public static int create(Participant part) throws RelationshipRuntimeException {
        int instanceId;
        if (part.getInstanceId() != -1)
            throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26214, 6, part.getRelationshipDefinition()));
        part.setCreateFlag();
        instanceId = addParticipant(part);
        return instanceId;
    }

    /**
     * Same string split as create: a null value or a simple-data-type role keeps the text,
     * anything else is parsed and sent through the BusObj overload together with the caller's
     * instance id.
     */
    public static void activate(String relationshipDefinition, String role, int instanceId, String dataString)
            throws RelationshipRuntimeException {
        BusObj busob = string2BusObj(relationshipDefinition, role, dataString);
        if (busob == null) {
            Participant part = new Participant(relationshipDefinition, role, instanceId, dataString);
            activate(part);
        } else {
            activate(relationshipDefinition, role, instanceId, busob);
        }
    }

    public static void activate(String relationshipDefinition, String role, int instanceId, long dataLong)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataLong);
        activate(part);
    }

    public static void activate(String relationshipDefinition, String role, int instanceId, int dataInt)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataInt);
        activate(part);
    }

    public static void activate(String relationshipDefinition, String role, int instanceId, float dataFloat)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataFloat);
        activate(part);
    }

    public static void activate(String relationshipDefinition, String role, int instanceId, double dataDouble)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataDouble);
        activate(part);
    }

    public static void activate(String relationshipDefinition, String role, int instanceId, boolean dataBool)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataBool);
        activate(part);
    }

    public static void activate(String relationshipDefinition, String role, int instanceId, BusObj dataBusObj)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataBusObj);
        activate(part);
    }

    /**
     * Re-adds a participant to an existing instance. The id must not be -1; the current
     * participants for the same role, instance and data are looked up first, and only when that
     * lookup succeeds and its first row reports action type 1 is the participant flagged for
     * activation and written through addParticipant, which with a real id uses the add-entry-only
     * operation.
     */
    public static void activate(Participant part) throws RelationshipRuntimeException {
        if (part.getInstanceId() == -1)
            throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26242, 6, part.getRelationshipDefinition(), part.getRole(), Integer.toString(-1)));
        Participant actualParts[] = null;
        // Any failure of the lookup, whatever its kind, is replaced by the same user error used
        // for an empty or non-matching result, so the exception type does not tell the caller
        // which of the two happened.
        try {
            actualParts = retrieveCurrentParticipants(part.getRelationshipDefinition(), part.getRole(), part.getInstanceId(), part._getData());
        } catch (RelationshipRuntimeException e) {
            throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26245, 6, part.getRelationshipDefinition(), part.getRole()));
        }
        // Only the first returned participant is inspected; further rows do not influence the
        // decision. Example: rows with action types [1, 0] pass, rows with [0, 1] are rejected.
        if (actualParts == null || actualParts.length == 0 || actualParts[0].actionType() != 1)
            throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26245, 6, part.getRelationshipDefinition(), part.getRole()));
        // The flag is set only after every check has passed, so a rejected participant carries no
        // activation mark. The id returned by addParticipant is discarded because the caller
        // already supplied it.
        part.setActivateFlag();
        addParticipant(part);
    }

    /**
     * String data follows the usual split: parsed into a BusObj unless the value is null or the
     * role holds simple data, in which case the text is used directly with the given instance id.
     */
    public static int addParticipant(String relationshipDefinition, String role, int instanceId, String dataString)
            throws RelationshipRuntimeException {
        BusObj busob = string2BusObj(relationshipDefinition, role, dataString);
        if (busob == null) {
            Participant part = new Participant(relationshipDefinition, role, instanceId, dataString);
            return addParticipant(part);
        } else {
            return addParticipant(relationshipDefinition, role, instanceId, busob);
        }
    }

    /**
     * Primitive overloads pass the value and instance id to the Participant constructor unchanged;
     * validateParticipant later requires a simple-data-type role's data to be a String and any
     * other role's data to be a BusObj.
     */
    public static int addParticipant(String relationshipDefinition, String role, int instanceId, long dataLong)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataLong);
        return addParticipant(part);
    }

    public static int addParticipant(String relationshipDefinition, String role, int instanceId, int dataInt)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataInt);
        return addParticipant(part);
    }

    public static int addParticipant(String relationshipDefinition, String role, int instanceId, float dataFloat)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataFloat);
        return addParticipant(part);
    }

    public static int addParticipant(String relationshipDefinition, String role, int instanceId, double dataDouble)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataDouble);
        return addParticipant(part);
    }

    public static int addParticipant(String relationshipDefinition, String role, int instanceId, boolean dataBool)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataBool);
        return addParticipant(part);
    }

    public static int addParticipant(String relationshipDefinition, String role, int instanceId, BusObj dataBusObj)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataBusObj);
        return addParticipant(part);
    }

    /**
     * Overloads without an instance id pass -1, which determineAddOperation turns into the
     * operation that creates a new instance and returns its generated id.
     */
    public static int addParticipant(String relationshipDefinition, String role, String dataString)
            throws RelationshipRuntimeException {
        return addParticipant(relationshipDefinition, role, -1, dataString);
    }

    public static int addParticipant(String relationshipDefinition, String role, long dataLong)
            throws RelationshipRuntimeException {
        return addParticipant(relationshipDefinition, role, -1, dataLong);
    }

    public static int addParticipant(String relationshipDefinition, String role, int dataInt)
            throws RelationshipRuntimeException {
        return addParticipant(relationshipDefinition, role, -1, dataInt);
    }

    public static int addParticipant(String relationshipDefinition, String role, double dataDouble)
            throws RelationshipRuntimeException {
        return addParticipant(relationshipDefinition, role, -1, dataDouble);
    }

    public static int addParticipant(String relationshipDefinition, String role, float dataFloat)
            throws RelationshipRuntimeException {
        return addParticipant(relationshipDefinition, role, -1, dataFloat);
    }

    public static int addParticipant(String relationshipDefinition, String role, boolean dataBool)
            throws RelationshipRuntimeException {
        return addParticipant(relationshipDefinition, role, -1, dataBool);
    }

    public static int addParticipant(String relationshipDefinition, String role, BusObj dataBusObj)
            throws RelationshipRuntimeException {
        return addParticipant(relationshipDefinition, role, -1, dataBusObj);
    }

    /**
     * Public add entry point that owns the transaction. It resolves the cached definition entry,
     * validates the participant, opens a session, runs the private add worker between beginWork
     * and commit, and reloads the cache for a cached definition. The timing probe and flow-status
     * entry started below are closed in the finally block on every later exit, the duplicate-entry
     * exception included.
     */
    public static int addParticipant(Participant part) throws RelationshipRuntimeException {
        int instanceId = 0;
        ReposRelnDefinition reposReln = null;
        RelationshipEntry relnEntry = null;
        boolean isCacheable = false;
        String relnDefName = part.getRelationshipDefinition();
        try {
            // Metadata is resolved before the timing probe and flow-status entry start, so a
            // missing definition throws without leaving anything for the finally block to close.
            relnEntry = EngineGlobals.getEngine().getRelationshipEntry(relnDefName);
            reposReln = relnEntry.getRelationshipDefinition();
            // Captured once here; the cache reload after commit depends on this value rather than
            // on a second lookup.
            isCacheable = reposReln.getIsCached();
        } catch (MetaDataNotFoundException m) {
            throw new RelationshipRuntimeMetaDataErrorException(m.getExceptionObject());
        }
        CxContext.startTimeStamping(relnDefName, "RelationshipAddParticipantTime", true, 1);
        addFlowExecStatusEntry(relnDefName, part.getParticipantDefinition());
        RelationshipRuntimeDuplicateIdentityEntryException dupl = null;
        try {
            // Validation runs inside the try, so a rejected participant still passes through the
            // finally block that stops timing and pops the flow-status entry.
            validateParticipant(part);
            // The operation is computed here only to build the accessor name used in error and
            // transaction messages; the private worker recomputes the same operation from the same
            // instance id before calling doDbWork.
            int operation = determineAddOperation(part.getInstanceId());
            String operationDesc = ReposRelnRole.getAccessorName(operation, part.getRoleDescriptor());
            PersistentSession pm = null;
            try {
                // A session that cannot be obtained fails before beginWork, so there is no
                // transaction to roll back and no session to release.
                pm = reposReln.getRelationshipConnection();
            } catch (RepositoryException e) {
                throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26206, 6, part.getRelationshipDefinition(), operationDesc, e.getMessage()));
            }
            beginWork(pm, operationDesc, relnDefName);
            try {
                // The worker raises and lowers the snapshot use count and the sequence lock
                // itself; this level owns only the transaction and the session.
                instanceId = addParticipant(part, pm);
            } catch (RelationshipRuntimeDuplicateIdentityEntryException e) {
                // A duplicate identity entry is not treated as a failed write: the id it carries
                // becomes the result, the exception is kept, and control falls through to commit
                // instead of rollback.
                instanceId = e.getInstanceId();
                dupl = e;
            } catch (Throwable t) {
                // Rollback comes before release so the transaction ends on the session that began
                // it; rollback does nothing when the session is no longer in a transaction.
                rollback(pm, operationDesc, relnDefName);
                pm.release();
                // Relationship exceptions keep their own type and message; any other throwable,
                // runtime errors included, is wrapped as a database access error that quotes its
                // toString.
                if (t instanceof RelationshipRuntimeException)
                    throw (RelationshipRuntimeException) t;
                else
                    throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250, 6, part.getRelationshipDefinition(), part.getRole(), "Adding a participant", t.toString()));
            }
            // Reached both on success and after a duplicate entry, so the duplicate's row state is
            // committed like any other add.
            commit(pm, operationDesc, relnDefName);
            pm.release();
            // A duplicate identity entry is still committed; it is reported only afterwards.
            if (dupl != null)
                throw dupl;
            // The reload runs after commit, so the cache reads committed rows, and it covers only
            // this participant's role. A duplicate entry has already thrown above and skips the
            // reload.
            if (isCacheable)
                try {
                    relnEntry.loadParticipants(relnDefName, part.getParticipantDefinition());
                } catch (RelationshipRuntimeCachedDataException e) {
                    // A cache failure after a successful commit leaves the database written; the
                    // caller gets a cached-data exception naming the definition and the role.
                    throw new RelationshipRuntimeCachedDataException(CxContext.msgs.generateMsg(26257, 6, relnDefName, part.getRole(), "Loading participants into cache failed ", e.toString()));
                }
            return instanceId;
        }
        finally {
            CxContext.finishTimeStamping(part.getRelationshipDefinition(), "RelationshipAddParticipantTime", true, 1);
            removeFlowExecStatusEntry();
        }
    }

    /**
     * The delete entry points pass cascade true to the private deleteParticipant, which makes
     * determineDeleteOperation return the first code of each pair; the deactivate family further
     * down passes false and gets the second code.
     */
    public static void deleteParticipantByInstance(String relationshipDefinition, String role, int instanceId, String dataString)
            throws RelationshipRuntimeException {
        BusObj busob = string2BusObj(relationshipDefinition, role, dataString);
        if (busob == null) {
            Participant part = new Participant(relationshipDefinition, role, instanceId, dataString);
            deleteParticipant(part, true);
        } else {
            deleteParticipantByInstance(relationshipDefinition, role, instanceId, busob);
        }
    }

    public static void deleteParticipantByInstance(String relationshipDefinition, String role, int instanceId, long dataLong)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataLong);
        deleteParticipant(part, true);
    }

    public static void deleteParticipantByInstance(String relationshipDefinition, String role, int instanceId, int dataInt)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataInt);
        deleteParticipant(part, true);
    }

    public static void deleteParticipantByInstance(String relationshipDefinition, String role, int instanceId, double dataDouble)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataDouble);
        deleteParticipant(part, true);
    }

    public static void deleteParticipantByInstance(String relationshipDefinition, String role, int instanceId, float dataFloat)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataFloat);
        deleteParticipant(part, true);
    }

    public static void deleteParticipantByInstance(String relationshipDefinition, String role, int instanceId, boolean dataBool)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataBool);
        deleteParticipant(part, true);
    }

    public static void deleteParticipantByInstance(String relationshipDefinition, String role, int instanceId, BusObj dataBusObj)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataBusObj);
        deleteParticipant(part, true);
    }

    /**
     * Without an instance id the call uses -1, and determineDeleteOperation then picks its id-less
     * delete code whatever the data is.
     */
    public static void deleteParticipant(String relationshipDefinition, String role, String dataString)
            throws RelationshipRuntimeException {
        deleteParticipantByInstance(relationshipDefinition, role, -1, dataString);
    }

    public static void deleteParticipant(String relationshipDefinition, String role, long dataLong)
            throws RelationshipRuntimeException {
        deleteParticipantByInstance(relationshipDefinition, role, -1, dataLong);
    }

    public static void deleteParticipant(String relationshipDefinition, String role, int dataInt)
            throws RelationshipRuntimeException {
        deleteParticipantByInstance(relationshipDefinition, role, -1, dataInt);
    }

    public static void deleteParticipant(String relationshipDefinition, String role, double dataDouble)
            throws RelationshipRuntimeException {
        deleteParticipantByInstance(relationshipDefinition, role, -1, dataDouble);
    }

    public static void deleteParticipant(String relationshipDefinition, String role, float dataFloat)
            throws RelationshipRuntimeException {
        deleteParticipantByInstance(relationshipDefinition, role, -1, dataFloat);
    }

    public static void deleteParticipant(String relationshipDefinition, String role, boolean dataBool)
            throws RelationshipRuntimeException {
        deleteParticipantByInstance(relationshipDefinition, role, -1, dataBool);
    }

    public static void deleteParticipant(String relationshipDefinition, String role, BusObj dataBusObj)
            throws RelationshipRuntimeException {
        deleteParticipantByInstance(relationshipDefinition, role, -1, dataBusObj);
    }

    /**
     * Deletes by instance alone: the null string skips parsing and builds a participant without
     * data, so the worker first reads every participant of the role at that instance in order to
     * lock them all. Example: instance 12 with no data selects code 31.
     */
    public static void deleteParticipantByInstance(String relationshipDefinition, String role, int instanceId)
            throws RelationshipRuntimeException {
        deleteParticipantByInstance(relationshipDefinition, role, instanceId, (String) null);
    }

    /**
     * Same cascade flag as the other delete entry points: true.
     */
    public static void deleteParticipant(Participant part) throws RelationshipRuntimeException {
        deleteParticipant(part, true);
    }

    /**
     * Deactivation shares the delete path with cascade false, so the operation comes from the
     * second column of determineDeleteOperation: 35 without an id, 36 with an id and no data, 37
     * with both.
     */
    public static void deactivateParticipantByInstance(String relationshipDefinition, String role, int instanceId, String dataString)
            throws RelationshipRuntimeException {
        BusObj busob = string2BusObj(relationshipDefinition, role, dataString);
        if (busob == null) {
            Participant part = new Participant(relationshipDefinition, role, instanceId, dataString);
            deleteParticipant(part, false);
        } else {
            deactivateParticipantByInstance(relationshipDefinition, role, instanceId, busob);
        }
    }

    public static void deactivateParticipantByInstance(String relationshipDefinition, String role, int instanceId, long dataLong)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataLong);
        deleteParticipant(part, false);
    }

    public static void deactivateParticipantByInstance(String relationshipDefinition, String role, int instanceId, int dataInt)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataInt);
        deleteParticipant(part, false);
    }

    public static void deactivateParticipantByInstance(String relationshipDefinition, String role, int instanceId, double dataDouble)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataDouble);
        deleteParticipant(part, false);
    }

    public static void deactivateParticipantByInstance(String relationshipDefinition, String role, int instanceId, float dataFloat)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataFloat);
        deleteParticipant(part, false);
    }

    public static void deactivateParticipantByInstance(String relationshipDefinition, String role, int instanceId, boolean dataBool)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataBool);
        deleteParticipant(part, false);
    }

    public static void deactivateParticipantByInstance(String relationshipDefinition, String role, int instanceId, BusObj dataBusObj)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataBusObj);
        deleteParticipant(part, false);
    }

    public static void deactivateParticipant(String relationshipDefinition, String role, String dataString)
            throws RelationshipRuntimeException {
        deactivateParticipantByInstance(relationshipDefinition, role, -1, dataString);
    }

    public static void deactivateParticipant(String relationshipDefinition, String role, long dataLong)
            throws RelationshipRuntimeException {
        deactivateParticipantByInstance(relationshipDefinition, role, -1, dataLong);
    }

    public static void deactivateParticipant(String relationshipDefinition, String role, int dataInt)
            throws RelationshipRuntimeException {
        deactivateParticipantByInstance(relationshipDefinition, role, -1, dataInt);
    }

    public static void deactivateParticipant(String relationshipDefinition, String role, double dataDouble)
            throws RelationshipRuntimeException {
        deactivateParticipantByInstance(relationshipDefinition, role, -1, dataDouble);
    }

    public static void deactivateParticipant(String relationshipDefinition, String role, float dataFloat)
            throws RelationshipRuntimeException {
        deactivateParticipantByInstance(relationshipDefinition, role, -1, dataFloat);
    }

    public static void deactivateParticipant(String relationshipDefinition, String role, boolean dataBool)
            throws RelationshipRuntimeException {
        deactivateParticipantByInstance(relationshipDefinition, role, -1, dataBool);
    }

    public static void deactivateParticipant(String relationshipDefinition, String role, BusObj dataBusObj)
            throws RelationshipRuntimeException {
        deactivateParticipantByInstance(relationshipDefinition, role, -1, dataBusObj);
    }

    /**
     * Instance-only deactivation: no data, so the worker locks every participant of the role at
     * that instance before issuing code 36.
     */
    public static void deactivateParticipantByInstance(String relationshipDefinition, String role, int instanceId)
            throws RelationshipRuntimeException {
        deactivateParticipantByInstance(relationshipDefinition, role, instanceId, (String) null);
    }

    public static void deactivateParticipant(Participant part) throws RelationshipRuntimeException {
        deleteParticipant(part, false);
    }

    public static void updateParticipantByInstance(String relationshipDefinition, String role, int instanceId, BusObj dataBusObj)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataBusObj);
        updateParticipant(part);
    }

    /**
     * Updates need a business object: a null string or a simple-data-type role yields no BusObj
     * from string2BusObj and is rejected as a user error, so simple-data-type participants cannot
     * be updated through this overload.
     */
    public static void updateParticipantByInstance(String relationshipDefinition, String role, int instanceId, String dataString)
            throws RelationshipRuntimeException {
        BusObj busob = string2BusObj(relationshipDefinition, role, dataString);
        if (busob == null)
            throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26246, 6, relationshipDefinition, role));
        else
            updateParticipantByInstance(relationshipDefinition, role, instanceId, busob);
    }

    /**
     * Instance id -1 makes determineUpdateOperation choose code 40, which matches by the object's
     * values alone.
     */
    public static void updateParticipant(String relationshipDefinition, String role, BusObj dataBusObj)
            throws RelationshipRuntimeException {
        updateParticipantByInstance(relationshipDefinition, role, -1, dataBusObj);
    }

    /**
     * A null business object with a real id selects code 41, and the worker then reads and locks
     * the role's existing participants at that instance before updating.
     */
    public static void updateParticipantByInstance(String relationshipDefinition, String role, int instanceId)
            throws RelationshipRuntimeException {
        updateParticipantByInstance(relationshipDefinition, role, instanceId, (BusObj) null);
    }

	/**
	 * Public update entry point. It validates, resolves the cached entry, opens two sessions, runs
	 * the private worker in a transaction on the first while the second serves the worker's read
	 * of existing participants, commits, releases both, and reloads the cache when the definition
	 * is cached. Timing and the flow-status entry start before validation, so the finally block
	 * closes them even when validation fails.
	 */
	public static void updateParticipant(Participant Participant) throws RelationshipRuntimeException
	{
		PersistentSession persistentSession = null;
		boolean releaseSession = false;
		PersistentSession laCxSession = null;

		String relationshipName = Participant.getRelationshipDefinition();
		CxContext.startTimeStamping(relationshipName, "RelationshipUpdateParticipantTime",
																false, 1);
		Relationship.addFlowExecStatusEntry(relationshipName,Participant.getParticipantDefinition());
		try
		{
			Relationship.validateParticipant(Participant);

			// Let's see if the Relationship is cached
			RelationshipEntry relationshipEntry = null;
			ReposRelnDefinition Definition = null;
			boolean isCached = false;

			try
			{
				relationshipEntry = EngineGlobals.getEngine().getRelationshipEntry(relationshipName);
				Definition = relationshipEntry.getRelationshipDefinition();
				isCached = Definition.getIsCached();
			}
			catch (MetaDataNotFoundException mdnfe)
			{
				throw new RelationshipRuntimeMetaDataErrorException(
					mdnfe.getExceptionObject());
			}

			// Computed only to name the accessor in messages; the worker derives the same code
			// again from the same instance id and data.
			int operation = Relationship.determineUpdateOperation(Participant.getInstanceId(),
							Participant._getData());
			String operationString = ReposRelnRole.getAccessorName(
												operation, Participant.getRoleDescriptor());

			try
			{
				// Two sessions come from the definition: the first carries the transaction, the
				// second is handed to the worker for reading. The flag marks that the first
				// exists, so when the second cannot be opened the first is released before the
				// error is thrown.
				persistentSession = Definition.getRelationshipConnection();
				releaseSession = true;
				laCxSession = Definition.getRelationshipConnection();
			}
			catch (RepositoryException re)
			{
				if (releaseSession) { persistentSession.release(); }
				throw new RelationshipRuntimeGeneralDBAccessException(
					CxContext.msgs.generateMsg(26206, 6,
						Participant.getRelationshipDefinition(),
						operationString, re.getMessage()));
			}

			Relationship.beginWork(persistentSession, operationString, relationshipName);

			try
			{
				// The worker locks the affected participants, calls doDbWork, and unlocks them on
				// both outcomes.
				updateParticipant(Participant, persistentSession, laCxSession);
			}
			catch (Throwable t)
			{
				// Rollback, then release of both sessions; relationship exceptions pass through
				// unchanged and anything else becomes a database access error naming the role.
				Relationship.rollback(persistentSession, operationString, relationshipName);
				laCxSession.release();
				persistentSession.release();
				if (t instanceof RelationshipRuntimeException)
				{
					throw (RelationshipRuntimeException)t;
				}
				else
				{
					throw new RelationshipRuntimeGeneralDBAccessException(
						CxContext.msgs.generateMsg(26250, 6,
							Participant.getRelationshipDefinition(),
							Participant.getRole(), "Update a participant", t.toString()));
				}
			}

			// Commit precedes the release of both sessions and the cache reload, so the reload
			// sees the committed update.
			Relationship.commit(persistentSession, operationString, relationshipName);
			persistentSession.release();
			laCxSession.release();
			if (isCached)
			{
				try
				{
					relationshipEntry.loadParticipants(relationshipName, Participant.getParticipantDefinition());
				}
				catch (RelationshipRuntimeCachedDataException rrcde)
				{
					throw new RelationshipRuntimeCachedDataException(
						CxContext.msgs.generateMsg(26257, 6, relationshipName, Participant.getRole(),
								"Loading participants into cache failed ", rrcde.toString()));
				}
			}
		}
		catch (RelationshipRuntimeException rre)
		{
			throw rre;
		}
		finally
		{
			CxContext.finishTimeStamping(Participant.getRelationshipDefinition(),
				"RelationshipUpdateParticipantTime", true, 1);
			Relationship.removeFlowExecStatusEntry();
		}
	}

	//Retrieve deactivated Participants by Value
	public static Participant[] retrieveDeActivatedParticipantsByValue(String relationshipName,
		String roleName, BusObj object)
		throws RelationshipRuntimeException
	{
		// Opens its own session, delegates the query to the private overload, and releases the
		// session on both the success and the failure path; no transaction is started for this
		// read.
		ReposRelnDefinition relationshipDefinition = null;
		try
		{
			// Let's get the Relationship definition object
			relationshipDefinition = EngineGlobals.getEngine().getRelationship(relationshipName);
		}
		catch (MetaDataNotFoundException mdnfe)
		{
			throw new RelationshipRuntimeMetaDataErrorException(mdnfe.getExceptionObject());
		}

		PersistentSession persistentSession = null;
		try
		{
			// Let's get a connection to the Relationship database
			persistentSession = relationshipDefinition.getRelationshipConnection();
		}
		catch (RepositoryException re)
		{

			throw new RelationshipRuntimeGeneralDBAccessException(
				CxContext.msgs.generateMsg(26206, 6,
					relationshipDefinition.getEntityName(), ReposRelnRole.RETRIEVE_ERROR_STRING,
					re.getMessage()));
		}

		Participant array[] = null;
		try
		{
			array = retrieveDeActivatedParticipantsByValue(
				relationshipName, roleName, object, persistentSession);
		}
		catch (Throwable t)
		{
			persistentSession.release();
			if (t instanceof RelationshipRuntimeException)
			{
				throw (RelationshipRuntimeException)t;
			}
			else
			{
				throw new RelationshipRuntimeGeneralDBAccessException(
					CxContext.msgs.generateMsg(26250, 6,
						relationshipName, roleName, "Retrieving DeActivated participants", t.toString()));
			}
		}

		persistentSession.release();
		return array;
	}

	/**
	 * Reads deactivated participants whose data matches the given business object. The role must
	 * take part in an identity relationship and must not be its generic role; the role turns the
	 * object into the stored procedure's inputs, and every returned row is mapped with instance id
	 * -1 so the row's first column supplies the id.
	 */
	private static Participant[] retrieveDeActivatedParticipantsByValue(
		String relationshipName, String roleName, BusObj object, PersistentSession persistentSession)
		throws RelationshipRuntimeException
	{
		// Create a vector to hold all the participants
		ReposRelnDefinition relationshipDefinition = null;
		ReposRelnRole role = null;
		CxVector vector = new CxVector();
		CxVector inputVector = null;

		try
		{
			relationshipDefinition = EngineGlobals.getEngine().getRelationship(relationshipName);
		}
		catch (MetaDataNotFoundException mdnfe)
		{
			throw new RelationshipRuntimeMetaDataErrorException(mdnfe.getExceptionObject());
		}

		try
		{
			// Let's get the role definition for this role
			role = relationshipDefinition.findRole(roleName);
		}
		catch (RepositoryException re)
		{
			throw new RelationshipRuntimeMetaDataErrorException(re.getExceptionObject());
		}

		// Only Identity Relationships without a generic role may be retrieved by Value
		if (relationshipDefinition.getRelationshipType().equals("Identity")
			&& role.getRoleType().equals("Generic"))
		{
			throw new RelationshipRuntimeGeneralUserErrorException(
				CxContext.msgs.generateMsg(26222, 6, relationshipName));
		}

		try
		{
			// Rejects a role that its metadata does not mark as taking part in an identity
			// relationship; the lookup can itself raise a repository error, which is reported as a
			// metadata error.
			if (!role.isIdentityRelationship())
			{
				throw new RelationshipRuntimeGeneralUserErrorException(
					CxContext.msgs.generateMsg(26256, 6));
			}
		}
		catch (RepositoryException re)
		{
			throw new RelationshipRuntimeMetaDataErrorException(re.getExceptionObject());
		}

		try
		{
			// The role builds the input parameters from the object; a failure here is reported as
			// a metadata problem rather than a database one.
			inputVector = role.getRetrieveInputVector(object);
		}
		catch (RepositoryException re)
		{
			throw new RelationshipRuntimeMetaDataErrorException(re.getExceptionObject());
		}

		try
		{
			// Let's execute the stored procedure
			persistentSession.doService(role.RETRIEVE_DEACTIVATED_PARTICIPANT_WITH_VALUE, inputVector);
		}
		catch (PersistentSessionException pse)
		{
			throw new RelationshipRuntimeGeneralDBAccessException(
				CxContext.msgs.generateMsg(26215, 6,
					ReposRelnRole.RETRIEVE_ERROR_STRING,
					relationshipDefinition.getEntityName(), pse.getMessage()));
		}

		try
		{
			// Rows are read off the session after doService until hasMoreElements turns false;
			// each row becomes one participant, in the order the service returns them.
			while (persistentSession.hasMoreElements())
			{
				CxVector row = (CxVector)persistentSession.nextElement();
				vector.addElement(mapRowVectorToParticipant(row, relationshipDefinition, role, -1));
			}
		}
		catch (PersistentSessionException pse)
		{
			throw new RelationshipRuntimeGeneralDBAccessException(
				CxContext.msgs.generateMsg(26215, 6,
					ReposRelnRole.RETRIEVE_ERROR_STRING,
					relationshipDefinition.getEntityName(), pse.getMessage()));
		}
		catch (Throwable t)
		{
			if (t instanceof RelationshipRuntimeException)
			{
				throw (RelationshipRuntimeException)t;
			}
			else
			{
				throw new RelationshipRuntimeGeneralDBAccessException(
					CxContext.msgs.generateMsg(26250, 6, relationshipName,
						roleName, "Retrieving DeActivated participants", t.toString()));
			}
		}

		// An empty result gives a zero-length array, never null.
		Participant array[] = new Participant[vector.size()];
		vector.copyInto(array);
		return array;
	}

	/**
	 * Reads deactivated participants for several roles over one shared session, concatenating each
	 * role's results in the order of roleNames. On the first failing role the session is released
	 * and the error surfaces; the participants gathered for earlier roles are discarded.
	 */
	public static Participant[] retrieveDeActivatedParticipants(
		String relationshipName, String roleNames[])
		throws RelationshipRuntimeException
	{
		ReposRelnDefinition relationshipDefinition = null;
		try
		{
			// Let's get the Relationship definition object
			relationshipDefinition = EngineGlobals.getEngine().getRelationship(relationshipName);
		}
		catch (MetaDataNotFoundException mdnfe)
		{
			throw new RelationshipRuntimeMetaDataErrorException(mdnfe.getExceptionObject());
		}

		PersistentSession persistentSession = null;
		try
		{
			// Let's get a connection to the Relationship database
			persistentSession = relationshipDefinition.getRelationshipConnection();
		}
		catch (RepositoryException re)
		{

			throw new RelationshipRuntimeGeneralDBAccessException(
				CxContext.msgs.generateMsg(26206, 6,
					relationshipDefinition.getEntityName(), ReposRelnRole.RETRIEVE_ERROR_STRING,
					re.getMessage()));
		}

		CxVector vector = new CxVector();
		// A null roleNames array fails here with a NullPointerException after the session is
		// opened; an empty one returns an empty array after opening and releasing the session.
		int numberOfRoles = roleNames.length;

		// Let's retrieve the participants for all roles
		for (int counter = 0; counter < numberOfRoles; counter++)
		{
			Participant array[] = null;
			try
			{
				array = retrieveDeActivatedParticipants(relationshipName,
													roleNames[counter], persistentSession);
			}
			catch (Throwable t)
			{
				persistentSession.release();
				if (t instanceof RelationshipRuntimeException)
				{
					throw (RelationshipRuntimeException)t;
				}
				else
				{
					throw new RelationshipRuntimeGeneralDBAccessException(
						CxContext.msgs.generateMsg(26250, 6,
							relationshipName, roleNames[counter], "Retrieving DeActivated participants",
							t.toString()));
				}

			}
			int arraySize = array.length;
			// Add each of the Participants to the vector
			for (int counter1 = 0; counter1 < arraySize; counter1++)
			{
				vector.addElement(array[counter1]);
			}
		}

		persistentSession.release();

		Participant array[] = new Participant[vector.size()];
		vector.copyInto(array);

		return array;
	}

	/**
	 * Single-role convenience: wraps the name in a one-element array and uses the multi-role
	 * reader.
	 */
	public static Participant[] retrieveDeActivatedParticipants(String relationshipName,
																String roleName)
		throws RelationshipRuntimeException
	{
		String roleNames[] = new String[1];
		roleNames[0] = roleName;
		return retrieveDeActivatedParticipants(relationshipName, roleNames);
	}

	/**
	 * Per-role range reads over one shared session, concatenated in role order. Whether the two
	 * bounds are inclusive is decided by the role's range service, not here.
	 */
	public static Participant[] retrieveParticipantsByIdRange(String relationshipName,
															  String roleNames[], int minimumId,
															  int maximumId)
		throws RelationshipRuntimeException
	{
		ReposRelnDefinition relationshipDefinition = null;
		PersistentSession persistentSession = null;
		try
		{
			// Let's get the Relationship definition object
			relationshipDefinition = EngineGlobals.getEngine().getRelationship(relationshipName);
		}
		catch (MetaDataNotFoundException mdnfe)
		{
			throw new RelationshipRuntimeMetaDataErrorException(mdnfe.getExceptionObject());
		}
		try
		{
			// Let's get a connection to the Relationship database
			persistentSession = relationshipDefinition.getRelationshipConnection();
		}
		catch (RepositoryException re)
		{
			if (persistentSession != null) persistentSession.release();
			throw new RelationshipRuntimeGeneralDBAccessException(
				CxContext.msgs.generateMsg(26206, 6, relationshipDefinition.getEntityName(),
					ReposRelnRole.RETRIEVE_ERROR_STRING, re.getMessage()));
		}
		CxVector vector = new CxVector();
		int numberOfRoles = roleNames.length;

		// Let's retrieve the participants for all roles
		for (int counter = 0; counter < numberOfRoles; counter++)
		{
			Participant array[] = null;
			try
			{
				array = retrieveParticipantsByIdRange(relationshipName, roleNames[counter],
													  minimumId, maximumId, persistentSession);
			}
			catch (Throwable t)
			{
				persistentSession.release();
				if (t instanceof RelationshipRuntimeException)
				{
					throw (RelationshipRuntimeException)t;
				}
				else
				{
					throw new RelationshipRuntimeGeneralDBAccessException(
						CxContext.msgs.generateMsg(26250, 6,
							relationshipName, roleNames[counter], "Retrieving participants",
							t.toString()));
				}

			}
			int arraySize = array.length;
			// Add each of the Participants to the vector
			for (int counter1 = 0; counter1 < arraySize; counter1++)
			{
				vector.addElement(array[counter1]);
			}
		}
		persistentSession.release();
		Participant array[] = new Participant[vector.size()];
		vector.copyInto(array);
		return array;
	}

	/**
	 * Counts participants in an instance-id range for each role and returns the largest
	 * single-role count, not the sum. Example: roles counting 3, 5 and 2 give 5; an empty role
	 * list gives 0.
	 */
	public static int countParticipantsByIdRange(String relationshipName, String roleNames[],
												 int minimumId, int maximumId)
		throws RelationshipRuntimeException
	{
		ReposRelnDefinition relationshipDefinition = null;
		PersistentSession persistentSession = null;
		boolean releaseSession = false;
		try
		{
			// Let's get the Relationship definition object
			relationshipDefinition = EngineGlobals.getEngine().getRelationship(relationshipName);
		}
		catch (MetaDataNotFoundException mdnfe)
		{
			throw new RelationshipRuntimeMetaDataErrorException(mdnfe.getExceptionObject());
		}
		try
		{
			// Let's get a connection to the Relationship database
			persistentSession = relationshipDefinition.getRelationshipConnection();
			releaseSession = true;
		}
		catch (RepositoryException re)
		{
			if (releaseSession) persistentSession.release();
			throw new RelationshipRuntimeGeneralDBAccessException(
				CxContext.msgs.generateMsg(26206, 6,
					relationshipDefinition.getEntityName(), ReposRelnRole.RETRIEVE_ERROR_STRING,
					re.getMessage()));
		}
		int count = 0;
		int max_count = 0;
		int numberOfRoles = roleNames.length;

		for (int counter = 0; counter < numberOfRoles; counter++)
		{
			try
			{
				count = countParticipantsByIdRange(relationshipName, roleNames[counter],
												   minimumId, maximumId, persistentSession);
			}
			catch (Throwable t)
			{
				persistentSession.release();
				if (t instanceof RelationshipRuntimeException)
				{
					throw (RelationshipRuntimeException)t;
				}
				else
				{
					throw new RelationshipRuntimeGeneralDBAccessException(
						CxContext.msgs.generateMsg(26250, 6,
							relationshipName, roleNames[counter], "Retrieving participants",
							t.toString()));
				}

			}
			// count is overwritten for each role; only the running maximum survives the loop.
			if (count > max_count)
			{
				max_count = count;
			}
		}
		persistentSession.release();
		return max_count;
	}

	public static Participant[] retrieveParticipants(String relationshipName,
													 String roleName, int retrievalOption)
		throws RelationshipRuntimeException
	{
		String roleNames[] = new String[1];
		roleNames[0] = roleName;
		return retrieveParticipants(relationshipName, roleNames, retrievalOption);
	}

	/**
	 * Reads participants for several roles, from the in-memory RelationshipEntry when the
	 * definition is cached and otherwise from the database. In the database path the option value
	 * is passed on as the instance id of the private per-role reader, which also checks
	 * business-object participants against the second session. There is no finally block: every
	 * exit releases the sessions, pops the flow-status entry and stops the timing probe itself,
	 * and a new exit path must do the same.
	 */
	public static Participant[] retrieveParticipants(String relationshipName, String roleNames[],
													 int retrievalOption)
		throws RelationshipRuntimeException
	{
		PersistentSession persistentSession = null;
		PersistentSession laCxSession = null;
		boolean releaseSession = false;

		RelationshipEntry relationship = null;
		ReposRelnDefinition relationshipDefinition = null;
		boolean isCached = false;

		try
		{
			relationship = EngineGlobals.getEngine().getRelationshipEntry(relationshipName);
			relationshipDefinition = relationship.getRelationshipDefinition();
			isCached = relationshipDefinition.getIsCached();
		}
		catch (MetaDataNotFoundException mdnfe)
		{
			throw new RelationshipRuntimeMetaDataErrorException(mdnfe.getExceptionObject());
		}

		CxContext.startTimeStamping(relationshipName, "RelationshipRetrieveParticipantTime",
																true, 1);
		// Only the first role name is recorded in the flow-status entry, however many roles are
		// read.
		Relationship.addFlowExecStatusEntry(relationshipName,roleNames[0]);

		try
		{
			// Both sessions are opened even for a cached definition, where the loop uses neither
			// of them.
			persistentSession = relationshipDefinition.getRelationshipConnection();
			releaseSession = true;
			laCxSession = relationshipDefinition.getRelationshipConnection();
		}
		catch (RepositoryException re)
		{
			if (releaseSession) persistentSession.release();
			Relationship.removeFlowExecStatusEntry();
			CxContext.finishTimeStamping(relationshipName, "RelationshipRetrieveParticipantTime",
																true, 1);
			throw new RelationshipRuntimeGeneralDBAccessException(
				CxContext.msgs.generateMsg(26206, 6,
					relationshipDefinition.getEntityName(), ReposRelnRole.RETRIEVE_ERROR_STRING,
					re.getMessage()));
		}

		CxVector vector = new CxVector();
		int numberOfRoles = roleNames.length;

		// Let's retrieve the participants for all roles
		for (int counter = 0; counter < numberOfRoles; counter++)
		{
			Participant array[] = null;

				try
				{
					// isCached was read once before the loop, so every role in one call uses the
					// same source.
					if (isCached)
					{
						array = relationship.retrieveParticipants(relationshipName, roleNames[counter], retrievalOption);
					} else {
						array = retrieveParticipants(relationshipName,roleNames[counter], retrievalOption,
													 persistentSession, laCxSession);
					}
				}
				catch (Throwable t)
				{
					// A failing role releases both sessions and closes the flow entry and timing
					// before rethrowing; participants gathered for earlier roles are dropped.
					persistentSession.release();
					laCxSession.release();
					Relationship.removeFlowExecStatusEntry();
					CxContext.finishTimeStamping(relationshipName, "RelationshipRetrieveParticipantTime",
																	true, 1);
					if (t instanceof RelationshipRuntimeException)
					{
						throw (RelationshipRuntimeException)t;
					}
					else
					{
						throw new RelationshipRuntimeGeneralDBAccessException(
							CxContext.msgs.generateMsg(26250, 6,
								relationshipName, roleNames[counter], "Retrieving participants",
								t.toString()));
					}
				}

			int arraySize = array.length;
			// Add each of the Participants to the vector
			for (int counter1 = 0; counter1 < arraySize; counter1++)
			{
				vector.addElement(array[counter1]);
			}
		}

		// Cleanup on success follows the same order as the failure path above: sessions,
		// flow-status entry, then timing.
		persistentSession.release();
		laCxSession.release();
		Relationship.removeFlowExecStatusEntry();
		CxContext.finishTimeStamping(relationshipName, "RelationshipRetrieveParticipantTime",
																true, 1);
		Participant array[] = new Participant[vector.size()];
		vector.copyInto(array);
		return array;
	}

	public static Participant[] retrieveParticipants(String relationshipName, String roleNames[])
		throws RelationshipRuntimeException
	{
		return retrieveParticipants(relationshipName, roleNames, false);
	}

	/**
	 * The flag reaches the private per-role reader as deleteAll: true runs the role's retrieve-all
	 * service, false its plain retrieve service. The cache is not consulted on this path.
	 */
	public static Participant[] retrieveParticipants(String relationshipName, String roleNames[],
													boolean both)
        throws RelationshipRuntimeException
    {
        ReposRelnDefinition relationshipDefinition = null;
        PersistentSession persistentSession = null;
        try
        {
            relationshipDefinition = EngineGlobals.getEngine().getRelationship(relationshipName);
        }
        catch (MetaDataNotFoundException mdnfe)
        {
            throw new RelationshipRuntimeMetaDataErrorException(mdnfe.getExceptionObject());
        }

        try
        {
            persistentSession = relationshipDefinition.getRelationshipConnection();
        }
        catch (RepositoryException re)
        {
            throw new RelationshipRuntimeGeneralDBAccessException(
                CxContext.msgs.generateMsg(26206, 6,
                    relationshipDefinition.getEntityName(), ReposRelnRole.RETRIEVE_ERROR_STRING,
                    re.getMessage()));
        }

        CxVector vector = new CxVector();
        int numberOfRoles = roleNames.length;

        for (int counter = 0; counter < numberOfRoles; counter++)
        {
            Participant array[] = null;
            try
            {
                array = retrieveParticipants(relationshipName,roleNames[counter],
                                             persistentSession, both);
            }
            catch (Throwable t)
            {
                persistentSession.release();
                if (t instanceof RelationshipRuntimeException)
                {
                    throw (RelationshipRuntimeException)t;
                }
                else
                {
                    throw new RelationshipRuntimeGeneralDBAccessException(
                        CxContext.msgs.generateMsg(26250, 6,
                            relationshipName, roleNames[counter], "Retrieving participants",
                            t.toString()));
                }
            }
            int arraySize = array.length;
            for (int counter1 = 0; counter1 < arraySize; counter1++)
            {
                vector.addElement(array[counter1]);
            }
        }

        persistentSession.release();

        Participant array[] = new Participant[vector.size()];
        vector.copyInto(array);
        return array;
    }

	public static Participant[] retrieveParticipants(String relationshipName, String roleName)
		throws RelationshipRuntimeException
	{
		String roleNames[] = new String[1];
		roleNames[0] = roleName;
		return retrieveParticipants(relationshipName, roleNames);
	}

	/**
	 * All roles from buildPartList, which leaves out the generic role of an identity relationship,
	 * so this never trips the generic-role guard.
	 */
	public static Participant[] retrieveParticipants(String relationshipName)
		throws RelationshipRuntimeException
	{
		return retrieveParticipants(relationshipName, buildPartList(relationshipName));
	}

	/**
	 * Every non-generic role with the given option; retrieveRelationshipInstanceByValue calls this
	 * overload with an instance id as the option.
	 */
	public static Participant[] retrieveParticipants(String relationshipName, int retrievalOption)
		throws RelationshipRuntimeException
	{
		return retrieveParticipants(relationshipName, buildPartList(relationshipName),
									retrievalOption);
	}

	/**
	 * Range read and count over every non-generic role; the count still reports the largest
	 * single-role figure.
	 */
	public static Participant[] retrieveParticipantsByIdRange(String relationshipName,
															  int minimumId, int maximumId)
		throws RelationshipRuntimeException
	{
		return retrieveParticipantsByIdRange(relationshipName, buildPartList(relationshipName),
											 minimumId, maximumId);
	}

	public static int countParticipantsByIdRange(String relationshipName, int minimumId,
												 int maximumId)
		throws RelationshipRuntimeException
	{
		return countParticipantsByIdRange(relationshipName, buildPartList(relationshipName),
										  minimumId, maximumId);
	}

	//Public versions with int values and either boolean or String values.
	public static int[] retrieveInstances(String relationshipName, String roleName, String value)
															throws RelationshipRuntimeException
	{
		// String values go to the private instance-id search as they are; unlike the participant
		// reads, no attempt is made here to parse them into a BusObj.
		return retrieve(relationshipName, roleName, value);
	}

	public static int[] retrieveInstances(String relationshipName, String roleName, long value)
															throws RelationshipRuntimeException
	{
		// Numeric and boolean values are searched as their text: 42 becomes "42", 2.5 becomes
		// "2.5", true becomes "true".
		return retrieveInstances(relationshipName, roleName, String.valueOf(value));
	}

	public static int[] retrieveInstances(String relationshipName, String roleName, int value)
															throws RelationshipRuntimeException
	{
		return retrieveInstances(relationshipName, roleName, String.valueOf(value));
	}

	public static int[] retrieveInstances(String relationshipName, String roleName, double value)
															throws RelationshipRuntimeException
	{
		return retrieveInstances(relationshipName, roleName, String.valueOf(value));
	}

	public static int[] retrieveInstances(String relationshipName, String roleName, float value)
															throws RelationshipRuntimeException
	{
		return retrieveInstances(relationshipName, roleName, String.valueOf(value));
	}

	public static int[] retrieveInstances(String relationshipName, String roleName, boolean value)
															throws RelationshipRuntimeException
	{
		return retrieveInstances(relationshipName, roleName, String.valueOf(value));
	}

	//Public versions with BusObj values
	public static int[] retrieveInstances(String relationshipName, String roleName, BusObj value)
															throws RelationshipRuntimeException
	{
		return retrieve(relationshipName, roleName, value);
	}

	//Public versions with int values and either boolean or String values.
	public static int[] retrieveInstances(String relationshipName, String[] roleNames, String value)
															throws RelationshipRuntimeException
	{
		// Multi-role form: instance ids from all listed roles are merged, duplicates dropped, in
		// first-seen order.
		return retrieve(relationshipName, roleNames, value);
	}

	public static int[] retrieveInstances(String relationshipName, String[] roleNames, long value)
															throws RelationshipRuntimeException
	{
		return retrieveInstances(relationshipName, roleNames, String.valueOf(value));
	}

	public static int[] retrieveInstances(String relationshipName, String[] roleNames, int value)
															throws RelationshipRuntimeException
	{
		return retrieveInstances(relationshipName, roleNames, String.valueOf(value));
	}

	public static int[] retrieveInstances(String relationshipName, String[] roleNames, double value)
															throws RelationshipRuntimeException
	{
		return retrieveInstances(relationshipName, roleNames, String.valueOf(value));
	}

	public static int[] retrieveInstances(String relationshipName, String[] roleNames, float value)
															throws RelationshipRuntimeException
	{
		return retrieveInstances(relationshipName, roleNames, String.valueOf(value));
	}

	public static int[] retrieveInstances(String relationshipName, String[] roleNames,
										  boolean value)
		throws RelationshipRuntimeException
	{
		return retrieveInstances(relationshipName, roleNames, String.valueOf(value));
	}

	//Public versions with BusObj values
	public static int[] retrieveInstances(String relationshipName, String[] roleNames, BusObj value)
															throws RelationshipRuntimeException
	{
		return retrieve(relationshipName, roleNames, value);
	}

	//Public versions with BusObj values
	public static int[] retrieveInstances(String relationshipName, BusObj value)
															throws RelationshipRuntimeException
	{
		// Searches every non-generic role for the business object and returns the merged distinct
		// instance ids.
		return retrieve(relationshipName, value);
	}

	public static int[] retrieveInstances(String relationshipName, String roleName)
															throws RelationshipRuntimeException
	{
		// Resolves to retrieve(String, Object), so the second argument is searched for as a value
		// across every role from buildPartList rather than used as a role name; the primitive
		// overloads that follow rely on this when they pass their value as text.
		return retrieve(relationshipName, roleName);
	}

	public static int[] retrieveInstances(String relationshipName, long value)
															throws RelationshipRuntimeException
	{
		return retrieveInstances(relationshipName, String.valueOf(value));
	}

	public static int[] retrieveInstances(String relationshipName, int value)
															throws RelationshipRuntimeException
	{
		return retrieveInstances(relationshipName, String.valueOf(value));
	}

	public static int[] retrieveInstances(String relationshipName, double value)
															throws RelationshipRuntimeException
	{
		return retrieveInstances(relationshipName, String.valueOf(value));
	}

	public static int[] retrieveInstances(String relationshipName, float value)
															throws RelationshipRuntimeException
	{
		return retrieveInstances(relationshipName, String.valueOf(value));
	}

	public static int[] retrieveInstances(String relationshipName, boolean value)
															throws RelationshipRuntimeException
	{
		return retrieveInstances(relationshipName, String.valueOf(value));
	}

    /**
     * The int argument ends up as the instance id of the private per-role read. The text is
     * offered to string2BusObj first; a null value or a simple-data-type role keeps the plain
     * string.
     */
    public static Participant[] retrieveParticipants(String relName, String roleName, int validType, String runKeyValue) throws RelationshipRuntimeException {
        BusObj busObj = string2BusObj(relName, roleName, runKeyValue);
        if (busObj != null)
            return retrieveParticipants(relName, roleName, validType, busObj);
        else
            return retrieveParticipants(relName, roleName, validType, (Object) runKeyValue);
    }

    /**
     * Primitive values become text and re-enter the String overload, so they too pass through
     * string2BusObj, which leaves the text in place for a simple-data-type role.
     */
    public static Participant[] retrieveParticipants(String relName, String roleName, int validType, long runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleName, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipants(String relName, String roleName, int validType, int runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleName, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipants(String relName, String roleName, int validType, double runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleName, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipants(String relName, String roleName, int validType, float runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleName, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipants(String relName, String roleName, int validType, boolean runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleName, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipants(String relName, String roleName, int validType, BusObj runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleName, validType, (Object) runKeyValue);
    }

    /**
     * The multi-role String overload does not call string2BusObj; the string is validated as it is
     * against each role, so in the database path validateData rejects it for a business-object
     * role.
     */
    public static Participant[] retrieveParticipants(String relName, String[] roleNames, int validType, String runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleNames, validType, (Object) runKeyValue);
    }

    public static Participant[] retrieveParticipants(String relName, String[] roleNames, int validType, long runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleNames, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipants(String relName, String[] roleNames, int validType, int runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleNames, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipants(String relName, String[] roleNames, int validType, double runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleNames, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipants(String relName, String[] roleNames, int validType, float runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleNames, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipants(String relName, String[] roleNames, int validType, boolean runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleNames, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipants(String relName, String[] roleNames, int validType, BusObj runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleNames, validType, (Object) runKeyValue);
    }

    /**
     * Current-participant lookup for one role at one instance; the int is the instance id. Each
     * role is answered through a temporary work table that is created, filled, read and dropped on
     * the database.
     */
    public static Participant[] retrieveCurrentParticipants(String relName, String roleName, int validType, String runKeyValue) throws RelationshipRuntimeException {
        BusObj busObj = string2BusObj(relName, roleName, runKeyValue);
        if (busObj != null)
            return retrieveCurrentParticipants(relName, roleName, validType, busObj);
        else
            return retrieveCurrentParticipants(relName, roleName, validType, (Object) runKeyValue);
    }

    public static Participant[] retrieveCurrentParticipants(String relName, String roleName, int validType, long runKeyValue) throws RelationshipRuntimeException {
        return retrieveCurrentParticipants(relName, roleName, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveCurrentParticipants(String relName, String roleName, int validType, int runKeyValue) throws RelationshipRuntimeException {
        return retrieveCurrentParticipants(relName, roleName, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveCurrentParticipants(String relName, String roleName, int validType, double runKeyValue) throws RelationshipRuntimeException {
        return retrieveCurrentParticipants(relName, roleName, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveCurrentParticipants(String relName, String roleName, int validType, float runKeyValue) throws RelationshipRuntimeException {
        return retrieveCurrentParticipants(relName, roleName, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveCurrentParticipants(String relName, String roleName, int validType, boolean runKeyValue) throws RelationshipRuntimeException {
        return retrieveCurrentParticipants(relName, roleName, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveCurrentParticipants(String relName, String roleName, int validType, BusObj runKeyValue) throws RelationshipRuntimeException {
        return retrieveCurrentParticipants(relName, roleName, validType, (Object) runKeyValue);
    }

    /**
     * As in the plain read, the multi-role String form skips string2BusObj and passes the text
     * unparsed.
     */
    public static Participant[] retrieveCurrentParticipants(String relName, String[] roleNames, int validType, String runKeyValue) throws RelationshipRuntimeException {
        return retrieveCurrentParticipants(relName, roleNames, validType, (Object) runKeyValue);
    }

    public static Participant[] retrieveCurrentParticipants(String relName, String[] roleNames, int validType, long runKeyValue) throws RelationshipRuntimeException {
        return retrieveCurrentParticipants(relName, roleNames, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveCurrentParticipants(String relName, String[] roleNames, int validType, int runKeyValue) throws RelationshipRuntimeException {
        return retrieveCurrentParticipants(relName, roleNames, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveCurrentParticipants(String relName, String[] roleNames, int validType, double runKeyValue) throws RelationshipRuntimeException {
        return retrieveCurrentParticipants(relName, roleNames, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveCurrentParticipants(String relName, String[] roleNames, int validType, float runKeyValue) throws RelationshipRuntimeException {
        return retrieveCurrentParticipants(relName, roleNames, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveCurrentParticipants(String relName, String[] roleNames, int validType, boolean runKeyValue) throws RelationshipRuntimeException {
        return retrieveCurrentParticipants(relName, roleNames, validType, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveCurrentParticipants(String relName, String[] roleNames, int validType, BusObj runKeyValue) throws RelationshipRuntimeException {
        return retrieveCurrentParticipants(relName, roleNames, validType, (Object) runKeyValue);
    }

    /**
     * Undoes the activity recorded for one role between the two dates: action types 0 and 2 are
     * removed with a cascading delete, type 1 is restored through reverseSoftDeleteParticipant,
     * and any other type is left alone. Each undo runs in its own transaction, so a failure part
     * way leaves the higher-indexed entries already undone and the lower ones untouched.
     */
    public static void reverseParticipantsActivities(String relName, String roleName, Date startTime, Date endTime) throws RelationshipRuntimeException {
        Participant[] participants = retrieveParticipantsActivities(relName, roleName, startTime, endTime);
        // An empty activity list returns at once without opening any transaction.
        if (participants.length == 0) {
            return;
        }

        // undo the activities from the most recent one backwards
        for (int i = participants.length - 1; i >= 0; i--) {
            switch (participants[i].actionType()) {
                case 0:
                case 2:
                    // deleteParticipant(Participant) cascades; the participant carries the
                    // instance id and data read from the activity row.
                    deleteParticipant(participants[i]);
                    break;
                case 1:
                    reverseSoftDeleteParticipant(participants[i]);
                    break;
                default:
                    break;
            }
        }
    }

    public static Participant[] retrieveParticipantsActivities(String relName, String roleName, Date startTime, Date endTime) throws RelationshipRuntimeException {
        String[] roleNames = new String[1];
        roleNames[0] = roleName;
        return retrieveParticipantsActivities(relName, roleNames, startTime, endTime);
    }

    /**
     * Runs the activity read for each role on one shared session and concatenates the results in
     * role order; a failing role releases the session and discards what earlier roles returned.
     */
    public static Participant[] retrieveParticipantsActivities(String relName, String[] roleNames, Date startTime, Date endTime) throws RelationshipRuntimeException {
        ReposRelnDefinition relnDef;
        try {
            relnDef =  EngineGlobals.getEngine().getRelationship(relName);
        } catch (MetaDataNotFoundException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }
        PersistentSession relConn;
        try
        {
            relConn = relnDef.getRelationshipConnection();
        }
        catch (RepositoryException repo_ex)
        {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26206, 6,
                                                   relnDef.getEntityName(), ReposRelnRole.RETRIEVE_ERROR_STRING, repo_ex.getMessage()));
        }
        Participant[] p;
        CxVector v = new CxVector();
        int l = roleNames.length;
        for (int i = 0; i < l; i++) {
            try {
                p = retrieveParticipantsActivities(relName, roleNames[i], startTime, endTime, relConn);
            }
            catch (Throwable t) {
                relConn.release();
                if (t instanceof RelationshipRuntimeException)
                    throw (RelationshipRuntimeException)t;
                else
                    throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250, 6,
                                                  relName, roleNames[i],
                                                  "Retrieving participant activities", t.toString()));
            }
            for (int j = 0; j < p.length; j++) {
                v.addElement(p[j]);
            }
        }
        relConn.release();

        p = new Participant[v.size()];
        v.copyInto(p);
        return p;

    }

    /**
     * Counts participants of one role whose data matches; the string is parsed into a BusObj when
     * the role holds business objects, otherwise counted as text.
     */
    public static int countParticipantsByValue(String relName, String roleName, String runKeyValue) throws RelationshipRuntimeException {
        BusObj busObj = string2BusObj(relName, roleName, runKeyValue);
        if (busObj != null)
            return countParticipantsByValue(relName, roleName, busObj);
        else
            return countParticipantsByValue(relName, roleName, (Object) runKeyValue);
    }

    public static int countParticipantsByValue(String relName, String roleName, long runKeyValue) throws RelationshipRuntimeException {
        return countParticipantsByValue(relName, roleName, String.valueOf(runKeyValue));
    }

    public static int countParticipantsByValue(String relName, String roleName, double runKeyValue) throws RelationshipRuntimeException {
        return countParticipantsByValue(relName, roleName, String.valueOf(runKeyValue));
    }

    public static int countParticipantsByValue(String relName, String roleName, float runKeyValue) throws RelationshipRuntimeException {
        return countParticipantsByValue(relName, roleName, String.valueOf(runKeyValue));
    }

    public static int countParticipantsByValue(String relName, String roleName, boolean runKeyValue) throws RelationshipRuntimeException {
        return countParticipantsByValue(relName, roleName, String.valueOf(runKeyValue));
    }

    public static int countParticipantsByValue(String relName, String roleName, int runKeyValue) throws RelationshipRuntimeException {
        return countParticipantsByValue(relName, roleName, String.valueOf(runKeyValue));
    }

    public static int countParticipantsByValue(String relName, String roleName, BusObj runKeyValue) throws RelationshipRuntimeException {
        return countParticipantsByValue(relName, roleName, (Object) runKeyValue);
    }

    /**
     * Finds the participants of one role matching the value, then returns every participant,
     * across all non-generic roles, of each instance those matches belong to. Sorting by instance
     * id then modified date puts equal ids next to each other, so comparing with the previous id
     * fetches each instance once. Example: matches at instances 7, 3 and 7 sort to 3, 7, 7 and
     * trigger two fetches, for 3 and for 7.
     */
    public static Participant[] retrieveRelationshipInstanceByValue(String relName, String roleName, String runKeyValue) throws RelationshipRuntimeException {
        Participant[] participants = retrieveParticipantsByValue(relName, roleName, runKeyValue);
        // A null or empty match list is returned as it is, without any instance fetch.
        if ((participants == null) || (participants.length == 0))
            return participants;

        Participant[] refinedParticipants = sortParticipantsByInstanceIdDate(participants, 0, participants.length - 1);

        // Starts at -1, the value the loop treats as nothing fetched yet; each change of id
        // triggers one fetch.
        int targetRoleLeftInstanceId = -1;
        CxVector vector = new CxVector();
        for (int i = 0; i < refinedParticipants.length; i++) {
            if (refinedParticipants[i].getInstanceId() != targetRoleLeftInstanceId) {
                targetRoleLeftInstanceId = refinedParticipants[i].getInstanceId();
                // Resolves to retrieveParticipants(String, int): every non-generic role of the
                // relationship, with the instance id passed as the retrieval option.
                Participant p[] = retrieveParticipants(relName, targetRoleLeftInstanceId);
                for (int j = 0; j < p.length; j++) {
                    vector.addElement(p[j]);
                }
            }
        }

        participants = new Participant[vector.size()];
        vector.copyInto(participants);
        return participants;
    }
    
    /**
     * Returns the number of matching participants in the one role, not the number of distinct
     * instances that retrieveRelationshipInstanceByValue expands; the two differ when one instance
     * holds several matching participants.
     */
    public static int countRelationshipInstanceByValue(String relName, String roleName, String runKeyValue) throws RelationshipRuntimeException {
        return countParticipantsByValue(relName, roleName, runKeyValue);
    }
    
    public static Participant[] retrieveParticipantsByValue(String relName, String roleName, String runKeyValue) throws RelationshipRuntimeException {
        BusObj busObj = string2BusObj(relName, roleName, runKeyValue);
        if (busObj != null)
            return retrieveParticipantsByValue(relName, roleName, busObj);
        else
            return retrieveParticipantsByValue(relName, roleName, (Object) runKeyValue);
    }

    public static Participant[] retrieveParticipantsByValue(String relName, String roleName, long runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipantsByValue(relName, roleName, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipantsByValue(String relName, String roleName, double runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipantsByValue(relName, roleName, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipantsByValue(String relName, String roleName, float runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipantsByValue(relName, roleName, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipantsByValue(String relName, String roleName, boolean runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipantsByValue(relName, roleName, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipantsByValue(String relName, String roleName, int runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipantsByValue(relName, roleName, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipantsByValue(String relName, String roleName, BusObj runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipantsByValue(relName, roleName, (Object) runKeyValue);
    }

    /**
     * Multi-role value search passes the string unparsed, so each role validates the raw text.
     */
    public static Participant[] retrieveParticipantsByValue(String relName, String[] roleNames, String runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipantsByValue(relName, roleNames, (Object) runKeyValue);
    }

    public static Participant[] retrieveParticipantsByValue(String relName, String[] roleNames, long runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipantsByValue(relName, roleNames, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipantsByValue(String relName, String[] roleNames, double runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipantsByValue(relName, roleNames, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipantsByValue(String relName, String[] roleNames, int runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipantsByValue(relName, roleNames, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipantsByValue(String relName, String[] roleNames, float runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipantsByValue(relName, roleNames, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipantsByValue(String relName, String[] roleNames, boolean runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipantsByValue(relName, roleNames, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipantsByValue(String relName, String[] roleNames, BusObj runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipantsByValue(relName, roleNames, (Object) runKeyValue);
    }

    /////////////////////////
    // retrieve by run value
    /////////////////////////
    public static Participant[] retrieveParticipants(String relName, int roleId, String runKeyValue) throws RelationshipRuntimeException {
        // This family resolves to the private retrieveParticipants(String, int, Object), so the
        // int named roleId is used as an instance id and the lookup spans every non-generic role.
        return retrieveParticipants(relName, roleId, (Object) runKeyValue);
    }

    public static Participant[] retrieveParticipants(String relName, int roleId, long runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleId, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipants(String relName, int roleId, int runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleId, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipants(String relName, int roleId, double runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleId, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipants(String relName, int roleId, float runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleId, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipants(String relName, int roleId, boolean runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleId, String.valueOf(runKeyValue));
    }

    public static Participant[] retrieveParticipants(String relName, int roleId, BusObj runKeyValue) throws RelationshipRuntimeException {
        return retrieveParticipants(relName, roleId, (Object) runKeyValue);
    }

    /*==========================================================================
     * Returns a new unique id for use as a relationship ID.
     * @param relName, the name of the relationship to generate Id for
     * @return the newly generated id.
     *==========================================================================*/
    public static int getNewID( String relName ) throws RelationshipRuntimeException {
        
        // Obtains the next id from the definition's id-generator service. No transaction is opened
        // around the call; the single output read is position 1 of the output vector, accepted as
        // an Integer or as a BigDecimal truncated to int, and every failure releases the session
        // before surfacing as a database access error.
        ReposRelnDefinition relnDef;
        try {
            relnDef = EngineGlobals.getEngine().getRelationship(relName);
        } catch (MetaDataNotFoundException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }
        // Timing and the flow-status entry start only after the metadata lookup succeeds, and the
        // finally block closes them on every later outcome; the flow entry carries no participant
        // name.
        CxContext.startTimeStamping(relName, "RelationshipgetNewIdTime", true, 1);
        addFlowExecStatusEntry(relName, null);
        try {
            PersistentSession relConn;
            try
            {
                relConn = relnDef.getRelationshipConnection();
            } catch (RepositoryException repo_ex)
            {
                throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26206, 6, relName,
                                                       ReposRelnDefinition.ID_GENERATOR, repo_ex.getMessage()));
            }

            // Input and output vectors come from the definition; doService fills the output vector
            // in place, and it is read afterwards.
            CxVector inputs = relnDef.getIdGenInputVector();
            CxVector outputs = relnDef.getIdGenOutputVector();

            try
            {
                // A separate inner timing probe covers only the database call; it is stopped in
                // both branches so it does not stay open when the service fails.
                CxContext.startTimeStamping(relName, "RelationshipDatabaseAcessTime", false, 1);
                relConn.doService(ReposRelnDefinition.ID_GENERATOR, inputs, outputs, (CxVector) null);
                CxContext.finishTimeStamping(relName, "RelationshipDatabaseAcessTime", false, 1);
            }
            catch (Throwable t)
            {
                CxContext.finishTimeStamping(relName, "RelationshipDatabaseAcessTime", false, 1);
                relConn.release();
                // Session errors and any other throwable get different messages, but both leave as
                // database access errors after the session is released.
                if (t instanceof PersistentSessionException)
                    throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215, 6,
                                                   ReposRelnDefinition.ID_GENERATOR, relnDef.getEntityName(), t.getMessage()));
                else
                    throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250, 6,
                                                   relnDef.getEntityName(), "",
                                                   "Retrieving a new Id", t.toString()));
            }

            int nextValue = -1;
            try {
                // Position 1 is an index into the output vector, counted from zero by
                // fetchObjectFromOutParam.
                nextValue = fetchIntFromOutParam(1, outputs);
            } catch(RelationshipRuntimeOutputParamNotFoundException pe) {
                relConn.release();
                throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26210, 6, "id generator",
                                                                                                 pe.getMessage()));
            }
            catch(RelationshipRuntimeOutputParamWasNullException ne) {
                relConn.release();
                throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26211, 6, "id generator",
                                                                                                 ne.getMessage()));
            }
            catch(RelationshipRuntimeDataTypeConversionException ce) {
                relConn.release();
                throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26212, 6, "id generator",
                                                                                                 ce.getMessage()));
            }
            catch(Throwable t) {
                relConn.release();
                throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250, 6,
                                                               relnDef.getEntityName(), "",
                                                               "Retrieving a new Id", t.toString()));
            }
            relConn.release();
            return nextValue;
        }
        finally {
            removeFlowExecStatusEntry();
            CxContext.finishTimeStamping(relName, "RelationshipgetNewIdTime", true, 1);
        }
    }

    /**************************************************************************
     * Maintains a simple identity relationship; delegates to
     * IdentityRelationship.
     *******************************************************************************/
    public static void maintainSimpleIdentityRelationship(String missingCxKey, String missingEndpointKey,
            BusObj child, BusObj parent, CxExecutionContext context)
    throws RelationshipRuntimeException,
    CxMissingIDException {
        IdentityRelationship.maintainSimpleIdentityRelationship(missingCxKey, missingEndpointKey, child, parent, context);
    }

    /**************************************************************************
     * Performs a foreign key lookup; delegates to IdentityRelationship.
     *******************************************************************************/
    public static void foreignKeyLookup(String biKey, String missingCxKey, BusObj biObj,
            String missingSideKey, BusObj missingObj,
            String missingAttribute,
            CxExecutionContext context)
    throws RelationshipRuntimeException {
        IdentityRelationship.foreignKeyLookup(biKey, missingCxKey, biObj, missingSideKey,
                missingObj, missingAttribute, context);
    }

    /**************************************************************************
     * Maintains a composite identity relationship; delegates to
     * IdentityRelationship.
     *******************************************************************************/
    public static void maintainCompositeRelationship(String biKey, String parentName, BusObj biObj,
            Object bo, CxExecutionContext context)
    throws RelationshipRuntimeException, CxMissingIDException {
        IdentityRelationship.maintainCompositeRelationship(biKey, parentName, biObj, bo, context);
    }

    /**************************************************************************
     * Adds the children of a business object; delegates to
     * IdentityRelationship.
     *******************************************************************************/
    public static void addMyChildren(String biKey, String column, BusObj biObj,
            String biKeyName, Object startElement,
            CxExecutionContext context)
    throws RelationshipRuntimeException {
        IdentityRelationship.addMyChildren(biKey, column, biObj, biKeyName, startElement, context);
    }

/*
 *	This class is the main supporting class for the "relationship implementation" of this project.
 *	It provides for all the relationship exploration functions that are needed during run time.
 *	It builds the SQL to be executed, uses the underlying persistent session connection access
 *	to connect to OR and execute it there.
 */
	public static void updateMyChildren(String relationshipName, String roleName, BusObj busObj, String childRole, String parentFilter, String childKey, String childFilter, CxExecutionContext exc) 
	throws RelationshipRuntimeException
	{
		IdentityRelationship.updateMyChildren(relationshipName, roleName, busObj, childRole, parentFilter, childKey, childFilter, exc);
	}
	
	public static void deleteMyChildren(String relationshipName, String roleName, BusObj busObj, String childRole, Object excludeKeys,  CxExecutionContext exc) 
	throws RelationshipRuntimeException
	{
		// This overload passes excludeKeys through to IdentityRelationship; the overload below has
		// no exclusions.
		IdentityRelationship.deleteMyChildren(relationshipName, roleName, busObj, childRole, excludeKeys, exc);
	}
	
	public static void deleteMyChildren(String relationshipName, String roleName, BusObj busObj, String childRole, CxExecutionContext exc) 
	throws RelationshipRuntimeException
	{
		IdentityRelationship.deleteMyChildren(relationshipName, roleName, busObj, childRole, exc);
	}
	/**
	 * Execute SQL between beginWork and commit on the given connection.
	 */
	private static void doWorkTable(String tableName, String sql, PersistentSession con)
	throws PersistentSessionException,RelationshipRuntimeException
	{
		// Used to create or drop a work table: beginWork, the statement, then commit, so the
		// statement is finished before the populate-and-select transaction starts. tableName and
		// the SQL text only feed error messages. A failed executeImmediate propagates with the
		// transaction still open, and the callers roll it back.
		beginWork(con,sql,tableName);
		con.executeImmediate(sql);
		commit(con,sql,tableName);
	}
	  
	/* Quick Sort */
	private static int partition(Participant[] participants, int first, int last)
	{
		// Hoare partition around the first element, ordering by instance id and, for equal ids, by
		// modified date. j walks down past elements that sort after the pivot and i walks up past
		// those that sort before it; out-of-place pairs are swapped until the walks cross, and the
		// crossing index j is returned with first <= j < last, so both recursive ranges are
		// shorter than the input.
		int i,j;
		Participant tmp;
		int xIID;
		Date xMD;
		xIID=participants[first].getInstanceId();
		xMD=participants[first].getModifiedDate();
		i=first -1;
		j=last +1;
		while(true)
		{
			// Operator precedence makes the test read: larger id, or equal id with a later
			// modified date. The date comparison runs only for equal ids, so modified dates must
			// be non-null wherever instance ids tie with the pivot's.
			do
			{
				j=j-1;
			}while(participants[j].getInstanceId()>xIID || participants[j].getInstanceId()==xIID && xMD.before(participants[j].getModifiedDate()));
			
			// Mirror scan: smaller id, or equal id with an earlier date. The pivot itself stops
			// both scans on the first pass, so neither index leaves the range.
			do
			{
				i++;
			}while(participants[i].getInstanceId() < xIID ||   participants[i].getInstanceId()==xIID && xMD.after(participants[i].getModifiedDate()));
			
					// Example: ids [5 late, 3, 5 early] swap the ends first, giving [5 early, 3, 5
					// late], then the walks cross and index 1 is returned; the recursion finishes
					// with [3, 5 early, 5 late].
					if (i<j)
					{
						tmp=participants[j];
						participants[j]=participants[i];
						participants[i]=tmp;
					}
					else
					{
						return j;
					}
		}
	}
	
	/**
	 * Execute the SQL statements between beginWork and commit on the given connection.
	 */
	private static void doWorkTable(String tableName, CxVector sql, PersistentSession con)
	throws PersistentSessionException,RelationshipRuntimeException
	{
		// Vector form for statements built in several parts; the first element, cast to String,
		// labels the transaction in error messages, so the vector must be non-empty and start with
		// a String.
		beginWork(con,(String)sql.firstElement(),tableName);
		con.executeImmediate(sql);
		commit(con,(String)sql.firstElement(),tableName);
	}
	
	/**
	 * Retrieve role descriptor from the engine's relationship metadata, using the relationship
	 * name and role name as keys.
	 *
	 * @param relationshipName - which relationship
	 * @param roleName - which role within the relationship
	 * @return ReposRelnRole - the descriptor for that role
	 * @exception RelationshipRuntimeMetaDataErrorException thrown if the relationship or role metadata cannot be found
	 */
	 	
	private static ReposRelnRole getRoleDescriptor(String relationshipName, String roleName)
	throws RelationshipRuntimeException
	{
		ReposRelnDefinition relD;
		try
		{
			relD = EngineGlobals.getEngine().getRelationship(relationshipName);
		}
		catch (MetaDataNotFoundException e)
		{
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}
		ReposRelnRole roleDescriptor;
		try
		{
			roleDescriptor = relD.findRole(roleName);
		}
		catch(RepositoryException e)
		{
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}
		return roleDescriptor; // a descriptor of everything about the role
	}
	
	/**
	 * Convert string to the master object representation.
	 *
	 * @param value - the "object" as a string
	 * @return BusObj - the object as a master object, or null for a null value or a simple data type role
	 * @exception RelationshipRuntimeException - all sorts of error conditions
	 */
	 	
	public static BusObj string2BusObj(String relationshipName, String parentRole, String value)
	throws RelationshipRuntimeException
	{
		// Null short-circuits before the role lookup, so a null value never requires the
		// definition or the role to exist.
		if (value==null) return null;
		ReposRelnRole role=getRoleDescriptor(relationshipName, parentRole);
		// Simple-data-type roles keep their data as text; returning null tells every caller to
		// build the participant from the string itself.
		if (role.isSimpleDataType()) return null;
		
		BusObj busObj = null;	
		StringMessage sMsg;
		BusinessObject busObject;
		try
		{
  			// The text is parsed as a serialized business object; the three ways parsing can fail
  			// all become the same user error naming definition and role, with the cause's text
  			// appended.
  			sMsg = new StringMessage(value, true);
  			busObject = new BusinessObject(sMsg);
  			busObj = new BusObj(busObject);
  		} 
  		catch (CxObjectInvalidAttrException e) 
  		{
			throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26243, 6, relationshipName, parentRole, e.toString()));
  		} 
  		catch (BusObjSpecNameNotFoundException e) 
  		{
			throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26243, 6, relationshipName, parentRole, e.toString()));
    	} 
    	catch (CollaborationException e) 
    	{
			throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26243, 6, relationshipName, parentRole, e.toString()));
  		}  
		return busObj;
  	}

	/**
	 * Lists role names in the order getAllRoles yields them, dropping a role of type Generic only
	 * when the relationship type is Identity. Example: an Identity relationship with roles G
	 * (Generic), A and B gives [A, B]; a non-identity relationship keeps all three.
	 */
	private static String[] buildPartList(String relationshipName)
	throws RelationshipRuntimeException
	{
  		CxVector vec=new CxVector(); // a vector of role names
  		ReposRelnDefinition relD;
  		try
  		{
  			 relD = EngineGlobals.getEngine().getRelationship(relationshipName);
  		}
  		catch(MetaDataNotFoundException e)
  		{
  			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
  		}
  		Enumeration roles=relD.getAllRoles();
  		while(roles.hasMoreElements()) 
  		{
  			ReposRelnRole rr=(ReposRelnRole)roles.nextElement();
  			// Both comparisons are case-sensitive equals, as in the other generic-role guards of
  			// this class.
  			if (relD.getRelationshipType().equals("Identity") && rr.getRoleType().equals("Generic")) continue;
			vec.addElement(rr.getEntityName());
		}
		String[] roleArray=new String[vec.size()]; // an array of role names
		vec.copyInto(roleArray); // make array of role names
		return roleArray;
	}
	
	/**
	 * Returns the index of the first child whose key attributes all match those of the
	 * participant's business object, or -1 if none does.
	 */
	public static int _isPartOfTheChildList(Participant particb, Object child, String[] childKey)
	throws CollaborationException, RelationshipRuntimeException
	{
		// Key comparison uses getString and equalsIgnoreCase on each attribute named in childKey,
		// so "A7" matches "a7". Example: childKey [Id], participant Id "a7", children with Ids
		// "B1" and "A7" gives 1.
		BusObj parent=particb.getBusObj();
		int children=-1;
		BusObj [] lcoll=null;
		
		// A single child is wrapped in a one-element array so both shapes share the loop below.
		if (child instanceof BusObj)
		{
			lcoll= new BusObj[1];	
			lcoll[0]=(BusObj)child;
		}
		else if (child instanceof BusObjArray)
			lcoll=((BusObjArray)child).getElements(); 
		
		boolean nextObject=false;
		int i=-1;
		// nextObject starts each child as a match and is cleared by the first differing key; the
		// outer loop stops at the first child that stays a match or once children runs past the
		// end. An empty childKey array matches the first child at once, and an empty child list
		// gives -1.
		while (!nextObject)
		{
			children++;
			if (children < lcoll.length) 
			{
				BusObj busObj=lcoll[children];
				nextObject=true;
				i=-1;
				
				while (i <childKey.length -1)
				{
					i++;
					// equalsIgnoreCase is called on the participant's value, so every key
					// attribute named in childKey must hold a non-null string on the participant.
					if   (!parent.getString(childKey[i]).equalsIgnoreCase(busObj.getString(childKey[i])))
					{
						nextObject=false;
						break;
					}
				}
			}
			else break;
		}
		if (nextObject) return children; else return -1;
		
	}
	
	/**
	 * Retrieve the error code from the output parameter and generate
	 * appropriate exception if unable to do so.
	 *
	 * @param rrr - the ReposRelnRole which made up the accessor.
	 * @param outParams - vector of out param data to playback
	 * @return int - the integer value resulting from the error code parameter.
	 * @exception RelationshipRuntimeException some error case retrieving error code from output
	 *				parameters
	 */
	 
	private static int getErrorCode(ReposRelnRole rrr, CxVector outParams)
	throws RelationshipRuntimeException
	{
  		try
  		{
    		// The position of the error-code out parameter comes from the role; each of the three
    		// extraction failures becomes a database access error naming the "error code"
    		// parameter.
    		return fetchIntFromOutParam(rrr.getErrorCodeParamIndex(), outParams);
  		}
  		catch (RelationshipRuntimeOutputParamNotFoundException orpnfe)
  		{
    		throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26210, 6, "error code", orpnfe.getMessage()));
	  	}
  		catch (RelationshipRuntimeOutputParamWasNullException orpwne)
  		{
    		throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26211, 6, "error code", orpwne.getMessage()));
  		}
  		catch (RelationshipRuntimeDataTypeConversionException drpsde)
  		{
    		throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26212, 6, "error code", drpsde.getMessage()));
  		}
	}
	
	/**
	 * Retrieve the error message from the output parameter and generate
	 * appropriate exception if unable to do so.
	 *
	 * @param rrr - the ReposRelnRole which made up the accessor.
	 * @param outParams - vector of out param data to playback
	 * @return String - the string value resulting from the error message parameter, or null if it was null.
	 * @exception RelationshipRuntimeException some error case retrieving error message from output
	 *				parameters
	 */
	
	private static String getErrorMessage(ReposRelnRole rrr, CxVector outParams)
	throws RelationshipRuntimeException
	{
  		String errorMessage=null;
  		
  		try
  		{
  			errorMessage=fetchStringFromOutParam(rrr.getErrorMsgParamIndex(), outParams);
  		}
  		catch (RelationshipRuntimeOutputParamNotFoundException orpnfe)
  		{
  			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26210, 6, "error message", orpnfe.getMessage()));
  		}
  		catch (RelationshipRuntimeOutputParamWasNullException orpwne)
  		{
  		// A null error message is not an error; the message stays null.
  		}
  		catch (RelationshipRuntimeDataTypeConversionException drpsde)
  		{
    		throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26212, 6, "error code", drpsde.getMessage()));
  		}
  		// performErrorChecking places this value, possibly null, straight into the message it
  		// throws.
  		return errorMessage;
	}
	
	/**
	 * Retrieve the instance id from the output parameter and generate
	 * appropriate exception if unable to do so.
	 *
	 * @param rrr - the ReposRelnRole which made up the accessor.
	 * @param outParams - vector of out param data to playback
	 * @return int - the integer value resulting from the instance id parameter.
	 * @exception RelationshipRuntimeException some error case retrieving instance id from output
	 *				parameters
	 */
	
	private static int getInstanceId(ReposRelnRole rrr, CxVector outParams)
	throws RelationshipRuntimeException
	{
  		try
  		{
    		// The instance-id position comes from the role; the add worker reads it only when it
    		// asked the stored procedure to create a new instance.
    		return fetchIntFromOutParam(rrr.getInstanceIdParamIndex(), outParams);
	  	}
  		catch (RelationshipRuntimeOutputParamNotFoundException orpnfe)
  		{
    		throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26210, 6, "instance id", orpnfe.getMessage()));
  		}
  		catch (RelationshipRuntimeOutputParamWasNullException orpwne)
  		{
    		throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26211, 6, "instance id", orpwne.getMessage()));
  		}
  		catch (RelationshipRuntimeDataTypeConversionException drpsde)
  		{
    		throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26212, 6, "instance id", drpsde.getMessage()));
  		}
	}
	
	/**
	 * Retrieve the result code from the output parameter and generate
	 * appropriate exception if unable to do so.
	 *
	 * @param rrr - the ReposRelnRole which made up the accessor.
	 * @param outParams - vector of out param data to playback
	 * @return int - the integer value resulting from the result code parameter.
	 * @exception RelationshipRuntimeException some error case retrieving result code from output
	 *				parameters
	 */
	
	private static int getResultCode(ReposRelnRole rrr, CxVector outParams)
	throws RelationshipRuntimeException
	{
  		try
  		{
    		// The result code is read after every stored-procedure call in doDbWork and, in the
    		// add worker, compared with 2 to detect a duplicate identity entry.
    		return fetchIntFromOutParam(rrr.getResultParamIndex(), outParams);
  		}
  		catch (RelationshipRuntimeOutputParamNotFoundException orpnfe)
  		{
    		throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26210, 6, "result", orpnfe.getMessage()));
  		}
  		catch (RelationshipRuntimeOutputParamWasNullException orpwne)
  		{
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26211, 6, "result", orpwne.getMessage()));
  		}
  		catch (RelationshipRuntimeDataTypeConversionException drpsde)
  		{
   		 	throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26212, 6, "result", drpsde.getMessage()));
  		}
	}
		
	private static Object fetchObjectFromOutParam(int paramNum, CxVector outParams)
		throws RelationshipRuntimeOutputParamNotFoundException
	{
	  	// paramNum is a zero-based index into the output vector; a null vector or an index at or
	  	// past its size is reported as a not-found parameter, and each element is expected to be a
	  	// StoredProcedureOutParam whose value may itself be null.
	  	if ((outParams != null) && (paramNum < outParams.size()))
  			return ((StoredProcedureOutParam)outParams.elementAt(paramNum)).getValue();
  		else
    		throw new RelationshipRuntimeOutputParamNotFoundException(CxContext.msgs.generateMsg(26207, 6, String.valueOf(paramNum)));
	}
	  
	private static int fetchIntFromOutParam(int paramNum, CxVector outParams)
	throws RelationshipRuntimeOutputParamNotFoundException,
	RelationshipRuntimeOutputParamWasNullException,
	RelationshipRuntimeDataTypeConversionException
	{
		Object obj = fetchObjectFromOutParam(paramNum, outParams);
	  	// A null value gets its own exception type, separate from a missing parameter, so a caller
	  	// can accept it as getErrorMessage does.
	  	if (obj == null)
	  	{
	    	throw new RelationshipRuntimeOutputParamWasNullException(CxContext.msgs.generateMsg(26208, 5));
	  	}
	    // BigDecimal.intValue drops any fraction and, beyond the int range, keeps only the low 32
	    // bits: 12.9 becomes 12. Integer is unboxed; Long, String or any other type is a
	    // conversion error.
	    if (obj instanceof BigDecimal)
	    {
	    	return ((BigDecimal)obj).intValue();
	    } 
	    else if (obj instanceof Integer)
	    {
			return (((Integer)obj).intValue());
	    }
	    else
		{
			throw new RelationshipRuntimeDataTypeConversionException(CxContext.msgs.generateMsg(26209, 6));
		}
	 }
	 		  
	private static String fetchStringFromOutParam(int paramNum, CxVector outParams)
	throws RelationshipRuntimeOutputParamNotFoundException,
	RelationshipRuntimeOutputParamWasNullException,
	RelationshipRuntimeDataTypeConversionException
	{
		Object obj = fetchObjectFromOutParam(paramNum, outParams);
	  	if (obj == null)
	  	{
	    	throw new RelationshipRuntimeOutputParamWasNullException(CxContext.msgs.generateMsg(26208, 5));
	  	}
	    // Only a String is accepted; a numeric value is not turned into text but reported as a
	    // conversion error.
	    if (obj instanceof String)
	    {
	    	return (String)obj;
	    } 
	    else
	    {
			throw new RelationshipRuntimeDataTypeConversionException(CxContext.msgs.generateMsg(26209, 6));
		}
	}
	
	/**
	 * Decode error params and result values and throw general exception as appropriate.
	 * If it does not throw, it is ok.
	 */
	private static void performErrorChecking(Participant particTB, CxVector outParams, int actionCode)
	throws RelationshipRuntimeException
	{
		// Retrieve the information about the role from the cache.
		ReposRelnRole rrr=particTB.getRoleDescriptor();

		// isErrorResult decides whether the result code signals an error; only then are the error
		// code and message read, so on success those out parameters are never touched. The
		// accessor name in the message comes from the same action code that chose the stored
		// procedure.
		if (
			ReposRelnRole.isErrorResult(
						  getResultCode(rrr, outParams)) )
		{
			int sqlError = getErrorCode(rrr, outParams);
			String errorMessage = getErrorMessage(rrr, outParams);
			
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26213, 6,
								   particTB.getRelationshipDefinition(),
								   ReposRelnRole.getAccessorName(actionCode,
																 rrr),
								   String.valueOf(sqlError),
								   errorMessage));
		}
	}
	 
	/**
	 * Checks, in order: participant present, definition descriptor present, role descriptor
	 * present, role not the generic role of an identity relationship, and finally the data's
	 * shape. The first failure throws; the null participant and the generic role are user errors,
	 * the two absent descriptors are metadata errors.
	 */
	private static void validateParticipant(Participant particTB)
	throws RelationshipRuntimeException
	{
		if (particTB==null) throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26202, 6, "all information (participant specification was empty/null)"));
		ReposRelnDefinition relD=particTB.getRelationshipDefinitionDescriptor();
		if (relD==null) throw new RelationshipRuntimeMetaDataErrorException(CxContext.msgs.generateMsg(26202, 6, "relationship definition information"));
		ReposRelnRole  rrl = particTB.getRoleDescriptor(); // Could be the parent or the child
		if (rrl==null) throw new RelationshipRuntimeMetaDataErrorException(CxContext.msgs.generateMsg(26202, 6, "role information"));
		if (relD.getRelationshipType().equals("Identity") && rrl.getRoleType().equals("Generic")) throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26222,6));
		validateData(rrl,particTB._getData());
	}

	private static void validateData( ReposRelnRole rrl, Object o)
	throws RelationshipRuntimeException
	{
		// Null data is allowed and means no value was supplied, as in deletes and updates by
		// instance id alone.
		if (o == null) return;
		if (rrl.isSimpleDataType())
		{
			if (!(o instanceof String)) // Simple data type must be a string if survives the null test above
			{
				throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26219,6));
			}
			// Example: a 255-character string passes, a 256-character one fails with a message
			// quoting the limit 255.
			if (((String)o).length() > (255))
			{
				throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26218,6,String.valueOf(255)));
			}
		}
		else
		{
			// Business-object roles need a BusObj; a String here, such as one passed through a
			// multi-role overload without parsing, is a user error.
			if (!(o instanceof BusObj)) // Non-Simple data type must be a BusObj if survives the null test above
			{
				throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26219,6));
			}
		}
	}
	
	/****************************************************************************************
	 * 1. reverseSoftDeleteParticipant (particTB)	
	 * 
	 * Reverse soft-delete a participant in a relationship.
	 *
	 * @param particTB Participant possessing all the critical information to allow restoration
	 *
	 ****************************************************************************************/
	 
	private static void reverseSoftDeleteParticipant( Participant particTB) 
	throws RelationshipRuntimeException
	{
		// Validates, opens a session, and runs the restore worker in its own transaction with the
		// same rollback-then-release pattern as the other writers; relationship exceptions pass
		// through and others are wrapped with the role name.
		validateParticipant(particTB);
	
	        // Now, obtain the relevant information about the relationship/role.
		int actionCode = 39;
		// Action code 39 selects the stored procedure and names it in messages; the worker below
		// uses the same literal, so both must change together.
		String clouldNotRestoreMess = ReposRelnRole.getAccessorName(actionCode, particTB.getRoleDescriptor());

	        PersistentSession con;
	        ReposRelnDefinition relD;
	        relD = particTB.getRelationshipDefinitionDescriptor();
		try
		{
			con = relD.getRelationshipConnection();
		}
		catch (RepositoryException rpe1)
		{
	            	throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26206, 6, particTB.getRelationshipDefinition(), clouldNotRestoreMess, rpe1.getMessage()));
		}
		beginWork(con, clouldNotRestoreMess, particTB.getRelationshipDefinition());
		try
		{
			reverseSoftDeleteParticipant(particTB,con);	
		}
	        catch(Throwable e)
	        {
			rollback (con, clouldNotRestoreMess, particTB.getRelationshipDefinition());
			con.release ();
			if (e instanceof RelationshipRuntimeException) throw (RelationshipRuntimeException)e;
			else throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250, 6, particTB.getRelationshipDefinition(), particTB.getRole(), "Activating and already DeActivated participant", e.toString()));
		}
		commit (con, clouldNotRestoreMess, particTB.getRelationshipDefinition());
		con.release ();
	}

	private static void reverseSoftDeleteParticipant( Participant particTB, PersistentSession con) 
	throws RelationshipRuntimeException
	{
    	int actionCode = 39;
    	// Tracks whether the use count is currently raised, so the catch block knows whether to
    	// lower it or only finish the sequence request.
    	boolean counted = false;
        try
        {
		      // The use count is raised and locked before the SQL runs and lowered after it. On a
		      // failure a raised count is lowered too, else the participant goes to finishRequest,
		      // and the error is rethrown.
		      incrementUseCountAndLock(particTB);
		      counted = true;
	      // Issue personal particpation SQL
	      doDbWork(particTB, actionCode, con);
	      // Now we unlock the shared resources
	      counted = false;
	      unLockAndDecrementUseCount(particTB);		
	    }
	    catch(Throwable ie)
        {
	      //This will remove the errored participant
	     if (counted) unLockAndDecrementUseCount(particTB);
	     else CxContext.getGlobalInstanceQueue().finishRequest(particTB);

	      // Every failure leaves this worker as a plain RelationshipRuntimeException: interchange
	      // exceptions keep their exception object, anything else gets a message with the accessor
	      // name, the definition and the cause.
	      if (ie instanceof InterchangeExceptions) 
	      {
		throw new RelationshipRuntimeException(((InterchangeExceptions)ie).getExceptionObject());
              }
       	     else throw new RelationshipRuntimeException(CxContext.msgs.generateMsg(26204, 6, ReposRelnRole.getAccessorName(actionCode, particTB.getRoleDescriptor()), particTB.getRelationshipDefinition(), ie.toString()));
        }

	}
	
	/****************************************************************************************
	 * 2. deleteHardDeActivatedParticipantsByTime	
	 * 
	 * Delete HardDeActivated participants in a relationship for a particular role. if
	 * date parameter is specified will find state deactivated before date;otherwise,
	 * if mdate parameter is null, it will find all state deactivated participants. 
	 *
	 * @param relationshipName name of the relationship
	 * @param role name of the role within the relationship
	 * @param mdate date
	 *
	 ****************************************************************************************/
// Delete deactivated participants in a relationship for a particular role from the relationship table.
	public static void deleteHardDeActivatedParticipantsByTime(String relationshipName, String role, Date mdate)
	throws RelationshipRuntimeException
	{
		// Resolves the role, asks it to form the hard-delete SQL for the cutoff date, and runs
		// that SQL in one transaction. A failed statement is rolled back and the session released
		// before the error is raised.
		ReposRelnDefinition relD;
		try
		{
			relD = EngineGlobals.getEngine().getRelationship(relationshipName);
		}
		catch(MetaDataNotFoundException e)
		{
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}
		ReposRelnRole rr;
		try
		{
			rr=relD.findRole(role);
		}
		catch(RepositoryException re)
		{
			throw new RelationshipRuntimeMetaDataErrorException(re.getExceptionObject());
		}
		// The generic role of an identity relationship is rejected before any SQL is formed or any
		// session opened.
		if (relD.getRelationshipType().equals("Identity") && rr.getRoleType().equals("Generic")) throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26222,6));
		String sql;
		
	 	sql= rr.formHardDeleteDeActivatedParticipantsByTime(mdate);

		PersistentSession  con;
		try
		{       
			con = relD.getRelationshipConnection();
		}
		catch (RepositoryException rpe1)
		{
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26206, 6, relD.getEntityName(), ReposRelnRole.RETRIEVE_ERROR_STRING, rpe1.getMessage()));
		}

		// The SQL text doubles as the context label for the transaction messages of beginWork,
		// rollback and commit.
		beginWork(con,sql,relationshipName);	
		try
		{		
			con.executeImmediate(sql);	
		}
		catch (PersistentSessionException pse) 
		{
			rollback(con, sql, relationshipName);
			con.release ();
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26252, 6, "Delete DeActivated participants", relD.getEntityName(), pse.getMessage()));			
		}
		commit(con,sql,relationshipName);	
		con.release ();
	}
	
	/****************************************************************************************
	 * 3. deleteAllParticipants	
	 * 
	 * Delete all participants in a relationship for all roles, and reinitialise the
	 * cached tables if the relationship is cached.
	 *
	 * @param relationshipName name of the relationship
	 * @param hardDelete if true hard delete all participants else soft
	 *
	 ****************************************************************************************/
// Delete all participants in a relationship for all roles from the relationship table.
	public static void deleteAllParticipants(String relationshipName, boolean hardDelete)
	throws RelationshipRuntimeException
	{
		// Deletes every role's participants in one transaction: hard deletion uses action code 33,
		// soft deletion 38. The accessor name of the first role labels the whole transaction in
		// messages; any role's failure rolls back all roles and releases the session. Generic
		// roles are not skipped here.
		String lRole=null;
		int actionCode;
		RelationshipEntry relEntry;
		ReposRelnDefinition relD;
	    boolean isCached=false;
	    
		try
		{
			relEntry=EngineGlobals.getEngine().getRelationshipEntry(relationshipName);
			relD = relEntry.getRelationshipDefinition();
			isCached= relD.getIsCached();	
		}
		catch(MetaDataNotFoundException rpe)
		{
			throw new RelationshipRuntimeMetaDataErrorException(rpe.getExceptionObject());
		}
		if (hardDelete) actionCode=33;
		else actionCode=38;	
		Enumeration enu =relD.getAllRoles(); 
		// A definition with no roles returns before any session is opened.
		if (!enu.hasMoreElements()) return;
		lRole = ((ReposRelnRole)enu.nextElement()).getEntityName();
		// The first role's participant is built before the loop so its accessor name can label the
		// transaction; the do-while uses it on the first pass and builds a fresh participant with
		// no data for each later role.
		Participant particTB = new Participant(relationshipName, lRole, (String) null); 
		String x = ReposRelnRole.getAccessorName(actionCode, particTB.getRoleDescriptor());
		PersistentSession con;
		try
		{
			con = relD.getRelationshipConnection();
		}
		catch (RepositoryException rpe1)
		{
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26206, 6, relationshipName,x, rpe1.getMessage()));
		}
		beginWork(con, x, relationshipName);
		 do      
	        {
			if (particTB==null) 
			{
				lRole = ((ReposRelnRole)enu.nextElement()).getEntityName();
				particTB= new Participant(relationshipName, lRole, (String) null);
			}
			try
			{
				// Issue personal particpation SQL
		    	  doDbWork(particTB, actionCode, con);
			}
        		catch(Throwable e)
        		{
				rollback(con, x, relationshipName);
				con.release ();
				if (e instanceof RelationshipRuntimeException) throw (RelationshipRuntimeException)e;
				else throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250, 6, particTB.getRelationshipDefinition(), particTB.getRole(), "Deleting a participant", e.toString()));
        		}
			// Clearing the participant is what makes the next pass fetch the next role from the
			// enumeration.
			particTB=null;
		  } while(enu.hasMoreElements());
		commit (con, x, relationshipName);
		con.release ();	
		// initTables runs only after a successful commit; a failed role has already thrown above.
		if (isCached) relEntry.initTables();
	}

	/**
	 * Add worker running inside the caller's transaction. It raises the use count and sequence
	 * lock, calls doDbWork with the add operation, lowers them again, and then derives the result:
	 * a generated id from the out parameters when the participant had id -1, otherwise the
	 * participant's own id.
	 */
	private static int addParticipant(Participant entry, PersistentSession conn)
		throws RelationshipRuntimeException {

		CxVector errOut= null;
		boolean isError = false;

		final ReposRelnRole roleDescriptor = entry.getRoleDescriptor();

		int id = entry.getInstanceId();

		// For this instance determine what function needs to be called
		int function = determineAddOperation(id);

		try {

			incrementUseCountAndLock(entry);

			// Set only after the lock succeeded, so the catch below lowers the count only when it
			// was raised, and cleared once the unlock has happened so it is never lowered twice.
			isError = true;

			// Trace level 2 or above writes a line before and after the database call, including
			// the participant's key values.
			if (CxContext.trace.getFlowTraceLevelFromCurrentThread() >= 2)
				CxContext.trace.write(entry.getBusinessObjectName(), 0,"Relationship Services"," Performing Relationship Add operation on "+entry.getRelationshipDefinition()+" Participant "+entry.getRole()+" Object with keys "+entry.getAttrValues());

			CxContext.startTimeStamping(entry.getRelationshipDefinition(),"RelationshipDatabaseAcessTime",true,1);

			// doDbWork throws for an error result code, so reaching the next line means the stored
			// procedure accepted the call.
			errOut = doDbWork(entry,function,conn);

			CxContext.finishTimeStamping(entry.getRelationshipDefinition(),"RelationshipDatabaseAcessTime",true,1);

			unLockAndDecrementUseCount(entry);

			isError = false;

			if (CxContext.trace.getFlowTraceLevelFromCurrentThread() >= 2)
				CxContext.trace.write(entry.getBusinessObjectName(), 0,"Relationship Services"," Successfully performed Relationship Add operation on "+entry.getRelationshipDefinition()+" Participant "+entry.getRole()+" Object with keys "+entry.getAttrValues());

		} catch(Throwable e) {

			CxContext.finishTimeStamping(entry.getRelationshipDefinition(),"RelationshipDatabaseAcessTime",true,1);

			if(isError) {

				unLockAndDecrementUseCount(entry);

			}

			// Failures leave as plain RelationshipRuntimeException; the public addParticipant
			// passes that type on unchanged after rolling back.
			if(e instanceof InterchangeExceptions)
				throw new RelationshipRuntimeException(((InterchangeExceptions) e).getExceptionObject());

			else
				throw new RelationshipRuntimeException(CxContext.msgs.generateMsg(26204, 6,"synchronized retrieval", entry.getRelationshipDefinition(), e.toString()));
		}

		int out_id;
		// Example: id -1 chose the create-new-instance operation, so the generated id is read from
		// the out parameter the role names; with id 12 the out parameters are not consulted for
		// the id and 12 is returned.
		if(id == -1)
			out_id = getInstanceId(roleDescriptor, errOut);

		else
			out_id = id;

		// Result code 2 marks a duplicate identity entry. The exception carries the id and is
		// thrown after the lock was released and the database call returned normally, so the
		// public caller commits and reports it afterwards.
		if(getResultCode(roleDescriptor, errOut) == 2)
			throw new RelationshipRuntimeDuplicateIdentityEntryException(CxContext.msgs.generateMsg(26223,5),out_id);

		return out_id;
	}

	/**
	 * Delete and deactivate driver. Validation and the operation code come first, before timing
	 * starts; then two sessions are opened, the worker runs in a transaction on the first with the
	 * second used for reading the role's existing participants, both are released, and a cached
	 * definition reloads this participant's role.
	 */
	private static void deleteParticipant(Participant entry, boolean cascade)
		throws RelationshipRuntimeException {
		PersistentSession tempConn=null;
		PersistentSession conn=null;
		boolean isSession = false;

		String relDef =  entry.getRelationshipDefinition();
		validateParticipant(entry);

		// Code chosen from instance id, data and cascade as determineDeleteOperation lays out; the
		// worker computes it again from the same inputs.
		int function = determineDeleteOperation(entry.getInstanceId(), entry._getData(),cascade);
		String accessorName = ReposRelnRole.getAccessorName(function,entry.getRoleDescriptor());

		CxContext.startTimeStamping(relDef,"RelationshipDeleteParticipantTime",true,1);

		addFlowExecStatusEntry(entry.getRelationshipDefinition(), entry.getParticipantDefinition());

		RelationshipEntry rel=null;
		boolean isCached = false;

		try {
			rel = EngineGlobals.getEngine().getRelationshipEntry(relDef);

			isCached = rel.getRelationshipDefinition().getIsCached();

		} catch (MetaDataNotFoundException e) {
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}

		try{

			ReposRelnDefinition relDefDesc = entry.getRelationshipDefinitionDescriptor();

			//acquire a transaction specific and a non transaction connection
			try {
				// The first session holds the transaction; the second is only read from. If the
				// second cannot be opened the first is released before the error.
				conn = relDefDesc.getRelationshipConnection();
				isSession = true;
				tempConn = relDefDesc.getRelationshipConnection();

			} catch (RepositoryException e) {
				if (isSession)
					conn.release();
				throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26206, 6, entry.getRelationshipDefinition(),accessorName, e.getMessage()));
			}
			//start and commit/rollback the transaction as needed

				beginWork(conn, accessorName,relDef);
				try{
					// Errors from the worker roll back, release both sessions and are rethrown,
					// wrapping anything that is not a relationship exception.
					deleteParticipant(entry,conn,tempConn,cascade);
				} catch(Throwable t)
				{
					rollback(conn,accessorName, relDef);
					conn.release();
					tempConn.release();
					if(t instanceof RelationshipRuntimeException)
						throw (RelationshipRuntimeException)t;
					throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250, 6,entry.getRelationshipDefinition(),entry.getRole(),"Deleting a participant", t.toString()));
				}
				commit(conn,accessorName,relDef);
				conn.release();
				tempConn.release();

			if(isCached ) {
				try{
				// The reload happens after commit and release; a cache failure leaves the delete
				// committed.
				rel.loadParticipants(relDef,entry.getParticipantDefinition());

				} catch(RelationshipRuntimeCachedDataException e) {

					throw new RelationshipRuntimeCachedDataException(CxContext.msgs.generateMsg(26257, 6,relDef,entry.getRole(),"Loading participants into cache failed ", e.toString()));

				}

			}

		}catch(RelationshipRuntimeException e)
		{
			throw e;
		}
		finally{
			removeFlowExecStatusEntry();
			CxContext.finishTimeStamping(entry.getRelationshipDefinition(),"RelationshipDeleteParticipantTime",true,1);
		}
	}// end deleteParticipant(entry, cascade)

	/**
	 * Worker for delete and deactivate. With data, only the given participant is locked; without
	 * data it first reads every participant of the role at that instance, through the transaction
	 * session and the reading session, and locks them all. One doDbWork call then performs the
	 * operation, and every locked participant is released on both outcomes.
	 */
	private static void deleteParticipant(Participant entry,PersistentSession conn,PersistentSession cached,boolean cascade)
		throws RelationshipRuntimeException {
		int function = determineDeleteOperation(entry.getInstanceId(), entry._getData(),cascade);

		Participant [] participants =null;

		// The private instance reader locks and unlocks each row itself while checking it; the
		// locks taken below are separate and held across the database call.
		if(entry._getData() == null) {
 			participants = Relationship.retrieveParticipants(entry.getRelationshipDefinition(),entry.getRole(),entry.getInstanceId(),conn,cached);
		}else {
			participants = new Participant[1];
			participants [0] = entry;
		}
		try {

			// A failure while locking lands in the same catch, which unlocks the whole array.
			incrementUseCountAndLock(participants);

			if (CxContext.trace.getFlowTraceLevelFromCurrentThread() >= 2)
				CxContext.trace.write(entry.getBusinessObjectName(), 0,"Relationship Services"," Performing Relationship delete operation on "+entry.getRelationshipDefinition()+" Participant "+entry.getRole()+" Object with keys "+entry.getAttrValues());

			CxContext.startTimeStamping(entry.getRelationshipDefinition(),"RelationshipDatabaseAcessTime",true,1);
			// The database call uses the original entry, not the retrieved participants; those
			// serve only for locking.
			doDbWork(entry,function,conn);
			CxContext.finishTimeStamping(entry.getRelationshipDefinition(),"RelationshipDatabaseAcessTime",true,1);

			unLockAndDecrementUseCount(participants);

			if (CxContext.trace.getFlowTraceLevelFromCurrentThread() >= 2)
				CxContext.trace.write(entry.getBusinessObjectName(), 0,"Relationship Services"," Successfully performed Relationship delete operation on "+entry.getRelationshipDefinition()+" Participant "+entry.getRole()+" Object with keys "+entry.getAttrValues());

		} catch(Throwable t_) {

			CxContext.finishTimeStamping(entry.getRelationshipDefinition(),"RelationshipDatabaseAcessTime",true,1);
			// Unlock runs over the whole array: unLockAndDecrementUseCount finishes a sequence
			// request only for participants holding a lock object and lowers the use count for
			// each.
			unLockAndDecrementUseCount(participants);
			if(t_ instanceof InterchangeExceptions)
				throw new RelationshipRuntimeException(((InterchangeExceptions) t_).getExceptionObject());

			else
				throw new RelationshipRuntimeException(CxContext.msgs.generateMsg(26204, 6,ReposRelnRole.getAccessorName(function,entry.getRoleDescriptor()), entry.getRelationshipDefinition(), t_.toString()));
		}

	} // end deleteParticipant(entry,conn,cached,cascade)

	/**
	 * Update worker with the same lock, call, unlock shape as the delete worker: without data,
	 * every participant of the role at the instance is read and locked; with data, only the entry.
	 */
	private static void updateParticipant(Participant entry,PersistentSession conn,PersistentSession cached)
		throws RelationshipRuntimeException {

		int function = determineUpdateOperation(entry.getInstanceId(), entry._getData());

		Participant [] participants =null;

		// The existing participants are read through the transaction session and the reading
		// session only so they can be locked across the update.
		if(entry._getData() == null) {
			participants = Relationship.retrieveParticipants(entry.getRelationshipDefinition(),entry.getRole(),entry.getInstanceId(),conn,cached);
			}
		else {
			participants = new Participant[1];
			participants [0] = entry;
		}

		try {
			incrementUseCountAndLock(participants);

			if (CxContext.trace.getFlowTraceLevelFromCurrentThread() > 1)
				CxContext.trace.write(entry.getBusinessObjectName(), 0,"Relationship Services","Flow Trace :  Performing Relationship update operation on "+entry.getRelationshipDefinition()+" Participant "+entry.getRole()+" Object with keys "+entry.getAttrValues());

			CxContext.startTimeStamping(entry.getRelationshipDefinition(),"RelationshipDatabaseAcessTime",true,1);

			doDbWork(entry,function,conn);

			CxContext.finishTimeStamping(entry.getRelationshipDefinition(),"RelationshipDatabaseAcessTime",true,1);

			unLockAndDecrementUseCount(participants);

			if (CxContext.trace.getFlowTraceLevelFromCurrentThread() >= 2)
				CxContext.trace.write(entry.getBusinessObjectName(), 0,"Relationship Services", " Successfully performed Relationship update operation on "+entry.getRelationshipDefinition()+" Participant "+entry.getRole()+" Object with keys "+entry.getAttrValues());

		}catch(Throwable e) {

			CxContext.finishTimeStamping(entry.getRelationshipDefinition(),"RelationshipDatabaseAcessTime",true,1);

			unLockAndDecrementUseCount(participants);

			if(e instanceof InterchangeExceptions)
					throw new RelationshipRuntimeException(((InterchangeExceptions) e).getExceptionObject());

			else
					throw new RelationshipRuntimeException(CxContext.msgs.generateMsg(26204, 6, ReposRelnRole.getAccessorName(function,entry.getRoleDescriptor()), entry.getRelationshipDefinition(), e.toString()));

		}

	} // end updateParticipant(entry)

	// Gets the instance ids of the participants of one role satisfying the given query.
	private static int[] retrieve(String relationship_name, String participant_name, Object query)
		throws RelationshipRuntimeException {

		String [] names = new String[1];
		names[0] = participant_name;

		return retrieve(relationship_name,names, query);
	}

	/**
	 * Collects instance ids for several roles. A cached definition answers from
	 * RelationshipEntry.retrieveInstances; otherwise each role runs the private database search on
	 * one session. Ids are merged in first-seen order with duplicates dropped by a linear contains
	 * check. Example: role A gives [4, 9] and role B [9, 2]; the result is [4, 9, 2].
	 */
	private static int[] retrieve(String relationship_name, String []participant_names, Object query)
		throws RelationshipRuntimeException {

		int instanceIds[] = new int[0];

		boolean isCached = false;

		RelationshipEntry relnEnt =null;
		ReposRelnDefinition relnDef =null;

		try {
			relnEnt = EngineGlobals.getEngine().getRelationshipEntry(relationship_name);
			relnDef = relnEnt.getRelationshipDefinition();
			isCached = relnDef.getIsCached();
		} catch (MetaDataNotFoundException e) {
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}

        CxContext.startTimeStamping(relationship_name,"RelationshipRetrieveTime",true,1);

		// The flow-status entry names only the first role; timing and the entry are closed in the
		// finally block.
		addFlowExecStatusEntry(relationship_name, participant_names[0]);

		try {

			PersistentSession tempConn = null;

				try {
					// The session is opened even for a cached definition and released after the
					// loop; a failure to open it is reported as a metadata error.
					tempConn = relnDef.getRelationshipConnection();
				} catch (RepositoryException e) {
					throw new RelationshipRuntimeMetaDataErrorException(CxContext.msgs.generateMsg(26206, 6, relnDef.getEntityName(),ReposRelnRole.RETRIEVE_ERROR_STRING, e.getMessage()));
				}

	        	CxVector cxVec = new CxVector();

	        	for (int k=0; k < participant_names.length; k++){

					try{
		      		if (isCached) {
					// For a cached relationship, retrieve data from the cache.
						instanceIds = relnEnt.retrieveInstances(relationship_name, participant_names[k], query);

					} else {
					// For a persistent relationship, fetch data from the database.
						instanceIds = retrieve(relationship_name, participant_names[k], query, tempConn);
					}
					}catch(Throwable t) {

						tempConn.release();

						if(t instanceof RelationshipRuntimeException)
							throw (RelationshipRuntimeException)t;

						throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250, 6,relationship_name,participant_names[k],"Retrieving participant instance Id", t.toString()));
					}

			Integer intVal = null;

				// Append data to cumulative result
				for (int i=0; i < instanceIds.length; i++){
       				intVal = new Integer(instanceIds[i]);
					// contains compares Integer values with equals, so two separate Integer
					// objects holding 9 count as the same id.
					if ((cxVec.contains(intVal))==false)
						cxVec.addElement(intVal);
				}
			}	// End of 'for' loop through participant_names

			tempConn.release();

			instanceIds = new int[cxVec.size()];
			for(int i=0; i < instanceIds.length; i++){
				instanceIds[i] = ((Integer)cxVec.elementAt(i)).intValue();
			}
		}catch(RelationshipRuntimeException e){
			throw e;
		}finally{
			removeFlowExecStatusEntry();
			CxContext.finishTimeStamping(relationship_name,"RelationshipRetrieveTime",true,1);
		}
		return instanceIds;

	} // end retrieve(String,String[],Object)

	// Gets the matching instance ids across all participants of the relationship

	private static int[] retrieve( String	relationship_name, Object query)
		throws RelationshipRuntimeException {

		return retrieve(relationship_name,buildPartList(relationship_name), query);

	} // end retrieve(String,Object)

	/**
	 * Per-role read with no input parameters: deleteAll picks the role's retrieve-all service,
	 * otherwise its plain retrieve service. Rows are mapped with -1, so each row supplies its own
	 * instance id in its first column.
	 */
	private static Participant[] retrieveParticipants(String relationshipName,
							  String participantName, PersistentSession conn,
							  boolean deleteAll)
		throws RelationshipRuntimeException {

		Participant result[];
		ReposRelnDefinition relationshipDef = null;
		ReposRelnRole relnRole = null;
		try {
			relationshipDef = EngineGlobals.getEngine().getRelationship(relationshipName);
		} catch (MetaDataNotFoundException e) {
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}

		try{
			relnRole = relationshipDef.findRole( participantName );
		}catch(RepositoryException e){
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}

		if (relationshipDef.getRelationshipType().equals("Identity") && relnRole.getRoleType().equals("Generic")) {
			throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26222,6));
		}

		// Pushed after the role checks, so a rejected role leaves nothing to pop; the finally
		// below pops it on every later exit.
		addFlowExecStatusEntry(relationshipName, participantName);

		try {

			CxContext.startTimeStamping(relationshipName,"RelationshipDatabaseAcessTime",false,1);

			try{
				if (deleteAll)
					conn.doService(relnRole.RETRIEVE_ALL_PARTICIPANT);
				else
					conn.doService(relnRole.RETRIEVE_PARTICIPANT);
			CxContext.finishTimeStamping(relationshipName,"RelationshipDatabaseAcessTime",false,1);
			} catch(PersistentSessionException e) {

				CxContext.finishTimeStamping(relationshipName,"RelationshipDatabaseAcessTime",false,1);
				throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,ReposRelnRole.RETRIEVE_ERROR_STRING, relationshipDef.getEntityName(),e.getMessage()));
			}

			CxVector vec = new CxVector();

			try {
				// Rows are read off the session until it has none left; each is one participant of
				// this role.
				while(conn.hasMoreElements()){
					CxVector return_data = (CxVector) conn.nextElement();
					// Create new Participant entry from the retrieved information
					// and add it to the list
					int instance_id = -1;
					Participant entry = mapRowVectorToParticipant(return_data, relationshipDef, relnRole, instance_id);
					vec.addElement(entry);
				}
			}catch(PersistentSessionException e) {
				throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,ReposRelnRole.RETRIEVE_ERROR_STRING, relationshipDef.getEntityName(),e.getMessage()));
			}catch(Throwable t) {
				if (t instanceof RelationshipRuntimeException)
					throw (RelationshipRuntimeException)t;
				else
					throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250, 6,relationshipName,participantName,"Retrieving participants", t.toString()));
			}

			result = new Participant[vec.size()];
			vec.copyInto(result);
		}finally{
			removeFlowExecStatusEntry();
		}

		return result;
	}// end retrieveParticipants(String, String, PersistentSession, boolean)

	/**
	 * Per-role instance-id range read on the caller's session. The role turns the two bounds into
	 * the input vector of its range service; each row carries its own instance id.
	 */
	private static Participant[] retrieveParticipantsByIdRange(String name,
							  String role_name,int idStart,  int idEnd,PersistentSession conn)
		throws RelationshipRuntimeException {

		ReposRelnDefinition relDef =null;
		try {
			relDef = EngineGlobals.getEngine().getRelationship(name);
		} catch (MetaDataNotFoundException e) {
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}

		ReposRelnRole role = null;
		try{

			role= relDef.findRole( role_name );
		}catch(RepositoryException repE){
			throw new RelationshipRuntimeMetaDataErrorException(repE.getExceptionObject());
		}

		if (relDef.getRelationshipType().equals("Identity") && role.getRoleType().equals("Generic")) {
			throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26222,6));
		}

		// The bounds are handed to the role as they are; nothing here orders them or checks that
		// idStart does not exceed idEnd.
		CxVector cxVec = role.getRetrieveInputVector(idStart,idEnd);

		try{
			conn.doService(role.RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_RANGE,cxVec);
		}catch(PersistentSessionException e) {
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,ReposRelnRole.RETRIEVE_ERROR_STRING, relDef.getEntityName(),e.getMessage()));
		}

		CxVector vec = new CxVector();

		Participant entry = null;
		try{
			while(conn.hasMoreElements()){
					cxVec = (CxVector) conn.nextElement();
					// Create new Participant entry from the retrieved information
					// and add it to the list

					int instance_id = -1;
					entry = mapRowVectorToParticipant(cxVec, relDef,role, instance_id);
					vec.addElement(entry);

			}//end while
		}catch(PersistentSessionException e) {
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,ReposRelnRole.RETRIEVE_ERROR_STRING, relDef.getEntityName(),e.getMessage()));

		}catch(Throwable t) {
			// Any throwable from reading or mapping, relationship exceptions included, leaves as a
			// plain RelationshipRuntimeException; the message names the last mapped participant's
			// definition, or the relationship name when no row was mapped yet.
			if (t instanceof InterchangeExceptions)
				throw new RelationshipRuntimeException(((InterchangeExceptions)t).getExceptionObject());
			else
				throw new RelationshipRuntimeException(CxContext.msgs.generateMsg(26204, 6,"synchronized retrieval", entry == null ? name : entry.getRelationshipDefinition(), t.toString()));
        }
		Participant [] result = new Participant[vec.size()];
		vec.copyInto(result);

		return result;
		}// end retrieveParticipantsByIdRange(String, String, int, int, PersistentSession)

/*
 * Static helpers for relationship services. Each helper resolves the relationship definition and
 * role by name, runs a role-defined service on the given session, and wraps failures as
 * RelationshipRuntimeException subtypes.
 */
	// support for relationship services. 
	private static int countParticipantsByIdRange( String relDefName, String participantName, int fromId, int toId, PersistentSession jtsSession)
		throws RelationshipRuntimeException 
	{
		// Counts one role's participants in an id range: the role's count service returns a row
		// whose first column is read as an Integer. No row leaves the count at 0; a first column
		// of another type fails the cast and is reported as a database access error.
		int count = 0;
		ReposRelnDefinition reldefinition = null;
		ReposRelnRole role = null;
    
		// Get the relationship definition
		try 
		{
			reldefinition = EngineGlobals.getEngine().getRelationship(relDefName);
		} 
		catch (MetaDataNotFoundException e) 
		{
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}

		//find role based on role name. 
		try 
		{
			role = reldefinition.findRole(participantName);
		} 
		catch (RepositoryException e) 
		{
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}
    
		// A generic role of an identity relationship cannot retrieve.
		if(reldefinition.getRelationshipType().equals("Identity"))
		{
			if(role.getRoleType().equals("Generic"))
				throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26222, 6));
		}
    
		//Construct input over the specified range of instance ids. 
		CxVector inputVector = role.getRetrieveInputVector(fromId, toId);
    
		try 
		{
			jtsSession.doService(role.RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_COUNT_RANGE ,inputVector);
		} 
		catch (PersistentSessionException exception) 
		{
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
		}
    
		try 
		{
			// we just need to get one value.
			if (jtsSession.hasMoreElements()) 
			{
				CxVector outputVector = (CxVector) jtsSession.nextElement();
				Integer num = (Integer)outputVector.firstElement();
				count = num.intValue();
			}
		} 
		catch (PersistentSessionException exception) 
		{
			// handle persistent exception
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
		} 
		catch (Throwable exception) 
		{
			if (exception instanceof RelationshipRuntimeException) 
			{
				throw (RelationshipRuntimeException) exception;
			} 
			else 
			{
				throw new RelationshipRuntimeGeneralDBAccessException(
					CxContext.msgs.generateMsg(26250, 6, relDefName, participantName, "Counting number of participants", exception.toString()));
			}        
		}
		return count; 
	}

	/**
	 * This method retrieves the deactivated participants of the given role.
	 **/
	private static Participant[] retrieveDeActivatedParticipants(String relDefName, String participantName, PersistentSession jtsSession)
		throws RelationshipRuntimeException 
	{
		// Runs the role's deactivated-participant service with no inputs, so every deactivated
		// participant of the role is returned, each row supplying its own instance id.
		Participant[] outputData = null;
		ReposRelnDefinition reldefinition = null;
		ReposRelnRole role = null;
    
		// Get the relationship definition
		try 
		{
			reldefinition = EngineGlobals.getEngine().getRelationship(relDefName);
		} 
		catch (MetaDataNotFoundException e) 
		{
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}

		//find role based on role name. 
		try 
		{
			role = reldefinition.findRole(participantName);
		} 
		catch (RepositoryException e) 
		{
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}
    
		// A generic role of an identity relationship cannot retrieve.
		if(reldefinition.getRelationshipType().equals("Identity"))
		{
			if(role.getRoleType().equals("Generic"))
				throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26222, 6));
		}
    
		//Now, invoke deactivated participant.
		try 
		{
			jtsSession.doService(role.RETRIEVE_DEACTIVATED_PARTICIPANT);
		} 
		catch (PersistentSessionException exception) 
		{
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
		}
    
		CxVector tempVector = new CxVector();
		try 
		{
			while (jtsSession.hasMoreElements()) 
			{
				CxVector outputVector = (CxVector) jtsSession.nextElement();
				tempVector.addElement(mapRowVectorToParticipant(outputVector,reldefinition,role,-1));
			}
		} 
		catch (PersistentSessionException exception) 
		{
			// handle persistent exception
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
		} 
		catch (Throwable exception) 
		{
			if (exception instanceof RelationshipRuntimeException) 
			{
				throw (RelationshipRuntimeException) exception;
			} 
			else 
			{
				throw new RelationshipRuntimeGeneralDBAccessException(
					CxContext.msgs.generateMsg(26250, 6, relDefName, participantName, "Retrieving DeActivated participants", exception.toString()));
			}
		}
    
		outputData = new Participant[ tempVector.size() ];
		tempVector.copyInto(outputData);
		return outputData;
	}                

	/**
	 * This method retrieves the participants of the given role for an
	 * instance id. Participants holding business object data are returned
	 * only if their data is still found for that instance id.
	 **/
	private static Participant[] retrieveParticipants(String relDefName, String participantName, int instanceId, PersistentSession jtsSession, PersistentSession dataConnection) throws RelationshipRuntimeException 
	{
		// Get the relationship definition
		ReposRelnDefinition reldefinition = null;
		try 
		{
			reldefinition = EngineGlobals.getEngine().getRelationship(relDefName);
		} 
		catch (MetaDataNotFoundException e) 
		{
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}

		ReposRelnRole role = null;
		try 
		{
			role = reldefinition.findRole(participantName);
		} 
		catch (RepositoryException e) 
		{
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}
    
		// A generic role of an identity relationship cannot retrieve.
		if(reldefinition.getRelationshipType().equals("Identity"))
		{
			if(role.getRoleType().equals("Generic"))
				throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26222, 6));
		}
    
		// The input vector holds only the instance id. Rows are mapped with that id, so the mapper
		// starts reading at the version column; with id -1 it reads the first column as the id
		// instead.
		CxVector payload = role.getRetrieveInputVector(instanceId);
    
		try 
		{
			jtsSession.doService(role.RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID, payload);
		} 
		catch (PersistentSessionException exception) 
		{
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
		}
    
		CxVector outputCollection = new CxVector();
		Participant outputData = null;
		// Set when the inner check has already unlocked the current participant, so the outer
		// catch does not unlock it a second time.
		boolean released = false;
		try 
		{
			while (jtsSession.hasMoreElements()) 
			{
				CxVector outputVector = (CxVector) jtsSession.nextElement();
				outputData = mapRowVectorToParticipant(outputVector,reldefinition,role,instanceId);
            
				// lock and increment the usage count for this object in memory
				incrementUseCountAndLock(outputData);
				// Each row is locked while it is checked and unlocked right after, whether kept or
				// not. A participant with a business object is kept only if the second session
				// still finds it at that instance; simple-data participants are kept without a
				// check. The check runs on dataConnection, not on the session whose rows are still
				// being read.
				BusinessObject butData = outputData.getBusinessObject();
				if (null != butData) 
				{                
					try 
					{
						// keep the participant only if its data is still found
						if ((Relationship.retrieve (relDefName, participantName, outputData.getInstanceId(),outputData._getData(),dataConnection)).length != 0) 
						{
							outputCollection.addElement(outputData);
						}
					} 
					catch (Throwable exception) 
					{
						unLockAndDecrementUseCount(outputData);
						released = true;
						if (exception instanceof InterchangeExceptions)
							throw new RelationshipRuntimeException(((InterchangeExceptions) exception).getExceptionObject());
						else
							throw new RelationshipRuntimeException(CxContext.msgs.generateMsg(26204, 6, "synchronized retrieval", outputData.getRelationshipDefinition(), exception.toString()));
					}
				} 
				else 
				{
					outputCollection.addElement(outputData);
				}            
				unLockAndDecrementUseCount(outputData);
			}
		} 
		catch (PersistentSessionException exception) 
		{
			// handle persistent exception
			// decrement and unlock the last accessed object.                
			unLockAndDecrementUseCount(outputData);                
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
		} 
		catch (Throwable exception) 
		{
			// decrement and unlock the last accessed object.
			if (!released) unLockAndDecrementUseCount(outputData);
			if (exception instanceof InterchangeExceptions)
				throw new RelationshipRuntimeException(((InterchangeExceptions) exception).getExceptionObject());
			else
				throw new RelationshipRuntimeException(CxContext.msgs.generateMsg(26204, 6, "synchronized retrieval", outputData.getRelationshipDefinition(), exception.toString()));
		}

		Participant[] results = new Participant[outputCollection.size()];
		outputCollection.copyInto(results);
		return results;
	}

	/**
	 * This method returns the distinct instance ids in which the given data
	 * is stored for the given role.
	 */
	private static int[] retrieve(String relDefName, String participantName, Object inputData, PersistentSession jtsSession) throws RelationshipRuntimeException 
	{
		// Returns the distinct instance ids at which one role holds the given data. A BusObj of
		// another type than the role's business object definition yields an empty array without
		// any query; otherwise the data is validated, the generic-role guard applied, and the
		// role's instance-id search run. Each row must be a single Integer column.
		int outputDataArray[] = null;
		String dataSpecified = null;
    
		// Get the relationship definition
		ReposRelnDefinition reldefinition = null;
		try 
		{
			reldefinition = EngineGlobals.getEngine().getRelationship(relDefName);
		} 
		catch (MetaDataNotFoundException e) 
		{
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}
    
		ReposRelnRole role = null;
		try 
		{
			role = reldefinition.findRole(participantName);
		} 
		catch (RepositoryException e) 
		{
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}

        BusObj dataObj = null;
        if (inputData instanceof BusObj) 
        {
            dataObj = (BusObj) inputData;
            // The business object's type names the trace output; for plain strings the trace name
            // stays null.
            dataSpecified = dataObj.getType();
            if (!role.getBusObjDefName().equals(dataObj.getType())) 
            {
                outputDataArray = new int[0];
                //perhaps this should be a warning. 
                return outputDataArray;
            }
        }
		// this will check whether specified data is an instance of the java bean generated. 
		validateData(role,inputData);
    
		// A generic role of an identity relationship cannot retrieve.
		if(reldefinition.getRelationshipType().equals("Identity"))
		{
			if(role.getRoleType().equals("Generic"))
				throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26222, 6));
		}
    
		CxVector payload;
		try 
		{
			payload = role.getRetrieveInputVector(inputData);
		} 
		catch (RepositoryException e) 
		{
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), e.getMessage()));
		}
    
		if(CxContext.trace.getFlowTraceLevelFromCurrentThread() >= 2)
			CxContext.trace.write(dataSpecified, 0, "Relationship Services", " Performing Relationship retrieve operation on "+relDefName+" Participant "+participantName+" Object ");
    
		try 
		{
			// The search service returns one instance id per matching row, possibly repeated.
			jtsSession.doService(role.RETRIEVE_INSTANCE_ID_WITH_PARTICIPANT, payload);
		} 
		catch (PersistentSessionException exception) 
		{
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
		}
    
		if(CxContext.trace.getFlowTraceLevelFromCurrentThread() >= 2)
			CxContext.trace.write(dataSpecified, 0, "Relationship Services", " Successfully performed Relationship retrieve operation on "+relDefName+" Participant "+participantName+" Object ");
    
		CxVector tempVector = new CxVector();
		try 
		{
			while (jtsSession.hasMoreElements()) {
				CxVector outputVector = (CxVector) jtsSession.nextElement();
				int id = mapRowVectorToInstanceId(reldefinition, outputVector);
				Integer temp = new Integer(id);
				// Duplicates within this role's rows are dropped here, keeping first-seen order;
				// the multi-role retrieve drops duplicates across roles again.
				if (false == tempVector.contains(temp))
					tempVector.addElement(temp);
			}
		} 
		catch (PersistentSessionException exception) 
		{
			// handle persistent exception
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
		} 
		catch (Throwable exception) 
		{
			if (exception instanceof RelationshipRuntimeException) 
			{
				throw (RelationshipRuntimeException) exception;
			} 
			else 
			{
				throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250, 6, relDefName, participantName, "Retrieving participants", exception.toString()));
			}
		}
    
		// return the iids
		int size = tempVector.size();
		int[] outputInstanceIds = new int[size];
		for (int i = 0; i < size; i++)
			outputInstanceIds[i] = ((Integer) tempVector.elementAt(i)).intValue();
		return outputInstanceIds;
	}

	/**
	 * This method retrieves the participants of a single role for a
	 * particular instance id.
	 */
	private static Participant[] retrieveParticipants(String relDefName, String participantName, int instanceId, Object outputdata) throws RelationshipRuntimeException 
	{
		String[] participantNames = new String[1];
		participantNames[0] = participantName;
		return retrieveParticipants(relDefName, participantNames, instanceId, outputdata);
	}

	/**
	 * This method retrieves the current participants of a single role for a
	 * particular instance id.
	 */
	private static Participant[] retrieveCurrentParticipants(String relDefName, String participantName, int instanceId, Object outputdata) throws RelationshipRuntimeException 
	{
		String[] participantNames = new String[1];
		participantNames[0] = participantName;
		return retrieveCurrentParticipants(relDefName, participantNames, instanceId, outputdata);
	}

	/**
	 * This method retrieves the participants of a single role whose data
	 * matches the given data.
	 */
	private static Participant[] retrieveParticipantsByValue(String relDefName, String participantName, Object outputdata) throws RelationshipRuntimeException 
	{
		String[] participantNames = new String[1];
		participantNames[0] = participantName;
		return retrieveParticipantsByValue(relDefName, participantNames, outputdata);
	}

	/**
	 * This method retrieves the participants of the given roles for a
	 * particular instance id, from the cache when the relationship is cached.
	 */
	private static Participant[] retrieveParticipants(String relDefName, String[] participantNames, int instanceId, Object outputdata) throws RelationshipRuntimeException
	{
		// get the connection to underlying database
		PersistentSession jtsSession = null;
		// Reads one instance's participants for each role. A cached definition answers from
		// RelationshipEntry.retrieve; otherwise the private database retrieve runs on one session
		// opened for the whole loop. Results are concatenated in role order.
		CxVector allParticipantsVector = new CxVector();
    
		Participant[] participants = null;
		// Get the relationship definition
		RelationshipEntry reldef = null;
		ReposRelnDefinition definition = null;
		boolean usingCache = false;
		try 
		{
			reldef = EngineGlobals.getEngine().getRelationshipEntry(relDefName);
			definition = reldef.getRelationshipDefinition();
			usingCache = definition.getIsCached();
		} 
		catch (MetaDataNotFoundException e) 
		{
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}
    
		try 
		{
			// The session is opened and released even when every role is answered from the cache.
			jtsSession = definition.getRelationshipConnection();
		} 
		catch (RepositoryException e) 
		{
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26206, 6, definition.getEntityName(), ReposRelnRole.RETRIEVE_ERROR_STRING, e.getMessage()));
		}
    
		int numParticipants = participantNames.length;
		for (int i = 0; i < numParticipants; i++) 
		{
			if (usingCache) 
			{
				// The cache returns an array per role, concatenated exactly like the database
				// results.
				participants = reldef.retrieve(relDefName, participantNames[i], instanceId, outputdata);
			} 
			else 
			{
				try 
				{
					participants = retrieve(relDefName, participantNames[i], instanceId, outputdata, jtsSession);
				} 
				catch (Throwable exception) 
				{
					jtsSession.release();
					if (exception instanceof RelationshipRuntimeException) 
					{
						throw (RelationshipRuntimeException) exception;
					} 
					else 
					{
						throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250, 6, relDefName, participantNames[i], "Retrieving a participant", exception.toString()));
					}
				}
			}
			for (int j = 0; j < participants.length; j++) 
				allParticipantsVector.addElement(participants[j]);
		} // for all participants
		
		jtsSession.release();
		Participant[] allParticipants = new Participant[allParticipantsVector.size()];
		allParticipantsVector.copyInto(allParticipants);
		return allParticipants;
	}

	/**
	 * This method retrieves the Current participants which are associated to
	 * this relationship entity, for a particular instance id, and which is true
	 * for the specified input data. A work table is used to select them.
	 */
	private static Participant[] retrieveCurrentParticipants(String relDefName, String participantName, int instanceId, Object outputdata,PersistentSession jtsSession) throws RelationshipRuntimeException 
	{
		// do work table
		// insert into table
		// select * from table
		Participant[] outputParticipants = null;
    
		// Get the relationship definition
		ReposRelnDefinition reldefinition = null;
		try 
		{
			reldefinition = EngineGlobals.getEngine().getRelationship(relDefName);
		} 
		catch (MetaDataNotFoundException e) 
		{
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}
		ReposRelnRole role = null;
		try 
		{
			role = reldefinition.findRole(participantName);
		} 
		catch (RepositoryException e) 
		{
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}

		// Data is validated before the generic-role guard here, the reverse of the order in
		// validateParticipant.
		validateData(role,outputdata);
    
		// A generic role of an identity relationship cannot retrieve.
		if(reldefinition.getRelationshipType().equals("Identity"))
		{
			if(role.getRoleType().equals("Generic"))
				throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26222, 6));
		}
    
		// The role forms every statement around one work-table name generated from the session:
		// create, drop, populate for current participants by instance id and value, and select.
		// Sequence: any earlier table of that name is removed and the table created in its own
		// transaction; populate and select run in a second transaction; rows are read, that
		// transaction committed, and the table dropped in a third. A failure after creation rolls
		// back and drops the table before throwing.
		String workTableName = null;
		String createWorkTableStmt = null;
		String dropWorkTableStmt = null;
		CxVector populateInputVector = null;
		CxVector populateWorkTableStmt = null;
		String selectStmt = null;
    
		try 
		{
			workTableName = role.genWorkTblName(jtsSession);
			createWorkTableStmt = role.formCrtTblForCurPart(workTableName);
			dropWorkTableStmt = role.formDropTblString(workTableName);
			populateWorkTableStmt = role.formPopulateTblForCurrentParticipantByIIdAndPartvalue(workTableName);
			selectStmt = role.formSelectCurrentParticipantByIIdAndPartvalue(workTableName);
		} 
		catch (RepositoryException exception) 
		{
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26249, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
		}
                
		try 
		{
			// The populate inputs combine the instance id and the data.
			populateInputVector = role.getPopulateInputVector(instanceId,outputdata);
		} 
		catch (RepositoryException e) 
		{
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), e.getMessage()));
		}
    
		/*
		 * Remove any leftover work table and create it anew.
		 */
		try 
		{
			// rmWorkTable clears a table of the same name first, so creation does not meet a
			// leftover table; a failure in either step rolls back and surfaces as a work-table
			// creation error.
			role.rmWorkTable(workTableName, jtsSession);
			doWorkTable(relDefName, createWorkTableStmt, jtsSession);
		} 
		catch (PersistentSessionException exception) 
		{
			rollback(jtsSession, createWorkTableStmt,relDefName);
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26247, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
		}    

		// Populate and select from the work table in one transaction.
		beginWork(jtsSession,selectStmt,relDefName);
		try 
		{
			// Populate and select share the transaction begun just above; the select's rows are
			// then read from the session.
			jtsSession.executeImmediate(populateWorkTableStmt, populateInputVector);
			jtsSession.executeImmediate(selectStmt);
		} 
		catch (PersistentSessionException exception) 
		{
			rollback(jtsSession,selectStmt,relDefName);
			try 
			{
				// The drop runs in its own transaction after the rollback; if it also fails, the
				// drop error is thrown instead, although its message quotes the text of the
				// original failure.
				doWorkTable(relDefName, dropWorkTableStmt, jtsSession);
			} 
			catch (PersistentSessionException e) 
			{
				throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26248, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
			}
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
		}
    
		CxVector tempVector = new CxVector();
		try {
			while (jtsSession.hasMoreElements()) {
				CxVector outputVector = (CxVector) jtsSession.nextElement();
				// The three-argument mapper is used: these rows carry version, state, delete id
				// and deletion date ahead of the data, and no instance id.
				tempVector.addElement(mapRowVectorToParticipant(outputVector,reldefinition,role));
			}
		} 
		catch (PersistentSessionException exception) 
		{
			// handle persistent exception
			rollback(jtsSession,selectStmt,relDefName);
			try 
			{
				doWorkTable(relDefName, dropWorkTableStmt, jtsSession);
			} 
			catch (PersistentSessionException e) 
			{
				throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26248, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
			}
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
		} 
		catch (Throwable exception) 
		{
			if (exception instanceof RelationshipRuntimeException) 
			{
				throw (RelationshipRuntimeException) exception;
			} 
			else 
			{
				throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250, 6, relDefName, participantName, "Retrieving Current participants", exception.toString()));
			}
		}
		Participant[] dummyList = new Participant[tempVector.size()];
		tempVector.copyInto(dummyList);
		outputParticipants = dummyList;
		// Rows were copied into the array before the commit and the drop, so dropping the table
		// does not affect the result.
		commit(jtsSession,selectStmt,relDefName);
		try {
			doWorkTable(relDefName, dropWorkTableStmt, jtsSession);
		} catch (PersistentSessionException exception1) {
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26248, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception1.getMessage()));
		}
		return outputParticipants;
	}

    private static Participant[] retrieveParticipantsActivities(String relEntityName, String participName,
                                                                Date startDate, Date endDate,
                                                                PersistentSession session)
        throws RelationshipRuntimeException
    {
        // Retrieve relationship definition
        ReposRelnDefinition relnDef;
        try {
            relnDef = EngineGlobals.getEngine().getRelationship(relEntityName);
        }
        catch (MetaDataNotFoundException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }
        // Retrieve Role
        ReposRelnRole role = null;
        try {
            role = relnDef.findRole(participName);
        }
        catch(RepositoryException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }
        // Generic roles of identity relationships can't be used here
        if (relnDef.getRelationshipType().equals("Identity") &&
              role.getRoleType().equals("Generic"))
            throw new RelationshipRuntimeGeneralUserErrorException(
              CxContext.msgs.generateMsg(26222,6));

        // Work table name and the statements that operate on it
        String table, dropString;
        CxVector createTable, popTable;
        String selectString;
        // Generate the appropriate tables
        try {
            // Same work-table sequence as the current-participant read: remove and create the
            // table, populate it with the date window and select in one transaction, map the rows,
            // commit, and drop the table in its own transaction. Rows go through the activity
            // mapper, which reads the instance id first.
            table = role.genWorkTblName(session);
            createTable = role.formActivityTbl(table);
            dropString = role.formDropTblString(table);
            popTable = role.formPopulateTblForParticipantActivity(table);
            selectString = role.formSelectParticipantActivity(table);
        }
        catch(RepositoryException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26249,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }

        // Retrieve the input vector for populating the work table
        CxVector inParams;
        try {
            // The two dates become the populate inputs; how a null bound is treated is decided by
            // the role.
            inParams = role.getPopulateInputVector(startDate, endDate);
        }
        catch(RepositoryException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
        CxVector activities = null;
        // Remove any existing work table and create a new one
        try {
            role.rmWorkTable(table, session);
            doWorkTable(relEntityName, createTable, session);
        }
        // Only Persistent sessions exception here, don't attempt to globally manage RelationshipRuntimeException
        catch(PersistentSessionException e) {
            rollback(session, dropString, relEntityName);
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26247,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
        beginWork(session, selectString, relEntityName);
        // Populate the work table
        // And select it immediately in the same session
        try {
            session.executeImmediate(popTable, inParams);
            // Retrieve data from the populated table
            session.executeImmediate(selectString);
        }
        catch(PersistentSessionException e) {
            rollback(session, selectString, relEntityName);
            try {
                doWorkTable(relEntityName, dropString, session);
            }
            catch(PersistentSessionException ex) {
                throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26248,6,
                  ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
            }
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
        activities = new CxVector();
        try {
            CxVector objectPlusActivity;
            while (session.hasMoreElements()) {
                objectPlusActivity = (CxVector)session.nextElement();
                activities.addElement(mapRowVectorToParticipantActivity(objectPlusActivity, relnDef, role));
            }
        }
        catch(PersistentSessionException e) {
            rollback(session, selectString, relEntityName);
            try {
                doWorkTable(relEntityName, dropString, session);
            }
            catch(PersistentSessionException ex) {
                throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26248,6,
                  ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
            }
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
        // Pass on a RelationshipRuntimeException,
        // else throw RelationshipRuntimeGeneralDBAccessException
        catch(Throwable e) {
            if (e instanceof RelationshipRuntimeException)
                throw (RelationshipRuntimeException)e;
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250,6,
              relEntityName,participName,"Retrieving participant activities", e.toString()));
        }
        Participant[] allDates = new Participant[activities.size()];
        activities.copyInto(allDates);
        // Commit any outstanding selects
        commit(session, selectString, relEntityName);
        // Drop the table
        try {
            doWorkTable(relEntityName, dropString, session);
        }
        catch(PersistentSessionException e) {
             throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26248,6,
               ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
        return allDates;
    }

    /**
     * Returns an array of the participants of the given role that match the given data,
     * as retrieved from the relationship table.
     */
    private static Participant[] retrieveParticipantsByValue(String relEntityName, String participName,
                                                       Object object,
                                                       PersistentSession session)
        throws RelationshipRuntimeException, CollaborationException
    {
        // Per-role value match on the caller's session: data validated, generic role rejected,
        // then the role's wildcard input vector drives the participant-info service. Each row
        // supplies its own instance id.
        Participant participant;
        Participant[] ret;
        ReposRelnDefinition relnDef;
        try {
            relnDef = EngineGlobals.getEngine().getRelationship(relEntityName);
        }
        catch (MetaDataNotFoundException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }
        // Retrieve Role
        ReposRelnRole role = null;
        try {
            role = relnDef.findRole(participName);
        }
        catch(RepositoryException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }
        // Validate the data against the role
        // Will throw a RelationshipRuntimeException if invalid in some way
        validateData(role, object);

        // Generic roles of identity relationships can't be used here
        if (relnDef.getRelationshipType().equals("Identity") &&
              role.getRoleType().equals("Generic"))
            throw new RelationshipRuntimeGeneralUserErrorException(
              CxContext.msgs.generateMsg(26222,6));

        // Retrieve the wildcarded version of the input vector
        CxVector wildcardedinParams;
        try {
            // The wildcard form of the input vector separates this search from the exact
            // instance-id searches; how wildcards are expressed is decided by the role.
            wildcardedinParams = role.getRetrieveInputVectorWildCards(object);
        }
        catch(RepositoryException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
        // Retrieve data from the gen proc
        try {
            session.doService(role.RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO, wildcardedinParams);
        }
        catch(PersistentSessionException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
        CxVector objectsFromSession;
        CxVector parts = new CxVector();
        try {
            while (session.hasMoreElements())
            {
                objectsFromSession = (CxVector)session.nextElement();
                participant = mapRowVectorToParticipant(objectsFromSession, relnDef, role, -1);
                parts.addElement(participant);
            }
        }
        catch(PersistentSessionException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
            // Pass on a RelationshipRuntimeException,
            // else throw RelationshipRuntimeGeneralDBAccessException
        catch(Throwable e) {
            if (e instanceof RelationshipRuntimeException)
                throw (RelationshipRuntimeException)e;
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250,6,
              relEntityName,participName,"Retrieving participants", e.toString()));
        }

        ret = new Participant[parts.size()];
        parts.copyInto(ret);
        return ret;
    }

    /**
     * Returns the number of participants matched by the retrieve call.
     */
    private static int countParticipantsByValue(String relEntityName, String participName,
                                                Object object,
                                                PersistentSession session)
        throws RelationshipRuntimeException, CollaborationException
    {
        // Same inputs as the value search but the count service; the first column of the first row
        // is the count, and no row gives 0.
        int numParts = 0;
        ReposRelnDefinition relnDef;
        try {
            relnDef = EngineGlobals.getEngine().getRelationship(relEntityName);
        }
        catch (MetaDataNotFoundException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }
        ReposRelnRole role = null;
        try {
            role = relnDef.findRole(participName);
        }
        catch(RepositoryException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }
        // Validate the data against the role
        // Will throw a RelationshipRuntimeException if invalid in some way
        validateData(role, object);

        // Generic roles of identity relationships can't be used here
        if (relnDef.getRelationshipType().equals("Identity") &&
              role.getRoleType().equals("Generic"))
            throw new RelationshipRuntimeGeneralUserErrorException(
              CxContext.msgs.generateMsg(26222,6));

        // Retrieve the wildcarded version of the input vector
        CxVector wildcardedinParams;
        try {
            wildcardedinParams = role.getRetrieveInputVectorWildCards(object);
        }
        catch(RepositoryException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
        // Only retrieve a count of the elements
        try {
            session.doService(role.RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_COUNT, wildcardedinParams);
        }
        catch(PersistentSessionException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
        try {
            if (session.hasMoreElements())
                numParts = ((Integer)((CxVector)session.nextElement()).firstElement()).intValue();
        }
        catch(PersistentSessionException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
            // Pass on a RelationshipRuntimeException,
            // else throw RelationshipRuntimeGeneralDBAccessException
        catch(Throwable e) {
            if (e instanceof RelationshipRuntimeException)
                throw (RelationshipRuntimeException)e;
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250,6,
              relEntityName,participName,"Counting number of participants", e.toString()));
        }
        return numParts;
    }

    /**
     * Retrieve the most recent participants of a relationship
     */
    private static Participant[] retrieveCurrentParticipants(String relEntityName, String[] participName,
                                                            int instanceId, Object object)
        throws RelationshipRuntimeException
    {
        // Runs the work-table read for each role on one session and concatenates the results in
        // role order; a failing role releases the session and discards earlier roles' results.
        ReposRelnDefinition relnDef;
        try {
            relnDef = EngineGlobals.getEngine().getRelationship(relEntityName);
        }
        catch (MetaDataNotFoundException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }

        // Open the connection before the loop so we don't
        // reopen it every iteration
        PersistentSession session;
        try {
            session = relnDef.getRelationshipConnection();
        }
        catch (RepositoryException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26206,6,
              relnDef.getEntityName(), ReposRelnRole.RETRIEVE_ERROR_STRING, e.getMessage()));
        }

        CxVector parts = new CxVector();

        Participant[] partics;
        int length = participName.length;
        for (int i = 0; i < length; i++) {
            try
            {
                // Retrieve all related objects and peform the appropriate operation
                partics = retrieveCurrentParticipants(relEntityName, participName[i], instanceId,
                                                      object, session);
            }
            // Pass on a RelationshipRuntimeException,
            // else throw RelationshipRuntimeGeneralDBAccessException
            catch(Throwable e)
            {
                session.release();
                if (e instanceof RelationshipRuntimeException)
                    throw (RelationshipRuntimeException)e;
                throw new RelationshipRuntimeGeneralDBAccessException(
                  CxContext.msgs.generateMsg(26250,6,
                  relEntityName,participName[i],"Retrieving most recent participant", e.toString()));
            }

            for (Participant partic : partics)
                parts.addElement(partic);
        }
        session.release();
        Participant[] ret = new Participant[parts.size()];
        parts.copyInto(ret);
        return ret;
    }

    /**
     * Returns an array of the participants of the given roles that match the given data,
     * as retrieved from the relationship table.
     */
    private static Participant[] retrieveParticipantsByValue(String relEntityName, String[] participName,
                                                            Object object)
        throws RelationshipRuntimeException
    {
        // The definition comes through the relationship entry, but the cache is never consulted:
        // every role is searched in the database on one shared session, results concatenated in
        // role order.
        ReposRelnDefinition relnDef;
        try {
            relnDef = EngineGlobals.getEngine().getRelationshipEntry(relEntityName).getRelationshipDefinition();
        }
        catch (MetaDataNotFoundException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }

        PersistentSession session;
        try {
            session = relnDef.getRelationshipConnection();
        }
        catch(RepositoryException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26206,6,
              relnDef.getEntityName(), ReposRelnRole.RETRIEVE_ERROR_STRING, e.getMessage()));
        }
        CxVector parts = new CxVector();
        Participant[] partics;
        int length = participName.length;
        for (int i = 0; i < length; i++) {
            // Retrieve all related objects and peform the appropriate operation
            try {
                partics = retrieveParticipantsByValue(relEntityName, participName[i], object,
                                                      session);
            }
            catch(Throwable e) {
                session.release();
                if (e instanceof RelationshipRuntimeException)
                    throw (RelationshipRuntimeException)e;
                throw new RelationshipRuntimeGeneralDBAccessException(
                  CxContext.msgs.generateMsg(26250,6,
                  relEntityName,participName[i],"Retrieving participant by value", e.toString()));
            }

            for (Participant partic : partics)
                parts.addElement(partic);
        }
        session.release();
        Participant[] ret = new Participant[parts.size()];
        parts.copyInto(ret);
        return ret;
    }

    /**
     * Returns the count of participants matched by the relationship retrieve operation.
     */
    private static int countParticipantsByValue(String relEntityName, String participName,
                                                       Object object)
        throws RelationshipRuntimeException
    {
        // Single-role count on its own session, released on every path; no transaction is started.
        int numParts = 0;
        ReposRelnDefinition relnDef;
        try {
            relnDef = EngineGlobals.getEngine().getRelationship(relEntityName);
        }
        catch (MetaDataNotFoundException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }

        PersistentSession session;
        try {
            session = relnDef.getRelationshipConnection();
        }
        catch(RepositoryException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26206,6,
              relnDef.getEntityName(), ReposRelnRole.RETRIEVE_ERROR_STRING, e.getMessage()));
        }

        try {
            numParts = countParticipantsByValue(relEntityName, participName, object, session);
        }
        catch(Throwable e) {
            session.release();
            if (e instanceof RelationshipRuntimeException)
                throw (RelationshipRuntimeException)e;
            throw new RelationshipRuntimeGeneralDBAccessException(
              CxContext.msgs.generateMsg(26250,6,
              relEntityName,participName,"Retrieving participant by value", e.toString()));
        }
        session.release();

        return numParts;
    }

    /**
     * Returns an array of the participants of all roles of the relationship.
     */
    private static Participant[] retrieveParticipants(String relEntityName, int instanceId, Object object)
        throws RelationshipRuntimeException
    {
        // Build a list of participant names
        String[] participants = buildPartList(relEntityName);
        // Retrieve from list
        return retrieveParticipants(relEntityName, participants, instanceId, object);
    }

    /**
     * Returns an array of the participants of the role specified by participName,
     * as retrieved from the relationship table.
     */
    private static Participant[] retrieve(String relEntityName, String participName, int instanceId, Object object,
                                         PersistentSession session) throws RelationshipRuntimeException {
        // if this object is a BusObj, get the type so we can pass it to the trace.
        String busType = null;
        // The type is used only as the trace name; a plain string leaves it null.
        if (object instanceof BusObj) {
            BusObj dataObj = (BusObj)object;
            busType = dataObj.getType();
        }

        ReposRelnDefinition relnDef;
        try {
            relnDef = EngineGlobals.getEngine().getRelationship(relEntityName);
        }
        catch (MetaDataNotFoundException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }
        ReposRelnRole role = null;
        try {
            role = relnDef.findRole(participName);
        }
        catch(RepositoryException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }
        // Validate the data against the role
        // Will throw a RelationshipRuntimeException if invalid in some way
        validateData(role, object);

        // Generic roles of identity relationships can't be used here
        if (relnDef.getRelationshipType().equals("Identity") &&
              role.getRoleType().equals("Generic"))
            throw new RelationshipRuntimeGeneralUserErrorException(
              CxContext.msgs.generateMsg(26222,6));

        // Map Objects to their database native types
        CxVector inParams;
        try {
            // Inputs pair the instance id with the data, so the service returns only participants
            // of that role holding that data at that instance.
            inParams = role.getRetrieveInputVector(instanceId, object);
        }
        catch(RepositoryException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
        if (CxContext.trace.getFlowTraceLevelFromCurrentThread() >= 2)
        {
            CxContext.trace.write(busType,
                        0,
                        "Relationship Services",
                        " Performing Relationship retrieve operation on " + relEntityName + " Participant " + participName + " Object with keys participant.getAttrValues() ");
        }

        // Pushed after the checks and popped in the finally, covering the service call and the row
        // mapping.
        addFlowExecStatusEntry(relEntityName, participName);
        try
        {
            try
            {
                // Retrieve data from stored procedure
                session.doService(role.RETRIEVE_PARTICIPANT_WITH_INSTANCE_ID_AND_PARTICIPANT, inParams);
            }
            catch(PersistentSessionException e)
            {
                throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
                     ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
            }
            if (CxContext.trace.getFlowTraceLevelFromCurrentThread() >= 2)
            {
                CxContext.trace.write(busType,
                        0,
                        "Relationship Services",
                        " Successfully performed Relationship retrieve operation on " + relEntityName + " Participant " + participName + " Object ");
            }

            CxVector objectsFromSession;
            CxVector parts = new CxVector();
            try
             {
                while (session.hasMoreElements())
                {
                    objectsFromSession = (CxVector)session.nextElement();
                    // Rows are mapped with the given instance id, so the mapper starts at the
                    // version column; an id of -1 would make it read an id column first.
                    Participant participant = mapRowVectorToParticipant(objectsFromSession, relnDef, role, instanceId);
                    parts.addElement(participant);
                 }
             }
            catch(PersistentSessionException e)
            {
                throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
                      ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
            }
            // Pass on a RelationshipRuntimeException,
            // else throw RelationshipRuntimeGeneralDBAccessException
            catch(Throwable e)
            {
                if (e instanceof RelationshipRuntimeException)
                    throw (RelationshipRuntimeException)e;
                throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250,6,
                     relEntityName,participName,"Retrieving participants", e.toString()));
            }
            Participant[] ret = new Participant[parts.size()];
            parts.copyInto(ret);
            return ret;
        }
        finally
        {
            removeFlowExecStatusEntry();
        }
    }

    /**
     * Runs one participant write: the accessor name comes from the action code and the role, the
     * role builds the input vector from the data, participant and action, and an output vector of
     * the role's shape receives the results. After doService, performErrorChecking throws on an
     * error result code, and the filled output vector is returned for the caller to read ids or
     * result codes. No transaction is started here; callers own it.
     */
    private static CxVector doDbWork(Participant participant,
                                      int participantOperation,
                                      PersistentSession session)
        throws RelationshipRuntimeException
    {
        // Retrieve pre stored accessor name
        ReposRelnRole role = participant.getRoleDescriptor();
        String accessorName = ReposRelnRole.getAccessorName(participantOperation, role);
        Object data = participant._getData();
        // Form input
        CxVector inParams = null;
        try {
            inParams = role.getRuntimeStoredProcedureInputVector(
              data, participant, participantOperation);
        }
        catch(RepositoryException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26203,6,
              accessorName, participant.getRelationshipDefinition(), e.getMessage()));
        }
        // Form output
        CxVector outParams = null;
        try {
            // Any exception from building the output vector is reported with the accessor name and
            // the definition.
            outParams = role.getOutputVector();
        }
        catch(Exception e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26204,6,
              accessorName, participant.getRelationshipDefinition(), e.getMessage()));
        }
        try {
            session.doService(accessorName,
                              inParams,
                              outParams,
                              (CxVector)null);
        }
        catch(PersistentSessionException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26205,6,
              accessorName, participant.getRelationshipDefinition(), e.getMessage()));
        }
        // Perform error checking, and throw an exception if necessary
        performErrorChecking(participant, outParams, participantOperation);
        return outParams;
    }

    /**
     * The code selects the stored procedure through getAccessorName and tells the add worker
     * whether to read a generated instance id back from the out parameters.
     */
    private static int determineAddOperation(int instanceId)
    {
        int participantOperation;
        if (instanceId == -1)
        {
            // No instance id: insert relationship and participant
            participantOperation = 21;
        }
        else
        {
            // Instance id given: insert relationship entry only
            participantOperation = 20;
        }
        return participantOperation;
    }

    /**
     * Picks the code from three inputs. Id -1: 30 when unique, 35 otherwise, whatever the data. Id
     * given and no data: 31 or 36. Id and data: 32 or 37. unique is the cascade flag, true from
     * the delete entry points and false from the deactivate ones. Example: deactivating instance
     * 12 with a business object gives 37.
     */
    private static int determineDeleteOperation(int ID, Object object, boolean unique)
    {
        int participantOperation;
        if (ID == -1)
        {
            if (unique)
            {
                participantOperation = 30;
            }
            else
            {
                participantOperation = 35;
            }
        }
        else
        {
            if (object == null)
            {
                if (unique)
                    participantOperation = 31;
                else participantOperation = 36;
            }
            else
            {
                if (unique)
                    participantOperation = 32;
                else participantOperation = 37;
            }
        }
        return participantOperation;
    }

   /**
    * The object matters only when an instance id is given; with id -1, code 40 is chosen even for
    * a null object.
    */
   private static int determineUpdateOperation(int ID, Object object)
   {
      int participantOperation;
        // Determine type of update call (instance id and object not null, instance
        // id but no object, instance id not on object
      if (ID == -1)
      {
         // Need to update everything that matches object
         participantOperation = 40;
      }
      else
      {
         if (object == null)
         {
            // Only update instance id but not the attr values and key
            participantOperation = 41;
         }
         else
         {
            // Update instance id, attr values, and keys but only where object values match
            participantOperation = 42;
         }
      }
      return participantOperation;
   }

	/**
	 * Keeps the timestamp's millisecond value through getTime; a null timestamp stays null, so
	 * absent dates map to null fields.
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
	 * Builds a participant from a row laid out as: instance id (only when participantId is -1),
	 * version, state, expiration, insertion and deletion timestamps, then the data. A simple-data
	 * role reads one value column as text; a business-object role needs one column per attribute
	 * in getOrderedAttrList order, and any other count is an error.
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
			// A row too short for the fixed columns, signalled by elementAt with
			// ArrayIndexOutOfBoundsException, becomes a row-shape error naming the definition.
			throw new RelationshipRuntimeGeneralDBAccessException(
					CxContext.msgs.generateMsg(2001,
							6, relnDef.getEntityName()));
		}

		if (!relnRole.isSimpleDataType()) {
			// The remaining columns must match the attribute list exactly; extra or too few
			// columns are both rejected.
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
				// A fresh business object of the role's definition receives the attribute columns;
				// failure to create it is a metadata error.
				businessObject = new BusObj(relnRole.getBusObjDefName());
			} catch (CollaborationException ex) {
				throw new RelationshipRuntimeMetaDataErrorException(
						CxContext.msgs.generateMsg(26217, 6,
								relnDef.getEntityName(), ex.getMessage()));
			}

			// The participant is flagged empty when no key attribute received a non-null value.
			// Example: attributes [Id key, Name] with data columns [null, "Bob"] set only Name, so
			// the flag is set.
			boolean emptyParticipant = true;
			int i = 0, k = rowVector.size();
			for (; index < k; ++index, ++i) {
				ReposRelnRoleBOAttr roleBOAttr = roleBOAttrs[i];
				Object obj = rowVector.elementAt(index);
				// Null columns leave the attribute unset rather than writing null into it.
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
			// Simple-data values are stored as their toString text, so a numeric column 42 becomes
			// "42"; a null column gives a null value and the empty flag.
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
	 * Variant for work-table rows of current participants: version, state, delete id and deletion
	 * timestamp, then the data. No instance id or expiration and insertion dates are read, and a
	 * different Participant constructor is used.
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
	 * Variant for activity rows: instance id, version, state, delete id and deletion timestamp,
	 * then the data; the instance id is always read from the row, which
	 * reverseParticipantsActivities relies on when it deletes or restores.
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
	 * An instance-id row must have exactly one column, and it must be an Integer; a BigDecimal or
	 * any other shape is reported as a row-shape error naming the definition.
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
			// Rollback is skipped when the session is not in a transaction, so failure paths may
			// call it after beginWork failed or after an earlier rollback without raising an error
			// of their own.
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
			// Commit is skipped the same way outside a transaction, so a session whose transaction
			// already ended does not raise here.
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
	 * Finds the first role whose type is Generic, compared case-insensitively, and writes the id
	 * as decimal text into that role's first attribute on the business object, creating it if
	 * needed. Example: 42 is stored as "42". No generic role, or one without attributes, is an
	 * error; any failure of the write is rewrapped with its text.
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

		// Only the first attribute of the generic role is used, in the order getAllRoleBOAttrs
		// yields them.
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
	 * Mirror of the setter: same role and attribute, read back and cast to String; a non-String
	 * value fails the cast and is rewrapped as a relationship exception.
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
	 * Parses the generic business object's id text. Example: "42" gives 42; "4a" or a null value
	 * fail in parseInt and are rethrown with the parse message.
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
	 * Copies, by name, every attribute the role lists from source to target, null values included;
	 * the first failure stops the copy with earlier attributes already written.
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
	 * Writes the value into the role's single key attribute. A second key attribute is a user
	 * error raised while scanning, before anything is written.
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
	 * Case-insensitive membership test over five context names; the context must be non-null,
	 * since equalsIgnoreCase is called on it.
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
	 * Same test for the four verbs CREATE, UPDATE, DELETE and RETRIEVE, in any letter case; a null
	 * verb is not accepted.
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
	 * Pairs request and response objects by index, up to the shorter array, and makes their
	 * ObjectEventId agree; an empty string counts as unset.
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

			// Both unset: the response's content text becomes the id on both sides. One set: it is
			// copied to the other. Both set: they must match ignoring case, else an exception
			// stops the loop with earlier pairs already updated. Example: request "E1" with
			// response "" gives the response "E1".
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
	 * Raises the definition's snapshot use count and, for a participant with a business object,
	 * enters it into the global instance queue for sequencing. A null participant is ignored; a
	 * refused increment is an error. Each successful call must be matched by
	 * unLockAndDecrementUseCount.
	 */
	public static void incrementUseCountAndLock(Participant inParticipant)
			throws RelationshipRuntimeException, EventSequencingException {

		if (inParticipant == null) {
			return;
		}

		// The count is keyed by the definition name, so all participants of one relationship share
		// it.
		if (ReposRelnDefinition.incrementSnapshotUseCount(inParticipant
				.getRelationshipDefinition()) == false) {
			throw new RelationshipRuntimeException(
                                               CxContext.msgs.generateMsg(26251, 6,
							inParticipant.getRelationshipDefinition()));
		}

		if (inParticipant.getBusinessObject() != null) {
			// sequenceRequest with true enters the participant into the global instance queue;
			// finishRequest in the unlock path is its counterpart.
			CxContext.getGlobalInstanceQueue().sequenceRequest(inParticipant,true);
		}

	}

	/**
	 * Locks in array order; a null array or null elements are skipped.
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
	 * Finishes the sequence request only when the participant holds a lock object, then lowers the
	 * use count, swallowing any error from the decrement; callers run this inside catch blocks,
	 * where a new exception would replace the one being handled.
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

	public static void unLockAndDecrementUseCount(Participant[] inParticipant) {

		if (inParticipant != null) {
			for (Participant currParticipant : inParticipant) {
				unLockAndDecrementUseCount(currParticipant);
			}
		}
	}

	/**
	 * Pushes a status entry tagged Relationship with the current time and the participant name,
	 * which may be null, onto the current flow context and stores the context back. Errors are
	 * logged, not thrown. removeFlowExecStatusEntry pops the last entry, so nested pushes, such as
	 * a retrieve inside a delete, must each pop before the outer one.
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
	 * Pops the most recently pushed entry; errors are logged only, so cleanup in finally blocks
	 * never throws from here.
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
	 * For a cached definition, reloads every non-generic role from the database one role at a
	 * time; the first failing role stops the reload with earlier roles already refreshed. A
	 * non-cached definition loads nothing and raises no error.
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
	 * For a cached definition the cached tables are reinitialised, dropping what was loaded; a
	 * non-cached definition is left as it is without an error.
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
