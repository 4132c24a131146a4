package Server.RelationshipServices;

import Collaboration.BusObj;
import PrineVel.CxContext;
import PrineVel.CxExecutionContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxMissingIDException;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RelationshipRuntimeDataTypeConversionException;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.Exceptions.RelationshipRuntimeGeneralDBAccessException;
import PrineVel.Exceptions.RelationshipRuntimeMetaDataErrorException;
import PrineVel.Exceptions.RelationshipRuntimeOutputParamNotFoundException;
import PrineVel.Exceptions.RelationshipRuntimeOutputParamWasNullException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import Server.RepositoryServices.ReposRelnDefinition;
import Server.RepositoryServices.ReposRelnRole;

import com.valredor.utilities.relationship.IdentityRelationship;
import java.util.Date;

public class Relationship {

    /**
     * For a single role, a String key is first offered to string2BusObj. When that yields a
     * business object, the BusObj overload handles the call; otherwise the raw string goes to the
     * Object overload. The primitive overloads below turn their value into a String with
     * String.valueOf and so take the same path: 42L becomes "42", 1.5f becomes "1.5", true becomes
     * "true".
     */
    public static Participant[] retrieveParticipants(String relName, String roleName, int validType, String runKeyValue) throws RelationshipRuntimeException {
        BusObj busObj = string2BusObj(relName, roleName, runKeyValue);
        if (busObj != null)
            return retrieveParticipants(relName, roleName, validType, busObj);
        else
            return retrieveParticipants(relName, roleName, validType, (Object) runKeyValue);
    }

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
        // Casting to Object is what selects the general overload. Without the cast, overload
        // resolution would pick this BusObj method again and recurse without end.
        return retrieveParticipants(relName, roleName, validType, (Object) runKeyValue);
    }

    public static Participant[] retrieveParticipants(String relName, String[] roleNames, int validType, String runKeyValue) throws RelationshipRuntimeException {
        // Unlike the single-role String form, the multi-role forms never try string2BusObj. The
        // string, and every primitive converted to one below, is passed on unchanged. The Object
        // cast keeps this call from resolving back to itself.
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
     * Same conversion rule as retrieveParticipants: a single-role String key becomes a BusObj when
     * string2BusObj returns one, otherwise it is passed as a plain Object. The primitive overloads
     * below reach this method through String.valueOf.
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
        // The cast to Object is required here as well; without it this call would select the same
        // BusObj overload again.
        return retrieveCurrentParticipants(relName, roleName, validType, (Object) runKeyValue);
    }

    /**
     * The multi-role String form skips string2BusObj, so a key that would match a business object
     * for a single role is still searched for as a plain string.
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
     * Reverses every activity recorded for the role between startTime and endTime. An empty result
     * returns early without touching anything. Any failure from the delete calls propagates, and
     * activities already reversed stay reversed.
     */
    public static void reverseParticipantsActivities(String relName, String roleName, Date startTime, Date endTime) throws RelationshipRuntimeException {
        Participant[] participants = retrieveParticipantsActivities(relName, roleName, startTime, endTime);
        if (participants.length == 0) {
            return;
        }

        // undo the activities from the most recent one backwards
        for (int i = participants.length - 1; i >= 0; i--) {
            // Action types 0 and 2 are undone by deleting the participant, and type 1 by reversing
            // its soft delete. Any other action type is skipped without error.
            switch (participants[i].actionType()) {
                case 0:
                case 2:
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
     * Collects activities for each role in turn over one shared relationship connection, appending
     * the results in the order the roles are given. An empty roleNames array still opens and
     * releases the connection and returns an empty array.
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
            // No connection exists yet if this fails, so nothing is released before the exception
            // is thrown.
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
                // On any failure the shared connection is released before rethrowing. A
                // RelationshipRuntimeException passes through as is; anything else is wrapped with
                // message 26250 naming the role that failed. Results already gathered for earlier
                // roles are discarded.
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
        // Released only after every role has been read, because all the per-role calls above use
        // this one connection.
        relConn.release();

        p = new Participant[v.size()];
        v.copyInto(p);
        return p;

    }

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
     * Finds the participants whose value matches for the role, then expands each distinct instance
     * id into the participants fetched for that id. A null or empty match is returned unchanged,
     * without any further lookup.
     */
    public static Participant[] retrieveRelationshipInstanceByValue(String relName, String roleName, String runKeyValue) throws RelationshipRuntimeException {
        Participant[] participants = retrieveParticipantsByValue(relName, roleName, runKeyValue);
        if ((participants == null) || (participants.length == 0))
            return participants;

        // The bounds are inclusive indices, hence length - 1. Sorting makes participants with the
        // same instance id adjacent, which the loop below depends on.
        Participant[] refinedParticipants = sortParticipantsByInstanceIdDate(participants, 0, participants.length - 1);

        int targetRoleLeftInstanceId = -1;
        CxVector vector = new CxVector();
        for (int i = 0; i < refinedParticipants.length; i++) {
            // Only a change of instance id triggers a fetch, so each id is expanded once. For
            // example, sorted ids 5, 5, 7 give two fetches, one for 5 and one for 7. This works
            // only because equal ids were placed next to each other by the sort.
            if (refinedParticipants[i].getInstanceId() != targetRoleLeftInstanceId) {
                targetRoleLeftInstanceId = refinedParticipants[i].getInstanceId();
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
     * Returns countParticipantsByValue unchanged. Participants sharing an instance id are not
     * collapsed here, unlike retrieveRelationshipInstanceByValue.
     */
    public static int countRelationshipInstanceByValue(String relName, String roleName, String runKeyValue) throws RelationshipRuntimeException {
        return countParticipantsByValue(relName, roleName, runKeyValue);
    }
    
    /**
     * A single-role String key is converted through string2BusObj when possible. The primitive
     * overloads below use String.valueOf first, so 3.0 is searched for as "3.0".
     */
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
     * The multi-role String form passes the key straight through as an Object, with no business
     * object conversion.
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
        // Lookups by role id never try string2BusObj. The string, and any primitive converted by
        // String.valueOf below, is passed on as an Object.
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
        
        // A missing relationship definition is reported before the flow status entry or any timer
        // is started, so that path has nothing to undo.
        ReposRelnDefinition relnDef;
        try {
            relnDef = EngineGlobals.getEngine().getRelationship(relName);
        } catch (MetaDataNotFoundException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }
        // The outer timer and the status entry added next are closed in the finally block, which
        // covers every return and throw that follows, including a failure to get a connection.
        CxContext.startTimeStamping(relName, "RelationshipgetNewIdTime", true, 1);
        addFlowExecStatusEntry(relName, null);
        try {
            PersistentSession relConn;
            try
            {
                // If this fails no connection was obtained, so the exception is thrown without a
                // release. The finally block still runs.
                relConn = relnDef.getRelationshipConnection();
            } catch (RepositoryException repo_ex)
            {
                throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26206, 6, relName,
                                                       ReposRelnDefinition.ID_GENERATOR, repo_ex.getMessage()));
            }

            CxVector inputs = relnDef.getIdGenInputVector();
            CxVector outputs = relnDef.getIdGenOutputVector();

            try
            {
                // The database access timer is finished on both the success path and the failure
                // path, so each start is matched by exactly one finish.
                CxContext.startTimeStamping(relName, "RelationshipDatabaseAcessTime", false, 1);
                relConn.doService(ReposRelnDefinition.ID_GENERATOR, inputs, outputs, (CxVector) null);
                CxContext.finishTimeStamping(relName, "RelationshipDatabaseAcessTime", false, 1);
            }
            catch (Throwable t)
            {
                CxContext.finishTimeStamping(relName, "RelationshipDatabaseAcessTime", false, 1);
                // Released before the exception is built, so a failed ID_GENERATOR call never
                // holds the connection. A PersistentSessionException is reported with message
                // 26215; anything else is reported with 26250.
                relConn.release();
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
                // The new id is read from output parameter position 1. The initial -1 is never
                // returned, because every catch below releases the connection and throws. A
                // missing output, a null output and a failed type conversion are each reported
                // with their own message number: 26210, 26211 and 26212.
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
            // Success path release. Together with the releases in each catch, this means the
            // connection is given back exactly once on every exit after it was obtained.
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

}
