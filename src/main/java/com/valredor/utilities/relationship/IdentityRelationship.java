package com.valredor.utilities.relationship;

import Collaboration.BusObj;
import Collaboration.BusObjArray;
import Collaboration.CollaborationException;

import PrineVel.BusObjSpec;
import PrineVel.CxContext;
import PrineVel.CxExecutionContext;
import PrineVel.Dtp.DtpMapService;
import PrineVel.Dtp.MapExeContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxMissingIDException;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MetaDataNotFoundException;
import PrineVel.Exceptions.RelationshipRuntimeDuplicateIdentityEntryException;
import PrineVel.Exceptions.RelationshipRuntimeException;
import PrineVel.Exceptions.RelationshipRuntimeGeneralUserErrorException;
import PrineVel.Exceptions.RelationshipRuntimeMetaDataErrorException;
import PrineVel.Exceptions.RepositoryException;

import Server.RelationshipServices.Participant;
import Server.RelationshipServices.Relationship;
import Server.RepositoryServices.ReposRelnDefinition;
import Server.RepositoryServices.ReposRelnRole;
import Server.RepositoryServices.ReposRelnRoleBOAttr;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Every method is static and works only from its arguments, the engine's relationship metadata and
 * the Relationship service, so calls carry no state from one to the next.
 */
public class IdentityRelationship {

	public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers Version 4.1. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Runs maintainSimpleIdentityRelationship once for each pair of a generic child (boArray[i])
	 * and an application child in array. karate is the array index that the role's key paths name,
	 * as in "Child[2].Key" giving 2, so each matched child is moved to that slot before the call.
	 * With multipleContexts the pair is found by ObjectEventId and each call gets a copied
	 * context; without it the pair is chosen by position. The parent's verb is overwritten per
	 * child and is restored by maintainCompositeRelationship's finally block.
	 */
	private static void maintainMultiChildrenIdentityRelationship(String relationshipName, String roleName, BusObj bo, int karate, BusObj[] boArray, BusObjArray array, boolean multipleContexts, CxExecutionContext context) throws RelationshipRuntimeException, CollaborationException, CxMissingIDException{

		//cycle through each element of the busObjArray

		int i, j;
		BusObj eachBusObj;
		// tmp holds the elements in their incoming order; the loop at the end writes them back, so
		// the caller sees array unchanged after all the swaps.
		BusObj[] tmp = array.getElements();
		CxExecutionContext execContext = null;

		// Only as many pairs as the shorter side are processed. Example: three application
		// children and two generic children give two iterations, and the third application child
		// is left alone.
		int lengthOfChildArray = tmp.length > boArray.length ? boArray.length : tmp.length;

		for (i = 0; i < lengthOfChildArray; i ++){

			// Reset for each child so that a context copied for one child never carries over to
			// the next.
			execContext = context;
			if (multipleContexts == true){
				// The generic child's event id is matched case-insensitively against each
				// application child; the loop leaves j at the first match or at tmp.length when
				// none matches.
				String firstObjEvId = (String)boArray[i].get("ObjectEventId");

				for (j = 0; j < tmp.length; j ++){
					eachBusObj = array.elementAt(j);
					String anotherObjEvId = (String)eachBusObj.get("ObjectEventId");

					if (firstObjEvId.equalsIgnoreCase(anotherObjEvId)){
						break;
					}
				}
				// A match gets its own copy of the context, so clearing the original request below
				// does not change the caller's context or the context used for other children.
				if (j != tmp.length){
					execContext = context.copyOf();
					MapExeContext n_mapContext  = (MapExeContext)execContext.getContext("MAPCONTEXT");

					BusObj originalRequest;
					originalRequest = n_mapContext.getOriginalRequestBO();
					// Clearing the original request on the copy matters downstream: the
					// DELIVERBUSOBJ and ACCESS_RETURN_REQUEST branches of
					// maintainSimpleIdentityRelationship take a different path when it is null.
					// The old request content is instead passed to DtpMapService under this
					// child's ObjectEventId.
					n_mapContext.setOriginalRequestBO(null);

					if (originalRequest != null)
						DtpMapService.setCorrespondingGenericObject(firstObjEvId, originalRequest.getContent(), n_mapContext);

				}
				else{
					// A generic child whose ObjectEventId has no partner in the application array
					// stops the whole call with an exception; children already processed stay
					// maintained.
					throw new RelationshipRuntimeException(
								CxContext.msgs.generateMsg(
									26254,
									6, 
									"maintainCompositeRelationship()"));
				}
			}
			else
				j = i;
	
			// Moves the selected child into the index the role keys refer to; the swap is undone
			// after each call so every iteration starts from the original order.
			if (j != karate)
				array.swap(j, karate);
			// maintainSimpleIdentityRelationship reads the verb from bo in its delivery branches,
			// so giving the parent the selected child's verb makes that child's verb decide
			// create, update or delete.
			bo.setVerb( ( array.elementAt(karate) ).getVerb() );

			// We have everything in place - call maintainSimpleIdentityRelationship()

			maintainSimpleIdentityRelationship(relationshipName, roleName, bo, boArray[i], execContext);
			if (j != karate)
				array.swap(j, karate);
		}
		//put back the original structure
		for (i = 0; i < tmp.length; i ++)
			array.setElementAt(i, tmp[i]);
	}
	
	/**
	 * Same as the six-argument form with deleteInactiveParticipant false, which only matters for a
	 * SUBSCRIPTION_DELIVERY delete that finds no active instance.
	 */
	public static void maintainSimpleIdentityRelationship(String relationshipName,
		String roleName, BusObj bo, BusObj generic,
		CxExecutionContext context)
	throws RelationshipRuntimeException,
	CxMissingIDException
	{
		maintainSimpleIdentityRelationship(relationshipName, roleName, bo, generic, context, false);
	}

	/**
	 * Resolves the relationship and role, requires an Identity relationship and a supported
	 * initiator, then branches on the initiator. SUBSCRIPTION_DELIVERY and DELIVERBUSOBJ go from
	 * the application object bo to an instance id written into generic; CONSUME and
	 * ACCESS_RETURN_REQUEST go from generic's id back to attributes on bo; CONSUME_FAILED copies
	 * an id from the map context onto generic. An initiator that passes the support check but is
	 * none of these five leaves both objects untouched.
	 */
	public static void maintainSimpleIdentityRelationship(String relationshipName,
		String roleName, BusObj bo, BusObj generic,
		CxExecutionContext context, boolean deleteInactiveParticipant)
	throws RelationshipRuntimeException,
	CxMissingIDException
	{
		MapExeContext mapContext = (MapExeContext)context.getContext("MAPCONTEXT");
		
		String caller = mapContext.getInitiator();
		// -1 marks "no instance found"; the SUBSCRIPTION_DELIVERY branch writes an id into generic
		// only when this has been replaced.
		int instanceID = -1;
		ReposRelnDefinition relationship = null;
		ReposRelnRole role = null;

		String verb = null;                
		//	Find the relationship.
		try{
			relationship = EngineGlobals.getEngine().getRelationship(relationshipName);
		}
		catch (MetaDataNotFoundException e){
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}
		
		//	Find the role.
		try{
			role = relationship.findRole(roleName);
		}
		catch (RepositoryException e){
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}
		
		// The type comparison ignores case, so "identity" and "IDENTITY" both pass.
		if (!relationship.getRelationshipType().equalsIgnoreCase("Identity"))
		{
			throw new RelationshipRuntimeGeneralUserErrorException(
				CxContext.msgs.generateMsg(
				26224,
				6,
				relationshipName, "maintainSimpleIdentityRelationship"));
		}
		
		if (!Relationship._isSupportedCallingContext(caller))
		{
			throw new RelationshipRuntimeGeneralUserErrorException(
				CxContext.msgs.generateMsg(
				26226,
				6,
				caller, "maintainSimpleIdentityRelationship"));
		}

		// If it's a subscriber calling the relationship, basically use the
		// verb description in the Match BOEs.
		if (caller.equalsIgnoreCase("SUBSCRIPTION_DELIVERY"))
		{
			verb = bo.getVerb();
			// For the error text a null or empty verb is shown as the word "null" so the message
			// is never blank.
			if (!Relationship._isSupportedVerb(verb))
			{
				String msgVerb = null;
				if (verb == null || verb.length() == 0)
					msgVerb = "null";
				else
					msgVerb = verb;
				throw new RelationshipRuntimeGeneralUserErrorException(
					CxContext.msgs.generateMsg(
					26227,
					6,
					msgVerb, "maintainSimpleIdentityRelationship"));
			}
			// A create that finds an existing identical entry reuses that entry's instance id from
			// the exception, so delivering the same create twice yields the same id instead of
			// failing.
			if (verb.equalsIgnoreCase("CREATE"))
			{
				try{
					instanceID = Relationship.create(relationshipName,
                                                roleName, bo);
				}
				catch (RelationshipRuntimeDuplicateIdentityEntryException e)
				{
					instanceID = e.getInstanceId();
				}
			}
			// An update with no matching instance creates one; with several matches the first id
			// returned is used, e.g. {42, 57} gives 42.
			if (verb.equalsIgnoreCase("UPDATE"))
			{
				int[] instanceIDs = Relationship.retrieveInstances(
                        relationshipName, roleName, bo);
				if (instanceIDs.length == 0)
				{
					// No matching instance found, so create
					instanceID = Relationship.create(relationshipName,
						roleName, bo);
				}
				else
				{
					instanceID = instanceIDs[0];
				}
			}
			// A delete deactivates the participant rather than removing it, and still writes the
			// instance id into generic. If nothing active matches and deleteInactiveParticipant is
			// set, an already deactivated participant supplies the id; otherwise instanceID stays
			// -1 and generic is not set.
			if (verb.equalsIgnoreCase("DELETE"))
			{
				int[] instanceIDs = Relationship.retrieveInstances(
                        relationshipName, roleName, bo);
				if (instanceIDs.length >= 1)
				{
					instanceID = instanceIDs[0];
					// remove the participant
					Relationship.deactivateParticipant(relationshipName, roleName, bo);
				}
				else if ((instanceIDs.length == 0) && deleteInactiveParticipant)
				{
					Participant[] participants = Relationship.retrieveDeActivatedParticipantsByValue
									(relationshipName, roleName, bo);
					// If can find the inactive participant, just use the instanceID for
					// this already inactive instance.
					if (participants.length > 0)
					{
						instanceID = participants[0].getInstanceId();
					}
				}
			}
			// Unlike the other verbs, a retrieve that finds nothing throws CxMissingIDException.
			if (verb.equalsIgnoreCase("Retrieve"))
			{
				int[] instanceIDs = Relationship.retrieveInstances(
                        relationshipName, roleName, bo);
				if (instanceIDs.length > 0)
				{
					instanceID = instanceIDs[0];
				}
				else
				{
					throw new CxMissingIDException(CxContext.msgs.generateMsg(26228, 6,
							relationshipName, roleName));
				}
			}
			if (instanceID != -1)
			{
				Relationship._setGenericObjectId(relationship, generic,
					instanceID);
			}
		}   
		else if (caller.equalsIgnoreCase("DELIVERBUSOBJ"))
		{
			verb = bo.getVerb();
			if (!Relationship._isSupportedVerb(verb))
			{
				String msgVerb = null;
				if (verb == null || verb.length() == 0)
					msgVerb = "null";
				else
					msgVerb = verb;
				throw new RelationshipRuntimeGeneralUserErrorException(
					CxContext.msgs.generateMsg(
					26227,
					6,
					msgVerb, "maintainSimpleIdentityRelationship"));
			}
			
			// Whether the map context holds the original request decides how the instance id is
			// found: from that request's generic object id when present, or from a lookup by bo's
			// keys when absent.
			BusObj originalRequest = mapContext.getOriginalRequestBO();
		
			// Without an original request only CREATE may proceed without an existing instance; an
			// update, delete or retrieve that matches nothing throws here.
			if ((originalRequest == null) && !verb.equalsIgnoreCase("CREATE"))
			{
				// An update or delete is done without a prior retrieve,
				// try to find the instance ID using the match object.
				int[] instanceIDs = Relationship.retrieveInstances(
                        relationshipName, roleName, bo);
				if (instanceIDs.length >= 1)
				{
					instanceID = instanceIDs[0];
				}
				else
				{
					throw new RelationshipRuntimeException(
						CxContext.msgs.generateMsg(
						26228,
						6,
						relationshipName, roleName));
				}
			}
			// The original request's generic id is either a placeholder made of "_CWAPPIDHOLDER_"
			// plus this connector's name, or a number. A placeholder with RETRIEVE adds bo as a
			// participant and takes the new or duplicate id; any other id is parsed, e.g. "17"
			// gives 17, and a placeholder with another verb fails that parse and throws.
			if (originalRequest != null){
				String genericObjectId = Relationship._getGenericObjectId(relationship, mapContext.getOriginalRequestBO());
				
				if (genericObjectId.startsWith("_CWAPPIDHOLDER_"+mapContext.getConnName()) && verb.equalsIgnoreCase("RETRIEVE")){
					try{
						instanceID = Relationship.addParticipant(relationshipName,
                                                roleName, bo);
					}
					catch(RelationshipRuntimeDuplicateIdentityEntryException e){
						instanceID = e.getInstanceId();
					}
				}
				else{
					
					try{
						instanceID = Integer.parseInt(genericObjectId);
					}
					catch (Exception e){
						throw new RelationshipRuntimeException(e.getMessage());
					}
				}
			}
			if (verb.equalsIgnoreCase("CREATE"))
			{
				try{
					// Adds bo to the instance found above; if instanceID is still -1 here the id
					// returned by addParticipant is used. A duplicate entry keeps the earlier id,
					// or takes the existing entry's id when none was found.
					instanceID = Relationship.addParticipant(relationshipName,
                                                roleName, instanceID, bo);
				}
				catch (RelationshipRuntimeDuplicateIdentityEntryException e)
				{		
					if (instanceID == -1)
						instanceID = e.getInstanceId();
				}
			}
			// The delete deactivates by bo's own values, whichever way the instance id above was
			// found.
			if (verb.equalsIgnoreCase("DELETE"))
			{
				Relationship.deactivateParticipant(relationshipName, roleName, bo);
			}
			// Written without a -1 check, unlike the SUBSCRIPTION_DELIVERY branch.
			Relationship._setGenericObjectId(relationship, generic, instanceID);
		}
		else if (caller.equalsIgnoreCase("CONSUME"))
		{
			//	For Access...
			
			String genericOID = Relationship._getGenericObjectId(relationship, generic);	
			// A placeholder for this connector carries the application id after the prefix, which
			// is stripped and written into bo's cross-reference attributes. Example: connector
			// "C1" and id "_CWAPPIDHOLDER_C1abc" write "abc".
			if (genericOID.startsWith("_CWAPPIDHOLDER_"+mapContext.getConnName())){
				Relationship._setXrefAttr(relationshipName, role, bo, genericOID.substring(("_CWAPPIDHOLDER_"+mapContext.getConnName()).length()));
			}
			else{
				// A placeholder for a different connector has no usable id here and is reported as
				// a missing id.
				if (genericOID.startsWith("_CWAPPIDHOLDER_"))
					throw new CxMissingIDException(CxContext.msgs.generateMsg(26228, 6,
							relationshipName, roleName));

				try{
					instanceID = Integer.parseInt(genericOID);
				}
				catch (NumberFormatException e){
					throw new RelationshipRuntimeException(e.getMessage());
				}
				
				// In this direction the verb is taken from generic, not from bo.
				verb = generic.getVerb();
				if (!Relationship._isSupportedVerb(verb))
				{
					String msgVerb = null;
					if (verb == null || verb.length() == 0)
						msgVerb = "null";
					else
						msgVerb = verb;
					throw new RelationshipRuntimeGeneralUserErrorException(
						CxContext.msgs.generateMsg(
						26227,
						6,
						msgVerb, "maintainSimpleIdentityRelationship"));
				}
	
				// These verbs need exactly one participant for the role at the instance; its
				// stored object's attributes are copied onto bo. Zero or several participants
				// throw, with RETRIEVE using CxMissingIDException and the others
				// RelationshipRuntimeException. CREATE passes the checks and copies nothing.
				if (verb.equalsIgnoreCase("UPDATE") || verb.equalsIgnoreCase("DELETE") || verb.equalsIgnoreCase("RETRIEVE"))
				{
					Participant[] tempParts = Relationship.retrieveParticipants
										(relationshipName, roleName, instanceID);
					if (tempParts.length == 1){
						Relationship._applyParticipantAttributes(role, tempParts[0].getBusObj(), bo);
					}
					else {
						// UPDATE or DELETE failed
						if (verb.equalsIgnoreCase("UPDATE") || verb.equalsIgnoreCase("DELETE")){
							throw new RelationshipRuntimeException(CxContext.msgs.generateMsg(26228, 6,
								relationshipName, roleName));
						}
						else{
							// RETRIEVE failed
							throw new CxMissingIDException(CxContext.msgs.generateMsg(26228, 6,
								relationshipName, roleName));
						}
					}		
				}
			}
		}
		else if (caller.equalsIgnoreCase("ACCESS_RETURN_REQUEST"))
		{
			verb = generic.getVerb();
			if (!Relationship._isSupportedVerb(verb))
			{
				String msgVerb = null;
				if (verb == null || verb.length() == 0)
					msgVerb = "null";
				else
					msgVerb = verb;
				throw new RelationshipRuntimeGeneralUserErrorException(
					CxContext.msgs.generateMsg(
					26227,
					6,
					msgVerb, "maintainSimpleIdentityRelationship"));
			}

			BusObj originalRequest = mapContext.getOriginalRequestBO();

			// Here the generic id must be numeric; no placeholder form is accepted, and anything
			// else ends in RelationshipRuntimeException.
			String genericID = Relationship._getGenericObjectId(relationship, generic);	
			
			try{
				instanceID = Integer.parseInt(genericID);
			}
			catch (NumberFormatException e){
				throw new RelationshipRuntimeException(e.getMessage());
			}	

			if (verb.equalsIgnoreCase("Create") || verb.equalsIgnoreCase("Retrieve") 
					|| verb.equalsIgnoreCase("Delete") || verb.equalsIgnoreCase("Update"))
			{
				// Without an original request, attributes come from the single stored participant,
				// and zero or several participants quietly leave bo unchanged; with one, they come
				// from the original request via applyAccessReturnAttributes.
				if (originalRequest == null){
					Participant[] tempParts = Relationship.retrieveParticipants
								(relationshipName,
							 roleName,
						 	instanceID);
					if (tempParts.length == 1){
						Relationship._applyParticipantAttributes(role, tempParts[0].getBusObj(), bo);
					}
				}
				else{
					applyAccessReturnAttributes(role, originalRequest, bo);
				}
			}
		}
		else if (caller.equalsIgnoreCase("CONSUME_FAILED"))
		{
			// This overload reads the id from the map context rather than from an object, and it
			// is copied onto generic as is.
			int genericOID = Relationship._getGenericObjectId(relationship, mapContext);	
			
			Relationship._setGenericObjectId(relationship, generic, genericOID);	
		}		
	}

	/**
	 * Maintains an identity relationship whose role keys may sit in a child of bo. attVal holds
	 * the generic child or children. Without sub-object keys it is a single simple call with the
	 * first generic child. Otherwise the key paths name one child attribute and index, and the
	 * work is done once for a single application child or per child through
	 * maintainMultiChildrenIdentityRelationship. The parent's verb is changed during the calls and
	 * restored in finally.
	 */
	public static void maintainCompositeRelationship(String relationshipName, String roleName,
		BusObj bo, Object attVal, CxExecutionContext context)
	throws RelationshipRuntimeException,
	CxMissingIDException
	{
		// Saved before any child verb is copied onto bo so the finally block can put it back; a
		// null attVal returns before the try, leaving the verb untouched.
		String verb = bo.getVerb();
		if (attVal == null)
			return;

		try{
			BusObj[] boArray;
			if (attVal instanceof BusObj){
				boArray = new BusObj[1];
				boArray[0] = (BusObj) attVal;
			}
			else if (attVal instanceof BusObjArray){
				boArray = ((BusObjArray) attVal).getElements();
			}
			else
				throw new RelationshipRuntimeGeneralUserErrorException(
						CxContext.msgs.generateMsg(
									26231,
									6,
									"maintainCompositeRelationship()"));

			ReposRelnRole role = EngineGlobals.getEngine().getRelationship(relationshipName).findRole(roleName);

			// When the role keys are all parent attributes, only the first generic child is used.
			if (!role.hasSubObjectAttrsAsKeys()){
				maintainSimpleIdentityRelationship(relationshipName, roleName, bo, boArray[0], context);
				return;
			}

			// Find the child attribute holding the keys and its array index
			Enumeration roleBOAttrs = role.getAllRoleBOAttrs();
			String childAttrName = null;
			int arrIndex = -1;
			while (roleBOAttrs.hasMoreElements())
			{
				// Key paths look like "Child[2].Key" or "Child.Key"; the part before the first dot
				// names the child attribute and any bracket gives its index. Paths without a dot
				// are parent attributes and skipped. Every child path must name the same
				// attribute, ignoring case, and all indexed paths must share one index, so
				// "Child[2].Key" with "Child[3].Other" throws.
				String attrName = ((ReposRelnRoleBOAttr)roleBOAttrs.nextElement()).getEntityName();
				int doti = attrName.indexOf('.');
				if (doti == -1)
					continue;

				String str = attrName.substring(0, doti);
				// The bracket is searched only in the part before the first dot, so brackets
				// deeper in the path are ignored.
				int osb = str.indexOf('[');
				String childName;

				if (osb == -1)
					childName = str;
				else{
					childName = str.substring(0, osb);
					int csb = str.indexOf(']');
					if (csb == -1)
						throw new RelationshipRuntimeException(
							CxContext.msgs.generateMsg(
								26232,
								6,
								"maintainCompositeRelationship()", relationshipName, roleName, attrName));
					String indexStr = str.substring(osb+1, csb);
					int position;
					try{
						position = Integer.parseInt(indexStr);
					}
					catch(NumberFormatException e){
						throw new RelationshipRuntimeException(
							CxContext.msgs.generateMsg(
								26232,
								6,
								"maintainCompositeRelationship()", relationshipName, roleName, attrName));
					}
					// The first index seen becomes arrIndex; if no path has an index it stays -1.
					if (arrIndex == -1){
						arrIndex = position;
					}
					else if (arrIndex != position){
						throw new RelationshipRuntimeGeneralUserErrorException(
							CxContext.msgs.generateMsg(
								26232,
								6,
								"maintainCompositeRelationship()", relationshipName, roleName, attrName));
					}
				}

				// The first child name is remembered and the comparison skipped for it; later
				// names must match it.
				if (childAttrName == null){
					childAttrName = childName;
					continue;
				}
				if (!childAttrName.equalsIgnoreCase(childName))
					throw new RelationshipRuntimeGeneralUserErrorException(
						CxContext.msgs.generateMsg(
							26232,
							6,
							"maintainCompositeRelationship()", relationshipName, roleName, attrName));
			}

			Object childVal = bo.get(childAttrName);
			// A single application child is handled here instead of through the per-child loop.
			// For CONSUME the child and the first generic child are passed to _setObjEventId. For
			// the three listed initiators a copied context with the original request cleared and
			// re-registered under the child's ObjectEventId replaces the local context, as the
			// per-child path does, without changing the caller's context.
			if (childVal instanceof BusObj){
				String caller = ((MapExeContext)context.getContext("MAPCONTEXT")).getInitiator();
				if (caller.equalsIgnoreCase("CONSUME")){
					Relationship._setObjEventId(new BusObj[]{(BusObj) childVal}, new BusObj[]{boArray[0]});
				}
				if (caller.equalsIgnoreCase("CONSUME") || caller.equalsIgnoreCase("ACCESS_RETURN_REQUEST")
						|| caller.equalsIgnoreCase("DELIVERBUSOBJ")){
					CxExecutionContext execContext = context.copyOf();
					MapExeContext n_mapContext = (MapExeContext)execContext.getContext("MAPCONTEXT");
					BusObj originalRequest = n_mapContext.getOriginalRequestBO();
					n_mapContext.setOriginalRequestBO(null);
					String objEventId = ((BusObj) childVal).getString("ObjectEventId");
					if (originalRequest != null)
						DtpMapService.setCorrespondingGenericObject(objEventId, originalRequest.getContent(), n_mapContext);
					context = execContext;
				}
				// The child's verb becomes the parent's so the simple call acts on it; finally
				// restores the parent's own verb.
				bo.setVerb(((BusObj) childVal).getVerb());
				maintainSimpleIdentityRelationship(relationshipName, roleName, bo, boArray[0], context);
				return;
			}

			// An application child array: CONSUME first pairs event ids, then CONSUME,
			// DELIVERBUSOBJ and ACCESS_RETURN_REQUEST match children by ObjectEventId with copied
			// contexts. Any other initiator, such as SUBSCRIPTION_DELIVERY, pairs children by
			// position with the shared context.
			String caller = ((MapExeContext)context.getContext("MAPCONTEXT")).getInitiator();
			if (caller.equalsIgnoreCase("CONSUME")){
				Relationship._setObjEventId(((BusObjArray) childVal).getElements(), boArray);
				maintainMultiChildrenIdentityRelationship(relationshipName, roleName, bo, arrIndex, boArray,
						(BusObjArray) childVal, true, context);
			}
			else if (caller.equalsIgnoreCase("DELIVERBUSOBJ") || caller.equalsIgnoreCase("ACCESS_RETURN_REQUEST")){
				maintainMultiChildrenIdentityRelationship(relationshipName, roleName, bo, arrIndex, boArray,
						(BusObjArray) childVal, true, context);
			}
			else{
				maintainMultiChildrenIdentityRelationship(relationshipName, roleName, bo, arrIndex, boArray,
						(BusObjArray) childVal, false, context);
			}
		}
		catch (MetaDataNotFoundException e){
			// Metadata and repository failures become relationship metadata errors, and
			// collaboration failures become general runtime errors, matching the exceptions this
			// method declares.
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}
		catch (CollaborationException e){
			throw new RelationshipRuntimeException(e.getExceptionObject());
		}
		catch (RepositoryException e){
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}
		finally{
			// Restore the verb of the parent object
			try{
				// Runs on every exit from the try, including the early returns and thrown
				// exceptions, so bo never keeps a child's verb; a failure here replaces any
				// exception already in flight.
				bo.setVerb(verb);
			}
			catch (CollaborationException e){
				throw new RelationshipRuntimeException(e.getExceptionObject());
			}
		}
	}

	/**
	 * Validates the relationship and roles before adding, which the public addMyChildren uses only
	 * for the first child.
	 */
	private static void addMyChildren(String relationshipName, String roleName, BusObj bo, String roleName2, BusObj bo2, CxExecutionContext context)
		throws RelationshipRuntimeException{
		addMyChildren(relationshipName, roleName, bo, roleName2, bo2, context, true);
		}

	/**
	 * Adds one child busObj under roleName2 to the instance that holds the parent bo. A null child
	 * returns before any check. With checking on, the relationship must not be of type Identity
	 * and both roles must exist. If the parent is in no instance, it is first added as a roleName
	 * participant, which creates one; with several instances the first is used.
	 */
	private static void addMyChildren(String relationshipName, String roleName,
	BusObj bo, String roleName2, BusObj busObj, CxExecutionContext context, boolean checking)
	throws
	RelationshipRuntimeException{
		int instanceID = 0;
		ReposRelnDefinition relationship = null;

		if (busObj == null)
			return;

		if (checking){
			//	Find the relationship.      
			try{
				relationship = EngineGlobals.getEngine().getRelationship(relationshipName);
			}
			catch (MetaDataNotFoundException e){
				throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
			}

			if (relationship.getRelationshipType().equalsIgnoreCase("Identity"))
			{
				throw new RelationshipRuntimeGeneralUserErrorException(
					CxContext.msgs.generateMsg(
					26233,
					6,
					relationshipName, "addMyChildren"));
			}
			
			try{
				// Just to check if the roles exist or not.
				// May throw RepositoryException.
				relationship.findRole(roleName);
				relationship.findRole(roleName2);
			}
			catch (RepositoryException e){
				throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
			}
		}

		try{
			// Find the parent
			int[] temp = Relationship.retrieveInstances(relationshipName, bo);
			if (temp.length == 0){
				temp = new int[1];
				temp[0] = Relationship.addParticipant(relationshipName, roleName, bo);	
			}
			instanceID = temp[0];
			Relationship.addParticipant(relationshipName, roleName2, instanceID, busObj);
		}
		catch (RelationshipRuntimeException e){
			throw e;
		}
	}

	/**
	 * Accepts one child or an array of children; null or any other type, and an empty array, are
	 * user errors. Only the first child runs the metadata checks. Any failure is rewrapped in a
	 * message that includes the loop counter i.
	 */
	public static void addMyChildren(String relationshipName, String roleName, 
				BusObj bo, String roleName2, 
				Object attVal, 
				CxExecutionContext context)
	throws RelationshipRuntimeException{
		BusObj[] array = null;
		int i = 0;
		try{
			Object atTmp;

			if (attVal instanceof BusObjArray){
				atTmp = ((BusObjArray) attVal).getElements();
				array = (BusObj[])atTmp;
			}
			else if (attVal instanceof BusObj){
				array = new BusObj[1];
				array[0] = (BusObj) attVal;
			}
			else 
				throw new RelationshipRuntimeGeneralUserErrorException(
						CxContext.msgs.generateMsg(
									26231,
									6,
									"addMyChildren()"));
			if (array.length <= 0)
				throw new RelationshipRuntimeGeneralUserErrorException(
					CxContext.msgs.generateMsg(
									26231,
									6,
									"addMyChildren()"));

			addMyChildren(relationshipName, roleName, bo, roleName2, array[i++], context, true);
			for (;i < array.length; i++){
				addMyChildren(relationshipName, roleName, bo, roleName2, array[i], context, false);
			}
		}
		catch (RelationshipRuntimeException e){
			throw new RelationshipRuntimeException(
					CxContext.msgs.generateMsg(
									26234,
									6,
									"addMyChildren()", Integer.toString(i), e.getMessage()));
		} 
		catch (CollaborationException e){
			throw new RelationshipRuntimeException(
					CxContext.msgs.generateMsg(
									26234,
									6,
									"addMyChildren()", Integer.toString(i), e.getMessage()));
		}
	}


	/**
	 * Makes the children stored under roleName2 for parent bo match the current content of bo's
	 * attributeName in a non-identity relationship, and removes dropped children from the identity
	 * relationship xrefRelationship. With no parent instance or no stored children, everything is
	 * added. A null attribute removes every stored child. Otherwise children no longer present are
	 * deleted and new ones added. CONSUME and ACCESS_RETURN_REQUEST return at once.
	 */
	public static void updateMyChildren(String relationshipName, String roleName, 
				BusObj bo, String roleName2, String attributeName, 
				String xrefRelationship, String xrefRole, 
				CxExecutionContext context)
	throws RelationshipRuntimeException{
	
		Object attVal; // use it to distinguish between the undefined and NULL array/object attribute

		// length is the number of current children: 0 for a null attribute, 1 for a single object,
		// the array size for an array.
		int length = 0, i=0, j=0;
		int arrIndex = -1;

		String attrName = null;
		ReposRelnDefinition relationship = null,
				    xRelationship = null;
		ReposRelnRole role = null,
			      xRole = null;
		String parentObjectName = null;
		String childObjectName = null;
		Enumeration roleBOAttrs = null;
		String xRoleDefName = null;

		boolean sameTypeChild = false;
		// A single child object needs no array index in the xref key paths, so it switches off the
		// index requirement checked after the key-path loop.
		boolean objectToBeIndexed = true;

		Participant[] participants = null;

		MapExeContext mapContext = (MapExeContext)context.getContext("MAPCONTEXT");
		String caller = mapContext.getInitiator();

		//Consume and Access_Return_Request
		boolean dealWithConsume = (caller.equalsIgnoreCase("CONSUME") || 
					caller.equalsIgnoreCase("ACCESS_RETURN_REQUEST") );

		// Nothing to maintain for Consume and Access_Return_Request
		if (dealWithConsume)
			return;

		try{
			// attributeName must be a direct attribute of bo; a dotted path is rejected.
			if (attributeName.indexOf('.') != -1)
			{		
				throw new RelationshipRuntimeGeneralUserErrorException(
				CxContext.msgs.generateMsg(
						26235,
						6,
						"updateMyChildren()", roleName2));
		}
			parentObjectName = bo.getName();
			attVal = bo.get(attributeName);
			
			// No children: take the child type from the attribute's metadata
			if (attVal == null){
			// With no children present, the child type comes from the attribute's declared type in
			// bo's metadata, so the xref role's type check below still works.
			BusObjSpec metaData = (BusObjSpec)bo.getContent().getSpecFor();
			childObjectName =  metaData.getAttribute(attributeName).getTypeName();
			}
			else if (attVal instanceof BusObj){
			childObjectName = ((BusObj)attVal).getName();
			length = 1;
				objectToBeIndexed = false;
			}
			else if (attVal instanceof BusObjArray){
			childObjectName = ((BusObjArray)attVal).elementAt(0).getName();
			length = ((BusObjArray)attVal).size();
		}
			else
				throw new RelationshipRuntimeGeneralUserErrorException(CxContext.msgs.generateMsg(
			26231,
			6,
			"updateMyChildren()"));
		
		}
		catch(CollaborationException e){
			throw new RelationshipRuntimeException(e.getExceptionObject());
		}
		catch(InterchangeExceptions e){
			throw new RelationshipRuntimeException(e.getExceptionObject());
		}
		int[] instanceIDs = null;
		try{
			//	Find the relationship.
			relationship = EngineGlobals.getEngine().getRelationship(relationshipName);
			xRelationship = EngineGlobals.getEngine().getRelationship(xrefRelationship);

			// The parent-child relationship must not be of type Identity, while the
			// cross-reference relationship must be.
			if (relationship.getRelationshipType().equalsIgnoreCase("Identity"))
			{
				throw new RelationshipRuntimeGeneralUserErrorException(
				CxContext.msgs.generateMsg(
						26233,
						6,
						relationshipName, "updateMyChildren()"));
			}
			if (!xRelationship.getRelationshipType().equalsIgnoreCase("Identity"))
			{
				throw new RelationshipRuntimeGeneralUserErrorException(
				CxContext.msgs.generateMsg(
						26224,
						6,
						xrefRelationship, "updateMyChildren()"));
			}
			// Just check if the roles exist or not.
			// May throw RepositoryException.
			role = relationship.findRole(roleName);
			// role ends up as the child role; its key attributes are what the comparison with the
			// current children uses later.
			role = relationship.findRole(roleName2);
			xRole = xRelationship.findRole(xrefRole);
			// The xref role's object type decides how dropped children are removed from it. If it
			// is the child type, children are xref participants themselves, and that role must not
			// have sub-object keys (sameTypeChild). If it is the parent type, entries are keyed
			// through the parent: the role must have sub-object keys whose child part names
			// attributeName with one shared index. Any other type is an error.
			xRoleDefName = xRole.getBusObjDefName();
			roleBOAttrs = xRole.getAllRoleBOAttrs();
			
			if (xRoleDefName.equalsIgnoreCase(childObjectName))
			{
				// Children objects found in a relationship whose target 
				// is a child Business Object must not have keys
			if (xRole.hasSubObjectAttrsAsKeys())
			{
				throw new RelationshipRuntimeGeneralUserErrorException(
					CxContext.msgs.generateMsg(
					26235,
					6,
					"updateMyChildren()", xrefRole));
				}
				
				sameTypeChild = true;
			}
			else if (xRoleDefName.equalsIgnoreCase(parentObjectName))
			{
				// Parent Business Object must have keys
				if (!xRole.hasSubObjectAttrsAsKeys())
				{
				throw new RelationshipRuntimeGeneralUserErrorException(
					CxContext.msgs.generateMsg(
						26231,
					6,
					"updateMyChildren()"));
				}
			int position = 0;
			
			while (roleBOAttrs.hasMoreElements())
			{
				attrName = ((ReposRelnRoleBOAttr)roleBOAttrs.nextElement()).getEntityName();
					int doti = attrName.indexOf('.');
				if (doti == -1)
				{
					// Ignore if it's a keyword, because we're looking only for child objects
					continue;
				}

				String str = attrName.substring(0, doti);
				int osb = str.indexOf('[');

				// Without a bracket the whole prefix is the attribute name, so "Items.Id" and
				// "Items[0].Id" both yield "Items", the second also setting arrIndex 0.
				if (osb == -1)
					osb = str.length();
				else{
					int csb = str.indexOf(']');
					if (csb == -1)
						throw new RelationshipRuntimeGeneralUserErrorException(
						CxContext.msgs.generateMsg(
								26232,
								6,
								"updateMyChildren()", xrefRole, xrefRelationship, attrName));
					String indexStr = str.substring(osb+1, csb);
					
					try{
						position = Integer.parseInt(indexStr);
					}
					catch(NumberFormatException e){
						throw new RelationshipRuntimeGeneralUserErrorException(
							CxContext.msgs.generateMsg(
								26232,
								6,
								"updateMyChildren()", xrefRole, xrefRelationship, attrName));
					}

					if (arrIndex == -1){
						arrIndex = position;
					}
					else if (arrIndex != position){
						throw new RelationshipRuntimeGeneralUserErrorException(
							CxContext.msgs.generateMsg(
								26232,
									6,
								"updateMyChildren()", xrefRole, xrefRelationship, attrName));
					}
				}

				if (!attributeName.equalsIgnoreCase(str.substring(0, osb)))
					throw new RelationshipRuntimeGeneralUserErrorException(
						CxContext.msgs.generateMsg(
						26232,
						6,
						"updateMyChildren()", xrefRole, xrefRelationship, attrName));
			}
			
			// An array of children must be addressed by an index in the key paths; a single child
			// may omit it.
			if (objectToBeIndexed && arrIndex == -1){
				throw new RelationshipRuntimeGeneralUserErrorException(
					CxContext.msgs.generateMsg(
					26232,
					6,
					"updateMyChildren()", xrefRole, xrefRelationship, attributeName));
			}
		}
			else{
				throw new RelationshipRuntimeGeneralUserErrorException(
				CxContext.msgs.generateMsg(
				26231,
				6,
				"updateMyChildren()"));
	}
		//	Find the participant.
		instanceIDs = Relationship.retrieveInstances(relationshipName,
																			 bo);
		}
		catch (MetaDataNotFoundException e){
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}
		catch (RepositoryException e){
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
}
	
		try{

		// The parent is in no instance yet, so all current children are added, which also creates
		// the instance.
		if (instanceIDs.length == 0){
			addMyChildren(relationshipName, roleName, bo, roleName2, attVal, context);
			return;
		}

	// Only the first instance holding the parent is considered.
	participants = Relationship.retrieveParticipants(relationshipName, roleName2, instanceIDs[0]);
		
		if (participants == null || participants.length == 0){
			addMyChildren(relationshipName, roleName, bo, roleName2, attVal, context);
			return;
		}
		else{
			BusObj keysBO = null;
			
			// For parent-typed xref entries, a copy of the parent serves as the lookup object:
			// each child is placed at attributeName[arrIndex] so the xref key paths resolve to
			// that child. Example: attributeName "Items" and arrIndex 0 set "Items[0]".
			if (!sameTypeChild)
				keysBO = bo.duplicate();
			
			// No current children: each stored child is removed from the xref relationship and
			// then from the parent-child relationship, and nothing is added.
			if (attVal == null){
				int ja = -1;
				BusObj bot = null;
				while (++ja < participants.length){
					bot = participants[ja].getBusObj();

					if (!sameTypeChild){
						keysBO.setWithCreate(attributeName+"["+Integer.toString(arrIndex)+"]", bot);
						Relationship.deleteParticipant(xrefRelationship, xrefRole, keysBO);
					}
					else{
						Relationship.deleteParticipant(xrefRelationship, xrefRole, bot);
				}
					// Remove the participant from the old relationship
					Relationship.deleteParticipant(participants[ja]);
				}
				return;
		}
		else{
			// attVal is of type BusObjArray or BusObj
			// kick the participant out if it's not in the array.
			// insert the element if it's in the array but not a participant.
				
			Enumeration atts = role.getAllRoleBOAttrs();
			// Stored children are compared with the current ones on the child role's key
			// attributes only; _isPartOfTheChildList gives the matching position in attVal, or a
			// negative value when there is none.
			int sizeOfPart = participants.length;

			Vector aV = new Vector();
			while(atts.hasMoreElements()){
			ReposRelnRoleBOAttr rrba = (ReposRelnRoleBOAttr)atts.nextElement();

			if (rrba.getIsKey())
				aV.addElement(rrba.getEntityName());
			}

			String[] tmpStr = new String[aV.size()];
			aV.copyInto(tmpStr);
			aV = null;

			// One flag per current child, true meaning "still to insert"; matched positions are
			// cleared below.
			boolean[] checkArr = new boolean[length];

			for (i = 0; i < length; i++)
			checkArr[i] = true;

			// Example: stored A and B, current children B and C. A has no match and is deleted
			// from both relationships, B matches position 0 and clears that flag, and the insert
			// loop then adds only C at position 1.
			for (i = 0; i < sizeOfPart; i++){

				int place = Relationship._isPartOfTheChildList(participants[i], attVal, tmpStr);

				if (place < 0) { // The participant not in the new array.. delete it from RE and XRE
					BusObj bObjToDelete = participants[i].getBusObj();			
					//get the index of the busObj and delete it from the xRelationship as well
					Relationship.deleteParticipant(participants[i]);
					
					if (!sameTypeChild){
						keysBO.setWithCreate(attributeName+"["+Integer.toString(arrIndex)+"]", bObjToDelete);
						Relationship.deleteParticipant(xrefRelationship, xrefRole, keysBO);
					}
					else{
						Relationship.deleteParticipant(xrefRelationship, xrefRole, bObjToDelete);
					}
					}
					else {
					checkArr[place] = false; // already a participant, does NOT need to be inserted
				}
			}

			// 	go through the array and insert everything where checkFlag is true
			for (j = -1; ++j < length;){
			// A single BusObj child is passed as is; otherwise the element is taken from the array.
			if (checkArr[j])
				addMyChildren(relationshipName, roleName, bo, roleName2, (attVal instanceof BusObj) ? (BusObj) attVal : ((BusObjArray)attVal).elementAt(j), context, false);
					}
					return;
	}
		}
		}
		catch (RelationshipRuntimeException rre){
		throw rre;
	}
	catch (CollaborationException e){
			throw new RelationshipRuntimeException(e.getExceptionObject());
	}
		
	}

	/**
	 * Removes one child busObj under roleName2 from the first instance holding the parent. The
	 * relationship must not be of type Identity and both roles must exist. If the parent is in no
	 * instance, it returns without error.
	 */
	private static void deleteMyChildren(String relationshipName, String roleName,
					BusObj bo, String roleName2, BusObj busObj, CxExecutionContext context)
			throws RelationshipRuntimeException{
	int[] instanceIDs = null;
		int instanceID = 0;
		ReposRelnDefinition relationship = null;

		//	Find the relationship.
		try{
			relationship = EngineGlobals.getEngine().getRelationship(relationshipName);
		}
		catch (MetaDataNotFoundException e){
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
		}

		if (relationship.getRelationshipType().equalsIgnoreCase("Identity"))
		{
throw new RelationshipRuntimeGeneralUserErrorException(
	CxContext.msgs.generateMsg(
			26233,
			6,
			relationshipName, "maintainSimpleIdentityRelationship"));
		}

	try{
			// Just to check if the roles exist or not.
			// May throw RepositoryException.
	relationship.findRole(roleName);
	relationship.findRole(roleName2);
	}
	catch (RepositoryException e){
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
	}

	try{

	// Find the parent
	instanceIDs = Relationship.retrieveInstances(relationshipName, bo);
	if (instanceIDs.length == 0) // the parent does not exist
		return;

	instanceID = instanceIDs[0];
			// Delete the child
		Relationship.deleteParticipantByInstance(relationshipName, roleName2, instanceID, busObj);

	}
	catch (RelationshipRuntimeException e){
		throw e;
	}
	}

	/**
	 * Deletes each given child in turn; null or any other type is a user error. A failure stops at
	 * that child, and the message built from the catalog entry carries the child's 0-based index
	 * followed by the underlying message.
	 */
	public static void deleteMyChildren(String relationshipName, String roleName,
					BusObj bo, String roleName2, Object attVal, CxExecutionContext context)
	throws
	RelationshipRuntimeException{
	
	BusObj[] array = null;
		int i = -1;	
		try{
	if (attVal instanceof BusObj){
		array = new BusObj[1];
		array[0] = (BusObj) attVal;
	}
		else if (attVal instanceof BusObjArray){
		array = ((BusObjArray) attVal).getElements();
		}
		else {
			throw new RelationshipRuntimeGeneralUserErrorException(
								CxContext.msgs.generateMsg(
								26231,
								6,
								relationshipName, "deleteMyChildren"));
		}
	
		for (; ++i < array.length;)
		deleteMyChildren(relationshipName, roleName, bo, roleName2, array[i], context);
	return;
		}
		catch (RelationshipRuntimeException e){
			String str = new String(CxContext.msgs.generateMsg(
							 26241,
					6,
							 relationshipName, "deleteMyChildren", String.valueOf(i)).getMsg());
			str += e.getMessage();
	throw new RelationshipRuntimeException(str);
		} 
	catch (CollaborationException e){
			String str = new String(CxContext.msgs.generateMsg(
							 26241,
					6,
							 relationshipName, "deleteMyChildren", String.valueOf(i)).getMsg());
			str += e.getMessage();
		throw new RelationshipRuntimeException(str);
	}
	}

	/**
	 * Removes every roleName2 participant from the first instance holding the parent, unlike the
	 * overload that removes one given child; a parent in no instance returns quietly.
	 */
	public static void deleteMyChildren(String relationshipName, String roleName, 
					BusObj bo, String roleName2, CxExecutionContext context)
	throws RelationshipRuntimeException{
	int[] instanceIDs = null;
	int instanceID = 0;
	ReposRelnDefinition relationship = null;
		
	//	Find the relationship.
	try{
			relationship = EngineGlobals.getEngine().getRelationship(relationshipName);
	}
	catch (MetaDataNotFoundException e){
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
	}
	
	if (relationship.getRelationshipType().equalsIgnoreCase("Identity"))
	{
		throw new RelationshipRuntimeGeneralUserErrorException(
			CxContext.msgs.generateMsg(
			26233,
			6,
			relationshipName, "maintainSimpleIdentityRelationship"));
	}

	try{
		// Just to check if the roles exist or not.
		// May throw RepositoryException.
			relationship.findRole(roleName);
			relationship.findRole(roleName2);
	}
	catch (RepositoryException e){
			throw new RelationshipRuntimeMetaDataErrorException(e.getExceptionObject());
	}
	
	try{
			instanceIDs = Relationship.retrieveInstances(relationshipName, bo);
		// Has the parent been found?
		if (instanceIDs.length == 0)
			return;
		instanceID = instanceIDs[0];
	}
	catch (RelationshipRuntimeException e){
		throw e;
	}
	
		// Delete the participant
		Relationship.deleteParticipantByInstance(relationshipName, roleName2, instanceID);

	}

	/**
	 * Converts one key value between an application object and an instance id in an Identity
	 * relationship. On delivery, the role's key attribute is filled from busObj's propertyName,
	 * and the first matching instance id is written as a string into generic's
	 * genericPropertyName. On CONSUME or ACCESS_RETURN_REQUEST, generic's value is parsed as an id
	 * and the first participant's key value is written back into busObj. Other initiators do
	 * nothing.
	 */
	public static void foreignKeyLookup(String relationshipName,
	String roleName, BusObj busObj, String propertyName,
	BusObj generic, String genericPropertyName, CxExecutionContext context)
	throws RelationshipRuntimeException{
		ReposRelnDefinition relationship = null;
		ReposRelnRole role = null;
		String attributeName;
		Enumeration e;

                //  Find the caller.
		MapExeContext mapContext = 
                    (MapExeContext)context.getContext("MAPCONTEXT");
                String caller = mapContext.getInitiator();

		int recordId = -1;
		String verb = null;

		//	Find the relationship.
		try{
			relationship = 
                            EngineGlobals.getEngine().getRelationship(relationshipName);
		}
		catch (MetaDataNotFoundException e1){
			throw new RelationshipRuntimeMetaDataErrorException(e1.getExceptionObject());
		}
		
		//	Find the role.
		try{
			role = relationship.findRole(roleName);
		}
		catch (RepositoryException e1){
			throw new RelationshipRuntimeMetaDataErrorException(e1.getExceptionObject());
		}
		
		if (!relationship.getRelationshipType().equalsIgnoreCase("Identity"))
		{
			throw new RelationshipRuntimeGeneralUserErrorException(
				CxContext.msgs.generateMsg(
				26224,
				6,
				relationshipName, "foreignKeyLookup()"));
		}
		
		if (caller.equalsIgnoreCase("SUBSCRIPTION_DELIVERY") ||
                    caller.equalsIgnoreCase("DELIVERBUSOBJ"))
		{
			verb = busObj.getVerb();
			String busObjDefName = role.getBusObjDefName();

			//  Find the key attribute of the role.
			e = role.getAllRoleBOAttrs();
			attributeName = null;
			// The role may have at most one key attribute; a second one throws, since the lookup
			// fills a single value.
			while (e.hasMoreElements())
			{
				ReposRelnRoleBOAttr rrba =
                                    (ReposRelnRoleBOAttr)(e.nextElement());
				if (rrba.getIsKey())
				{
					if (attributeName != null)
					{
					throw new RelationshipRuntimeGeneralUserErrorException(
						CxContext.msgs.generateMsg(
						26236,
						6,
						roleName, relationshipName, "foreignKeyLookup()"));
					}
					attributeName = rrba.getEntityName();
				}
			}

			try{
				// A fresh object of the role's type holds only the key value, so the instance
				// search matches on that key alone.
				BusObj lookupBO = new BusObj(busObjDefName);
				lookupBO.setWithCreate(attributeName, busObj.get(propertyName));
				int[] instanceIDs = Relationship.retrieveInstances(relationshipName, roleName, lookupBO);

				if (instanceIDs == null || instanceIDs.length <= 0)
					/* raise an exception on failure */
					throw new RelationshipRuntimeException(
							CxContext.msgs.generateMsg(
									26240,
									6,
									roleName, relationshipName, "foreignKeyLookup()"));

				// Stored as the decimal string of the id, e.g. 42 becomes "42"; foreignKeyXref
				// stores the int itself.
				generic.setWithCreate(genericPropertyName, Integer.toString(instanceIDs[0]));
			}
			catch(CollaborationException e1)
			{
				throw new RelationshipRuntimeException(
					e1.getExceptionObject());
			}
		}
		else if (caller.equalsIgnoreCase("CONSUME") ||
				caller.equalsIgnoreCase("ACCESS_RETURN_REQUEST"))
		{
			//	For Access...
			try
			{
				verb = generic.getVerb();
				//  Find the role in the entity where it is defined,
				//  and get the name of the makeup attribute.
				e = role.getAllRoleBOAttrs();
				attributeName = null;
				while (e.hasMoreElements())
				{
					ReposRelnRoleBOAttr rrba =
                                            (ReposRelnRoleBOAttr)(e.nextElement());
					if (rrba.getIsKey())
					{
						if (attributeName != null)
						{
						throw new RelationshipRuntimeGeneralUserErrorException(
							CxContext.msgs.generateMsg(
							26236,
							6,
							roleName, relationshipName, "foreignKeyLookup()"));
						}
						attributeName = rrba.getEntityName();
					}
				}
				//  Get the lookup record
				String strTemp = (String)generic.get(genericPropertyName);
				try{
		       		// A missing (null) or non-numeric value fails the parse and is reported as a
		       		// user error naming the property and generic's type.
		       		recordId = Integer.parseInt(strTemp);
				}
				catch(NumberFormatException e1){
				throw new RelationshipRuntimeGeneralUserErrorException(
					CxContext.msgs.generateMsg(
						26237,
						6,
						genericPropertyName, 
                                                generic.getName(),
                                                "foreignKeyLookup()"));
				}

				Participant[] tempParts = 
                                        Relationship.retrieveParticipants(relationshipName,
						  roleName, recordId);

				if (tempParts != null && tempParts.length > 0)
				{
					busObj.setWithCreate(propertyName, 
                                            tempParts[0].getBusObj().get(attributeName));
				}
				else
				{
					throw new RelationshipRuntimeException(
							CxContext.msgs.generateMsg(
								26240,
								6,
								roleName, relationshipName, "foreignKeyLookup()"));
				}
			}
			catch(CollaborationException e1)
			{
				throw new RelationshipRuntimeException(
					e1.getExceptionObject());
			}
		}
	}
	/**
	 * Like foreignKeyLookup, but toRole must also exist in the relationship, and the lookup object
	 * carries match's verb. A miss may add the record instead of failing, under the condition in
	 * the comment in that branch. The reverse direction reads the id from generic and writes the
	 * participant's key value into match's matchPropertyName.
	 */
	public static void foreignKeyXref(String relationshipName,
	String roleName, String toRole, BusObj match, String matchPropertyName,
        BusObj generic, String genericPropertyName, CxExecutionContext context)
	throws RelationshipRuntimeException{
		ReposRelnDefinition relationship = null;
		ReposRelnRole role = null;
                ReposRelnRole toRelRole = null;
		String attributeName;
                String toRoleName;
		Enumeration e;

                //  Find the caller.
		MapExeContext mapContext = 
                    (MapExeContext)context.getContext("MAPCONTEXT");
                String caller = mapContext.getInitiator();

		int recordId = -1;
		String verb = null;

		//	Find the relationship.
		try{
			relationship = 
                            EngineGlobals.getEngine().getRelationship(relationshipName);
		}
		catch (MetaDataNotFoundException e1){
			throw new RelationshipRuntimeMetaDataErrorException(e1.getExceptionObject());
		}
		
		//	Find the role.
		try{
			role = relationship.findRole(roleName);
			toRelRole = relationship.findRole(toRole);
		}
		catch (RepositoryException e1){
			throw new RelationshipRuntimeMetaDataErrorException(e1.getExceptionObject());
		}
		
		if (!relationship.getRelationshipType().equalsIgnoreCase("Identity"))
		{
			throw new RelationshipRuntimeGeneralUserErrorException(
				CxContext.msgs.generateMsg(
				26224,
				6,
				relationshipName, "foreignKeyLookup()"));
		}
		
		if (caller.equalsIgnoreCase("SUBSCRIPTION_DELIVERY")  ||
                    caller.equalsIgnoreCase("DELIVERBUSOBJ") )
		{
			verb = match.getVerb();
			String busObjDefName = role.getBusObjDefName();
			String toBusObjDefName = toRelRole.getBusObjDefName();

			//  Find the key attribute of the role.
			e = role.getAllRoleBOAttrs();
			attributeName = null;
			while (e.hasMoreElements())
			{
				ReposRelnRoleBOAttr rrba =
                                    (ReposRelnRoleBOAttr)(e.nextElement());
				if (rrba.getIsKey())
				{
					if (attributeName != null)
					{
					throw new RelationshipRuntimeGeneralUserErrorException(
						CxContext.msgs.generateMsg(
						26236,
						6,
						roleName, relationshipName, "foreignKeyXref()"));
					}
					attributeName = rrba.getEntityName();
				}
			}

			e = toRelRole.getAllRoleBOAttrs();
			toRoleName = null;
			if (e.hasMoreElements())
				toRoleName = ((ReposRelnRoleBOAttr)e.nextElement()).getEntityName();

			try{
				BusObj lookupBO = new BusObj(busObjDefName);
				new BusObj(toBusObjDefName);
				lookupBO.setVerb(verb);
				lookupBO.setWithCreate(attributeName, match.get(matchPropertyName));
				int[] instanceIDs = Relationship.retrieveInstances(relationshipName, roleName, lookupBO);

				if (instanceIDs != null && instanceIDs.length != 0)
				{
					// The int id is stored directly, not as a string.
					generic.setWithCreate(genericPropertyName, instanceIDs[0]);
				}
				else
				{
					// Only a subscriber creating or updating may add the missing record
					if (!caller.equalsIgnoreCase("SUBSCRIPTION_DELIVERY")
							|| !verb.equalsIgnoreCase("Create") && !verb.equalsIgnoreCase("Update"))
						throw new RelationshipRuntimeException(
								CxContext.msgs.generateMsg(
										26240,
										6,
										roleName, relationshipName, "foreignKeyXref()"));

					// Adding the lookup object creates a new instance; only a positive id is
					// written to generic, otherwise generic is left unset without an error.
					recordId = Relationship.addParticipant(relationshipName, roleName, lookupBO);
					if (recordId > 0)
						generic.setWithCreate(genericPropertyName, recordId);
				}
			}
			catch(CollaborationException e1)
			{
				throw new RelationshipRuntimeException(
					e1.getExceptionObject());
			}
		}
		else if (caller.equalsIgnoreCase("CONSUME") ||
			caller.equalsIgnoreCase("ACCESS_RETURN_REQUEST"))
		{
			//	For Access...
			try
			{
				verb = generic.getVerb();
				//  Find the role in the entity where it is defined,
				//  and get the name of the makeup attribute.
                                e = role.getAllRoleBOAttrs();
				attributeName = null;
				while (e.hasMoreElements())
				{
					ReposRelnRoleBOAttr rrba =
                                            (ReposRelnRoleBOAttr)(e.nextElement());
					if (rrba.getIsKey())
					{
						if (attributeName != null)
						{
							throw new RelationshipRuntimeGeneralUserErrorException(
									CxContext.msgs.generateMsg(
									26236,
									6,
									roleName, relationshipName, "foreignKeyXref()"));
						}
						attributeName = rrba.getEntityName();
					}
				}
				//  Get the lookup record
                                String strTm =
                                    (String)generic.get(genericPropertyName);
				try{
					recordId = Integer.parseInt(strTm);
				}
				catch(NumberFormatException e1){
					throw new RelationshipRuntimeGeneralUserErrorException(
						CxContext.msgs.generateMsg(
							26237,
							6,
							genericPropertyName, 
                                                        generic.getName(),
                                                        "foreignKeyXref()"));
				}

				Participant[] tempParts = 
                                    Relationship.retrieveParticipants(relationshipName,
                                                                                           roleName, recordId);
                                if (tempParts != null && tempParts.length > 0)
				{
					match.setWithCreate(matchPropertyName, 
                                            tempParts[0].getBusObj().get(attributeName));
				}
				else
				{
					throw new RelationshipRuntimeException(
							CxContext.msgs.generateMsg(
									26240,
									6,
									roleName, relationshipName, "foreignKeyXref()"));
				}
			}
			catch(CollaborationException e1)
			{
				throw new RelationshipRuntimeException(
					e1.getExceptionObject());
			}
		}
	}

	/**
	 * Sets the verb of each child in an Identity relationship. On SUBSCRIPTION_DELIVERY, or
	 * DELIVERBUSOBJ with deliverChildVerbs, children come from bo's attributeName, and on CONSUME
	 * or ACCESS_RETURN_REQUEST from generic's genericPropertyName. A parent verb other than Update
	 * is copied to every child. Under Update each child becomes Update if it is already in the
	 * relationship and Create if not, except on ACCESS_RETURN_REQUEST, which always copies the
	 * parent verb. A null child attribute is a user error.
	 */
	public static void maintainChildVerb(String relationshipName,
	String roleName, String childRoleName, BusObj bo, String attributeName,
        BusObj generic, String genericPropertyName, CxExecutionContext context,
        boolean deliverChildVerbs, boolean useParentKeys)
	throws RelationshipRuntimeException{
		ReposRelnDefinition relationship = null;
		ReposRelnRole role = null;

                //  Find the caller.
		MapExeContext mapContext = 
                    (MapExeContext)context.getContext("MAPCONTEXT");
                String caller = mapContext.getInitiator();

		//	Find the relationship.
		try{
			relationship = 
                            EngineGlobals.getEngine().getRelationship(relationshipName);
		}
		catch (MetaDataNotFoundException e1){
			throw new RelationshipRuntimeMetaDataErrorException(e1.getExceptionObject());
		}
		
		//	Find the roles.
		try{
			relationship.findRole(roleName);
			// The child role is used only in the CONSUME branch, to find which child attribute
			// holds the instance id.
			role = relationship.findRole(childRoleName);
		}
		catch (RepositoryException e1){
			throw new RelationshipRuntimeMetaDataErrorException(e1.getExceptionObject());
		}
		
		if (!relationship.getRelationshipType().equalsIgnoreCase("Identity"))
		{
			throw new RelationshipRuntimeGeneralUserErrorException(
				CxContext.msgs.generateMsg(
				26224,
				6,
				relationshipName, "maintainChildVerb()"));
		}

		if (caller.equalsIgnoreCase("SUBSCRIPTION_DELIVERY") ||
                    (caller.equalsIgnoreCase("DELIVERBUSOBJ") && deliverChildVerbs))
		{
			String verb = bo.getVerb();
			try
			{
				Object attVal = bo.get(attributeName);
				BusObj[] children;
				int childCount;
				if (attVal instanceof BusObj){
					children = new BusObj[1];
					children[0] = (BusObj) attVal;
					childCount = 1;
				}
				else if (attVal instanceof BusObjArray){
					children = ((BusObjArray) attVal).getElements();
					childCount = children.length;
				}
				else
					throw new RelationshipRuntimeGeneralUserErrorException(
						CxContext.msgs.generateMsg(
							26231,
							6,
							"maintainChildVerb()"));

				if (children != null)
				{
					if (!verb.equalsIgnoreCase("Update"))
					{
						for (int i = 0; i < childCount; i++)
							children[i].setVerb(verb);
					}
					else
					{
						// A child already in the relationship is updated, otherwise created
						BusObj keysBO = bo.duplicate();
						for (int i = 0; i < childCount; i++)
						{
							BusObj child = children[i];
							int[] instanceIDs;
							if (useParentKeys){
								// With useParentKeys, each child in turn is placed at index 0 of
								// the parent copy so that parent-role keys with child paths
								// resolve to it; keysBO is reused, each child overwriting the
								// previous one.
								keysBO.set(attributeName + "[0]", child);
								instanceIDs = Relationship.retrieveInstances(relationshipName, roleName, keysBO);
							}
							else{
								instanceIDs = Relationship.retrieveInstances(relationshipName, roleName, child);
							}
							if (instanceIDs != null && instanceIDs.length != 0)
								child.setVerb("Update");
							else
								child.setVerb("Create");
						}
					}
				}
			}
			catch(CollaborationException e1)
			{
				throw new RelationshipRuntimeException(
					e1.getExceptionObject());
			}
		}
		else if (caller.equalsIgnoreCase("CONSUME"))
		{
			String verb = generic.getVerb();
			try
			{
				Object attVal = generic.get(genericPropertyName);
				BusObj[] children;
				int childCount;
				if (attVal instanceof BusObj){
					children = new BusObj[1];
					children[0] = (BusObj) attVal;
					childCount = 1;
				}
				else if (attVal instanceof BusObjArray){
					children = ((BusObjArray) attVal).getElements();
					childCount = children.length;
				}
				else
					throw new RelationshipRuntimeGeneralUserErrorException(
						CxContext.msgs.generateMsg(
							26231,
							6,
							"maintainChildVerb()"));

				if (children != null)
				{
					if (!verb.equalsIgnoreCase("Update"))
					{
						for (int i = 0; i < childCount; i++)
							children[i].setVerb(verb);
					}
					else
					{
						// The first attribute of the child role holds the instance id
						Enumeration e = role.getAllRoleBOAttrs();
						// The first attribute listed for the child role is taken as the id holder,
						// whether or not it is marked as a key.
						String keyAttributeName = null;
						if (e.hasMoreElements())
							keyAttributeName = ((ReposRelnRoleBOAttr)e.nextElement()).getEntityName();

						for (int i = 0; i < childCount; i++)
						{
							BusObj child = children[i];
							String strTemp = (String)child.get(keyAttributeName);
							int recordId;
							try{
								// A null or non-numeric id stops the loop with a user error;
								// children handled earlier keep their new verbs.
								recordId = Integer.parseInt(strTemp);
							}
							catch(NumberFormatException e1){
								throw new RelationshipRuntimeGeneralUserErrorException(
									CxContext.msgs.generateMsg(
										26237,
										6,
										genericPropertyName,
										generic.getName(),
										"maintainChildVerb()"));
							}
							Participant[] tempParts = 
								Relationship.retrieveParticipants(relationshipName, roleName, recordId);
							if (tempParts != null && tempParts.length > 0)
								child.setVerb("Update");
							else
								child.setVerb("Create");
						}
					}
				}
			}
			catch(CollaborationException e1)
			{
				throw new RelationshipRuntimeException(
					e1.getExceptionObject());
			}
		}
		else if (caller.equalsIgnoreCase("ACCESS_RETURN_REQUEST"))
		{
			String verb = generic.getVerb();
			try
			{
				Object attVal = generic.get(genericPropertyName);
				BusObj[] children;
				int childCount;
				if (attVal instanceof BusObj){
					children = new BusObj[1];
					children[0] = (BusObj) attVal;
					childCount = 1;
				}
				else if (attVal instanceof BusObjArray){
					children = ((BusObjArray) attVal).getElements();
					childCount = children.length;
				}
				else
					throw new RelationshipRuntimeGeneralUserErrorException(
						CxContext.msgs.generateMsg(
							26231,
							6,
							"maintainChildVerb()"));

				if (children != null)
				{
					for (int i = 0; i < childCount; i++)
						children[i].setVerb(verb);
				}
			}
			catch(CollaborationException e1)
			{
				throw new RelationshipRuntimeException(
					e1.getExceptionObject());
			}
		}
	}

	/**
	 * Copies access-return values from the original request onto bo. With sub-object keys, only
	 * the first key entity path containing a dot is used: its last segment is read from the
	 * original request and written to the full path on bo. Example: "Child[0].Id" reads "Id" and
	 * sets "Child[0].Id". If no such key exists nothing is copied. Without sub-object keys, the
	 * role's participant attributes are applied from the original request.
	 */
	private static void applyAccessReturnAttributes(ReposRelnRole role, BusObj originalRequest, BusObj bo)
	throws RelationshipRuntimeException{
		if (role.hasSubObjectAttrsAsKeys())
		{
			String keyName = null;
			String entityName = null;
			Enumeration e = role.getAllRoleBOAttrs();
			// Take the first key that lives in a child object
			while (e.hasMoreElements())
			{
				ReposRelnRoleBOAttr rrba = (ReposRelnRoleBOAttr)e.nextElement();
				entityName = rrba.getEntityName();
				if (rrba.getIsKey() && entityName.indexOf('.') != -1)
				{
					keyName = entityName.substring(entityName.lastIndexOf('.') + 1);
					break;
				}
			}
			if (keyName != null)
			{
				try{
					bo._setAttributeWithCreate(entityName, originalRequest.get(keyName));
				}
				catch(CollaborationException e1)
				{
					throw new RelationshipRuntimeException(
						e1.getExceptionObject());
				}
			}
			return;
		}
		Relationship._applyParticipantAttributes(role, originalRequest, bo);
	}
}
