package Server.RelationshipServices;

import Collaboration.BusObj;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.RelationshipRuntimeCachedDataException;
import PrineVel.Exceptions.RelationshipRuntimeDuplicateIdentityEntryException;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.Exceptions.RelationshipRuntimeGeneralDBAccessException;
import PrineVel.Exceptions.RelationshipRuntimeGeneralUserErrorException;
import PrineVel.Exceptions.RelationshipRuntimeMetaDataErrorException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import Server.RepositoryServices.ReposRelnDefinition;
import Server.RepositoryServices.ReposRelnRole;

/**
 * Static entry points for creating, activating, adding, deleting, deactivating and updating
 * relationship participants. The typed overloads only wrap their value in a Participant and hand
 * it to the Participant-based method. An instance id of -1 means the caller named no instance.
 */
public class Relationship {
    public static final String copyrights = "Licensed Material - Property of Example Corp Example Corp(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public static final String RELATIONSHIP_DEFINITION_INFORMATION_STRING = "relationship definition information";

    public static final String ROLE_INFORMATION_STRING = "role information";

    public static final String ALL_INFORMATION_STRING = "all information (participant specification was empty/null)";

    public static final String RESULT_PARAMETER_STRING = "result";

    public static final String ERROR_CODE_PARAMETER_STRING = "error code";

    public static final String ERROR_MSG_PARAMETER_STRING = "error message";

    public static final String INSTANCE_ID_PARAMETER_STRING = "instance id";

    public static final String ID_GENERATOR_PARAMETER_STRING = "id generator";

    /**
     * Equal to 255.
     */
    public static final int MAX_SUPPORTED_DATA_STRING_LENGTH = 0xff;

    public static final String APPID_INDICATOR = "_CWAPPIDHOLDER_";

    /**
     * Sorts parts in place between leftbnd and rightbnd, both inclusive, and returns the same
     * array. Both recursive calls keep their bounds, so pivotindex is sorted again as the last
     * slot of the left range. A range of zero or one element (leftbnd >= rightbnd) returns at
     * once, so an empty array with bounds 0 and -1 is left as is.
     */
    public static Participant[] sortParticipantsByInstanceIdDate(Participant parts[], int leftbnd, int rightbnd) {
        if (leftbnd < rightbnd) {
            int pivotindex = partition(parts, leftbnd, rightbnd);
            parts = sortParticipantsByInstanceIdDate(parts, leftbnd, pivotindex);
            parts = sortParticipantsByInstanceIdDate(parts, pivotindex + 1, rightbnd);
        }
        return parts;
    }

    /**
     * Exchange sort, ascending by instance id, done in place. The same array is returned. It takes
     * O(n^2) comparisons and is not stable, so participants with equal ids may change order. For
     * ids 7, 3, 5 the first pass swaps to 3, 7, 5 and the second pass gives 3, 5, 7.
     */
    public static Participant[] sortParticipantsByInstanceId(Participant parts[]) {
        // A null array is returned as null. A one-element array needs no work, and an empty one
        // falls through the loops unchanged.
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
     * The relationship type is compared with "Identity" ignoring case, so "IDENTITY" also counts.
     * A null definition is reported as not an identity relationship.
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
     * A null name gives false. An unknown name does not give false; it raises a metadata error.
     */
    public static boolean isIdentityRelationship(String relnDefName)
            throws RelationshipRuntimeException {
        if (relnDefName == null)
            return false;
        ReposRelnDefinition repsReln = null;
        try {
            repsReln = EngineGlobals.getEngine().getRelationship(relnDefName);
        } catch (MetaDataNotFoundException e) {
            // The metadata lookup failure is rethrown as a relationship runtime error, so callers
            // only handle RelationshipRuntimeException.
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }
        return isIdentityRelationship(repsReln);
    }

    /**
     * If string2BusObj turns the string into a business object, the participant is created from
     * that object. Otherwise the raw string is stored as the participant data. The other String
     * overloads for activate, addParticipant, delete and deactivate follow the same rule.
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
     * Only a participant without an instance id (-1) may be created. The new id is chosen by
     * addParticipant and returned.
     */
    public static int create(Participant part) throws RelationshipRuntimeException {
        int instanceId;
        // A preset instance id is a user error, because create must start a new instance.
        if (part.getInstanceId() != -1)
            throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26214, 6, part.getRelationshipDefinition()));
        // The create flag must be set before addParticipant, so the add path can tell a create
        // from a plain add.
        part.setCreateFlag();
        instanceId = addParticipant(part);
        return instanceId;
    }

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
     * Activation needs an existing instance id. The participant must also already be stored for
     * that definition, role, instance and data, and the first stored entry must report action type
     * 1. Only then is the activate flag set and the participant written through addParticipant.
     */
    public static void activate(Participant part) throws RelationshipRuntimeException {
        if (part.getInstanceId() == -1)
            throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26242, 6, part.getRelationshipDefinition(), part.getRole(), Integer.toString(-1)));
        Participant actualParts[] = null;
        try {
            // Any failure while reading the current participants becomes the same user error as
            // finding none. Callers therefore cannot tell a lookup failure from a missing
            // participant.
            actualParts = retrieveCurrentParticipants(part.getRelationshipDefinition(), part.getRole(), part.getInstanceId(), part._getData());
        } catch (RelationshipRuntimeException e) {
            throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26245, 6, part.getRelationshipDefinition(), part.getRole()));
        }
        // Only the first returned entry is checked; any later entries do not affect the decision.
        if (actualParts == null || actualParts.length == 0 || actualParts[0].actionType() != 1)
            throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26245, 6, part.getRelationshipDefinition(), part.getRole()));
        part.setActivateFlag();
        addParticipant(part);
    }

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
     * These overloads name no instance, so -1 is passed and the add operation is chosen from that.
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
     * Validates the participant and writes it in its own unit of work on the relationship's
     * connection. It returns the instance id that was used. Metadata is looked up before
     * timestamping starts, so a missing definition fails before any flow status entry is added.
     * After the flow status entry is added, the finally block always stops timestamping and
     * removes the entry again.
     */
    public static int addParticipant(Participant part) throws RelationshipRuntimeException {
        int instanceId = 0;
        ReposRelnDefinition reposReln = null;
        RelationshipEntry relnEntry = null;
        boolean isCacheable = false;
        String relnDefName = part.getRelationshipDefinition();
        try {
            // An unknown relationship definition surfaces here as a metadata error.
            relnEntry = EngineGlobals.getEngine().getRelationshipEntry(relnDefName);
            reposReln = relnEntry.getRelationshipDefinition();
            isCacheable = reposReln.getIsCached();
        } catch (MetaDataNotFoundException m) {
            throw new RelationshipRuntimeMetaDataErrorException(m.getExceptionObject());
        }
        CxContext.startTimeStamping(relnDefName, "RelationshipAddParticipantTime", true, 1);
        addFlowExecStatusEntry(relnDefName, part.getParticipantDefinition());
        RelationshipRuntimeDuplicateIdentityEntryException dupl = null;
        try {
            validateParticipant(part);
            // The operation is chosen from the instance id, so -1 and a real id can lead to
            // different accessors. Its name is used in every connection error message below.
            int operation = determineAddOperation(part.getInstanceId());
            String operationDesc = ReposRelnRole.getAccessorName(operation, part.getRoleDescriptor());
            PersistentSession pm = null;
            try {
                // If no connection can be obtained, nothing has begun yet, so there is nothing to
                // roll back or release.
                pm = reposReln.getRelationshipConnection();
            } catch (RepositoryException e) {
                throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26206, 6, part.getRelationshipDefinition(), operationDesc, e.getMessage()));
            }
            beginWork(pm, operationDesc, relnDefName);
            try {
                instanceId = addParticipant(part, pm);
            } catch (RelationshipRuntimeDuplicateIdentityEntryException e) {
                // On a duplicate identity entry, the id of the existing instance is kept and the
                // work is not rolled back.
                instanceId = e.getInstanceId();
                dupl = e;
            } catch (Throwable t) {
                rollback(pm, operationDesc, relnDefName);
                pm.release();
                if (t instanceof RelationshipRuntimeException)
                    throw (RelationshipRuntimeException) t;
                else
                    throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250, 6, part.getRelationshipDefinition(), part.getRole(), "Adding a participant", t.toString()));
            }
            // The connection is released only after commit, on every path that reaches here.
            commit(pm, operationDesc, relnDefName);
            pm.release();
            // A duplicate identity entry is still committed; it is reported only afterwards.
            if (dupl != null)
                throw dupl;
            // The cache is reloaded only after a successful commit without a duplicate, because a
            // duplicate is thrown just above. A failed reload leaves the committed write in place,
            // yet the caller still gets an exception.
            if (isCacheable)
                try {
                    relnEntry.loadParticipants(relnDefName, part.getParticipantDefinition());
                } catch (RelationshipRuntimeCachedDataException e) {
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
     * Delete and deactivate share deleteParticipant. The boolean is true here for delete and false
     * in the deactivate overloads.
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
     * These overloads name no instance and pass -1.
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
     * The cast picks the String overload; a bare null would match several overloads and not
     * compile. The participant is then identified by instance only.
     */
    public static void deleteParticipantByInstance(String relationshipDefinition, String role, int instanceId)
            throws RelationshipRuntimeException {
        deleteParticipantByInstance(relationshipDefinition, role, instanceId, (String) null);
    }

    public static void deleteParticipant(Participant part) throws RelationshipRuntimeException {
        deleteParticipant(part, true);
    }

    /**
     * Deactivation runs through deleteParticipant with false. If the string yields a business
     * object, that object is used instead.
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

    public static void deactivateParticipantByInstance(String relationshipDefinition, String role, int instanceId)
            throws RelationshipRuntimeException {
        deactivateParticipantByInstance(relationshipDefinition, role, instanceId, (String) null);
    }

    public static void deactivateParticipant(Participant part) throws RelationshipRuntimeException {
        deleteParticipant(part, false);
    }

    /**
     * Updates always carry a business object. Without an instance id (-1), the participant is
     * identified by its data.
     */
    public static void updateParticipantByInstance(String relationshipDefinition, String role, int instanceId, BusObj dataBusObj)
            throws RelationshipRuntimeException {
        Participant part = new Participant(relationshipDefinition, role, instanceId, dataBusObj);
        updateParticipant(part);
    }

    public static void updateParticipantByInstance(String relationshipDefinition, String role, int instanceId, String dataString)
            throws RelationshipRuntimeException {
        BusObj busob = string2BusObj(relationshipDefinition, role, dataString);
        // A string that cannot be turned into a business object is rejected, because there is no
        // raw-string update.
        if (busob == null)
            throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26246, 6, relationshipDefinition, role));
        else
            updateParticipantByInstance(relationshipDefinition, role, instanceId, busob);
    }

    public static void updateParticipant(String relationshipDefinition, String role, BusObj dataBusObj)
            throws RelationshipRuntimeException {
        updateParticipantByInstance(relationshipDefinition, role, -1, dataBusObj);
    }

    public static void updateParticipantByInstance(String relationshipDefinition, String role, int instanceId)
            throws RelationshipRuntimeException {
        // The cast picks the BusObj overload. The update then carries null data, and the instance
        // id alone names the participant.
        updateParticipantByInstance(relationshipDefinition, role, instanceId, (BusObj) null);
    }

}
