package PrineVel.WIPServices;

import PrineVel.BusinessObject;
import PrineVel.Messaging.DataCommSession;
import PrineVel.PersistentServices.PersistentSession;

/**
 * Interface implemented by the approaches to managing in-process events.
 * The delete method deletes the given in-process event from its persistent
 * storage; the readBusObj methods read the business object of an event.
 *
 */
public interface WIPObjectHandler 
{

    public static final String copyrights = "Licensed Material - Property of " +
                                            "IBM IBM(R) ValreDor(R) " +
                                            "Servers(R) Version 4.1, 5724-C10. " +
                                            "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
                                            "US Government Users Restricted Rights - " +
                                            "Use, duplication ordisclosure restricted by " +
                                            "GSA ADP Schedule Contract with IBM Corp.";

	/**
   * Delete an in-process event from persistent storage.
   */
	public void delete(WIPObject wipObject, PersistentSession sessionHdl)
		throws WIPException;

	/**
   * Read business object from persistent storage.
   */
	public BusinessObject readBusObj(WIPKey key)
		throws WIPException;
	
	/**
   * Read business object from persistent storage or the messaging system using the supplied data comm session.
   */
	public BusinessObject readBusObj(WIPKey key, DataCommSession dataCommSession)
		throws WIPException;
}
