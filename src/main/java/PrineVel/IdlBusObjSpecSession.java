package PrineVel;

import PrineVel.Exceptions.BusObjSpecSessionException;

import PrideTia.IBusObjSpecSessionPOA;
import PrideTia.ICwServerException;

/**
 * This class is the implementation class of the Business Object Spec Session IDL interface.
 */
public class IdlBusObjSpecSession extends IBusObjSpecSessionPOA {

	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	// the business object spec session that serves the requests
	private BusObjSpecSession theSession = null;
	
	/**
	 * This constructor instantiates a business object spec session with the
	 * parameters provided.
	 * 
	 * @param sessionName (String) corresponding to the name of the session with
	 * 			the repository.
	 * @param sessionParams (String) parameters for the session
	 * @throws ICwServerException if the BusObjSpecSession constructor fails
	 */
	public IdlBusObjSpecSession(String sessionName, 
								String sessionParams)
		throws ICwServerException {
		
		try {
			theSession =  new BusObjSpecSession(sessionName, sessionParams);
		} catch (BusObjSpecSessionException e2) {
			// Constructor failures map to ICwServerException with the session exception's message
			// number and fixed codes 2 and 0.
			throw new ICwServerException(e2.getMessage(), e2.getExceptionObject().getMsgNumber(), 2, 0);
		}
	}
	
	
	/**
	 * This method returns the read-only serialized strings for each specified object/command
	 * spec.
	 * 
	 * @return a string array containing serialized busObjSpecs
	 * @throws ICwServerException if the session fails to provide the specs
	 */
	public String[] IgetSerialisedBusObjSpec(String[] list) throws ICwServerException {
		try {
			// If the constructor threw, no instance exists, so theSession is always set when this
			// runs.
			return theSession.getSerialisedBusObjSpec(list);
		}
		catch(BusObjSpecSessionException ex) {
			// Request failures reuse the message number but use code 10, which separates them from
			// construction failures.
			throw new ICwServerException(ex.getMessage(), ex.getExceptionObject().getMsgNumber(), 10, 0);
		}
	}
}
