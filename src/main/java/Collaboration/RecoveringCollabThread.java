/*
 * Runs boot-time recovery for one collaboration on its own thread and then activates it unless it
 * is suspended. For a grouped collaboration, each member decrements the head's count of members
 * still recovering. Only the head of the chain activates the whole group. Out-of-memory errors
 * shut the process down; any other failure is only logged.
 */
package Collaboration;

import PrineVel.CxContext;
import PrineVel.CxVector;

import Server.RegistryService;

public class RecoveringCollabThread implements Runnable
{
    public static final String copyrights = "Licensed Material - Property of Example Vendor Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Vendor Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	private CollaborationManager collaborationMan;
	private String name;
	/**
	 * Used to find the head collaboration's manager by name.
	 */
	private RegistryService engineObjRegistry;

    public RecoveringCollabThread(CollaborationManager collaborationMan, RegistryService engineObjRegistry)
    {
        this.collaborationMan = collaborationMan;
        this.name = collaborationMan.getName();
        this.engineObjRegistry = engineObjRegistry;
    }
	
	public void run()
	{
		try
		{
            // Recovery runs before the suspension check, so a suspended collaboration still has
            // its events recovered; it just is not activated.
            collaborationMan.recoverEventsDuringBootup();

			// We can only activate if not suspended
            if (!collaborationMan.isSuspended()) {
                if (CollaborationGroup.identifyGroupCollaboration(collaborationMan.getName()))
                {
                    // Only the head of the group's chain activates the group
                    String headCollabName = CollaborationGroup.identifyAHeadOfChain(new CxVector(), collaborationMan.getName());
                    CollaborationManager headCollabMan = (CollaborationManager)engineObjRegistry.find(headCollabName);

                    if (headCollabMan != null) {
                        // The decrement happens before any activation, including when this
                        // collaboration is itself the head; it is skipped if no head manager is
                        // registered.
                        headCollabMan.decCollabGroupElemsInRecoveryCount();
                    }

                    // Non-head members stop after the decrement; only the head calls
                    // activateCollabGroup.
                    if (headCollabName.equals(collaborationMan.getName())) {
                        if (headCollabMan != null) {
                            headCollabMan.activateCollabGroup();
                        }
                        else {
                            // No manager is registered for the head; log it instead of
                            // bringing the whole engine down.
                            CxContext.log.logMsg(CxContext.msgs.generateMsg(11148, 6, headCollabName));
						}

                    }
                    headCollabMan = null;
                }
                else {
                    collaborationMan.activateWithUndo(true);
                }
            }
		}
		catch (OutOfMemoryError e)
		{
			// Logging can itself run out of memory; that error is swallowed so the exit below is
			// still reached.
			try { CxContext.log.logMsg(e); } catch (OutOfMemoryError outOfMemoryError) { }
			while (true)
			{
				// It is very important that we make sure that the engine is shut DOWN.
				System.exit(-1);
			}
		}
		catch (Throwable e)
		{
            // The thread ends after logging; if the failure came before activation, the
            // collaboration stays inactive.
            CxContext.log.logMsg(e);
        }
	}
}
