package PrineVel.WIPServices;

/**
 * The WIP object which encapsulates the in-process event information
 * together with its WIP key, status and status message.
 *
 */
public interface WIPObject
{

    String copyrights = "Licensed Material - Property of " +
                                            "IBM IBM(R) ValreDor(R) " +
                                            "Servers(R) Version 4.1, 5724-C10. " +
                                            "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
                                            "US Government Users Restricted Rights - " +
                                            "Use, duplication ordisclosure restricted by " +
                                            "GSA ADP Schedule Contract with IBM Corp.";

	// WIP Unresolved Status
	static final int		WIPOBJECT_STATUS_ANY_UNRESOLVED = 0;
	
	// WIP Working Status = currently WIP
	static final int		WIPOBJECT_STATUS_WORKING = 1;

	// WIP Pending Status = currently WIPed, awaiting resubmittal
	static final int		WIPOBJECT_STATUS_PENDING = 2;
	
	// WIP Pending Status and a resubmission is in progress
	static final int		WIPOBJECT_STATUS_PENDING_RESUBMISSION_INPROGRESS = 3;
	
	// WIP Deferred Recovery Status
	static final int		WIPOBJECT_STATUS_DEFERRED_RECOVERY = 4;
	
	// WIP Deferred Recovery Status and a resubmission is in progress
	static final int		WIPOBJECT_STATUS_DEFERRED_RECOVERY_RESUBMISSION_INPROGRESS = 5;

    // WIP Service Call in-transit status
	static final int		WIPOBJECT_STATUS_SVCALL_IN_TRANSIT = 6;
	
	// WIP Service Call in-transit status from runtime
	static final int		WIPOBJECT_STATUS_SVCALL_IN_TRANSIT_RUNTIME = 7;
	
	// WIP In-Transit Resubmission in-progress.
	static final int		WIPOBJECT_STATUS_IN_TRANSIT_RESUBMISSION_IN_PROGRESS = 8;
	
	/**
	 * These message texts pair with the service call in transit and deferred recovery statuses.
	 */
	static final String     WIPOBJECT_STATUS_SVCALL_IN_TRANSIT_MSG = "Service Call In Transit";

	static final String     WIPOBJECT_STATUS_DEFERRED_RECOVERY_MSG = "Event marked for Deferred Recovery";
	
	// WIP Delivery Possible Duplicate status
	static final int		WIPOBJECT_STATUS_DELIVERY_POSSIBLE_DUPLICATE = 9;

	// WIP Delivery Possible Duplicate status and a resubmission is in progress
	static final int		WIPOBJECT_STATUS_DELIVERY_POSSIBLE_DUPLICATE_RESUBMISSION_IN_PROGRESS = 10;


	/**
   * Set the WIP key for an inprocess event that needs WIPing
   */
	public void		setWIPKey(WIPKey wipKey);

	/**
   * Get the WIP key for an inprocess event
   */
	public WIPKey	getWIPKey();

	/**
	 * Get the object encapsulated by this wip object
	 */
	public Object getWIPObject();

	/**
   * Set the status that is associated with an in-process event
   */
	public void	setWIPObjectStatus(int wipObjectStatus);
	
	/**
   * Get the status of this in-process event
   */
	public int	getWIPObjectStatus();

	/**
   * Set the status message that is associated with an in-process event
   */
	public void	setWIPObjectMessage(String wipObjectMessage);

	/**
   * Get the status message that is associated with an in-process event
   */
	public String getWIPObjectMessage();
}
