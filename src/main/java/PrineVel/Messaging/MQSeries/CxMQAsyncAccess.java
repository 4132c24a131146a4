/*
 * Reads and removes the messages of one queue, picking each message by its context. The
 * constructor reads the queue manager, host, channel and optional port from the MESSAGING config
 * section. It then runs a named thread whose run method sets the client environment and connects
 * through getQMgrConnection, and it waits for that thread with join. The queue is opened only if
 * that thread set asynchInitialized; otherwise the constructor throws. readThisEvent browses the
 * message whose id equals the context and maps it to a business object without removing it, while
 * removeEvent takes that same message off the queue.
 */
package PrineVel.Messaging.MQSeries;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.MsgDanglingMessageContextException;
import PrineVel.Messaging.MsgDriver;
import PrineVel.Messaging.MsgUtil;
import PrineVel.WIPServices.MsgContext;
import PrineVel.WIPServices.WIPObject;

import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

/**
 *
 * Gives access by message context to the messages of an MQSeries queue.
 *
 */

public class CxMQAsyncAccess implements Runnable
{
    public static final String	copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Queue the messages are read from.
	 */
	private MQQueue			getQueue;
	private String			queueName;
	/**
	 * Assigned on the connecting thread and read by the constructor after join, which makes the
	 * assignment visible to the constructor.
	 */
	private MQQueueManager	qMgr;
	private String			connectorName;
	private String			qMgrName;
	private String			hostName;
	private int				port = 0;
	private String			clientChannel;
	/**
	 * Set to true only after run connects; stays false on any caught failure, so the constructor
	 * can tell whether the connection was made.
	 */
	private boolean			asynchInitialized;
	
    /**
     * Connects to the queue manager and opens the given queue.
     */
    public CxMQAsyncAccess(String cName, String qName) throws MsgDrvException
    {
        super();
		String portStr = null;

        try
        {
            qMgrName = CxContext.config.getAttrValue("MESSAGING","QUEUE_MANAGER");
            hostName = CxContext.config.getAttrValue("MESSAGING","HOST_NAME");
            clientChannel  = CxContext.config.getAttrValue("MESSAGING","CLIENT_CHANNEL");
        }
        catch (CxConfigException e)
        {
             CxVector parms = new CxVector(1);
             parms.addElement(cName);
			 throw new MsgDrvException (CxContext.msgs.generateMsg(9043, 7, parms, e.getMessage()));
        }

        // If port option is specified, then use it.
        try
        {
            // A missing PORT key leaves port at 0, and run then leaves MQEnvironment.port
            // unchanged; a non-numeric value fails with message 9032 instead.
            portStr = CxContext.config.getAttrValue("MESSAGING", "PORT");
            port = Integer.parseInt(portStr);
        }
        catch (CxConfigException e)
        {
		    port = 0;
        }        
        catch (NumberFormatException e)
        {
            CxVector parms = new CxVector(4);
            parms.addElement(qMgrName);
            parms.addElement(clientChannel);          
            parms.addElement(hostName);		   	     
            parms.addElement(portStr);
            throw new MsgDrvException (CxContext.msgs.generateMsg(9032, 7, parms, e.getMessage()));
        }
		connectorName = cName;
        queueName = qName;

        asynchInitialized = false;
		// Once started, the thread uses connectorName, queueName and the connection fields, so
		// those must all be assigned before start.
		Thread thread = new Thread(this, cName + "Async");
		thread.start();  // Jump to the run method
		try
		{
			// An interrupted wait is ignored; the asynchInitialized check below still decides
			// whether construction succeeds.
			thread.join();
		}
		catch (InterruptedException e)
		{
		}
		if (!asynchInitialized)
		    throw new MsgDrvException (CxContext.msgs.generateMsg(9043, 7, cName));
        try
        {
            // Input as queue definition, browse, fail if quiescing
            getQueue = qMgr.accessQueue(queueName, 8201, qMgrName, null, null);
        }
        catch (MQException e)
        {
             CxVector parms = new CxVector(1);
             parms.addElement(connectorName);
             String tmp = CxMQSession.getMQException(e);
             throw new MsgDrvException (CxContext.msgs.generateMsg(9041, 7, parms, tmp));
        }       
				
    }
	
	/**
     * Connects to the queue manager on a separate thread; the
     * constructor waits for this thread to finish.
     */
    public void run()
    {
		try
		{
			// MQEnvironment fields are static and shared by every client connection in the JVM, so
			// they are set just before the queue manager is created.
			MQEnvironment.hostname = hostName;
			if (port != 0)
				MQEnvironment.port = port;	
			MQEnvironment.channel = clientChannel;

	    	// On failure getQMgrConnection has already logged message 9004, so run just returns
	    	// without setting the flag.
	    	if (! getQMgrConnection(qMgrName))
	    		return;
			asynchInitialized = true;
		}
    	catch (OutOfMemoryError e)
     	{
     	    try
     	    {
     	        CxContext.log.logMsg(e);
     	    }
     	    catch (OutOfMemoryError e1)
     	    {
     	    }
     	    // Logging may itself run out of memory, which is why it has its own catch; the process
     	    // then exits, and the loop repeats the exit call if it returns.
     	    while (true)
     	        System.exit(-1);
     	}
    	catch (Throwable e)
    	{
        	// Any other failure is only logged; the constructor sees asynchInitialized still false
        	// and throws 9043.
        	CxContext.log.logMsg(e);
    	}   	 
    }

	/**
	 * Removes the message with the given context from the queue.
	 */
	public void removeEvent(MsgContext msgContext) throws MsgDrvException
	{
        MQGetMessageOptions getOpts = new MQGetMessageOptions();
		try
        {	
	 	    MQMessage oneMsg = new MQMessage();
            // Setting the context as the message id makes the get target that message; without the
            // browse option the get removes it from the queue.
            oneMsg.messageId = msgContext.getMsgContext();
            getQueue.get(oneMsg, getOpts);

            oneMsg = null;
		}
		catch (MQException e)
		{
		    String text = CxMQSession.getMQException(e);
            throw new MsgDrvException (CxContext.msgs.generateMsg(9037, 7, msgContext.getMsgContextAsHexString(), connectorName, text));
		}
	}
	
    /**
     * Recover a single message for reading in Fault Queue, without removing it.
     * @param msgContext
     */
    public WIPObject readThisEvent(MsgContext msgContext) throws MsgDrvException
    {
		MsgUtil msgUtil = new MsgUtil();

        CxMQMapping map = new CxMQMapping();
        MQGetMessageOptions getOpts = new MQGetMessageOptions();
		// Unlike removeEvent, the browse option leaves the message on the queue, so a recovered
		// message can be read again or removed later.
		getOpts.options += 16;  // browse first
		MQMessage oneMsg = null;

        oneMsg = new MQMessage();
		oneMsg.messageId = msgContext.getMsgContext();

		try
        {
        	getQueue.get(oneMsg, getOpts);
	    	// The header is read first so that mapToTypedMsg can build the typed object; the
	    	// result is cast to BusObjMsgObject.
	    	BusObjMsgObject busObj = (BusObjMsgObject) map.mapToTypedMsg(oneMsg, map.getHeader(oneMsg));

			if (MsgDriver.myTrace.isEnabled())
				msgUtil.traceRecoveredMsg(busObj);
				
            oneMsg = null;
            msgContext = null;
            getOpts = null;
	    	return busObj;
  		}
 		catch (MQException e)
  		{
	    	// A missing message is thrown as MsgDanglingMessageContextException, so callers can
	    	// tell a context with no message apart from other queue errors, which become a plain
	    	// MsgDrvException.
	    	if (e.reasonCode == 2033)  // no message available
				throw new MsgDanglingMessageContextException 			
		    	    (CxContext.msgs.generateMsg
			    	        (9038, 1,
                                connectorName, msgContext.getMsgContextAsHexString(), CxMQSession.getMQException(e)));

            throw new MsgDrvException
                (CxContext.msgs.generateMsg
                    (9038, 7,
                        connectorName, msgContext.getMsgContextAsHexString(), CxMQSession.getMQException(e)));

		}
				
    }

	/**
     * Connects to the queue manager, retrying after a random short
     * delay while the connection is reported broken.
     */
    public boolean getQMgrConnection(String qMgrName)
    {
        int retries = 0;
        boolean connSucceeded = false;
        
        // Retries only on reason 2009 and only while retries is below
        // CxMQSession.MAX_CONNECT_TRIES, so at most MAX_CONNECT_TRIES + 1 attempts are made.
        while (! connSucceeded)
        {
            try
            {
                qMgr = new MQQueueManager(qMgrName);
    			connSucceeded = true;
            }
    	    catch (MQException e)
           	{
                if ((e.reasonCode == 2009) &&  // connection broken
                    (retries < CxMQSession.MAX_CONNECT_TRIES))
                {
                    ++retries;
                    try
                    {
                    	// Math.random() * 500 is cast to int, giving a pause of 0 to 499 ms; an
                    	// interrupted sleep is ignored and the next attempt follows.
                    	Thread.currentThread().sleep((int)(Math.random() * 500));
                    }
                    catch (InterruptedException irr)
                    {
                    }
                }
                else
                {
                     CxVector parms = new CxVector(1);
                     parms.addElement(connectorName);
                     String tmp = CxMQSession.getMQException(e);
                     CxContext.log.logMsg(CxContext.msgs.generateMsg
                    	(9004, 7, parms, tmp));
                    // Any other reason code, or running out of retries, logs once and ends the
                    // loop with connSucceeded still false.
                    break;
                }
            }
        }
        return connSucceeded;
    }
}
