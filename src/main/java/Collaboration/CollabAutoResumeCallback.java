/*
 * Receives domain-member state-change notifications and asks the collaboration manager to
 * auto-resume unless it reports a scheduled pause. When the manager's system trace check with
 * argument 1 passes, each notification is first traced with the member's name, component type and
 * new status. Delete notifications do nothing.
 */
package Collaboration;

import PrineVel.SystemManagement.DomainMember;
import PrineVel.SystemManagement.DomainStateCallback;
import PrineVel.SystemManagement.SystemManagementUtil;

public class CollabAutoResumeCallback implements DomainStateCallback{

    public static final String copyrights = "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule Contract with " +
        "IBM Corp.";

    /**
     * Set only by the constructor; it is used both for the trace decision and for the resume.
     */
    CollaborationManager collabMgr;

    public CollabAutoResumeCallback(CollaborationManager cm){
        collabMgr = cm;
    }

    public void notifyDelete(DomainMember dm){
        // Deletion notifications are ignored
    }

    public void notify(DomainMember domainMember){

        StringBuffer sBuf;
        if(collabMgr.isCollaborationSystemTraceEnabled(1)){
            sBuf = new StringBuffer();

            sBuf.append("Callback called for name = ");
            sBuf.append(domainMember.getName());
            sBuf.append(" type = ");
            sBuf.append(SystemManagementUtil.getComponentString(domainMember.getType()));
            sBuf.append(" state updated to = ");
            sBuf.append(SystemManagementUtil.getStatusString(domainMember.getStatus()));
            collabMgr.printTrace(sBuf.toString());
        }

        // Tracing happens before this check, so a notification during a scheduled pause is still
        // traced but starts no resume.
        if(!(collabMgr.isScheduledPause())) {
            collabMgr.autoResume();
        }
    }
    
}
