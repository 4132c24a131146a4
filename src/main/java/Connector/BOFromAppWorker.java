package Connector;

import PrineVel.CxContext;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Messaging.BusObjMsgObject;

/**
 * A Runnable object for delivering BusObjMsg objects
 * when pooling is present
 */
public class BOFromAppWorker implements Runnable
{
	/**
	 * Each instance carries one message for one driver, so one worker is made per delivery.
	 */
	public static final String copyrights = 
        "Licensed Material - Property of Acme " + 
        "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " + 
        "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or" + 
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private static String name = "BOFromAppWorker";
	private MsgDrvInterface theMsgDrv;
	private BusObjMsgObject theBusObjMsg;

	/**
	 * Creates a worker that delivers the given message to the given driver
	 */
	public BOFromAppWorker(MsgDrvInterface msgDrv, BusObjMsgObject busObjMsg)
	{
		theMsgDrv = msgDrv;
		theBusObjMsg = busObjMsg;
	}


	/**
	 * Passes the business object message to the message driver and
	 * logs any failure.
	 *
	 * <p> This should not be called directly
	 */
	public void run()
	{
		// All exceptions are logged and none are rethrown, so one bad message cannot end the
		// thread running this worker.
		try
		{
			theMsgDrv.gotBusObj(theBusObjMsg);
		}
		catch (RuntimeException e)
		{
			CxContext.log.logMsg(CxContext.msgs.generateMsg(14200, 8, e.toString()));
		}
		catch (Exception e)
		{
			// Interchange exceptions log only their message text; others log the full toString,
			// including the class name.
			if(e instanceof InterchangeExceptions)
				CxContext.log.logMsg(CxContext.msgs.generateMsg(14200, 8, e.getMessage()));
			else
				CxContext.log.logMsg(CxContext.msgs.generateMsg(14200, 8, e.toString()));
		}
	}


	/**
	 * return the name of this object
	 * @return the name for the simple bom worker thread
	 */
	public static String getName()
	{
		return name;
	}

	/**
	 * Getter for theMsgDrv attribute
	 * @return theMsgDrv
	 */
	public MsgDrvInterface getTheMsgDrv()
	{
		return theMsgDrv;
	}	

	/**
	 * Getter for theBusObjMsg attribute
	 * @return theBusObjMsg
	 */
	public BusObjMsgObject getTheBusObjMsg()
	{
		return theBusObjMsg;
	}
}
