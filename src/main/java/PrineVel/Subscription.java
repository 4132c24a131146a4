package PrineVel;

import java.util.Enumeration;

public class Subscription {

	public final static String copyrights = "Licensed Material "
		+ "- Property of IBM "
		+ "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10."
		+ " (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or"
		+ "disclosure restricted by GSA ADP Schedule Contract with "
		+ "IBM Corp.";

	private BusObjSpec subjectSpec;
	private CxVector subscriberListSet = new CxVector();
	private boolean appEndSupports;

	/**
	 * constructs the  subscription by storing the subject
	 * @param subscrItem SubscriptionItem the subscription item
	 **/
	public Subscription(SubscriptionItem subscrItem) { 
		// This assumes getSpecFor returns a BusObjSpec, and appEndSupports defaults to true.
		this( (BusObjSpec) subscrItem.getSubject().getSpecFor(), true);
		addSubscriptionItem(subscrItem);
	}

	/**
	 * constructs the subscription by storing the business object
	 * @param specofsub BusObjSpec the spec of the object
	 **/
	public Subscription(BusObjSpec specofsub) { 
		this (specofsub, true);
	}

	/**
	 * constructs the subscription by storing the <code>BusinessObject</code>
	 * @param specofsub BusObjSpec the spec of the object
	 * @param appEndSupports boolean whether the application end supports it
	 **/
	public Subscription(BusObjSpec specofsub, boolean appEndSupports)
	{ 
		subjectSpec = specofsub;
		this.appEndSupports = appEndSupports;
	}

	/**
	 * returns the subject
	 * @return BusObjSpec the spec
	 **/
	public BusObjSpec getSubject() { return subjectSpec;}

	/**
	 * returns the name of the subject
	 * @return String the name of the subject
	 **/
	public String getSubjectName(){
		return subjectSpec.getName();
	}

	/**
	 * adds the subscription item to the list, after testing to validate
	 * that it hasn't been added already
	 * @param subscrItem SubscriptionItem the subscription item
	 **/
	public void addSubscriptionItem(SubscriptionItem subscrItem) {

		// This method will block on subscriberListSet.
		synchronized(subscriberListSet) {
			// The membership check and the add happen under one lock, so concurrent adds of equal
			// items add only one. Equality comes from SubscriptionItem.equals: subject name, verb
			// and subscriber name.
			if ( isSubscribed(subscrItem))
				return;

			addSubscriberList(subscrItem);
			return;
		}
	}

	/**
	 * removes the item from the list, after testing to validate
	 * that it exists first
	 * @param subscrItem SubscriptionItem the subscription item
	 **/
	public BusinessObject removeSubscriptionItem (SubscriptionItem subscrItem) {

		BusinessObject busObj = null;

		// The contains check runs outside the lock, so another thread may remove the item in
		// between. In that case removeElement simply finds nothing.
		if (subscriberListSet.contains(subscrItem)){
			synchronized(subscriberListSet) {
				removeSubscriberList(subscrItem);
			}
			busObj = subscrItem.getSubject();
		}
		if (busObj == null)
			return null;
		// now check for other subscriptions for this
		if (isSubscribed(busObj.getName(), busObj.getVersion().toString(), busObj.getVerb()))
			return null;

		return busObj;
	}

	/**
	 * removes the supplied subscriber
	 * @param subscriber BusObjSubscriber the subscriber
	 **/
	public Enumeration removeSubscriber(BusObjSubscriber subscriber){

		SubscriptionItem subscrItem;
		CxVector returnObjs = new CxVector();

		synchronized(subscriberListSet) {
			// This removes items from the vector while iterating over it. With a Vector-style
			// enumeration, each removal can shift the next element past the iterator.
			Enumeration eSubscriptions = subscriberListSet.elements();

			while (eSubscriptions.hasMoreElements()) {
				subscrItem = (SubscriptionItem)eSubscriptions.nextElement();
				if (subscrItem.getSubscriber().equals(subscriber)) {
					removeSubscriberList(subscrItem);
					// A subject is collected only if no other subscriber still covers its name,
					// version and verb.
					if (!isSubscribed(subscrItem.getSubjectName(), subscrItem.getSubjectVersion().toString(), subscrItem.getSubjectVerb()))
		 				returnObjs.addElement(subscrItem.getSubject());
				}
			}
		}
		return returnObjs.elements();
	}

 	public Enumeration getSubscriptionItemList(){

		return subscriberListSet.elements();
	}

	/**
	 * finds all items that are exact matches
	 * @param subscrItem SubscriptionItem the subscription item
	 **/
	public Enumeration getSubscriptionItemList(SubscriptionItem subscrItem) {

		CxVector subscriptionItems = new CxVector();

		// This returns null, not an empty enumeration, when name or version differ from this
		// subscription's spec.
		if (!subscrItem.getSubjectName().equals(subjectSpec.getName()) || !subscrItem.getSubjectVersion().equals(subjectSpec.getVersion())) {
			return null;
		} else {
			for(int i=0;i<subscriberListSet.size();i++) {
				SubscriptionItem subListItem = (SubscriptionItem) subscriberListSet.elementAt(i);
				String theVerb = subListItem.getSubjectVerb();
				// An item with a null verb matches every requested verb.
				if (null == theVerb)
					subscriptionItems.addElement(subListItem);
				else if (theVerb.equals(subscrItem.getSubjectVerb()))
					subscriptionItems.addElement(subListItem);
			}
		}
		return subscriptionItems.elements();
	}

	public boolean isSubscribed(SubscriptionItem subscrItem){
		return subscriberListSet.contains(subscrItem);
	}


	public boolean isSubscribed (BusObjSubscriber subscriber) {
		Enumeration eSubscriptions = subscriberListSet.elements();
		while (eSubscriptions.hasMoreElements()) {
			SubscriptionItem si = (SubscriptionItem)eSubscriptions.nextElement();
			if (si.getSubscriber().equals(subscriber)) {
				return true;
			}
		}
		return false;		
	}

	public boolean isSubscribed(String subscriberName) {
		Enumeration eSubscriptions = subscriberListSet.elements();
		while (eSubscriptions.hasMoreElements()) {
			SubscriptionItem si = (SubscriptionItem)eSubscriptions.nextElement();
			if (si.getSubscriber().getName().equals(subscriberName)) {
				return true;
			}
		}
		return false;		
	}

	/**
	 * This method determines if the specified subscription has
	 * already been indicated as consumed for the specified
	 * verb and version of the subject.
	 */
	public boolean isSubscribed(String subSubjName, String subSubjVer, String subVerb) {
		Enumeration eSubscriptions = subscriberListSet.elements();
		SubscriptionItem si = null;
		while (eSubscriptions.hasMoreElements()) {
			si = (SubscriptionItem) eSubscriptions.nextElement();
			BusinessObject bo = si.getSubject();
			// This throws if any stored subject has a null verb or name. The version is compared
			// as a string.
			if ((bo.getName().equals(subSubjName)) && (bo.getVerb().equals(subVerb)) && (bo.getVersion().toString().equals(subSubjVer))) return true;
		}
		return false;
	}

	/**
	 * returns the number of subscribers to this object
	 * @return int the count
	 **/
	public int subscriptionCount()
	{ 
		return subscriberListSet.size();
	}

	public boolean anySubscribedForLater() {
		Enumeration enumerateSubs = subscriberListSet.elements();
		while (enumerateSubs.hasMoreElements()) {
			SubscriptionItem subItem = (SubscriptionItem)enumerateSubs.nextElement();
			// A status of 4 is tested for. SubscriptionItem defaults to 2.
			if (subItem.getSubscriptionStatus() == 4){
				return true;	
			}			
		}
		return false;
	}

	public synchronized void updateSubscription(SubscriptionItem subItem, int type) {
		Enumeration eSubscriptions = subscriberListSet.elements();
		while (eSubscriptions.hasMoreElements()) {
			SubscriptionItem si = (SubscriptionItem)eSubscriptions.nextElement();
			// Subscribers are matched by identity. The status is set on the argument, not on the
			// stored item.
			if (si.getSubscriber() == subItem.getSubscriber()) {
				subItem.setSubscriptionStatus(type);
				return;
			}
		}
		return;
	}

	public boolean getAppEndSupports(){ return this.appEndSupports; };

	/** 
	 * adds the subscriber to the list
	 * @param subscrItem SubscriptionItem the subscription item
	 **/
	private void addSubscriberList(SubscriptionItem subscrItem){
		if (subscrItem==null) return;
		else {
			subscriberListSet.addElement(subscrItem);
			return;
		}
	}

	/**
	 * removes the subscriber from the list
	 * @param subscrItem SubscriptionItem the subscription item
	 **/
	private void removeSubscriberList(SubscriptionItem subscrItem) {
		if (subscrItem == null)
			return;
		else {
			subscriberListSet.removeElement(subscrItem);
			return;
		}
	}

	/**
	 * returns a <code>CxVector</code> containing information about the list
	 * of subscribers to this object
	 * @return CxVector the list of subscription
	 **/
	public CxVector getSubscriberListSet() {
		// The live vector is returned. Callers modifying it bypass the duplicate check and the
		// locking.
		return subscriberListSet;
	}
}
