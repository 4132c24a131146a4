/*
 * Keeps a Hashtable from spec name to Subscription. It offers lookup by name or by a BusObjSpec's
 * name, enumerations over the names and the subscriptions, and removal by name.
 */
package PrineVel;

import java.util.Enumeration;
import java.util.Hashtable;

public class SubsListUtil {

	public final static String copyrights = "Licensed Material "
		+ "- Property of IBM IBM(R) ValreDor(R) Servers(R)"
		+ " Version 4.1, 5724-C10."
		+ " (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or"
		+ "disclosure restricted by GSA ADP Schedule Contract with "
		+ "IBM Corp.";

	/**
	 * Hashtable rejects null keys, so a null spec name in get or remove throws
	 * NullPointerException.
	 */
	private Hashtable subscriptionList = new Hashtable();


	public Subscription getSubscription(BusObjSpec busObjSpec) {
		return getSubscriptionList(busObjSpec.getName());
	}


	public Subscription getSubscription(String specName) {
		return getSubscriptionList(specName);
	}


  	public Enumeration getSubscribableSpecs(){
		return subscriptionList.keys();
	}

 	public Enumeration getAllSubscriptions(){
		return subscriptionList.elements();
	}

	/**
	 * @return Subscription the subscription for the spec name, or null
	 */
	public Subscription getSubscriptionList(String specName) {
		// A name with no entry gives null; a stored value is cast to Subscription.
		Object aSub = subscriptionList.get(specName);
		if (aSub != null)
			return (Subscription)aSub;
		return null;
	}


	/**
	 * An absent name returns early and leaves the table unchanged.
	 */
	public void removeSubscriptionList(String aSpecName) {		
		Object aList = subscriptionList.get(aSpecName);
		if (aList == null) return;
		else 
			subscriptionList.remove(aSpecName);
	}


	/**
	 * Gives the same key enumeration as getSubscribableSpecs.
	 */
	public Enumeration getConsumableSpecs() {
		return subscriptionList.keys();
	}

}
