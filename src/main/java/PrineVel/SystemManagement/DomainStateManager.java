package PrineVel.SystemManagement;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.Exceptions.DomainStateException;
import PrineVel.ThreadingServices.MaxQueueDepthException;
import PrineVel.ThreadingServices.ThreadCallback;
import PrineVel.ThreadingServices.ThreadPool;

import PrideTia.IDomainMemberDef;
import PrideTia.IDomainStateCallbackOperations;

import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.SystemException;

/**
 * DomainStateManager is the main class for system management.
 * it holds all domain info
 * and all domain status updates
 * and all domain listeners
 *
 * Clients will read all member information only through this class
 */
public class DomainStateManager {
	/** Copyrights information */
	public static final String copyrights = "Licensed Material - Property of Example Corp Example(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";


	/**
	 * Maps each member type code to the vector of members of that type. Only the codes seeded by
	 * initTable are ever keys, so a member of any other type is rejected rather than stored.
	 */
	private Hashtable members;
	/**
	 * Same keys as members, holding listeners by their interested type. Key 15 holds listeners
	 * that want every member type.
	 */
	private Hashtable listeners;

	// thread pool for calling back other threads
	private ThreadPool threadPool = new ThreadPool();
	/**
	 * Guards the listnrThread field of every listener, so that assigning and releasing a servicing
	 * thread and the final empty-queue check happen atomically.
	 */
	private Object lock = new Object(); //lock used for thread correctness

	// trace subsystem name
	private static final String TRACE_SUBSYSTEM_NAME = "DOMAIN_STATE_SERVICE";

	public DomainStateManager() {
		members = new Hashtable();
		listeners = new Hashtable();

		// init hashtable
		initTable(members);
		initTable(listeners);
	}

	/**
	 * Seeds the table with an empty vector for each accepted type code. Later lookups treat a
	 * missing key as an unrecognized type, so a new type code must be added here or every add, get
	 * and notify for it fails. Key 15 must exist because getInterestedParties reads it
	 * unconditionally.
	 */
	private void initTable(Hashtable temp) {
		if (isTraceEnabled(2)) trace("initTable called");

		CxVector tempVector;

		Integer myInteger;

		tempVector = new CxVector();
		myInteger = new Integer(1);
		temp.put(myInteger, tempVector);

		tempVector = new CxVector();
		myInteger = new Integer(4);
		temp.put(myInteger, tempVector);

		tempVector = new CxVector();
		myInteger = new Integer(3);
		temp.put(myInteger, tempVector);

		tempVector = new CxVector();
		myInteger = new Integer(2);
		temp.put(myInteger, tempVector);

		tempVector = new CxVector();
		myInteger = new Integer(0);
		temp.put(myInteger, tempVector);

		tempVector = new CxVector();
		myInteger = new Integer(5);
		temp.put(myInteger, tempVector);

		tempVector = new CxVector();
		myInteger = new Integer(7);
		temp.put(myInteger, tempVector);

		tempVector = new CxVector();
		myInteger = new Integer(6);
		temp.put(myInteger, tempVector);

		tempVector = new CxVector();
		myInteger = new Integer(9);
		temp.put(myInteger, tempVector);

		tempVector = new CxVector();
		myInteger = new Integer(14);
		temp.put(myInteger, tempVector);

		tempVector = new CxVector();
		myInteger = new Integer(15);
		temp.put(myInteger, tempVector);
	}

	public void addMember(DomainMember member) {
		CxVector values = null;

		//if null, this method should do nothing
		if (isTraceEnabled(2)) trace("addMember called");

		if (member == null) {
			//log it...
			CxContext.log.logMsg(CxContext.msgs.generateMsg(26004, 8));
			return;
		}

		// An unknown type is logged and ignored, never added as a new key.
		Integer myInteger = new Integer(member.getType());

		values = (CxVector) members.get(myInteger);

		if (values == null) {
			//If member type is not recognized
			CxContext.log.logMsg(CxContext.msgs.generateMsg(26001, 8));
			return;
		}
		DomainMember tempMember;
		// Name, version and type together identify a member, so re-adding the same identity
		// replaces the old entry instead of duplicating it. Listeners are notified either way.
		if ((tempMember = getMember(member.getName(), member.getVersion(), member.getType())) != null) {
			values.removeElement(tempMember);
			if (isTraceEnabled(1))
				trace("Replacing the member in the DomainStateManager for component " +
						member.getName() + ", type = " +
						SystemManagementUtil.getComponentString(member.getType()) +
						" and version = " +
						member.getVersion());
			values.addElement(member);
		}
		else {
			//if not, add as a member
			values.addElement(member);

			if (isTraceEnabled(1)) trace(member.getName() +
					", type = " +
					SystemManagementUtil.getComponentString(member.getType())
					+ " and version = " + member.getVersion() +
					" added as a member to the DomainStateService registry");
		}

		//notification
		notifyListener(member);
	}

	public void removeMember(DomainMember member) {
		if (isTraceEnabled(2)) trace("removeMember called");

		//if null, this method should do nothing
		if (member == null) return;

		Integer myInteger = new Integer(member.getType());

		CxVector values;

		values = (CxVector) members.get(myInteger);

		if (values == null) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(26002, 8));
			return;
		}

		// Removal relies on the member's own equality, so the caller must pass an instance that
		// matches the stored one. The flag is only set, and listeners only notified, when
		// something was actually removed.
		if (values.removeElement(member)) {
			if (isTraceEnabled(1)) trace(member.getName() +
					", type = " +
					SystemManagementUtil.getComponentString(member.getType())
					+ " and version = " + member.getVersion() +
					" deleted as a member from the DomainStateService registry");

			//indicate status as deleted
			member.getMemberStatus().delFlag = true;
			//if found and deleted from vector
			//notify listeners of the delete action
			notifyListener(member);
		} else {
			//not found in vector
			if (isTraceEnabled(1)) trace(member.getName() +
					", type = " +
					SystemManagementUtil.getComponentString(member.getType())
					+ " and version = " + member.getVersion() +
					" not found in the DomainStateService registry. Delete request ignored.");
		}
	}

	/** getMember requires information on every attribute (name/version/component type)
	 * @param name of member
	 * @param version of member
	 * @param type of IDomainMemberDef
	 * @return DomainMember instance of the search
	 */
	public DomainMember getMember(String name, String version, int type) {
		if (isTraceEnabled(2)) trace("getMember called");

		//if any are null, we cannot ID a single member
		if ((name == null) || (version == null)) return null;

		Integer myInteger = new Integer(type);
		CxVector values;
		values = (CxVector) members.get(myInteger);

		//If no member type recognized
		if (values == null) return null;

		//loop through the members to find this name
		Enumeration enumeration = values.elements();
		DomainMember temp;

		while (enumeration.hasMoreElements()) {
			temp = (DomainMember) enumeration.nextElement();

			// Vector order decides nothing here, because name plus version can appear only once
			// per type.
			if (temp.getVersion().equals(version))
				if (temp.getName().equals(name))
					return temp;
		}

		//returns null if we did not find any match
		return null;
	}


	/**
	 * Looks a member up by name alone. Returns null when there is no match, and throws when
	 * several versions share the name, because a single member cannot be chosen.
	 */
	public DomainMember getMember(String name, int type) throws DomainStateException {
		if (isTraceEnabled(2)) trace("getMember called");

		//if any are null, we cannot ID a single member
		if (name == null) return null;

    Integer myInteger = new Integer(type);
		CxVector values = (CxVector) members.get(myInteger);

		//If no member type recognized,
		if (values == null) return null;

		//loop through the members to find this name
		Enumeration enumeration = values.elements();
		int search_result_counter = 0;
		DomainMember searched_member;
		DomainMember result_member = null;

		while (enumeration.hasMoreElements()) {
			searched_member = (DomainMember)enumeration.nextElement();
			if (searched_member.getName().equals(name)){
        search_result_counter++;
        result_member = searched_member;
      }
		}

    if (search_result_counter == 1){
      return result_member;
    }
    else if (search_result_counter == 0){
      return null;
    }
    // more than one version of the member is registered
    throw new DomainStateException(
      CxContext.msgs.generateMsg(
        26006, 8,
        name, myInteger.toString()
      )
    );
	}

	public DomainMember[] getMembers(int type) {
		if (isTraceEnabled(2)) trace("getMembers called");

		Integer myInteger = new Integer(type);
		CxVector values;
		values = (CxVector) members.get(myInteger);

		//If no member type recognized
		if (values == null) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(26003, 8));

			// Unknown types give null rather than an empty array, so callers that index the result
			// must handle null.
			return null;
		}

		//copy the members into an array
		DomainMember temp[] = new DomainMember[values.size()];
		Enumeration enumeration = values.elements();
		int counter = 0;
		while (enumeration.hasMoreElements()) {
			temp[counter] = (DomainMember) enumeration.nextElement();
			counter++;
		}

		return temp;
	} //get members by type

	/**
	 * Flattens every type's vector into one array. The order follows Hashtable enumeration, not
	 * type code.
	 */
	public DomainMember[] getAllMembers() {
		if (isTraceEnabled(2)) trace("getAllMembers called");

		//need to go through hash
		Enumeration enumeration = members.elements();

		CxVector tempVector = new CxVector();
		Enumeration enumm;
		CxVector values;
		while (enumeration.hasMoreElements()) {
			values = (CxVector) enumeration.nextElement();
			enumm = values.elements();
			while (enumm.hasMoreElements()) {
				tempVector.addElement(enumm.nextElement());
			}
		}

		DomainMember temp[] = new DomainMember[tempVector.size()];
		enumeration = tempVector.elements();
		int counter = 0;
		while (enumeration.hasMoreElements()) {
			temp[counter] = (DomainMember) enumeration.nextElement();
			counter++;
		}

		return temp;
	}//getAllMembers

	public void notifyListener(DomainMember member) {
		if (isTraceEnabled(2)) trace("notifyListener called");

		if (member == null) {
			return;
		}

		//loop through listeners and if we find one
		//call back
		//get vector of listeners interested in this type
		Enumeration enumeration = getInterestedParties(member);

		DomainStateListener dsl;
		DomainStateListenerEvent dsle;

		//loop through all interested parties
		while (enumeration.hasMoreElements()) {
			boolean setFlag = false;
			dsl = (DomainStateListener) enumeration.nextElement();
			dsle = dsl.event;

			//we want to check for several conditions:
			//if we are interested in all member types
			if (dsle.interestedType == 15) {
				// For all-type listeners, the status check alone decides the match and name and
				// version are ignored. In both branches, status 13 matches any status, and a
				// delete always matches.
				if (dsle.interestedStatus == CommonSystemManagement.ALL_STATUS)
					setFlag = true;
				else if (dsle.interestedStatus == member.getMemberStatus().status)
					setFlag = true;
				else if (member.getMemberStatus().delFlag) {
					//if delFlag, we will ALWAYS call back
					setFlag = true;
				}
			}
			//could have all statuses
			else if (((dsle.interestedStatus) == member.getStatus()) ||
				(dsle.interestedStatus == CommonSystemManagement.ALL_STATUS) ||
					member.getMemberStatus().delFlag)

				if (dsle.interestedName.equals(member.getName()))
					if (dsle.interestedVersion.equals(member.getVersion()))
						setFlag = true;

			//see if we met the conditions
			if (setFlag) {
		      // Each listener receives its own clone, so later changes to the registered member do
		      // not alter notifications that are still queued. The notification is queued before
		      // the drain is scheduled, so a thread already draining will see it.
		      dsl.queueNotification((DomainMember)member.clone());
		      callTheCallback(dsl);
			}
		}
	}
	
	/**
	 * Call the callback handler.
	 */
	private void callTheCallback(DomainStateListener listener){
	  // Listener type 1 is used by the CORBA wrapper for remote clients. Every other type is
	  // served through callbackHndl in this VM.
	  if (listener.listenerType == 1) {
		// either local or remote CORBA client

		// assign callback in seperate thread instead of
		// having the main thread call back so that it can
		// continue processing other work
	    callbackForNonLocalClient(listener);
	  } else {
	    callbackForLocalClient(listener);
	  }
	}

	/**
	 * Non-local (from another VM) clients can be invoked CORBA style.
	 */
	private void callbackForNonLocalClient(final DomainStateListener requestor) {
		// sanity check
		if (requestor.listenerName == null) return;

		// At most one pool thread drains a listener's queue at a time. This keeps notifications in
		// order for that listener. The check here only avoids scheduling needless work; the
		// authoritative check is repeated under lock inside the callback.
		try {
			// do nothing if thread is already assigned to this service listener
			if (isThreadAlreadyAssigned(requestor)) return;

			// call back from pool
			threadPool.callFromOtherThread(
				new ThreadCallback() {
					public void callback() {
						IDomainMemberDef dmd = null;
						IDomainStateCallbackOperations irqstr;

						// assign thread to this listener
						// prevent synchronization gap by synchronizing
						// while assigning
						synchronized(lock) {
							// if some other thread is already servicing
							// this listener abort
							if (isThreadAlreadyAssigned(requestor)) return;
							assignThreadToListener(requestor, Thread.currentThread());
						}

						try {
							irqstr = requestor.event.callback;
						}
						catch (SystemException cse) {
							// A failure to get the callback reference drops the listener entirely,
							// so it receives no further notifications.
							removeListener(requestor);
							return;
						}

						// call method with dequeued member
						while (true) {
		  				DomainMember domainMember = null;

							// get next notification
						  if ((domainMember = requestor.getNextNotification()) == null) {
						    // finish servicing this listener
						    // synchronize while making sure that a some other
						    // thread is not submitting a notification to this queue
						    synchronized(lock) {
							    // check if there is any more notifications again
							    if (requestor.getNextNotification() != null) {
							      // A notification queued between the unlocked empty check and
							      // taking the lock would otherwise be stranded with no thread
							      // assigned, so the queue is checked again while holding the
							      // lock.
							      continue;
						      }
						      // disassociate from service listener
							    assignThreadToListener(requestor, null);
							}
						        break;
						    }

							String detail_msg = domainMember.getCause()==null?
								null:domainMember.getCause().getMsg();

							String stime = (domainMember.getTimeStamp()==null?
								null:domainMember.getTimeStamp().toString());

							dmd = new IDomainMemberDef(domainMember.getName(),
									domainMember.getVersion(),
									domainMember.getType(),
									detail_msg,
									stime,
									domainMember.getStatus());
	          // A failed remote call is only traced. The entry is still dequeued, so one failing
	          // client cannot stall its own queue forever.
	          try {
	            //also, if the request is for the delete
		  				if (!domainMember.getMemberStatus().delFlag) {
		  					irqstr.InotifyCallback(dmd);
		  				} else {
		  					irqstr.InotifyDeleteCallback(dmd);
		  				}
	          }
	          catch (Throwable t) {
			        if (isTraceEnabled(3))
			        {
			        	CxExceptionObject ce = CxContext.msgs.generateMsg(
			        			26000, 5,
			        			SystemManagementUtil.getComponentString(dmd.type),
			        			dmd.name,
			        			SystemManagementUtil.getStatusString(dmd.status),
				        		t.toString());
			            trace(ce.getFormattedMsg());
			        }
	          }

						// Dequeue happens only after delivery. getNextNotification peeks, so the
						// head stays visible to the empty checks until it has been handled.
						requestor.dequeueNotification();
						}
					}
			});
		} catch (MaxQueueDepthException e) {
			// The notification stays queued when the pool is full. It will go out with the next
			// successful drain for this listener.
			DomainMember member = requestor.getNextNotification();
			CxVector tempVector = new CxVector();
			tempVector.addElement(requestor.listenerName);
			tempVector.addElement(member.getName());
			tempVector.addElement(SystemManagementUtil.getComponentString(member.getType()));
			tempVector.addElement(member.getVersion());
			tempVector.addElement(e.toString());

			CxContext.log.logMsg(CxContext.msgs.generateMsg(
					2608, 8, tempVector));
		}
	}

	/** called by other local objects from the same vm.
	 * usually implement DomainStateCallback
	 */
	private void callbackForLocalClient(final DomainStateListener requestor) {
		// A local listener without a handler is traced and skipped, and its queued notifications
		// are left in place.
		if (requestor.callbackHndl == null) {
			trace(CxContext.msgs.generateMsg(26018, 5,requestor.listenerName).getFormattedMsg());
			return;
		}

		try {
			// do nothing if thread is already assigned to this service listener
			if (isThreadAlreadyAssigned(requestor)) return;

			// call back from pool
			threadPool.callFromOtherThread(
				new ThreadCallback() {
					public void callback() {
						// assign thread to this listener
						// prevent synchronization gap by synchronizing
						// while assigning
						synchronized(lock) {
							// if some other thread is already servicing
							// this listener abort
							if (isThreadAlreadyAssigned(requestor)) return;
							assignThreadToListener(requestor, Thread.currentThread());
						}

						// call method with dequeued member
						while (true) {
							// get next notification
						  DomainMember domainMember = null;
						  if ((domainMember = requestor.getNextNotification()) == null) {
						    // finish servicing this listener
						    // synchronize while making sure that a some other
						    // thread is not submitting a notification to this queue
						    synchronized(lock) {
							    // check if there is any more notifications again
							    if (requestor.getNextNotification() != null) {
							        // continue servicing this listener
							        if (isTraceEnabled(2)) trace("More notifications were added after the " +
							        "listener thread finished processing the listener queue. " +
							        "Processing the listener queue again");
							        continue;
						      }
						      // disassociate from service listener
							    assignThreadToListener(requestor, null);
						    }
							    break;
						    }

		  				// As in the remote path, a runtime exception thrown by the handler is only
		  				// traced. The entry is still dequeued and the loop goes on.
		  				try {
		  				if (!domainMember.getMemberStatus().delFlag) {
		  				    requestor.callbackHndl.notify(domainMember);
		  				} else {
		    				requestor.callbackHndl.notifyDelete(domainMember);
		    			}
		  				} catch (RuntimeException t) {
		  				    if (isTraceEnabled(3)) trace(t.toString());
		  				}
						requestor.dequeueNotification();
						}
					}
			});
		} catch (MaxQueueDepthException e) {
			DomainMember member = requestor.getNextNotification();
			CxVector tempVector = new CxVector();
			tempVector.addElement(requestor.listenerName);
			tempVector.addElement(member.getName());
			tempVector.addElement(SystemManagementUtil.getComponentString(member.getType()));
			tempVector.addElement(member.getVersion());
			tempVector.addElement(e.toString());

			CxContext.log.logMsg(CxContext.msgs.generateMsg(
					2608, 8, tempVector));
		}
	}

	/** Returns true if the thread is already assigned to the listener */
	boolean isThreadAlreadyAssigned(DomainStateListener listener) {
		synchronized(lock) {
			// return true if thread is already servicing this listener
		    if (listener.listnrThread != null) {
				// already servicing listener
				return true;
		    }
		    return false;
		}
	}

	void assignThreadToListener(DomainStateListener listener, Thread thread) {
		synchronized(lock) {
	    	listener.listnrThread = thread;
	    }
	}

	/**
	 * A listener whose interested type has no key is silently dropped.
	 */
	public void addListener(DomainStateListener dsl) {
		if (isTraceEnabled(2)) trace("addListener called");

		if (dsl==null) return;

		Integer myInteger = new Integer(dsl.event.interestedType);
		CxVector values;

		values = (CxVector) listeners.get(myInteger);

		if (values != null) {
			values.addElement(dsl);
		}
	}//add

	public void removeListener(DomainStateListener dsl) {
		if (isTraceEnabled(2)) trace("removeListener called");

		if (dsl==null) return;

		Integer myInteger = new Integer(dsl.event.interestedType);
		CxVector values;

		values = (CxVector) listeners.get(myInteger);

		// A remote listener arrives as a freshly built wrapper, so the stored instance has to be
		// found by comparing field values before it can be removed.
		if (dsl.listenerType == 1) {
			dsl = findListener(values, dsl);
			if (dsl == null) {
				return;
			}
		}

		if (values != null) {
			values.removeElement(dsl);
		}
	}//remove

	private DomainStateListener findListener(CxVector listeners, DomainStateListener listener) {
		if (listeners == null) {
			return null;
		}
		Enumeration e = listeners.elements();
		DomainStateListener temp = null;
		DomainStateListenerEvent event1 = null;
		DomainStateListenerEvent event2 = null;
		event1 = listener.event;
		while (e.hasMoreElements()) {
			temp = (DomainStateListener) e.nextElement();
			event2 = temp.event;
			if ((listener.listenerType == temp.listenerType)
					&& ((removeNull(listener.listenerName)).equals(removeNull(temp.listenerName)))
					&& (event1.interestedStatus == event2.interestedStatus)
					&& (event1.interestedType == event2.interestedType)
					&& (removeNull(event1.interestedName).equals(removeNull(event2.interestedName)))
					&& (removeNull(event1.interestedVersion)).equals(removeNull(event2.interestedVersion)))
				return temp;
		}
		return null;
	}

	// converts null to ""
	private String removeNull(String name) {
		if (name == null) {
			return "";
		}
		return name;
	}

	private Enumeration getInterestedParties(DomainMember member) {
		if (isTraceEnabled(2)) trace("getInterestedParties called");

		if (member == null) {
			CxVector temp = new CxVector();
			return temp.elements();
		}
		// Types outside 0 to 15 get no listeners. Types inside the range but not seeded make
		// listeners.get return null, and elements() on it then fails.
		if ((member.getType() < 0) || (member.getType() > 15)) {
			CxVector temp = new CxVector();
			return temp.elements();
		}

		Enumeration enum1 = null;
		// A type-15 member is matched only against the all-types list, so those listeners are not
		// added twice.
		if (member.getType() != 15) {
			Integer myInteger = new Integer(member.getType());
			enum1 = ((CxVector) listeners.get(myInteger)).elements();
		}

		Integer myInteger = new Integer(15);
		Enumeration enum2 = ((CxVector) listeners.get(myInteger)).elements();

		CxVector tempVector = new CxVector();
		if (enum1 != null) {
			while (enum1.hasMoreElements()) {
				tempVector.addElement(enum1.nextElement());
			}//using vector class as place holder-temp
		}
		if (enum2 != null) {
			while (enum2.hasMoreElements()) {
				tempVector.addElement(enum2.nextElement());
			}
		}

		return tempVector.elements();
	}//get Interested Parties

	/** logs the message for debugging */
	public void trace(String msg) {
	  CxContext.trace.write(TRACE_SUBSYSTEM_NAME, "   " , ":" + msg);
	}

	public boolean isTraceEnabled(int traceLevel) {
	  // Any thread whose flow trace level is above 3 turns on every trace level for this
	  // subsystem.
	  if (CxContext.trace.getFlowTraceLevelFromCurrentThread() > 3){
	    return true;
	  }

		if (CxContext.trace.getMyTraceObject(TRACE_SUBSYSTEM_NAME).isEnabled(traceLevel))
			return true;
		return false;
	}
}
