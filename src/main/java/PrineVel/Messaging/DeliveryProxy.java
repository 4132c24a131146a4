package PrineVel.Messaging;

import PrineVel.Exceptions.TransportException;

/** 
 * Interface representing the proxy needed by a transport connector
 * 
 *
 */
public interface DeliveryProxy extends ProxySession
{
        /**
         * Delivery is synchronous. Failures come either as the returned int or as a
         * TransportException carrying the explanation.
         */
        public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) Meridian(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Inc. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc."; 

	/**
	 * Delivers a busObj
	 *
	 *    @param busObj - A string representation of Business Object to deliver
	 * 
	 *    @return an int indicating success or failure
	 *
	 *    @throws TransportException contains a textual explanation of an error
	 */
	public int deliverBusObj(String busObj) throws TransportException;
} /* End DeliveryProxy */
