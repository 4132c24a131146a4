package Server.RelationshipServices;

import Collaboration.BusObj;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RelationshipRuntimeCachedDataException;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.Exceptions.RelationshipRuntimeGeneralDBAccessException;
import PrineVel.Exceptions.RelationshipRuntimeGeneralUserErrorException;
import PrineVel.Exceptions.RelationshipRuntimeMetaDataErrorException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import Server.RepositoryServices.ReposRelnDefinition;
import Server.RepositoryServices.ReposRelnRole;

/**
 * Static entry points for reading and updating relationship participants and instances. Each
 * public method acquires its own relationship-database connection and releases it before returning
 * or throwing.
 */
public class Relationship
{
	public static void updateParticipant(Participant Participant) throws RelationshipRuntimeException
	{
		PersistentSession persistentSession = null;
		boolean releaseSession = false;
		PersistentSession laCxSession = null;
		int retrievalCount = 0;

		String relationshipName = Participant.getRelationshipDefinition();
		CxContext.startTimeStamping(relationshipName, "RelationshipUpdateParticipantTime",
																false, 1);
		// The flow status entry and the timestamp opened here are closed in the finally block, so
		// they are balanced on success and on every exception.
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
				// The full RelationshipEntry is fetched, not just the definition, because a cached
				// relationship has to reload its participants through it after the commit.
				relationshipEntry = EngineGlobals.getEngine().getRelationshipEntry(relationshipName);
				Definition = relationshipEntry.getRelationshipDefinition();
				isCached = Definition.getIsCached();
			}
			catch (MetaDataNotFoundException mdnfe)
			{
				throw new RelationshipRuntimeMetaDataErrorException(
					mdnfe.getExceptionObject());
			}

			// The operation kind comes from the participant's instance id and data. Its accessor
			// name is used for the transaction calls and in error messages.
			int operation = Relationship.determineUpdateOperation(Participant.getInstanceId(),
							Participant._getData());
			String operationString = ReposRelnRole.getAccessorName(
												operation, Participant.getRoleDescriptor());

			try
			{
				persistentSession = Definition.getRelationshipConnection();
				// Set between the two acquisitions so that, if the second
				// getRelationshipConnection fails, the catch releases the first connection. If the
				// first acquisition fails, nothing is released.
				releaseSession = true;
				// A second connection is taken from the same definition and handed to the inner
				// update. Only persistentSession carries beginWork, commit and rollback, but both
				// must be released on every exit.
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

			// The transaction starts only after both connections are held, so a failure while
			// connecting never leaves an open transaction.
			Relationship.beginWork(persistentSession, operationString, relationshipName);

			try
			{
				updateParticipant(Participant, persistentSession, laCxSession);
			}
			catch (Throwable t)
			{
				// Any failure inside the update, checked or not, rolls the transaction back before
				// the connections are released. RelationshipRuntimeException passes through
				// unchanged, and everything else is wrapped as a database access error.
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

			// Commit happens before the cache reload, so the reload reads committed rows. If the
			// reload then fails, the update stays committed and only the cache error reaches the
			// caller.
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
			// This rethrow lets the finally block run its cleanup while the exception type stays
			// the same.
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

		// Stays null unless the delegate returns. Every failure path throws before the array is
		// used.
		Participant array[] = null;
		try
		{
			array = retrieveDeActivatedParticipantsByValue(
				relationshipName, roleName, object, persistentSession);
		}
		catch (Throwable t)
		{
			// The connection is released before rethrowing, since the normal release at the end of
			// the method is skipped on this path.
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
	 * Does the work on a connection that belongs to the caller and never releases it. It fetches
	 * the relationship definition again by name.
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
			// In addition, the role itself must belong to an identity relationship.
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
			// The stored-procedure arguments are built from the business object according to the
			// role definition.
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
			// Each result row becomes one Participant, in the order the session returns the rows.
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

		// When no rows match, the result is a zero-length array, not null.
		Participant array[] = new Participant[vector.size()];
		vector.copyInto(array);
		return array;
	}

	/**
	 * All roles share one connection, and their results are joined in the order of roleNames. An
	 * empty roleNames still opens and releases the connection and returns an empty array.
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
				// The shared connection is released before the error leaves, because the later
				// release at the end of the method is not reached on this path.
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
	 * Wraps the single role in an array and delegates to the multi-role method.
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
	 * minimumId and maximumId are passed unchanged to each per-role query. Participants from all
	 * roles are joined in role order on one shared connection.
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
	 * Counts per role on one shared connection and keeps the largest count.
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
			// The result is the largest single-role count, not the sum over roles. For example,
			// role counts 3, 7 and 5 return 7. An empty roleNames, or all counts at zero, returns
			// 0.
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
	 * Results for each role are added in the order of roleNames.
	 */
	public static Participant[] retrieveParticipants(String relationshipName, String roleNames[],
													 int retrievalOption)
		throws RelationshipRuntimeException
	{
		PersistentSession persistentSession = null;
		PersistentSession laCxSession = null;
		boolean releaseSession = false;
		int retrievalCount = 0;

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
		// roleNames[0] is read before any check, so roleNames must hold at least one name. An
		// empty array fails here with ArrayIndexOutOfBoundsException.
		Relationship.addFlowExecStatusEntry(relationshipName,roleNames[0]);

		try
		{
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

			// Cached relationships are answered by the RelationshipEntry, not by the database.
			// Both connections are still opened above and released below.
			if (isCached)
			{
				array = relationship.retrieveParticipants(relationshipName, roleNames[counter], retrievalOption);
			} else {
				try
				{
					// The non-cached path reads the database with both connections.
					array = retrieveParticipants(relationshipName,roleNames[counter], retrievalOption,
												 persistentSession, laCxSession);
				}
				catch (Throwable t)
				{
					// This method has no finally block. Every exit must release both sessions,
					// remove the flow status entry and finish the timestamp by hand, so any new
					// exit path has to repeat these four steps.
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
			}

			int arraySize = array.length;
			// Add each of the Participants to the vector
			for (int counter1 = 0; counter1 < arraySize; counter1++)
			{
				vector.addElement(array[counter1]);
			}
		}

		// Releases both connections and removes the flow status entry, then closes the timing that
		// was opened at the start.
		persistentSession.release();
		laCxSession.release();
		Relationship.removeFlowExecStatusEntry();
		CxContext.finishTimeStamping(relationshipName, "RelationshipRetrieveParticipantTime",
																true, 1);
		Participant array[] = new Participant[vector.size()];
		vector.copyInto(array);
		return array;
	}

	/**
	 * Delegates with both set to false.
	 */
	public static Participant[] retrieveParticipants(String relationshipName, String roleNames[])
		throws RelationshipRuntimeException
	{
		return retrieveParticipants(relationshipName, roleNames, false);
	}

	/**
	 * The both flag is passed unchanged to the per-role retrieval. All roles share one connection,
	 * which is released on both the success and the failure paths.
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

	public static Participant[] retrieveParticipants(String relationshipName)
		throws RelationshipRuntimeException
	{
		// Queries every role in the list built by buildPartList for the relationship.
		return retrieveParticipants(relationshipName, buildPartList(relationshipName));
	}

	public static Participant[] retrieveParticipants(String relationshipName, int retrievalOption)
		throws RelationshipRuntimeException
	{
		return retrieveParticipants(relationshipName, buildPartList(relationshipName),
									retrievalOption);
	}

	public static Participant[] retrieveParticipantsByIdRange(String relationshipName,
															  int minimumId, int maximumId)
		throws RelationshipRuntimeException
	{
		// Applies the id range to every role in the list built by buildPartList.
		return retrieveParticipantsByIdRange(relationshipName, buildPartList(relationshipName),
											 minimumId, maximumId);
	}

	public static int countParticipantsByIdRange(String relationshipName, int minimumId,
												 int maximumId)
		throws RelationshipRuntimeException
	{
		// Returns the largest per-role count over the roles built by buildPartList.
		return countParticipantsByIdRange(relationshipName, buildPartList(relationshipName),
										  minimumId, maximumId);
	}

	//Public versions with int values and either boolean or String values.
	public static int[] retrieveInstances(String relationshipName, String roleName, String value)
															throws RelationshipRuntimeException
	{
		// String values are passed through without conversion, and the primitive overloads funnel
		// into this method.
		return retrieve(relationshipName, roleName, value);
	}

	/**
	 * The value is compared in its String.valueOf form, so numeric type matters. For example, int
	 * 5 becomes "5" while double 5 becomes "5.0", and boolean true becomes "true".
	 */
	public static int[] retrieveInstances(String relationshipName, String roleName, long value)
															throws RelationshipRuntimeException
	{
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
		// The multi-role form that the primitive overloads convert into.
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
		return retrieve(relationshipName, value);
	}

	public static int[] retrieveInstances(String relationshipName, String roleName)
															throws RelationshipRuntimeException
	{
		return retrieve(relationshipName, roleName);
	}

	public static int[] retrieveInstances(String relationshipName, long value)
															throws RelationshipRuntimeException
	{
		// This resolves to the two-String overload of retrieveInstances. The converted value
		// therefore reaches retrieve as its second argument.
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
}
