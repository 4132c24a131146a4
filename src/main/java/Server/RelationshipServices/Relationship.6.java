package Server.RelationshipServices;

import Collaboration.BusObj;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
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

/**
 * Static helpers for relationship services. Each helper resolves the relationship definition and
 * role by name, runs a role-defined service on the given session, and wraps failures as
 * RelationshipRuntimeException subtypes.
 */
public class Relationship 
{
	// support for relationship services. 
	private static int countParticipantsByIdRange( String relDefName, String participantName, int fromId, int toId, PersistentSession jtsSession)
		throws RelationshipRuntimeException 
	{
		// Returns 0 when the service yields no row. Only the first column of the first row is
		// read, and it must be an Integer.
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
			// A missing definition or role is reported as a metadata error, not as a database
			// error.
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
			// Identity relationships refuse retrieval through a Generic role. This check runs
			// before any service call, so no database work is done for that case.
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
			// Rethrow relationship exceptions unchanged so they are not wrapped twice. Anything
			// else, such as a ClassCastException from the row casts, becomes a DB access error.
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
    
		// Rows are mapped in the order the session returns them.
		CxVector tempVector = new CxVector();
		try 
		{
			while (jtsSession.hasMoreElements()) 
			{
				CxVector outputVector = (CxVector) jtsSession.nextElement();
				// -1 is passed where the other mappings take the instance id.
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
    
		// An empty result gives a zero-length array, never null.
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
    
    
		// Input is built from the instance id alone. The data filter is applied per row below.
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
		try 
		{
			while (jtsSession.hasMoreElements()) 
			{
				CxVector outputVector = (CxVector) jtsSession.nextElement();
				outputData = mapRowVectorToParticipant(outputVector,reldefinition,role,instanceId);
            
				// lock and increment the usage count for this object in memory
				incrementUseCountAndLock(outputData);
				BusObj butData = outputData.getBusinessObject();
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
						// Release this participant before rethrowing, so a failed check does not
						// leave it locked.
						unLockAndDecrementUseCount(outputData);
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
				// Returned participants have already been unlocked here.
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
			unLockAndDecrementUseCount(outputData);
			if (exception instanceof InterchangeExceptions)
				throw new RelationshipRuntimeException(((InterchangeExceptions) exception).getExceptionObject());
			else
				throw new RelationshipRuntimeException(CxContext.msgs.generateMsg(26204, 6, "synchronized retrieval", outputData.getRelationshipDefinition(), exception.toString()));
		}

		// Order follows the session rows, minus participants dropped by the data check.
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
            dataSpecified = dataObj.getType();
            // A business object of a different type than the role expects returns an empty result.
            // This happens before validation, with no error.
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
    
    
		// Trace is written only at flow trace level 2 or higher. dataSpecified is null unless the
		// input was a BusObj.
		if(CxContext.trace.getFlowTraceLevelFromCurrentThread() >= 2)
			CxContext.trace.write(dataSpecified, 0, "Relationship Services", " Performing Relationship retrieve operation on "+relDefName+" Participant "+participantName+" Object ");
    
		try 
		{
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
				// Duplicates are removed while keeping first-seen order. For example, rows mapping
				// to ids 5, 3, 5 give [5, 3]. contains() is a linear scan, so the cost grows with
				// the square of the row count.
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
		// Single-role wrapper that delegates to the array form with a one-element array.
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
		// Single-role wrapper that delegates to the array form with a one-element array.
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
		// Single-role wrapper that delegates to the array form with a one-element array.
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
			// The cache flag belongs to the relationship definition and applies to every role in
			// this call.
			usingCache = definition.getIsCached();
		} 
		catch (MetaDataNotFoundException e) 
		{
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}
    
		try 
		{
			// A connection is taken even when the cache serves the data. It is released at the end
			// of the method.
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
					// Release the connection before rethrowing so a failed role retrieval does not
					// keep it.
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
			// Results are concatenated in the order of participantNames, each role's participants
			// kept together.
			for (int j = 0; j < participants.length; j++) 
				allParticipantsVector.addElement(participants[j]);
		} // for all participants
		
		// On the normal path the connection is released only after every role has been processed.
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

    
		// Input data is validated against the role before the Identity/Generic check and before
		// any work-table SQL is formed.
		validateData(role,outputdata);
    
		// A generic role of an identity relationship cannot retrieve.
		if(reldefinition.getRelationshipType().equals("Identity"))
		{
			if(role.getRoleType().equals("Generic"))
				throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26222, 6));
		}
    
		String workTableName = null;
		String createWorkTableStmt = null;
		String dropWorkTableStmt = null;
		CxVector populateInputVector = null;
		CxVector populateWorkTableStmt = null;
		String selectStmt = null;
    
		try 
		{
			// The work table name comes from the role and this session. All statements below are
			// formed for that one name.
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
			// The populate parameters combine the instance id with the participant data and bind
			// to populateWorkTableStmt.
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
			role.rmWorkTable(workTableName, jtsSession);
			doWorkTable(relDefName, createWorkTableStmt, jtsSession);
		} 
		catch (PersistentSessionException exception) 
		{
			// A failure to remove or create the work table rolls back and ends the call before any
			// transaction is begun.
			rollback(jtsSession, createWorkTableStmt,relDefName);
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26247, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
		}    

		// Populate and select from the work table in one transaction.
		beginWork(jtsSession,selectStmt,relDefName);
		// Populating and selecting run inside the transaction begun just above. The select's rows
		// are read from the session afterwards.
		try 
		{
			jtsSession.executeImmediate(populateWorkTableStmt, populateInputVector);
			jtsSession.executeImmediate(selectStmt);
		} 
		catch (PersistentSessionException exception) 
		{
			// Roll back first, then drop the work table, so the table does not remain for the next
			// call.
			rollback(jtsSession,selectStmt,relDefName);
			try 
			{
				doWorkTable(relDefName, dropWorkTableStmt, jtsSession);
			} 
			catch (PersistentSessionException e) 
			{
				// If the drop also fails, the drop-failure message is raised but carries the
				// original error's text.
				throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26248, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
			}
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception.getMessage()));
		}
    
		CxVector tempVector = new CxVector();
		try {
			while (jtsSession.hasMoreElements()) {
				CxVector outputVector = (CxVector) jtsSession.nextElement();
				// The mapping here takes no instance id, unlike the other retrievals.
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
		// All rows are copied out before the commit, because the commit ends the transaction the
		// select ran in.
		Participant[] dummyList = new Participant[tempVector.size()];
		tempVector.copyInto(dummyList);
		outputParticipants = dummyList;
		// Commit only after the result set has been fully read.
		commit(jtsSession,selectStmt,relDefName);
		try {
			// The work table is dropped after the commit. A drop failure raises an error even
			// though the rows were already read.
			doWorkTable(relDefName, dropWorkTableStmt, jtsSession);
		} catch (PersistentSessionException exception1) {
			throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26248, 6, ReposRelnRole.RETRIEVE_ERROR_STRING, reldefinition.getEntityName(), exception1.getMessage()));
		}
		return outputParticipants;
	}
}
