/*
 * Presents one SequencedItem as a CORBA ISequencedItem servant and turns its lock object,
 * destination, threads, delivery mode and queue time into strings for remote inspection.
 * IdlInstanceQueueEnumeration builds one of these for each queued item it returns and registers it
 * with the ORB.
 */
package PrineVel.EventSequencing;

import PrineVel.BusinessObject;

import PrideTia.ISequencedItemPOA;

public class IdlSequencedItem extends ISequencedItemPOA {

	public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Skyline(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private SequencedItem SDItem;
	private BusinessObject bizobj;

	public IdlSequencedItem (SequencedItem seq) {
		SDItem = seq;
		// The lock object is read once here, so later setLockObject calls on the element do not
		// change what IgetName, IgetVerb or IgetBusObjKeys report.
		bizobj = SDItem.getSDElem().getLockObject();
	}

	public String IgetName() {
		return bizobj.getName();
	} // IgetName

	public String IgetExecUnitName() {
		return SDItem.getSDElem().getEventSequencingDestination().getName();
	} // IgetExecUnitName

	public String IgetVerb() {
		return bizobj.getVerb();
	} // IgetVerb

	public String IgetBusObjKeys() {
		return bizobj.getPrintableKeys();
	} // IgetBusObjKeys

	public String IgetSleepingThread() {
		String returnString = null;

		// Null once wakeupWaiter has cleared the sleeping thread, so the method then returns null.
		Thread sleepthread = SDItem.getSleepingThread();
		if (sleepthread != null) {
			returnString = sleepthread.getName();
		}
		return returnString;
	} // IgetSleepingThread

	public String IgetRunningThread() {
		String returnString = null;

		Thread runthread = SDItem.getRunningThread();
		if (runthread != null) {
			returnString = runthread.getName();
		}
		return returnString;
	} // IgetRunningThread

	public String IgetIsSync() {
		if (SDItem.getIsSync()) {
			return new String("Sync Event delivery");
		} else {
			return new String("Async Event Delivery");
		}
	} // IgetIsSync

	public String IgetTime() {
		return SDItem.getTime();
	} // IgetTime

} // class IdlSequencedItem
