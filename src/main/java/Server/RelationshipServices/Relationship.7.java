package Server.RelationshipServices;

import Collaboration.BusObj;
import Collaboration.CollaborationException;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.Exceptions.RelationshipRuntimeGeneralDBAccessException;
import PrineVel.Exceptions.RelationshipRuntimeGeneralUserErrorException;
import PrineVel.Exceptions.RelationshipRuntimeMetaDataErrorException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import Server.RepositoryServices.ReposRelnDefinition;
import Server.RepositoryServices.ReposRelnRole;
import java.util.Date;

public class Relationship
{
    /**
     * Builds a per-session work table, fills it with the role's activity between startDate and
     * endDate, reads it back and drops it. The same session must carry every step, because the
     * table name and the unit of work both belong to it.
     */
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
            // Every statement below is built from this one name, so the create, populate, select
            // and drop steps all act on the same table.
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
            inParams = role.getPopulateInputVector(startDate, endDate);
        }
        catch(RepositoryException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
        CxVector activities = null;
        // Remove any existing work table and create a new one
        try {
            // Removes any leftover table of the same name first, so the create does not fail on a
            // table left by an earlier call in this session.
            role.rmWorkTable(table, session);
            doWorkTable(relEntityName, createTable, session);
        }
        // Only Persistent sessions exception here, don't attempt to globally manage RelationshipRuntimeException
        catch(PersistentSessionException e) {
            // Nothing has been populated yet, so a rollback is all that is needed before reporting
            // 26247.
            rollback(session, dropString, relEntityName);
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26247,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
        // Opens the unit of work before populating, so a rollback after a failed populate or
        // select undoes both.
        beginWork(session, selectString, relEntityName);
        // Populate the work table
        // And select it immediately in the same session
        try {
            session.executeImmediate(popTable, inParams);
            // Retrieve data from the populated table
            session.executeImmediate(selectString);
        }
        catch(PersistentSessionException e) {
            // Rolls back first, then drops the work table so it does not outlive the failed call.
            // If the drop itself fails, 26248 is reported instead of 26215.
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
        // Every row must be read before the commit below, because the select result is consumed
        // from the session's open cursor.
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
            // A RelationshipRuntimeException raised while mapping a row passes through unchanged.
            // Any other failure, such as a row that is not a CxVector, is wrapped as 26250.
            if (e instanceof RelationshipRuntimeException)
                throw (RelationshipRuntimeException)e;
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250,6,
              relEntityName,participName,"Retrieving participant activities", e.toString()));
        }
        // The result is copied out before the commit and drop. A failed drop still throws 26248,
        // and the rows already read are not returned.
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
            wildcardedinParams = role.getRetrieveInputVectorWildCards(object);
        }
        catch(RepositoryException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
        // Retrieve data from the gen proc
        try {
            // The wildcarded input vector lets the stored procedure match on the values the object
            // supplies. No rows gives an empty array, not null.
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
                // No instance id applies to a by-value lookup, so -1 is passed.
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

        // The session is left open. Releasing it is the caller's job, because the caller may reuse
        // it for further roles.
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
            // The count procedure returns a single row whose first column is the count. For
            // example, a row of [12] gives 12.
            session.doService(role.RETRIEVE_PARTICIPANT_WITH_PARTICIPANT_INFO_COUNT, wildcardedinParams);
        }
        catch(PersistentSessionException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
        try {
            // With no row the count stays 0. A first column that is not an Integer fails the cast
            // and is reported as 26250 by the Throwable handler below.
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
            // A single connection serves every role in participName, and it is released on both
            // the success path and the failure path.
            session = relnDef.getRelationshipConnection();
        }
        catch (RepositoryException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26206,6,
              relnDef.getEntityName(), ReposRelnRole.RETRIEVE_ERROR_STRING, e.getMessage()));
        }

        CxVector parts = new CxVector();

        Participant[] partics;
        // An empty participName array skips the loop, releases the session and returns an empty
        // array.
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
                // The shared connection is released before rethrowing, so a failure on any role
                // frees it. Participants already gathered for earlier roles are discarded.
                session.release();
                if (e instanceof RelationshipRuntimeException)
                    throw (RelationshipRuntimeException)e;
                throw new RelationshipRuntimeGeneralDBAccessException(
                  CxContext.msgs.generateMsg(26250,6,
                  relEntityName,participName[i],"Retrieving most recent participant", e.toString()));
            }

            // Results are appended in the order of participName. For roles {"A","B"} returning 2
            // and 3 participants, the result holds A's two first, then B's three.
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
        ReposRelnDefinition relnDef;
        try {
            relnDef = EngineGlobals.getEngine().getRelationshipEntry(relEntityName).getRelationshipDefinition();
        }
        catch (MetaDataNotFoundException e) {
            throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
        }

        PersistentSession session;
        try {
            // One connection is shared across all roles, and it is released on every exit path
            // below.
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
                // The overload that takes a session does the per-role work and leaves the session
                // open for the next role.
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
            // The session overload does not release the connection, so it is released here on both
            // outcomes.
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
        // busType stays null when object is not a BusObj, and the trace is written with that null
        // type.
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
            inParams = role.getRetrieveInputVector(instanceId, object);
        }
        catch(RepositoryException e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,
              ReposRelnRole.RETRIEVE_ERROR_STRING, relnDef.getEntityName(), e.getMessage()));
        }
        // The trace text is built only at flow trace level 2 or above, so lower levels skip the
        // string concatenation.
        if (CxContext.trace.getFlowTraceLevelFromCurrentThread() >= 2)
        {
            CxContext.trace.write(busType,
                        0,
                        "Relationship Services",
                        " Performing Relationship retrieve operation on " + relEntityName + " Participant " + participName + " Object with keys participant.getAttrValues() ");
        }

        // Added only after validation and input mapping succeed, so failures above leave no entry
        // behind. The finally block removes it on every later exit, including exceptions.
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
                    // instanceId is passed through so each mapped participant carries the id it
                    // was retrieved by.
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
     * Runs the stored procedure chosen by participantOperation for this participant's role.
     * Returns the output vector after error checking has passed.
     */
    private static CxVector doDbWork(Participant participant,
                                      int participantOperation,
                                      PersistentSession session)
        throws RelationshipRuntimeException
    {
        // Retrieve pre stored accessor name
        ReposRelnRole role = participant.getRoleDescriptor();
        // The accessor name is resolved before anything else, so every error message below can
        // name the procedure involved.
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
            // Any exception here, not only RepositoryException, is reported as 26204.
            outParams = role.getOutputVector();
        }
        catch(Exception e) {
            throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26204,6,
              accessorName, participant.getRelationshipDefinition(), e.getMessage()));
        }
        try {
            // The output vector is passed in to be filled by the call, and no further vector is
            // supplied.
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
     * -1 means no instance id. For example, determineAddOperation(-1) gives 21 and
     * determineAddOperation(7) gives 20.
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
     * Picks the delete code from three inputs. With ID -1, object is ignored and the result is 30
     * when unique, 35 otherwise. With an ID and a null object the result is 31 or 36, and with an
     * ID and an object it is 32 or 37. Each non-unique code is the unique code plus 5, so (5,
     * null, false) gives 36.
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
    * With ID -1, object is ignored and the result is always 40. Otherwise a null object gives 41
    * and a non-null object gives 42, so (9, obj) gives 42.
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
}
