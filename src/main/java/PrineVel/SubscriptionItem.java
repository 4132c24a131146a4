package PrineVel;

import PrineVel.Exceptions.BusObjInvalidVerbException;
import PrineVel.Exceptions.BusObjSpecNameNotFoundException;
import PrineVel.WIPServices.WIPQueueable;

import java.util.Objects;

public class SubscriptionItem {

	public final static String copyrights = "Licensed Material "
		+ "- Property of IBM IBM(R) ValreDor(R) Servers(R)"
		+ " Version 4.1, 5724-C10."
		+ " (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or"
		+ "disclosure restricted by GSA ADP Schedule Contract with "
		+ "IBM Corp.";

	private boolean wantSubVerbs = true;
	private WIPQueueable theWIPQ;
	private BusinessObject subject = null;
	private BusObjSubscriber subscriber;
	/**
	 * Both the no-argument constructor and the full constructor start with status 2.
	 */
	private int subscriptionStatus = 2;
	private int perfTraceLevel = 0;
	/**
	 * This is a private lock object for perfTraceLevel. It is separate from this instance's
	 * monitor.
	 */
	Integer perfSemaphore = new Integer(0);


	/**
	 * default constructor creates a subscriber item that has
	 * <code>wantSubVerbs</code> set to <code>true</code> and subject to 
	 * <code>null</code>, also sets <code>subscriptionStatus</code> to
	 * 2 and perfTraceLevel to 0.
	 **/
	public SubscriptionItem() { }

	/**
	 * constructs a subscription item with <code>wantSubVerbs</code>
	 * set to <code>true</code>
	 * @param subscriber BusObjSubscriber the subscriber for this item
	 * @param subject BusinessObject the subject of this item
	 **/
	public SubscriptionItem(BusObjSubscriber subscriber, 
							  BusinessObject subject) {	
		// The two-argument form always wants sub verbs.
		this(subscriber, subject, true);
	}

	/**
	 * constructs a subscription item and sets <code>wantSubVerbs</code>
	 * @param subscriber BusObjSubscriber the subscriber for this item
	 * @param subject BusinessObject the subject of this item
	 * @param wantSubVerbs boolean whether sub verbs are wanted
	 **/

	public SubscriptionItem(BusObjSubscriber subscriber, 
							  BusinessObject subject, boolean wantSubVerbs) {	
		this.subscriber = subscriber;
		this.subject = subject;
		this.wantSubVerbs = wantSubVerbs;

		perfTraceLevel = 0;
		subscriptionStatus = 2;
	}

	/**
	 * returns the subscriber
	 * @return BusObjSubscriber the subscriber
	 **/

	public BusObjSubscriber getSubscriber() {
		return subscriber; 
	}

	/**
	 * returns the subject
	 * @return BusinessObject the subject
	 **/
	public BusinessObject getSubject() { 
		return subject; 
	}

	/**
	 * returns the subject name
	 * @return String the subject name
	 **/
	public String getSubjectName() { 
		if (subject != null) {
			return subject.getName();
		}
		return null;
	}

	/**
	 * returns the version of the subject if not null
	 * @return CxVersion the version
	 **/
	public CxVersion getSubjectVersion() {
		if (subject != null) {
			return subject.getVersion();
		}
		return null;
	}

	/**
	 * returns the verb of the subject if not null
	 * @return String the verb
	 **/
	public String getSubjectVerb() {
		if (subject != null) {
			return subject.getVerb();
		}
		return null;
	}

	/**
	 * returns the attribute <code>wantSubVerbs</code>
	 * @return boolean the attribute
	 **/
	public boolean getWantSubVerbs() {
		return wantSubVerbs;
	}

	/**
	 * returns the status of the subscription
	 * @return int the status
	 **/
	public int getSubscriptionStatus() { 
		return this.subscriptionStatus; 
	}

	public WIPQueueable getWIPQ() {
		return theWIPQ;
	}

	/**
	 * sets the subscriber for this <code>SubscriptionItem</code>
	 * @param subscriber BusObjSubscriber the subscriber
	 **/
	public void setSubscriber(BusObjSubscriber subscriber) {
		this.subscriber = subscriber;
	}

	/**
	 * sets the subject for this <code>SubscriptionItem</code>
	 * @param subjName String the name of subject
	 * @param subjVersion CxVersion the version
	 * @param subjVerb String the verb
	 * @exception BusObjSpecNameNotFoundException a spec with an 
	 * executive name was not found
	 * @exception BusObjInvalidVerbException could not find
	 * a verb in a business object
	 **/

	public void setSubject(String subjName, CxVersion subjVersion, String subjVerb) 

		throws BusObjSpecNameNotFoundException, BusObjInvalidVerbException {

		// This may throw before the subject is replaced. If setVerb throws, the subject is already
		// the new object with no verb.
		subject = new BusinessObject(subjName, subjVersion);
		subject.setVerb(subjVerb);
	}

	public void setSubject(BusinessObject subject) {
		this.subject = subject;
	}



	/**
	 * sets the flag <code>wantSubVerbs</code>
	 * @param b boolean the flag
	 **/
    public void setWantSubVerbs (boolean b) {
		wantSubVerbs = b;
    }

	/**
	 * sets the subscription status
	 * @param subscriptionStatus int the status
	 **/
	public void setSubscriptionStatus(int subscriptionStatus) {
		this.subscriptionStatus = subscriptionStatus;
	}

	/**
	 * sets the trace level for the performance data
	 * @param level int the trace level
	 **/
	public void setPerfTraceLevel(int level) {
	    // Access is locked on perfSemaphore, so reads from other threads see the latest level.
	    synchronized(perfSemaphore) {
	        perfTraceLevel = level;
	    }
	}

	/**
	 * returns the trace level
	 * @return int the flag
	 **/
	public int getPerfTraceLevel() {
	    synchronized(perfSemaphore) {
	        return(perfTraceLevel);
	    }
	}

	/**
	 * Returns a string representation of this
	 * entire object. This is used for debugging.
	 */
	public String dump() {

		CxStringBuffer dump = new CxStringBuffer();
		dump.append("Subscription Item Dump - ");
		
		// The subject and subscriber parts are left out when they are null.
		if (subject != null) {
			dump.append("Subject: \"");
			dump.append(getSubjectName());
			dump.append(".");
			dump.append(getSubjectVerb());
			dump.append("\" Version: ");
			dump.append(getSubjectVersion());
		}

		if (subscriber != null) {
			dump.append(" Subscriber: ");
			dump.append(subscriber.getName());
		}
		
		return dump.toString();
	}

	public void setWIPQ(WIPQueueable wipq) {
		this.theWIPQ = wipq;
	}

	/**
	* Compares the subject business object name and verb and the
	* subscriber name only.
	*/
	public boolean equals(Object o) {
		// The version is not compared. Null subject name, verb and subscriber name compare
		// equal only to null. A non-SubscriptionItem argument returns false.
		// hashCode is overridden to match.
		if (!(o instanceof SubscriptionItem))
			return false;
		SubscriptionItem other = (SubscriptionItem) o;
		if (Objects.equals(this.getSubjectName(), other.getSubjectName()) 
		    && Objects.equals(this.getSubjectVerb(), other.getSubjectVerb())
			&& Objects.equals(this.subscriberName(), other.subscriberName()))
			return true;
		return false;
	}

	public int hashCode() {
		int h = Objects.hashCode(getSubjectName());
		h = 31 * h + Objects.hashCode(getSubjectVerb());
		return 31 * h + Objects.hashCode(subscriberName());
	}

	private String subscriberName() {
		return (subscriber != null) ? subscriber.getName() : null;
	}
}
