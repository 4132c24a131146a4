/*
 * CORBA servant that gives remote clients access to a DomainStateManager. Each lookup delegates to
 * the wrapped manager and copies the returned DomainMember fields into IDomainMemberDef structs. A
 * missing or ambiguous member becomes an ICxServerError that carries a message number. Listener
 * calls wrap the IDL definition in a DomainStateListener of type 1, and the manager finds or adds
 * that listener in its per-type listener table.
 */
package PrineVel.SystemManagement;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.DomainStateException;

import PrideTia.ICxServerError;
import PrideTia.IDomainMemberDef;
import PrideTia.IDomainStateListenerDef;
import PrideTia.IDomainStateManagerPOA;

/**
 * This is the supplied implementation of the IDomainStateManager which
 * a client can use to obtain a reference to a live Domain(inc.status).
 *
 * It provides access to the internal CORE OBJECT: DomainStateManager class.
 */
public class IdlDomainStateManager extends IDomainStateManagerPOA {
	/** Copyrights information */
	public static final String copyrights = "Licensed Material - Property of Example Corp Example(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * All member and listener state lives in this manager; the servant keeps none of its own.
	 */
	private DomainStateManager dsm;	//holds reference to the CORE object...

	public IdlDomainStateManager(DomainStateManager myDsm) {
		dsm = myDsm;
	}

	public IDomainMemberDef IgetMember(String name, String version, int type) throws ICxServerError {
	    DomainMember member = dsm.getMember(name, version, type);

	    // The manager returns null when the name or version is null, the type is not one of its
	    // table keys, or no member matches both name and version.
	    if (member==null) {
			Integer myInteger = new Integer(type);
			//IDL does not support sub classes, need this.
			CxExceptionObject ce = CxContext.msgs.generateMsg(
					26007, 5,
					name, version, myInteger.toString());
			throw new ICxServerError(ce.getMsg(), 26007);
	    }

	    //return IDL version
	    return new IDomainMemberDef(member.getName(), member.getVersion(),
	                               member.getType(), member.getCause().getMsg(),
	                               member.getTimeStamp().toString(), member.getStatus());
	}

    public IDomainMemberDef IgetMemberIgnoreVersion(String name, int type) throws ICxServerError {
        IDomainMemberDef dmd = null;
        DomainMember member = null;

        try {
            member = dsm.getMember(name,type);
	}	
	catch (DomainStateException e) {
	    // The name-only lookup throws when more than one version is registered under the name, so
	    // the client gets that message number instead of an arbitrary version.
	    throw new ICxServerError(e.getMessage(),e.getExceptionObject().getMsgNumber());
	}
	
	    // Null here means a null name, an unknown type, or no member with that name.
	    if (member==null) {
		Integer myInteger = new Integer(type);
		//IDL does not support sub classes, need this.
		CxExceptionObject ce = CxContext.msgs.generateMsg(
				26005, 6,
				name, myInteger.toString());
		throw new ICxServerError(ce.getMsg(), 26005);
	    }

	    dmd = new IDomainMemberDef(member.getName(), member.getVersion(),
	                               member.getType(), member.getCause().getMsg(),
	                               member.getTimeStamp().toString(), member.getStatus());

        return dmd;
    }

	public IDomainMemberDef[] IgetAllMembers() {
	    // Members of every type are flattened into one array, in the order the Hashtable
	    // enumerates its type vectors, not sorted by type.
	    DomainMember[] members = dsm.getAllMembers();
	    IDomainMemberDef[] temp = new IDomainMemberDef[members.length];
		for (int counter=0; counter<members.length; counter++) {
			temp[counter] = new IDomainMemberDef(members[counter].getName(),
							             	 members[counter].getVersion(),
							             	 members[counter].getType(),
							             	 (members[counter].getCause()).getMsg(),
							             	 (members[counter].getTimeStamp()).toString(),
							             	 members[counter].getStatus());
		}//for

		return temp;
	}

	public IDomainMemberDef[] IgetMembers(int type) {
	    DomainMember[] members = dsm.getMembers(type);
	    IDomainMemberDef[] temp = new IDomainMemberDef[members.length];
	    for (int counter=0; counter<members.length; counter++) {
	        temp[counter] = new IDomainMemberDef(members[counter].getName(),
						              		 members[counter].getVersion(),
						              		 members[counter].getType(),
						              		 (members[counter].getCause()).getMsg(),
						              		 (members[counter].getTimeStamp()).toString(),
						              		 members[counter].getStatus());
	    }//for

		return temp;
	}//get members

	// wraps the IDL listener definition into a remote client listener
  public void IaddListener(IDomainStateListenerDef listener) {
  	DomainStateListenerEvent dsle = new DomainStateListenerEvent(listener.event.interestedName,
                  listener.event.interestedVersion,
                  listener.event.interestedType,
                  listener.event.interestedStatus,
                  listener.event.callback);

		// Type 1 makes the manager call this listener back from a pool thread through
		// event.callback, so no local handler is passed.
		DomainStateListener dsl = new DomainStateListener(
						listener.callbackName, 1,
						null, dsle);

		dsm.addListener(dsl);
	}

  public void IremoveListener(IDomainStateListenerDef listener) {
  	DomainStateListenerEvent dsle = new DomainStateListenerEvent(listener.event.interestedName,
                  listener.event.interestedVersion,
                  listener.event.interestedType,
                  listener.event.interestedStatus,
                  listener.event.callback);

		// This is a new object, not the registered one, so the manager uses findListener for type
		// 1 to locate the stored listener. It matches on listener name, type, status, interested
		// name and interested version, with nulls compared as empty strings.
		DomainStateListener dsl = new DomainStateListener(
						listener.callbackName, 1,
						null, dsle);

		dsm.removeListener(dsl);
	}
}
