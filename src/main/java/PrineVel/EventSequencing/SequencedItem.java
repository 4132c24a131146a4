/*
 * Wraps one SequencedElement as an entry in an InstanceQueue vector and carries the handshake
 * between a sleeping synchronous caller and the thread that releases it. setIsSleeping records the
 * caller thread, waitForWakeup waits on this object's monitor while that thread is set, and
 * wakeupWaiter clears the thread, sets notifyflag and notifies. A wake-up that does not pass
 * through wakeupWaiter, such as a bare notify or an interrupt, leaves notifyflag false, and
 * waitForWakeup then throws an EventSequencingException.
 */
package PrineVel.EventSequencing;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.EventSequencingException;

import java.text.DateFormat;
import java.util.Date;

/**
  * Class SequencedItem encapsulates all the characteristics of an 
  * instance queue item
  */

public class SequencedItem {

  public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Skyline(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

  private SequencedElement SDElem = null;
  private Date sleepdate=null;
  private boolean syncFlag = false;
  private Thread dispatcherThread = null;
  private Thread runningThread = null;
  /**
   * Set true only by wakeupWaiter or when no wait was needed; waitForWakeup reads it afterwards to
   * tell a proper wake-up from any other.
   */
  private boolean notifyflag;
  /**
    * Construct this class from SequencedElement parameter
    * @param  inSDElem is the SequencedElement which is the basis of this object.
    */

  public SequencedItem(SequencedElement inSDElem) {
    SDElem = inSDElem;
  }

  public SequencedElement getSDElem() {
    return SDElem;
  }

  public boolean getIsSync() {
    return syncFlag;
  }

  public void setTime() {
        sleepdate = new Date();
  }

  public String getTime() {
        // setTime must have run first, since sleepdate starts out null.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL);
        String value = df.format(sleepdate);
        return value;
  }

  public synchronized void setIsSleeping(boolean inflag) {
    syncFlag = inflag;
    dispatcherThread = Thread.currentThread();
  }

  public synchronized boolean getIsSyncSleeping() {
    if (syncFlag) {
      // A synchronous item whose thread was cleared by clearIsSleeping no longer counts as
      // sleeping.
      return (dispatcherThread != null);
    } else {
      return false;
    }
  }

  public synchronized void clearIsSleeping() {
    dispatcherThread = null;
  }

  public Thread getSleepingThread() {
    return dispatcherThread;
  }

  public void setRunningThread() {
    runningThread=Thread.currentThread();
  }

  public Thread getRunningThread() {
    return runningThread;
  }

  public synchronized void wakeupWaiter() {
    if (getIsSyncSleeping()) {
		clearIsSleeping();
		notifyflag = true;
		notify();
    }
  }

  public synchronized void waitForWakeup() throws EventSequencingException {
    CxExceptionObject object;
    try {
	    if (getIsSyncSleeping()) { 
            notifyflag = false;
			wait();
		} else {
			notifyflag = true;
		}
		setRunningThread();
    } catch (Exception x) {
    }
	// woken without wakeupWaiter: deadlock detected
	if (notifyflag==false) {
        object = CxContext.msgs.generateMsg(
                     		26101,
                     		6);
		EventSequencingException ex = new EventSequencingException(object);
		throw ex;
	}
  }

	/**
	 * Must agree with IQEquals: two elements that IQEquals matches need lock objects with equal
	 * hash codes, or the Hashtable lookups in InstanceQueue miss their vector.
	 */
	public int hashCode() {
		return (SDElem.getLockObject().hashCode());
	}

	public boolean equals(Object obj) {
		SequencedItem seqitem = (SequencedItem)obj;
		return (SDElem.IQEquals(seqitem.getSDElem()));
	}

} // End Class SequencedItem
