package PrineVel.Messaging.MQSeries;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxVector;

import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

/**
 *
 * Represents a dynamic MQSeries queue created from a permanent or
 * temporary model queue.
 *
 */
public class CxDynamicMQQueue 
{
    public static final String	copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Type of the dynamic queue (DYNAMIC_QUEUE_PERMANENT or DYNAMIC_QUEUE_TEMPORARY).
	 */
    private int             queueType;
    public static final int DYNAMIC_QUEUE_PERMANENT = 1;
    public static final int DYNAMIC_QUEUE_TEMPORARY = 2;
    /**
     * These connection settings are static, so every instance shares them and each defineQ call
     * overwrites them for all instances.
     */
    private static String 	hostname;
    private static int  	port = 0;
    private static String 	channel;
    private static String  	qManager;
	private MQQueueManager	qMgr;
    private MQQueue         queue;
    
    /**
     * Creates an instance without defining a queue.
     */
    public CxDynamicMQQueue()
    {
        super();
    }
    
    /**
     * Creates an instance and defines the given dynamic queue.
     */
    public CxDynamicMQQueue(String qName, int type) throws MQException, CxConfigException
    {
        super();
        defineQ(qName, type);
    }

    /**
     * Define the given dynamic queue.
     *
     * @param qName The name of the dynamic queue being created.
     * @param qType The type of the dynamic queue being created (DYNAMIC_QUEUE_PERMANENT 
     *              or DYNAMIC_QUEUE_TEMPORARY).
     */
    public void defineQ(String qName, int qType) throws MQException, CxConfigException
    {
        String dynamicQueue = null;
        // The configuration file is always read from the user's home directory, so the process
        // user decides which messaging settings apply.
        String interchangeFile = System.getProperty("user.home") + 
    	System.getProperty("file.separator") + "InterchangeSystem.cfg";
        String portStr = null;
        CxContext.setGlobalConfig(interchangeFile , 
            CxContext.getInfrastructureVersion());
        try
        {
            qManager = CxContext.config.getAttrValue("MESSAGING","QUEUE_MANAGER");
            hostname = CxContext.config.getAttrValue("MESSAGING","HOST_NAME");
            channel  = CxContext.config.getAttrValue("MESSAGING","CLIENT_CHANNEL");
        }
        catch (CxConfigException e)
        {
               CxVector parms = new CxVector(1);
               parms.addElement("MQSERIES");
    		   throw new CxConfigException (CxContext.msgs.generateMsg(9001, 7, parms, e.getMessage()));
        }

        // If port option is specified, then use it.
        try
        {
            portStr = CxContext.config.getAttrValue("MESSAGING","PORT");
            // A PORT entry that is present but not numeric is a configuration error. An absent
            // entry leaves port at 0.
            port = Integer.parseInt(portStr);
        }
        catch (CxConfigException e)
        {
            port = 0;
        }
	   	catch (NumberFormatException e)
	   	{
	         CxVector parms = new CxVector(4);
	         parms.addElement(qManager);
	         parms.addElement(channel);          
	         parms.addElement(hostname);		   	     
             parms.addElement(portStr);
    		 throw new CxConfigException (CxContext.msgs.generateMsg(9032, 7, parms, e.getMessage()));
	    }
		MQEnvironment.hostname = hostname;
        // A port of 0 leaves MQEnvironment.port unchanged, so a port set earlier in the process
        // still applies.
        if (port != 0)
    		MQEnvironment.port = port;	
		MQEnvironment.channel = channel;

        qMgr = new MQQueueManager(qManager);

        queueType = qType;
        // Open for inquire
        int openOptions = 32;
		// Any other qType leaves dynamicQueue null, and the MQQueue constructor below receives no
		// model queue name.
		switch (qType)
		{
		    case DYNAMIC_QUEUE_PERMANENT:
		        dynamicQueue = new String("IC_MODEL_PERM");
		        break;
			case DYNAMIC_QUEUE_TEMPORARY:
		        dynamicQueue = new String("IC_MODEL_TEMP");
			    break;
		}

        // The model queue name goes in the queue-name argument and qName goes in the dynamic-name
        // argument. qName is upper-cased, so "orders" creates ORDERS.
        queue = new MQQueue(qMgr, dynamicQueue, openOptions, null, qName.toUpperCase(), null);
    }

    /**
     * Close the dynamic queue and disconnect from the queue manager.
     *
     * @param delete Whether a permanent dynamic queue is deleted and purged on close.
     */
    public void deleteQ(boolean delete) throws MQException
    {
		// Close option 2 deletes and purges only a permanent dynamic queue. A temporary one is
		// closed with its default options.
		if ((queueType == DYNAMIC_QUEUE_PERMANENT) && delete)
            queue.closeOptions = 2;  // delete and purge
	    queue.close();
	    // The connection is owned by this instance and is released here, so the instance cannot be
	    // reused until defineQ is called again.
	    qMgr.disconnect();
    }
}
