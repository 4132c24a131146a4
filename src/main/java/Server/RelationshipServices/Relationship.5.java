package Server.RelationshipServices;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.PersistentSessionException;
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
 * Static helpers that add, delete, update and retrieve relationship participants, holding
 * use-count locks around database work, timing that work and reporting every failure as a
 * RelationshipRuntimeException.
 */
public class Relationship {

	/**
	 * Adds one participant under its use-count lock and returns its instance id: the caller's id,
	 * or the newly assigned one when the entry's id is -1.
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

			// isError is raised only once the lock is held and lowered right after unlocking, so
			// the catch block releases the lock only when this call holds it and never releases it
			// twice, even if the trace write below fails.
			isError = true;

			if (CxContext.trace.getFlowTraceLevelFromCurrentThread() >= 2)
				CxContext.trace.write(entry.getBusinessObjectName(), 0,"Relationship Services"," Performing Relationship Add operation on "+entry.getRelationshipDefinition()+" Participant "+entry.getRole()+" Object with keys "+entry.getAttrValues());

			CxContext.startTimeStamping(entry.getRelationshipDefinition(),"RelationshipDatabaseAcessTime",true,1);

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

			// InterchangeExceptions keep their own exception object; any other failure is wrapped
			// with message 26204.
			if(e instanceof InterchangeExceptions)
				throw new RelationshipRuntimeException(((InterchangeExceptions) e).getExceptionObject());

			else
				throw new RelationshipRuntimeException(CxContext.msgs.generateMsg(26204, 6,"synchronized retrieval", entry.getRelationshipDefinition(), e.toString()));
		}

		int out_id;
		// -1 means the caller has no instance id yet, so the id assigned by the database is read
		// from the doDbWork output; any other id is returned unchanged.
		if(id == -1)
			out_id = getInstanceId(roleDescriptor, errOut);

		else
			out_id = id;

		// Result code 2 reports a duplicate identity entry; out_id is resolved first so the
		// exception can carry the conflicting instance id.
		if(getResultCode(roleDescriptor, errOut) == 2)
			throw new RelationshipRuntimeDuplicateIdentityEntryException(CxContext.msgs.generateMsg(26223,5),out_id);

		return out_id;
	}

	/**
	 * Deletes a participant in its own transaction and, for cached relationships, refreshes the
	 * cached participants afterwards.
	 */
	private static void deleteParticipant(Participant entry, boolean cascade)
		throws RelationshipRuntimeException {
		PersistentSession tempConn=null;
		PersistentSession conn=null;
		boolean isSession = false;

		String relDef =  entry.getRelationshipDefinition();
		validateParticipant(entry);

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
				conn = relDefDesc.getRelationshipConnection();
				isSession = true;
				// conn carries the transaction, while tempConn is handed down for reading
				// participants outside it; both must be released on every path.
				tempConn = relDefDesc.getRelationshipConnection();

			} catch (RepositoryException e) {
				// Only conn can be open here, because the failure came from the first or second
				// acquisition.
				if (isSession)
					conn.release();
				throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26206, 6, entry.getRelationshipDefinition(),accessorName, e.getMessage()));
			}
			//start and commit/rollback the transaction as needed

				beginWork(conn, accessorName,relDef);
				try{
					deleteParticipant(entry,conn,tempConn,cascade);
				} catch(Throwable t)
				{
					// Roll back before releasing the connections so the rollback runs on the
					// session that did the work; relationship exceptions pass through unchanged
					// and anything else is wrapped as a database access error.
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


			// The cache is reloaded only after commit and release, so it is rebuilt from committed
			// rows; a reload failure is reported after the delete is already committed.
			if(isCached ) {
				try{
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

	private static void deleteParticipant(Participant entry,PersistentSession conn,PersistentSession cached,boolean cascade)
		throws RelationshipRuntimeException {
		int function = determineDeleteOperation(entry.getInstanceId(), entry._getData(),cascade);

		Participant [] participants =null;

		// Without participant data, every participant of this role sharing the instance id is
		// fetched and locked, so the whole instance is held during the delete; with data, only the
		// given entry is locked.
		if(entry._getData() == null) {
 			participants = Relationship.retrieveParticipants(entry.getRelationshipDefinition(),entry.getRole(),entry.getInstanceId(),conn,cached);
		}else {
			participants = new Participant[1];
			participants [0] = entry;
		}
		try {

			incrementUseCountAndLock(participants);

			if (CxContext.trace.getFlowTraceLevelFromCurrentThread() >= 2)
				CxContext.trace.write(entry.getBusinessObjectName(), 0,"Relationship Services"," Performing Relationship delete operation on "+entry.getRelationshipDefinition()+" Participant "+entry.getRole()+" Object with keys "+entry.getAttrValues());

			CxContext.startTimeStamping(entry.getRelationshipDefinition(),"RelationshipDatabaseAcessTime",true,1);
			doDbWork(entry,function,conn);
			CxContext.finishTimeStamping(entry.getRelationshipDefinition(),"RelationshipDatabaseAcessTime",true,1);

			unLockAndDecrementUseCount(participants);

			if (CxContext.trace.getFlowTraceLevelFromCurrentThread() >= 2)
				CxContext.trace.write(entry.getBusinessObjectName(), 0,"Relationship Services"," Successfully performed Relationship delete operation on "+entry.getRelationshipDefinition()+" Participant "+entry.getRole()+" Object with keys "+entry.getAttrValues());


		} catch(Throwable t_) {

			CxContext.finishTimeStamping(entry.getRelationshipDefinition(),"RelationshipDatabaseAcessTime",true,1);
			unLockAndDecrementUseCount(participants);
			if(t_ instanceof InterchangeExceptions)
				throw new RelationshipRuntimeException(((InterchangeExceptions) t_).getExceptionObject());

			else
				throw new RelationshipRuntimeException(CxContext.msgs.generateMsg(26204, 6,ReposRelnRole.getAccessorName(function,entry.getRoleDescriptor()), entry.getRelationshipDefinition(), t_.toString()));
		}

	} // end deleteParticipant(entry,conn,cached,cascade)

	private static void updateParticipant(Participant entry,PersistentSession conn,PersistentSession cached)
		throws RelationshipRuntimeException {

		int function = determineUpdateOperation(entry.getInstanceId(), entry._getData());

		Participant [] participants =null;

		// Same locking scope as in delete: no data means all participants of the instance are
		// fetched and locked.
		if(entry._getData() == null) {
			participants = Relationship.retrieveParticipants(entry.getRelationshipDefinition(),entry.getRole(),entry.getInstanceId(),conn,cached);
			}
		else {
			participants = new Participant[1];
			participants [0] = entry;
		}

		try {
			incrementUseCountAndLock(participants);

			// "> 1" is the same test as the ">= 2" used by the other trace checks.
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
	 * Returns the distinct instance ids matching the query in any of the named roles.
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

		// The flow status entry is keyed by the first name only, so participant_names must hold at
		// least one name.
		addFlowExecStatusEntry(relationship_name, participant_names[0]);

		try {

			PersistentSession tempConn = null;


				try {
					tempConn = relnDef.getRelationshipConnection();
				} catch (RepositoryException e) {
					throw new RelationshipRuntimeMetaDataErrorException(CxContext.msgs.generateMsg(26206, 6, relnDef.getEntityName(),ReposRelnRole.RETRIEVE_ERROR_STRING, e.getMessage()));
				}

	        	CxVector cxVec = new CxVector();

	        	for (int k=0; k < participant_names.length; k++){

		      		// Cached relationships are answered from the cache, but tempConn is still
		      		// opened above and released below.
		      		if (isCached) {
					// For a cached relationship, retrieve data from the cache.
						instanceIds = relnEnt.retrieveInstances(relationship_name, participant_names[k], query);

					} else {
					// For a persistent relationship, fetch data from the database.
					try{
						instanceIds = retrieve(relationship_name, participant_names[k], query, tempConn);
					}catch(Throwable t) {

						// Release the connection before rethrowing, because the release after the
						// loop is skipped when an exception leaves the loop.
						tempConn.release();

						if(t instanceof RelationshipRuntimeException)
							throw (RelationshipRuntimeException)t;

						throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26250, 6,relationship_name,participant_names[k],"Retrieving participant instance Id", t.toString()));
					}
				}

			Integer intVal = null;

				// Append data to cumulative result
				for (int i=0; i < instanceIds.length; i++){
       				intVal = new Integer(instanceIds[i]);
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

		// Queries every role listed by buildPartList for the relationship.
		return retrieve(relationship_name,buildPartList(relationship_name), query);

	} // end retrieve(String,Object)

	/**
	 * Reads the rows left on conn by the chosen query and maps each to a Participant; an empty
	 * result gives an empty array.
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

		// Identity relationships reject retrieval through a Generic role.
		if (relationshipDef.getRelationshipType().equals("Identity") && relnRole.getRoleType().equals("Generic")) {
			throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26222,6));
		}

		addFlowExecStatusEntry(relationshipName, participantName);

		try {

			CxContext.startTimeStamping(relationshipName,"RelationshipDatabaseAcessTime",false,1);

			try{
				// deleteAll picks the query returning all participants of the role instead of
				// RETRIEVE_PARTICIPANT.
				if (deleteAll)
					conn.doService(relnRole.RETRIEVE_ALL_PARTICIPANT);
				else
					conn.doService(relnRole.RETRIEVE_PARTICIPANT);
			// The timer is stopped on both success and failure of doService, so it measures only
			// the query and not the row reading below.
			CxContext.finishTimeStamping(relationshipName,"RelationshipDatabaseAcessTime",false,1);
			} catch(PersistentSessionException e) {

				CxContext.finishTimeStamping(relationshipName,"RelationshipDatabaseAcessTime",false,1);
				throw new RelationshipRuntimeGeneralDBAccessException(CxContext.msgs.generateMsg(26215,6,ReposRelnRole.RETRIEVE_ERROR_STRING, relationshipDef.getEntityName(),e.getMessage()));
			}

			CxVector vec = new CxVector();

			try {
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
	 * Fetches the participants of one role whose instance ids fall in the range from idStart to
	 * idEnd.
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

		// Same Identity and Generic restriction as in retrieveParticipants.
		if (relDef.getRelationshipType().equals("Identity") && role.getRoleType().equals("Generic")) {
			throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26222,6));
		}

		// The id range is turned into the query input vector; cxVec is then reused for each
		// returned row, because the input is no longer needed after doService.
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
			if (t instanceof InterchangeExceptions)
				throw new RelationshipRuntimeException(((InterchangeExceptions)t).getExceptionObject());
			else
				throw new RelationshipRuntimeException(CxContext.msgs.generateMsg(26204, 6,"synchronized retrieval", entry == null ? name : entry.getRelationshipDefinition(), t.toString()));
        }
		Participant [] result = new Participant[vec.size()];
		vec.copyInto(result);

		return result;
		}// end retrieveParticipantsByIdRange(String, String, int, int, PersistentSession)


}
