package Server.RelationshipServices;

import Collaboration.BusObj;
import Collaboration.BusObjArray;
import Collaboration.CollaborationException;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExecutionContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.Exceptions.CxObjectInvalidAttrException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.RelationshipRuntimeDataTypeConversionException;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.Exceptions.RelationshipRuntimeGeneralDBAccessException;
import PrineVel.Exceptions.RelationshipRuntimeGeneralUserErrorException;
import PrineVel.Exceptions.RelationshipRuntimeMetaDataErrorException;
import PrineVel.Exceptions.RelationshipRuntimeOutputParamNotFoundException;
import PrineVel.Exceptions.RelationshipRuntimeOutputParamWasNullException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.StoredProcedureOutParam;
import PrineVel.StringMessage;

import Server.RepositoryServices.ReposRelnDefinition;
import Server.RepositoryServices.ReposRelnRole;

import com.valredor.utilities.relationship.IdentityRelationship;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Enumeration;

/**
 *	This class is the main supporting class for the "relationship implementation" of this project.
 *	It provides for all the relationship exploration functions that are needed during run time.
 *	It builds the SQL to be executed, uses the underlying persistent session connection access
 *	to connect to OR and execute it there.
 */
 
public class Relationship 
{
	public static void updateMyChildren(String relationshipName, String roleName, BusObj busObj, String childRole, String parentFilter, String childKey, String childFilter, CxExecutionContext exc) 
	throws RelationshipRuntimeException
	{
		// Delegates unchanged to IdentityRelationship.
		IdentityRelationship.updateMyChildren(relationshipName, roleName, busObj, childRole, parentFilter, childKey, childFilter, exc);
	}
	
	public static void deleteMyChildren(String relationshipName, String roleName, BusObj busObj, String childRole, Object excludeKeys,  CxExecutionContext exc) 
	throws RelationshipRuntimeException
	{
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
		// The caller owns the connection. It is neither obtained nor released here.
		beginWork(con,sql,tableName);
		con.executeImmediate(sql);
		commit(con,sql,tableName);
	}
	  
	
	/* Quick Sort */
	private static int partition(Participant[] participants, int first, int last)
	{
		int i,j;
		Participant tmp;
		int xIID;
		Date xMD;
		// Hoare partition with the first element as pivot, ordering by instance id and then by
		// modified date, oldest first. Each inner scan stops at the pivot or at an element already
		// swapped, so neither runs past first or last. For first < last, the returned j lies in
		// [first, last-1], and every element in [first, j] sorts no later than every element in
		// [j+1, last]. Example: instance ids [4,7,2] swap to [2,7,4] and return 0, splitting into
		// [0,0] and [1,2]. The pivot always meets itself in a scan, so its modified date must not
		// be null, and neither may the date of any element that shares its instance id.
		xIID=participants[first].getInstanceId();
		xMD=participants[first].getModifiedDate();
		i=first -1;
		j=last +1;
		while(true)
		{
			do
			{
				j=j-1;
			}while(participants[j].getInstanceId()>xIID || participants[j].getInstanceId()==xIID && xMD.before(participants[j].getModifiedDate()));
			
			do
			{
				i++;
			}while(participants[i].getInstanceId() < xIID ||   participants[i].getInstanceId()==xIID && xMD.after(participants[i].getModifiedDate()));
			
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
		// The first statement is what beginWork and commit receive for the whole batch.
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
			// Both lookup failures are reported as metadata errors that carry the original
			// exception object.
			relD = (ReposRelnDefinition)EngineGlobals.getEngine().getRelationship(relationshipName);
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
		// A null value returns null before any metadata lookup, so it never raises a metadata
		// error. A simple data type role also yields null, whatever the value.
		if (value==null) return null;
		ReposRelnRole role=getRoleDescriptor(relationshipName, parentRole);
		if (role.isSimpleDataType()) return null;
		
		BusObj busObj = null;	
		StringMessage sMsg;
		BusinessObject busObject;
		try
		{
  			// Every failure to build the object from the string is reported as the same user
  			// error, carrying the exception text.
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

	
	private static String[] buildPartList(String relationshipName)
	throws RelationshipRuntimeException
	{
  		CxVector vec=new CxVector(); // a vector of role names
  		ReposRelnDefinition relD;
  		try
  		{
  			 relD = (ReposRelnDefinition) EngineGlobals.getEngine().getRelationship(relationshipName);
  		}
  		catch(MetaDataNotFoundException e)
  		{
  			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
  		}
  		Enumeration roles=relD.getAllRoles();
  		while(roles.hasMoreElements()) 
  		{
  			ReposRelnRole rr=(ReposRelnRole)roles.nextElement();
  			// Generic roles of an Identity relationship are left out. The array keeps the
  			// enumeration order and may be empty.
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
		BusObj parent=particb.getBusObj();
		int children=-1;
		BusObj [] lcoll=null;
		
		if (child instanceof BusObj)
		{
			lcoll= new BusObj[1];	
			lcoll[0]=(BusObj)child;
		}
		else if (child instanceof BusObjArray)
			lcoll=((BusObjArray)child).getElements(); 
		
		boolean nextObject=false;
		int i=-1;
		while (!nextObject)
		{
			// Keys are compared case-insensitively as strings. An empty childKey matches any
			// child, so 0 is returned whenever there is at least one child. An empty array gives
			// -1.
			children++;
			if (children < lcoll.length) 
			{
				BusObj busObj=lcoll[children];
				nextObject=true;
				i=-1;
				
				while (i <childKey.length -1)
				{
					i++;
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
    		// A missing, null or non-numeric error code each becomes a DB access error. Unlike the
    		// error message, a null error code is not tolerated.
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
	  	// A null vector and an index at or past its size both report a missing parameter. The
	  	// value found may still be null, which the typed fetchers turn into their own exception.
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
	  	if (obj == null)
	  	{
	    	throw new RelationshipRuntimeOutputParamWasNullException(CxContext.msgs.generateMsg(26208, 5));
	  	}
	    if (obj instanceof BigDecimal)
	    {
	    	// intValue drops any fraction and, past the int range, keeps only the low 32 bits. For
	    	// example, 3.9 gives 3.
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

		// The error code and message are read only after the result code signals an error, so they
		// need not be present on success. A null message is passed on as null.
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
	 

	private static void validateParticipant(Participant particTB)
	throws RelationshipRuntimeException
	{
		// The checks run in this order. A null participant is therefore reported before any
		// metadata is read, and an Identity relationship's Generic role is refused before its data
		// is checked.
		if (particTB==null) throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26202, 6, "all information (participant specification was empty/null)"));
		ReposRelnDefinition relD=particTB.getRelationshipDefinitionDescriptor();
		if (relD==null) throw new RelationshipRuntimeMetaDataErrorException(CxContext.msgs.generateMsg(26202, 6, "relationship definition information"));
		ReposRelnRole  rrl = particTB.getRoleDescriptor(); // Could be the parent or the child
		if (rrl==null) throw new RelationshipRuntimeMetaDataErrorException(CxContext.msgs.generateMsg(26202, 6, "role information"));
		if (relD.getRelationshipType().equals("Identity") && rrl.getRoleType().equals("Generic")) throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26222,6));
		validateData(rrl,(Object)particTB._getData());
	}

	private static void validateData( ReposRelnRole rrl, Object o)
	throws RelationshipRuntimeException
	{
		// Null data is always accepted. A simple data type must be a String of at most 255
		// characters, so 255 passes and 256 fails. Any other role needs a BusObj.
		if (o == null) return;
		if (rrl.isSimpleDataType())
		{
			if (!(o instanceof String)) // Simple data type must be a string if survives the null test above
			{
				throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26219,6));
			}
			if (((String)o).length() > (255))
			{
				throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(26218,6,String.valueOf(255)));
			}
		}
		else
		{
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
		validateParticipant(particTB);
	
	        // Now, obtain the relevant information about the relationship/role.
		int actionCode = 39;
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
		// The inner call works on this connection. On any Throwable the transaction is rolled
		// back; on success it is committed. Both paths then release the connection.
		beginWork(con, clouldNotRestoreMess, particTB.getRelationshipDefinition());
		try
		{
			reverseSoftDeleteParticipant(particTB,con);	
		}
	        catch(Throwable e)
	        {
			rollback (con, clouldNotRestoreMess, particTB.getRelationshipDefinition());
			con.release ();
			// A RelationshipRuntimeException passes through unchanged. Anything else is wrapped
			// with the relationship and role names.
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
        try
        {
		      // The use count is raised and locked before the SQL runs and lowered only after that
		      // SQL succeeds. On any failure the participant goes to finishRequest instead, and
		      // the error is rethrown.
		      incrementUseCountAndLock(particTB);
	      // Issue personal particpation SQL
	      doDbWork(particTB, actionCode, con);
	      // Now we unlock the shared resources
	      unLockAndDecrementUseCount(particTB);		
	    }
	    catch(Throwable ie)
        {
	      //This will remove the errored participant
	     CxContext.getGlobalInstanceQueue().finishRequest(particTB);

	      // InterchangeExceptions keep their exception object. Anything else gets a message naming
	      // the accessor and relationship.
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
		ReposRelnDefinition relD;
		try
		{
			relD = (ReposRelnDefinition)EngineGlobals.getEngine().getRelationship(relationshipName);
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
		// This is rejected before a connection is taken, so no transaction is opened for an
		// Identity relationship's Generic role.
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

		// The delete runs in its own transaction on this connection. The connection is released on
		// both the commit and the rollback path.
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
		// Chooses between the hard and the soft delete accessor.
		if (hardDelete) actionCode=33;
		else actionCode=38;	
		Enumeration enu =relD.getAllRoles(); 
		// With no roles, nothing is done and no connection is taken.
		if (!enu.hasMoreElements()) return;
		lRole = ((ReposRelnRole)enu.nextElement()).getEntityName();
		// The first role's participant is built before the loop so that its accessor name can
		// serve, in beginWork, commit and rollback, for the whole transaction.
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
		// All roles are processed in one transaction. A failure for any role also rolls back the
		// work already done for every earlier role. Unlike buildPartList, Generic roles of an
		// Identity relationship are not skipped here.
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
			// Clearing it makes the next pass build the participant for the next role.
			particTB=null;
		  } while(enu.hasMoreElements());
		commit (con, x, relationshipName);
		con.release ();	
		// The cached tables are reinitialised only after the commit has returned.
		if (isCached) relEntry.initTables();
	}
	
}
