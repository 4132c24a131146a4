package Collaboration;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxMsgFormat;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.EngineInterface;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.Range;

import Server.RepositoryServices.ReposBaseCollaboration;
import Server.RepositoryServices.ReposBusinessObjectReference;
import Server.RepositoryServices.ReposCollaboration;
import Server.RepositoryServices.ReposConnector;
import Server.RepositoryServices.ReposVerb;

import java.util.ArrayList;
import java.util.Enumeration;

/**
 * This class represents a set of collaborations that are active within the same VM. 
 */
public class CollaborationGroup 
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Vendor(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	public static final String NULL_STRING = "";

	/**
	 * Return an enumeration of the group members (list of CollaborationManager objects) that are
	 * related by message chain to the CollaborationManager passed in the formal parameter.
	 * 
	 * @param	theCollab	The collaboration manager that roots the group.
	 * @return	An enumeration of the all the CollaborationManager objects that are related
	 * 			by the message chain to the one in the formal parameter.
	 */
	public static Enumeration members(CollaborationManager theCollab)
	{
		// Names are collected first and resolved afterwards, so an engine lookup failure part way
		// through discards every member already gathered.
		CxVector members = new CxVector();
		Enumeration<String> memberNames = memberNames(theCollab.getName());

		while (memberNames.hasMoreElements())
		{
			String name = memberNames.nextElement();
			try {
				members.addElement(EngineGlobals.getEngine().getCollaboration(name));
			}
			catch (CxEngineObjectNotFound ex) {
				// atomicity of this method
				members.removeAllElements();
				break;
			}
		}
		return members.elements();		
	}

	/**
	 * Return an enumeration of the group members (list of CollaborationManager objects) that are
	 * related by message chain to the CollaborationManager passed in the formal parameter.
	 * If ignoreIfNotRegistered is TRUE, then collaborations not located in the central
	 * engine are ignored, otherwise a call to members(CollaborationManager) is made.
	 *
	 * @param   theCollab	The collaboration manager that roots the group.
	 * @param   ignoreIfNotRegistered True to skip collaborations that are not registered in the engine.
	 * @return  An enumeration of the all the CollaborationManager objects that are related
	 *          by the message chain to the one in the formal parameter.
	 */
	public static Enumeration members(CollaborationManager theCollab, boolean ignoreIfNotRegistered)
	{
		// With false this behaves exactly like members(theCollab), which returns nothing when any
		// one name is missing.
		if (!ignoreIfNotRegistered)
		{
			return CollaborationGroup.members(theCollab);
		}
		else
		{
			CxVector members = new CxVector();
			Enumeration<String> memberNames = CollaborationGroup.memberNames(theCollab.getName());
			while (memberNames.hasMoreElements())
			{
				String name = memberNames.nextElement();
				try
				{
					// Unregistered names are skipped one by one, so the result may be a partial
					// group rather than an empty one.
					members.addElement(EngineGlobals.getEngine().getCollaboration(name));
				}
				catch (CxEngineObjectNotFound ex){}
			}
			return members.elements();			
		}
	}

	/**
	 * Return an enumeration of the group members' names (list of Strings) that are related by 
	 * message chain to the Collaboration passed in the formal parameter.     
	 * 
	 * @param 	theCollabName		The name of the collaboration that roots the group.
	 * @return	An enumeration of the names of all the collaborations that are related
	 * 			by the message chain to the one in the formal parameter.    
	 */
	public static Enumeration memberNames(String theCollabName)
	{
		// The root name is the first element whenever the root exists in the repository; an
		// unknown root yields an empty enumeration.
		CxVector memberNameVector = new CxVector();
		loadReferences(memberNameVector, theCollabName);
		return memberNameVector.elements();		
	}

	/**
	 * Depth-first walk over connector names that are themselves collaborations; members doubles as
	 * the visited set and the result.
	 */
	private static void loadReferences(CxVector members, String collabName)
	{
		try {
			ReposCollaboration searchCollab = new ReposCollaboration();
			ReposBaseCollaboration collab = searchCollab.retrieve(collabName);
			// The name is added only after retrieve succeeds, so connector names and unknown names
			// never appear in the result.
			members.addElement(collabName);
			Enumeration theReferences = collab.getAllBusinessObjects();
			while (theReferences.hasMoreElements()) {
				ReposBusinessObjectReference refObj = (ReposBusinessObjectReference)theReferences.nextElement();
				String connName = refObj.getConnectorName();
				if (connName != null) {
					// Skipping names already collected stops the recursion on cyclic references;
					// each name appears at most once.
					if (!members.contains(connName)) { // prevent cycles
						loadReferences(members, connName);
					}
				}
			}
		} catch (RepositoryException ex) {}
	}

	/**
	 * Return an enumeration of all the names reached from the given collaboration,
	 * including names that are not collaborations in the repository.
	 *
	 * @param  collabName The name of the collaboration that roots the group.
	 * @return Enumeration of the names
	 */
	public static Enumeration allMemberNames(String collabName)
	{
		CxVector memberNameVector = new CxVector();
		loadAllReferences(memberNameVector, collabName);
		return memberNameVector.elements();		
	}

	/**
	 * Like loadReferences, but the name is added even if it cannot be retrieved
	 * as a collaboration.
	 *
	 * @param  members    vector that collects the names
	 * @param  collabName name to start from
	 */
	private static void loadAllReferences(CxVector members, String collabName)
	{
		try {
			// Adding before retrieve is what lets connector names reach the result;
			// getGroupTranRange depends on seeing them.
			members.addElement(collabName);
			ReposCollaboration searchCollab = new ReposCollaboration();
			ReposBaseCollaboration collab = searchCollab.retrieve(collabName);
			Enumeration theReferences = collab.getAllBusinessObjects();
			while (theReferences.hasMoreElements()) {
				ReposBusinessObjectReference refObj = (ReposBusinessObjectReference)theReferences.nextElement();
				String connName = refObj.getConnectorName();
				if (connName != null) {
					if (!members.contains(connName)) { // prevent cycles
						loadAllReferences(members, connName);
					}
				}
			}
		} catch (RepositoryException ex) {}
	}

		
	/**
	 * This is a coordination mechanism method to support serial execution of a collaboration group.
	 * 
	 * @param	orderedRefs	vector of orderings
	 * @param	subgraph	the path currently being walked
	 * @param	rootName	name of the first member of the group
	 * @return	false if rootName is not a collaboration in the repository, true otherwise
	 */ 
	public static boolean loadOrderedReferences(CxVector orderedRefs, CxVector subgraph, String rootName)
		throws CollaborationGroupException
	{
		// Stays false when no child is a collaboration, which marks this node as the end of a
		// path.
		boolean atLeastOne = false;
		Enumeration<ReposBusinessObjectReference> theReferences;
		ReposCollaboration searchCollab;
		try
		{
			searchCollab = new ReposCollaboration();
			ReposBaseCollaboration collab = searchCollab.retrieve(rootName);
			theReferences = collab.getAllBusinessObjects();
			// The root is pushed only after retrieve succeeds, so the pop at the end always
			// matches this push.
			subgraph.addElement(rootName);
		}
		catch (ReposEntityNotFoundException nf)
		{
			// A missing entity is not an error here; the false result tells the caller this name
			// is not a collaboration, such as a connector.
			return false;
		}
		catch (RepositoryException ex)
		{
			CxExceptionObject cxEx = CxContext.msgs.generateMsg(11136, 6, ex.getMessage());
            throw new CollaborationGroupException(cxEx);
		}		
		
		while (theReferences.hasMoreElements())
		{
			ReposBusinessObjectReference refObj = theReferences.nextElement();
			String connName = refObj.getConnectorName();
			if (connName != null) 
			{
				// Only the current path is checked, so a collaboration reachable by two routes
				// appears in both paths; only a cycle is cut.
				if (!subgraph.contains(connName)) 
				{ 
					// prevent cycles
					atLeastOne = atLeastOne | loadOrderedReferences(orderedRefs, subgraph, connName);
				}
			}			
		}
	
		if (!atLeastOne)
		{
			// Each leaf adds a copy of the whole path from the root; with A->B->C and A->D this
			// yields [A,B,C] and [A,D].
			orderedRefs.addElement(subgraph.clone());	
		}
		// Pops this node so sibling calls see the correct path.
		subgraph.removeElement(subgraph.lastElement());		
		return true;
	}
	
	
	/**
	 * Return the name of the collaboration that is at the head of the message chain.  Inbound
	 * bindings are identified by looking at the bindingRule.
	 * 
	 * @param	members		whoever calls this may pass in an empty CxVector, and it will be 
	 *						filled in with all the members that were traversed.
	 * @param 	rootName	The name of the start collaboration.
	 * @return	The collaboration that is the head of the message chain.
	 */
	public static String identifyHeadOfChain(CxVector members, String rootName)
		throws CollaborationGroupException
	{
		// The engine value is unused; the call only obtains the engine before the walk.
		EngineGlobals.getEngine();
		Enumeration theReferences;
		
		try {
			// use the repository to create the chain
			ReposCollaboration repCollab = new ReposCollaboration();
			ReposBaseCollaboration collab = repCollab.retrieve(rootName);
			theReferences = collab.getAllBusinessObjects();
		}
		catch (RepositoryException ex)
		{
			CxExceptionObject cxEx = CxContext.msgs.generateMsg(11136, 6, ex.getMessage());
			throw new CollaborationGroupException(cxEx);
		}
		
		// The root is recorded before the loop so that a reference back to it is skipped as
		// already visited.
		members.addElement(rootName);

		String headOfChain = null;
		boolean toInbound = false;
		boolean isSubscriber = false;
		while (theReferences.hasMoreElements()) 
		{
			ReposBusinessObjectReference refObj = (ReposBusinessObjectReference)theReferences.nextElement();

			String connName =  refObj.getConnectorName();

			// identify inbound binding, in which case the 
			// the business object driving the flow becomes
			// the top of the chain if it subscribes to events
			String bizObjName = refObj.getBusObjName();
			String bindingRule = refObj.getBindingRule();

			// For an inbound binding the business object name is tracked instead of the connector
			// name, and no repository lookup is made for it.
			if ((bindingRule != null) && (bindingRule.equals("Access::Inbound")))
				toInbound = true;
			else
				toInbound = false;
					
			if (toInbound)
				connName = bizObjName;

			// if the connector name is null, already visited or empty then skip this reference
			if ((connName == null) || (members.contains(connName)) || (connName.trim().equalsIgnoreCase(NULL_STRING))) 
			{
				continue;}
			else 
			{
				ReposConnector conn = null;
				if (toInbound == false) {					
					// Search for the connectorname in the repos.
					// If it is not a connector, it names another collaboration.
					ReposConnector searchConn = new ReposConnector();
					try {
						conn = searchConn.retrieve(connName);
					} 
					catch (ReposEntityNotFoundException ex) 
					{
						// in this case the connector is not present
					}
					catch (RepositoryException ex)
					{
						CxExceptionObject cxEx = CxContext.msgs.generateMsg(11136, 6, ex.getMessage());
						 throw new CollaborationGroupException(cxEx);
					}
				}
				
				// A name that is not a connector is treated as another collaboration and walked
				// recursively with the same members vector.
				if ((conn == null) && (toInbound == false))
				{
					// This is a subgroup: check whether it has a head of chain
					String innerHeadOfChain = identifyHeadOfChain(members, connName);
					if (innerHeadOfChain != null) 
					{
						// can't have more than one head of chain in any subgroup
						if (headOfChain != null) 
						{
							CxExceptionObject cxEx = CxContext.msgs.generateMsg(11137, 6, CxMsgFormat.createParamList(headOfChain, innerHeadOfChain));
							 throw new CollaborationGroupException(cxEx);
						}
						headOfChain = innerHeadOfChain;
					}
				}
				else
				{
					// examine the verbs to see which subscribe to events.  If they do
					// then this collaboration is the head

					Enumeration theVerbs;
					try {
						theVerbs = refObj.getAllVerbs();
					} catch (RepositoryException ex) {
						throw new CollaborationGroupException(CxContext.msgs.generateMsg(11136, 6, ex.getMessage()));
					}
					// Any subscribing verb makes this root the head, and the result may overwrite
					// one found earlier in a subgroup.
					while (theVerbs.hasMoreElements())
					{
						ReposVerb refVerb = (ReposVerb)theVerbs.nextElement();
						isSubscriber = refVerb.getSubscribesEvents();					
						if (isSubscriber == true)
						{						
							headOfChain = rootName;
						}
					}	
				}
			}
		}
		// Null means no head was found anywhere in the reachable group.
		return headOfChain;
	}

    /**
    * Return the name of the collaboration that is the origin of notifications.  The exact
    * element tracked may be either the value of the 'CONNECTORNAME' field or the 
    * 'BusObjName' field depending on the value of the 'BINDINGRULE' field.
    * 
    * @param    collab_mbrs       whoever calls this may pass in an empty CxVector, and it will be 
    *                             filled in with all the members that were traversed.
    * @param    rootColaboration  The name of the start collaboration.
    * @return The collaboration that is the head of the message chain.
    */
    public static String identifyAHeadOfChain(CxVector collab_mbrs, String rootColaboration)
    throws CollaborationGroupException
    {
        EngineGlobals.getEngine();
        Enumeration theReferences;
        
        try {
            // use the repository to create the chain
            ReposCollaboration repCollab = new ReposCollaboration();
            ReposBaseCollaboration collab = repCollab.retrieve(rootColaboration);
            theReferences = collab.getAllBusinessObjects();
        }
        catch (RepositoryException ex)
        {
            CxExceptionObject cxEx = CxContext.msgs.generateMsg(11136, 6, ex.getMessage());
            throw new CollaborationGroupException(cxEx);
        }
        
        collab_mbrs.addElement(rootColaboration);

        String headOfChain = null;
        boolean toInbound = false;
        boolean isSubscriber = false;
        while (theReferences.hasMoreElements()) 
        {
            ReposBusinessObjectReference refObj = (ReposBusinessObjectReference)theReferences.nextElement();

            String connName =  refObj.getConnectorName();

            // identify inbound binding, in which case the 
            // the business object driving the flow becomes
            // the top of the chain if it subscribes to events
            String bizObjName = refObj.getBusObjName();
            String bindingRule = refObj.getBindingRule();

            if ((bindingRule != null) && (bindingRule.equals("Access::Inbound")))
                toInbound = true;
            else
                toInbound = false;
                    
            if (toInbound)
                connName = bizObjName;

            // if the connector name is null, already visited or empty then skip this reference
            if ((connName == null) || (collab_mbrs.contains(connName)) || (connName.trim().equalsIgnoreCase(NULL_STRING))) 
                continue;
            else 
            {
                ReposConnector conn = null;
                if (toInbound == false) {                    
                    // Search for the connectorname in the repos.
                    // If it is not a connector, it names another collaboration.
                    ReposConnector searchConn = new ReposConnector();
                    try {
                        conn = searchConn.retrieve(connName);
                    } 
                    catch (ReposEntityNotFoundException ex) 
                    {
                        // in this case the connector is not present
                    }
                    catch (RepositoryException ex)
                    {
                        CxExceptionObject cxEx = CxContext.msgs.generateMsg(11136, 6, ex.getMessage());
                         throw new CollaborationGroupException(cxEx);
                    }
                }
                
                if (conn == null && toInbound == false)
                {
                    // This is a subgroup: the first head of chain found is taken
                    String innerHeadOfChain = identifyAHeadOfChain(collab_mbrs, connName);
                    // The first head found from a subgroup wins; later subgroup heads are dropped.
                    if (innerHeadOfChain != null && headOfChain == null)
                    {
                        headOfChain = innerHeadOfChain;
                    }
                }
                else
                {
                    // examine the verbs to see which subscribe to events.  If they do
                    // then this collaboration is the head
                    Enumeration theVerbs;
                    try {
                        theVerbs = refObj.getAllVerbs();
                    } catch (RepositoryException ex) {
                        throw new CollaborationGroupException(CxContext.msgs.generateMsg(11136, 6, ex.getMessage()));
                    }
                    while (theVerbs.hasMoreElements())
                    {
                        ReposVerb refVerb = (ReposVerb)theVerbs.nextElement();
                        isSubscriber = refVerb.getSubscribesEvents();                    
                        // A subscribing verb still sets the root as head, even after a subgroup
                        // head has been taken.
                        if (isSubscriber == true)
                            headOfChain = rootColaboration;
                    }    
                }
            }
        }
        return headOfChain;
    }
	/**
	 * getHeadOfChain
	 *
	 * @param collabName String The collaboration name passed in is not at the top of the stack.  
	 * @return CollaborationManager The head of the stack that contains the collabName is returned.
	 */
	public static CollaborationManager getHeadOfChain(String collabName)
		throws CollaborationGroupException
	{
		// If no head is found, topName is null and that null goes to the engine lookup.
		String topName = identifyHeadOfChain(new CxVector(), collabName);
		EngineInterface engine = EngineGlobals.getEngine();
		try
		{
			return engine.getCollaboration(topName);
		}
		catch (CxEngineObjectNotFound ex)
		{
			// The lookup error is replaced by a fixed text, so the collaboration name is not in
			// the message.
			CxExceptionObject cxEx = CxContext.msgs.generateMsg(11136, 6, "Collaboration not in engine registry");
			throw new CollaborationGroupException(cxEx);
		}
	}


	/**
	 *  
	 * @param	rootName	The name of the start collaboration.
	 * @return	true if a reference of the collaboration names another collaboration
	 * 			instead of a connector.
	 */
	public static boolean identifyGroupCollaboration(String rootName)
		throws CollaborationGroupException
	{
			
		Enumeration theReferences;
		boolean headOfChain = false;		
		try {
			// use the repository to create the chain
			ReposCollaboration repCollab = new ReposCollaboration();
			ReposBaseCollaboration collab = repCollab.retrieve(rootName);
			theReferences = collab.getAllBusinessObjects();
		}
		catch (RepositoryException ex)
		{
			CxExceptionObject cxEx = CxContext.msgs.generateMsg(11143, 6, ex.getMessage());
			throw new CollaborationGroupException(cxEx);
		}				
		
		boolean toInbound = false;
		while (theReferences.hasMoreElements()) 
		{
			ReposBusinessObjectReference refObj = (ReposBusinessObjectReference)theReferences.nextElement();
			String connName =  refObj.getConnectorName();
			
			// identify inbound binding, in which case the 
			// the business object driving the flow becomes
			// the top of the chain
			String bizObjName = refObj.getBusObjName();
			String bindingRule = refObj.getBindingRule();
			if ((bindingRule != null) && (bindingRule.equals("Access::Inbound")))
				toInbound = true;
			else
				toInbound = false;
						
			if (toInbound)
				connName = bizObjName;

			// if the connector name is null or empty then skip this reference
			if (!((connName == null) || (connName.trim().equalsIgnoreCase(NULL_STRING)))) 
			{
				// Inbound references never count, because their business object name is not looked
				// up.
				if (toInbound == false) 
				{					
					// Search for the connectorname in the repos.
					ReposConnector searchConn = new ReposConnector();
					try 
					{
						searchConn.retrieve(connName);
					} 
					catch (ReposEntityNotFoundException ex) 
					{
						// not a connector, so the name refers to another collaboration
						headOfChain = true;
					}
					catch (RepositoryException ex)
					{
						CxExceptionObject cxEx = CxContext.msgs.generateMsg(11143, 6, ex.getMessage());
						throw new CollaborationGroupException(cxEx);
					}			
				}
			}
		}
		return headOfChain;
	}
	

	/**
	 * Activate (start) all the collaborations that are in this group.
	 * 
	 * @param	activateMe		The CollaborationManager of the collaboration that
	 * 							is the root of the group.
	 */
	public static void activateCollabGroup(CollaborationManager activateMe)
		throws CollaborationActivationFailedException
	{
		if (CollaborationManager.isDeadlockDetectionOn())
		{
			// the check is retried up to two times when it fails
			int count = 0;
			while (count < 2)
			{
				try
				{
					// A predicted deadlock is only logged; activation still continues.
					if (DeadlockDetector.willDeadlockOccur(activateMe.getName(), false))
					{
						CxExceptionObject cxEx2 = CxContext.msgs.generateMsg(11135, 6, activateMe.getName());
						CxContext.log.logMsg(cxEx2);
					}
					break;
				}
				catch (DeadlockCheckException ex)
				{
					CxExceptionObject cxEx2 = CxContext.msgs.generateMsg(26102, 5, ex.getMessage());
					CxContext.log.logMsg(cxEx2);
					count++;
				}
			}
		}

		// Names missing from the engine are skipped; every member is checked for recovery before
		// any of them is activated.
		Enumeration<String> members = memberNames(activateMe.getName());
		ArrayList<CollaborationManager> transactedMembers = new ArrayList<CollaborationManager>();
		while (members.hasMoreElements())
		{
			String name = members.nextElement();
			CollaborationManager collab = null;
			try
			{
				collab = EngineGlobals.getEngine().getCollaboration(name);
			}
			catch (CxEngineObjectNotFound ex)
			{
				continue;
			}

			// One member in recovery aborts the whole group before any state has changed.
			if (collab.isInRecovery())
			{
				CxExceptionObject cxEx = CxContext.msgs.generateMsg(11147, 6, "start", collab.getName());
				throw new CollaborationActivationFailedException(cxEx);
			}				
			transactedMembers.add(collab);
		}
	
		ArrayList<CollaborationManager> processedMembers = new ArrayList<CollaborationManager>();
		for (int i = 0; i < transactedMembers.size(); i++)
		{
			CollaborationManager collab = null;
			try
			{
				collab = transactedMembers.get(i);
				collab.activateWithUndo(true);
			}
			catch (CollaborationActivationFailedException ex)
			{
				// undo
				for (int k = (processedMembers.size() - 1); k >= 0; k--)
				{					
					processedMembers.get(k).undoStateTransition();
				}
				throw ex;
			}
			catch (Exception ex)
			{
				// undo
				for (int k = (processedMembers.size() - 1); k >= 0; k--)
				{					
					processedMembers.get(k).undoStateTransition();
				}					
				// Only the message of any other exception is kept; the original exception is not
				// passed on.
				throw new CollaborationActivationFailedException(ex.getMessage());
			}
			processedMembers.add(collab);
		}
	}
	
	/**
	 * Bring up all the collaborations that are suspended in this group.
	 * 
	 * @param	resumeMe		The CollaborationManager of the collaboration that
	 * 							is the root of the group.
	 */
	public static void bringUpSuspendedCollabGroup(CollaborationManager resumeMe)
		throws CollaborationActivationFailedException
	{
		// Unlike activateCollabGroup, there is no recovery pre-check here, so members are resumed
		// and undone one at a time.
		Enumeration<String> members = memberNames(resumeMe.getName());
		ArrayList<CollaborationManager> resumedMembers = new ArrayList<CollaborationManager>();
		while (members.hasMoreElements())
		{
			String name = members.nextElement();
			CollaborationManager collab = null;
			try
			{
				collab = EngineGlobals.getEngine().getCollaboration(name);
			}
			catch (CxEngineObjectNotFound ex)
			{
				continue;
			}

			try
			{
				collab.bringUpSuspendedWithUndo();
			}
			catch (CollaborationActivationFailedException ex)
			{
				// undo
				for (int k = (resumedMembers.size() - 1); k >= 0; k--)
				{
					resumedMembers.get(k).undoStateTransition();
				}
				throw ex;
			}
			resumedMembers.add(collab);
		}
	}

	/**
	 * Deactivate all the collaborations that are in this group.
	 * 
	 * @param	halt			Are we halting or terminating?
	 * @param	anyMember		Any CollaborationManager of the group to be deactivated
	 * 							can be passed in this argument.
	 */
	public static void deactivateCollabGroup(boolean halt, CollaborationManager anyMember)
		throws CollaborationDeactivationFailedException
	{
		deactivateCollabGroup(halt, true, anyMember);
	}
	
	/**
	 * Deactivate all the collaborations that are in this group without propagating to internal group members.
	 * 
	 * @param	halt			Are we halting or terminating?
     * @param   propagate       do we propagate down group list?
	 * @param	anyMember		Any CollaborationManager of the group to be deactivated
	 * 							can be passed in this argument.
	 */
	public static void deactivateCollabGroup(boolean halt, boolean propagate, CollaborationManager anyMember)
		throws CollaborationDeactivationFailedException
	{
		// members() is all-or-nothing, so if any name is not in the engine, nothing is deactivated
		// and no error is raised.
		Enumeration members = members(anyMember);
		ArrayList<CollaborationManager> deactivatedMembers = new ArrayList<CollaborationManager>();  
		while (members.hasMoreElements())
		{
			CollaborationManager collab = (CollaborationManager)members.nextElement();
			try
			{
				collab.deactivateWithUndo(halt, propagate);
			}
			catch (CollaborationDeactivationFailedException ex)
			{
				// undo
				for (int k = (deactivatedMembers.size() - 1); k >= 0; k--)
				{
					deactivatedMembers.get(k).undoStateTransition();
				}
				throw ex;
			}
			deactivatedMembers.add(collab);
		}
	}

	/**
	 * Suspend all the collaborations that are in this group.
	 * 
	 * @param	halt			Are we halting?
	 * @param	anyMember		Any CollaborationManager of the group to be suspended
	 * 							can be passed in this argument.
	 */
	public static void suspendCollabGroup(boolean halt, CollaborationManager anyMember)
	{
		suspendCollabGroup(halt, anyMember, true);
	}

	/**
	 * Suspend all the collaborations that are in this group without propagating down to internal group members.
	 * 
	 * @param	halt			Are we halting?
	 * @param	anyMember		Any CollaborationManager of the group to be suspended
	 * 							can be passed in this argument.
	 * @param   propagate       do we propagate down group list?
	 */
	public static void suspendCollabGroup(boolean halt, CollaborationManager anyMember, boolean propagate)
	{
  		// Failures are not rolled back here, and an empty member list suspends nothing.
  		Enumeration members = members(anyMember);
		while (members.hasMoreElements())
		{
			CollaborationManager collab = (CollaborationManager)members.nextElement();
			collab._suspend(halt, propagate);
		}
	}
	
	/**
	 * Resume all the collaborations that are in this group.
	 * 
	 * @param	anyMember	Any CollaborationManager of the group to be resumed
	 * 						can be passed in this argument.
	 * @throws CollaborationActivationFailedException
	 */
	public static void resumeCollabGroup(CollaborationManager anyMember)
		throws CollaborationActivationFailedException
	{
		// the check is retried up to two times when it fails
		int count = 0;
		while (count < 2)
		{
			try
			{
				if (DeadlockDetector.willDeadlockOccur(anyMember.getName(), false))
				{
					CxExceptionObject cxEx = CxContext.msgs.generateMsg(11135, 6, anyMember.getName());
					CxContext.log.logMsg(cxEx);
				}
				break;
			}
			catch (DeadlockCheckException ex)
			{
				CxExceptionObject cxEx = CxContext.msgs.generateMsg(26102, 5, ex.getMessage());
				CxContext.log.logMsg(cxEx);
				count++;
			}
		}

  		Enumeration members = members(anyMember);
		ArrayList<CollaborationManager> resumedMembers = new ArrayList<CollaborationManager>();
		while (members.hasMoreElements())
		{
			CollaborationManager collab = (CollaborationManager)members.nextElement();
			try
			{
				collab.resumeWithUndo();
			}
			catch (CollaborationActivationFailedException ex)
			{
				// undo
				for (int k = (resumedMembers.size() - 1); k >= 0; k--)
				{
					resumedMembers.get(k).undoStateTransition();
				}
				throw ex;
			}
			resumedMembers.add(collab);
		}
	}

	/**
	 * Returns a Range object which defines the transaction range of the entire collaboration subgraph 
	 * defined by collabName. The subgraph is built by walking down from the input collaboration
	 * to the collaboration leaves.
	 *
	 * @param collabName  String name of the collaboration to be used as root of the subgraph.
	 * @return Range object containing the minimum and maximum transaction levels of the 
	 * subgraph (called the transaction range). 
	 */
	public static Range getGroupTranRange(String collabName) throws RepositoryException
	{ 
		// Starts from the full range 0..3; collaborations raise the minimum and connectors lower
		// the maximum, so the result can end up with min > max.
		int maxTranLevelSupported = 3;
		int minTranLevelSupported = 0;
		ReposCollaboration collabReposObj = new ReposCollaboration();
		ReposConnector connReposObj = new ReposConnector();
		// Both name lists are read once up front so that each subgraph name can be classified
		// without a repository error per lookup.
		Enumeration allCollabNames = collabReposObj.getAllNamesOnly();
		CxVector allCollabNamesVector = new CxVector();
		while (allCollabNames.hasMoreElements())
			allCollabNamesVector.addElement(allCollabNames.nextElement());
		Enumeration allConnNames = connReposObj.getAllNames();
		CxVector allConnNamesVector = new CxVector();
		while (allConnNames.hasMoreElements())
			allConnNamesVector.addElement(allConnNames.nextElement());
		// allMemberNames is used so that connector names are included; memberNames would leave
		// them out.
		Enumeration subgraphItems = allMemberNames(collabName);
		while (subgraphItems.hasMoreElements())
		{
			String n = (String)subgraphItems.nextElement();
			// A name that is both a collaboration and a connector counts only as a collaboration;
			// names that are neither are ignored.
			if (allCollabNamesVector.indexOf(n) != -1)
				minTranLevelSupported = Math.max(minTranLevelSupported, collabReposObj.retrieve(n).getMaxTranLevel());
			else if (allConnNamesVector.indexOf(n) != -1)
				maxTranLevelSupported = Math.min(maxTranLevelSupported,
					connReposObj.retrieve(n).getMaxTranLevelSupported());
		}
		return new Range(minTranLevelSupported, maxTranLevelSupported);
	}

	/**
	 * Sets setConfiguredForPersistentInTransitState on every member of the group.
	 *
	 * @param collab CollaborationManager
	 * @param val boolean
	 */
	public static void configureAllMembersForInTransitStatePersistence(CollaborationManager collab, boolean val)
	{
		// Gets an empty list if any member is unregistered, and then nothing is configured.
		Enumeration members = members(collab);
		while (members.hasMoreElements())
		{
			CollaborationManager collabInGroup = (CollaborationManager)members.nextElement();
			collabInGroup.setConfiguredForPersistentInTransitState(val);
		}
	}
}
