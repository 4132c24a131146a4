package PrineVel.EventSequencing;

import Collaboration.CollaborationManager;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.DeliveryItem;
import PrineVel.Exceptions.EventSequencingException;
import PrineVel.WIPServices.WIPObject;
import PrineVel.WIPServices.WIPQueue;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

  /**
    * Sequences the elements that lock the same business object.
	* An Instance Queue is bound to a unique signature.
    */

public class InstanceQueue {

  public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Skyline(R) Servers, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

  private String iqSignature = null;
  private Hashtable SDItemsHash = null; // lock item -> CxVector of SequencedItems
  
  /**
    * Constructor
    * @param  name is the unique signature bound to this instance of IQ
    */
  public InstanceQueue(String name) {
     SDItemsHash = new Hashtable();
     iqSignature = new String(name);
  }

  /* Adds the item to the queue of its lock object.
     Returns true if the caller has to wait behind an earlier entry.
     The entry passes without waiting
     1. if the queue is a new one
     2. if the head entry is missing or runs the same object event
        as the caller; then the entry is put at the head of the queue
  */
  private boolean actualSequenceRequest(SequencedItem seqitem) {
    boolean pass_first = false; // To let the first request pass by without any interference
    SequencedItem seq1 = null;

    // The lookup key is the new item itself; equality through IQEquals makes it match the key of
    // an existing queue.
    CxVector seqvector = (CxVector) SDItemsHash.get(seqitem);  
    seqitem.setTime();
    if (seqvector == null) { // this is the first request for this data Object
      pass_first = true; // let the first request pass through
      seqvector = new CxVector();
    } else { // there are some request in the queue
		// Get the top of the queue
		seq1 = null;
		try{
			seq1 = (SequencedItem) seqvector.firstElement();  
		} catch (NoSuchElementException x){/* empty queue */}
		// An empty queue that is still registered lets the caller take the head at once.
		if (seq1 == null) {
			seqvector.insertElementAt((Object)seqitem,0);
			return false;
		}

		String firstthread = CxContext.getFlowContext(seq1.getRunningThread()).getObjectEventId();
		String secondthread = (CxContext.getFlowContext()).getObjectEventId();
		// Identity comparison against the placeholder text; a different String with the same text
		// is not treated as unavailable.
		if (firstthread != "<OBJECT EVENT ID UNAVAILABLE>" && secondthread != "<OBJECT EVENT ID UNAVAILABLE>") {
			if (secondthread.equals(firstthread)) {
				// same object event as the head entry
				seqvector.insertElementAt((Object)seqitem,0);
				return false;
			} else {
				pass_first = false;
			}
		}
    } // end else

    seqvector.addElement((Object)seqitem); // add current request into to queue
   
    if (pass_first == true) { // a new queue is registered for this lock
      // Only a new queue is stored; existing queues are changed in place. The key is the first
      // item, so the stored key stays the original requester.
      SDItemsHash.put((Object)seqitem, (Object)seqvector);
    } 
    return (!pass_first);
  } // end actualSequenceRequest

  /* Queues the request. A synchronous caller that has to wait sleeps
     until it is woken and then returns false.
     Returns true if an asynchronous caller has to wait.
  */
  private boolean sequenceAndWait(SequencedItem seqitem) throws EventSequencingException {
	boolean block = false;
	boolean notifyFlag = false;
    SequencedItem first1 = null;
	String eoname = null;
	String verb = null;
	CxExceptionObject object;

    block = seqitem.getIsSyncSleeping();
    // Queue changes happen under the instance lock, but waiting happens outside it so
    // finishRequest can run and wake the sleeper.
    synchronized(this) {
      notifyFlag = actualSequenceRequest(seqitem);
    }
    if ((block == true) && (notifyFlag == true)) { // a sync caller behind another entry must block
		// This could give an exception notifying the necessity of deadlock detection trigger
		try {
			// Throws when woken without a handoff; the item is then taken out of its queue and the
			// error reports both the waiter and the current head.
			seqitem.waitForWakeup();
		}
		catch (EventSequencingException x) {
			// here I have to clean up the hash.
			// first gather some context
			
			eoname = null;
			verb = null;
			first1 = null;
			String toname = new String(seqitem.getSDElem().getLockObject().getName());
			String toverb = new String(seqitem.getSDElem().getLockObject().getVerb());
			synchronized(this) {
				CxVector seqvector = (CxVector)SDItemsHash.get((Object)seqitem);  
				removeSame(seqvector, seqitem);
				// Assumes the queue still holds a head after removal; an empty queue would throw
				// here.
				first1 = (SequencedItem) seqvector.firstElement();  
			}
			eoname = new String(first1.getSDElem().getLockObject().getName());
			verb = new String(first1.getSDElem().getLockObject().getVerb());	
			
			String buffer = CxContext.msgs.generateMsg (
                     		26100,
                     		6,
                     		x.getMessage(),
                     		toname,
                     		toverb,
                     		eoname,
                     		verb);

		    object = new CxExceptionObject(null, 26100, 6, buffer);
			EventSequencingException evtseqex = new EventSequencingException(object);
			throw evtseqex; 
		}
		// A sync caller that was woken now owns the lock, so it reports no wait.
		notifyFlag = false;
    }
    return (notifyFlag);
  } // end sequenceAndWait

  /** 
    * Sequences a request of the given element on the business object it locks.
    * @param  seqDestn is the element to be sequenced
    * @param  isSync true for synchronous event delivery, where the caller sleeps until its turn
    * @return true if the element has to wait behind an earlier request
    */
  public boolean sequenceRequest(SequencedElement seqDestn, boolean isSync) throws EventSequencingException {
    boolean notifyFlag = false;
    SequencedItem seqitem = new SequencedItem(seqDestn);
    // The lock object must be set before the item is used as a hash key, because hashCode reads
    // it.
    seqDestn.setLockObject();
    // Set useful information in SequencedItem
    seqitem.setIsSleeping(isSync); 

    notifyFlag = sequenceAndWait(seqitem);
    return (notifyFlag);
  } // sequenceRequest

  /**
    * Removes the head entry of the element's queue.
    * 1. If no more entries are there for the lockObject, the queue is removed and null is returned.
    * 2. If the next entry is a sleeping synchronous caller, it is woken and null is returned.
    * 3. Otherwise the element of the next entry is returned for execution.
    */
  public synchronized Object finishRequest(SequencedElement elem) {
    SequencedItem seq1 = null;
    SequencedItem seqitem = new SequencedItem(elem);
    // The head of the queue is treated as the finished element; elem is used only to find the
    // queue.
    CxVector seqvector = (CxVector) SDItemsHash.get((Object)seqitem); 
    if (seqvector == null) {
      elem.setLockObject((BusinessObject)null);
      return null;
    } else {
      seq1 = (SequencedItem)seqvector.firstElement();  
      seqvector.removeElement((Object)seq1);
      if (seqvector.isEmpty()) {
         // Removing by the old head works because every item in a queue is equal as a key.
         SDItemsHash.remove((Object)seq1);
         elem.setLockObject((BusinessObject)null);
         return null;
      }
    }
    // Some entry remained in the list if we go below
    SequencedItem seq11 = null;
	seq11 = (SequencedItem) seqvector.firstElement();  
    // A sleeping sync caller is woken to run in its own thread; an async next entry is returned so
    // the caller can dispatch it.
    if (seq11.getIsSyncSleeping() == true) {
      seq11.wakeupWaiter();
      return null;
    } else {
      return seq11.getSDElem();
    }
  } // end finishRequest 

  /**
    * Marks the current thread as running the head entry of the element's queue,
    * if that entry belongs to the given element.
    */
  public synchronized void assignRequest(SequencedElement elem) {
    SequencedItem seqitem = new SequencedItem(elem);
    
    CxVector seqvector = (CxVector) SDItemsHash.get((Object)seqitem); 
    if ((seqvector == null) || (seqvector.isEmpty())) {
       return;
    } 
    SequencedItem seq11 = null;
    seq11 = (SequencedItem) seqvector.firstElement();  

    if (seq11 != null) {
      // Compared by identity, so only the exact element at the head gets the running thread.
      if (elem == seq11.getSDElem())  {
        seq11.setRunningThread();
      }
    }
    return;
  } // end assignRequest

  /**
    * Returns the queues of all lock objects.
    */
  public synchronized Enumeration enumSDQueues() {
    // Returns a live view of the table; callers must not hold it across changes made elsewhere.
    return SDItemsHash.elements();
  } // end enumSDQueues

  // Removes the waiting entries of the given destination from all queues
  public synchronized void deleteEntriesOfCaller(EventSequencingDestination seqdest, boolean wipobj) {
	actualDeleteEntriesOfCaller(seqdest, wipobj);
  }

  // Removes the waiting entries of the given destination from all queues,
  // waking sleeping synchronous callers. If wipobj is set, heads of this
  // destination that are not yet running are released as well.
  // Returns the collected waiting entries.
  private synchronized CxVector actualDeleteEntriesOfCaller(EventSequencingDestination seqdest, boolean wipobj) {
	// Iterate through the entire structure
	SequencedElement sele = null;
	SequencedItem seqitem = null;
	SequencedItem seqitem1 = null;
    Enumeration enum1 = SDItemsHash.elements();	
	CxVector cxvec = null;
	SequencedElement hpq = null;	
	CxVector cxvec1 = new CxVector();
	CxVector cxvec2 = new CxVector();
	Enumeration seqenum;

	// Items after each head are collected, newest first, into cxvec1; this list grows across all
	// queues and is returned.
	while (enum1.hasMoreElements()) {
		cxvec = (CxVector)enum1.nextElement();
		seqenum = cxvec.elements();
		if (seqenum.hasMoreElements()) {
			// this is the head entry for this lock in the queue;
			// remember it if it has not started running
			seqitem = (SequencedItem)seqenum.nextElement();
			// Heads not yet running are collected only when wipobj is set and released after the
			// scan.
			if ((wipobj)&&(seqitem.getRunningThread() == null)) {
				cxvec2.insertElementAt((Object)seqitem,0);
			}	
		}
		while (seqenum.hasMoreElements()) {
			seqitem = (SequencedItem)seqenum.nextElement();
			cxvec1.insertElementAt((Object)seqitem,0);
		}
		// cxvec1 has all the waiting entries
		for (int i=0;i<cxvec1.size();i++) {
			seqitem = (SequencedItem)(cxvec1.elementAt(i));
			sele = seqitem.getSDElem();
			// Destinations are compared by identity. Removed sync sleepers are notified without
			// the handoff flag, so their waitForWakeup throws.
			if (sele.getEventSequencingDestination() == seqdest) {
				removeSame(cxvec, seqitem);
				if (seqitem.getIsSyncSleeping()) {
					synchronized(seqitem) {
						seqitem.notify();
					}
				}
			}
		} // for
		if (cxvec.isEmpty()) {
			// seqitem is the last item seen for this queue and serves as an equal key for removal.
			SDItemsHash.remove((Object)seqitem);
		}
	} // while

	// release the heads of this destination that were never granted
	for (int i=0;i<cxvec2.size();i++) {
		seqitem1 = (SequencedItem)(cxvec2.elementAt(i));
        hpq = seqitem1.getSDElem();
		if (hpq.getEventSequencingDestination() == seqdest) {
			// finishRequest may return the next element, which is then handed to its destination's
			// work queue.
			unlockNonGrantedHeads(hpq);
		}
	}			
	return cxvec1;
  } // end actualDeleteEntriesOfCaller

  private void unlockNonGrantedHeads(SequencedElement hpq) {
	SequencedElement hpq1 = (SequencedElement)finishRequest(hpq);
	if (hpq1 != null) {// the lock passed to the next entry, so hand it to its destination
		// Assumes every destination here is a CollaborationManager and every element a
		// DeliveryItem; any other class throws ClassCastException.
		CollaborationManager collabmgr = (CollaborationManager)hpq1.getEventSequencingDestination();
		DeliveryItem deliveryItm = (DeliveryItem)hpq1;
		collabmgr.enqueueWork(deliveryItm);
	}
  } // end unlockNonGrantedHeads

  // Removes the waiting entries of the given destination and restores
  // the collected entries to the WIP queue
  public synchronized void moveEntriesOfCaller(EventSequencingDestination seqdest, WIPQueue wipQueue) {
	// Heads are kept in place with wipobj false; only waiting entries go back to the WIP queue.
	CxVector entries = actualDeleteEntriesOfCaller(seqdest, false);
	SequencedItem seq1;
	SequencedElement hpq;
	for (int i=0; i<entries.size();i++) {
		seq1 = (SequencedItem)(entries.elementAt(i));
		hpq = seq1.getSDElem();
		if (hpq.getEventSequencingDestination() == seqdest) {
			wipQueue.restore((WIPObject)hpq); 
		}
	}
  } // end moveEntriesOfCaller

  // Logs all queued entries for deadlock diagnosis
  public synchronized void dumpEntriesOfCaller() {
	// Iterate through the entire structure
	String s= "           Event Delivery               ";
	String d= "           Event Execution              ";
	String v= "  BusObj verb  ";
	String b= "   Collaboration    ";
	String a= "   Delivery    ";
	String c= "             Delivery             ";
	String w= " Blocked ";
	String e= "| ";
	String mainstring = "Deadlock Diagnostic: ";
	SequencedItem seqitem = null;
    Enumeration enum1 = SDItemsHash.elements();
	CxVector cxvec = null;
	SequencedElement hpq = null;		
	Enumeration enum2;
	System.out.println("Deadlock Diagnostic: Instance Queue with port signature :" + iqSignature + " has the following elements." );
	System.out.println("********************************************************************************************************");
	System.out.println("********************************************************************************************************");
	while (enum1.hasMoreElements()) {
		cxvec = (CxVector)enum1.nextElement();
		enum2 = cxvec.elements();
		// one: 0 before the header, 1 for the head row, 2 after it; the head prints Blocked "N"
		// and later rows "Y".
		int one = 0;
		while (enum2.hasMoreElements()) {
			seqitem = (SequencedItem)enum2.nextElement();
	        hpq = seqitem.getSDElem();

			if (one == 0) {// print header only once
				CxContext.log.logMsg(CxContext.msgs.generateMsg (
                     		80244,
                     		5,
                     		mainstring,
                     		hpq.getLockObject().getName()));
				CxContext.log.logMsg(mainstring + "BOKeys = " + hpq.getLockObject().getPrintableKeys() );
				CxContext.log.logMsg(mainstring + "****************************************************************************************************************************************************************************************");
				CxContext.log.logMsg(mainstring +
										e + s + e + d + e + v + e + b + e + a + e + c + e + w);
				CxContext.log.logMsg(CxContext.msgs.generateMsg (
                     		80264,
                     		5,
                     		mainstring + e,
                     		e));
				CxContext.log.logMsg(mainstring + "----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------");
				one++;
			}

			CxStringBuffer str1 = new CxStringBuffer();
			str1.append(mainstring);
			String dataobj = null;
			Thread sleepthread = seqitem.getSleepingThread();
			if (sleepthread != null) {
				dataobj = sleepthread.getName();
			} else {
				dataobj = " ";
			}				
			FitString(dataobj, s, str1);
			Thread runthread = seqitem.getRunningThread();
			if (runthread != null) {
				dataobj = runthread.getName();
			} else {
				dataobj = " ";
			}				
			FitString(dataobj,d, str1);
			FitString(hpq.getLockObject().getVerb(),v,str1);
		
			EventSequencingDestination e1 = hpq.getEventSequencingDestination();
                        dataobj = (e1.getName());
                        FitString(dataobj,b, str1);

			// Fixed-width log rows: each cell is padded or cut to the width of its header text.
			CxStringBuffer strbuff = new CxStringBuffer(a.length());
			if (seqitem.getIsSync()) {
				strbuff.insert(0,new String("Sync"));
			}
			else {
				strbuff.insert(0,new String("Async"));
			}
			FitString(strbuff.toString(),a, str1);

			FitString(seqitem.getTime(),c, str1);

			CxStringBuffer strbuff2 = new CxStringBuffer(w.length());
			if (one == 1) {
				strbuff2.insert(0, new String("N"));
				one = 2;
			}
			else {
				strbuff2.insert(0,new String("Y"));
			}
			FitString(strbuff2.toString(),w, str1);
			CxContext.log.logMsg(str1.toString());
			CxContext.log.logMsg(mainstring + "----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------");
	
		} // while 2 
	} // while 1
  } // end dumpEntriesOfCaller

  // Appends the data padded or cut to the width of the format column
  private void FitString(String indata, String format, CxStringBuffer str) {

    String s= "                                                              ";
    String e= "| ";
    CxStringBuffer strbuff = null; 
    int sizeformat = format.length();
    int sizedata = indata.length();

    strbuff = new CxStringBuffer();

    if (sizedata < sizeformat) {
	  strbuff.insert(0,indata);
	  strbuff.append(s.substring(0,sizeformat - sizedata));
    } else  {	
	  if (sizedata > sizeformat) {
		  strbuff = new CxStringBuffer(sizeformat);
		  strbuff.insert(0,indata.substring(0,sizeformat));
	  } else {
		  strbuff.insert(0,indata);
	  }
    }
	str.append(e + strbuff.toString());
  } //end FitString

  public String getIQSignature() {
    return this.iqSignature;
  } 

	/** Removes the last element of v that is item itself; equal elements stay. */
	private static void removeSame(CxVector v, Object item) {
		for (int j=v.size()-1;j>=0;j--) {
			if (v.elementAt(j) == item) {
				v.removeElementAt(j);
				break;
			}
		}
	}
} // End Class InstanceQueue
