/*
 * Declares a manager that registers event types with a business object name and status, and drops
 * or resubmits events named by event type and abstract object name.
 */
package PrineVel;

import PrineVel.Exceptions.SubmissionServicesException;

public interface SubmissionManagerInterface {
	/**
	 * Fixed name constant, visible to any class that refers to this interface.
	 */
	public final static String SUBMISSION_MANAGER_NAME = 
		"EVENT SUBMISSION MANAGER";
	public final static String copyrights = "Licensed Material "
		+ "- Property of IBM IBM(R) ValreDor(R) Servers(R)"
		+ " Version 4.1, 5724-C10."
		+ " (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or"
		+ "disclosure restricted by GSA ADP Schedule Contract with "
		+ "IBM Corp.";

	/**
	 * Unlike dropEvent and resubmitEvent, registration declares no checked exception.
	 */
	public void registerEvent(String eventType,String eBOName,int eventStatus);
	public void dropEvent(String eventType, 
		String abstractBOName,int eventStatus)
		throws SubmissionServicesException;
	/**
	 * Besides the two names, it takes four plain int codes: action reason, new status, disposition
	 * status and transaction timeout.
	 */
	public void resubmitEvent(String eventType, String abstractBOName,
		int eventActionReason,
		int newEventStatus,int markAsDespositionStatus,
		int openTransactionTimeout)
		throws SubmissionServicesException;
}
