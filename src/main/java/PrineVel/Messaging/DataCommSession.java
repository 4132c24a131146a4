package PrineVel.Messaging;

import PrineVel.Exceptions.MsgDrvException;
import PrineVel.WIPServices.WIPObject;

/*-----------------------------------------------------------------
 *
 * This interface is the main interface to any supported messaging
 * product. This insulates the engines from the particular 
 * messaging product using a common interface
 * 
 *-----------------------------------------------------------------
 */

public interface DataCommSession
{
        public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) Meridian(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Inc. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc."; 

	/**
	 * Creates a session with the messaging product
	 *    @param sessionName - Name of the session
	 *    @param transacted - Transacted or Not
	 *    @param tx - Transaction
	 */
	public void createSession(String sessionName,boolean transacted, int tx) 
        throws MsgDrvException;
	
	/**
	 * Creates a session with the messaging product.
	 * Backward compatibility(Regular session with specified name)
	 */
	public void createSession(String sessionName) 
        throws MsgDrvException;

	/**
	 * Registers the session as a publish interest group
	 *    @param pubDest - Name of the topic
	 */
	public void publish(String pubDest) throws MsgDrvException;

	/**
	 * Registers the session as a subscribe interest group
	 * @param subDest - Name of the topic to subscribe to
	 * @param callback - The callback object on which the 
	 *  messaging product should call back when subscrption
	 *  data is available.
	 */
	public void subscribe(String subDest, ReceiverCallback callback) 
        throws MsgDrvException;

	/**
	 * Sends the data to the consumers
	 * @param msgObj - the business object message to be sent
	 */
	public void send( BusObjMsgObject msgObj) 
        throws MsgDrvException;	

	/**
 	 * Send an untyped message
 	 *
 	 *    @param msgObj - untyped message to be sent
 	 */
	public void send( UntypedMsgObject msgObj) 
        throws MsgDrvException;


	/**
	 * Capability queries that let callers choose a read and recovery path for the messaging
	 * product in use.
	 */
	public boolean supportsPeek();

	public boolean isPersistent();

	/**
	 * Removes or reads back the message behind a WIP object. Implementations report failures as
	 * MsgDrvException.
	 */
	public void dequeueMsg(WIPObject wipObj)
		throws MsgDrvException;
	
	public WIPObject readThisWIPObject(WIPObject wipObj) 
		throws MsgDrvException;

	/**
	 * Redelivers events still held by the messaging product.
	 */
	public void recoverEvents() throws MsgDrvException;
		
	/**
	 * The thread that receives messages, if the implementation uses one.
	 */
	public Thread getListenerThread();

	/**
	 * Pauses and resumes message delivery without tearing down the session.
	 */
	public void suspendMessaging(); 

	public void resumeMessaging();

   public boolean getInitStatus();
	/**
	* Stops the messaging infrastructure.
	*/
   public void stopMessaging();

}
