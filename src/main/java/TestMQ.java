/*
 * Round-trip check of a message queue manager, run from the command line. main loads the system
 * config and message files from the user's home directory and reads the queue manager, host,
 * client channel and port from the config's MESSAGING section into static fields. The constructor
 * then connects, puts a UTF message on the default local queue, gets the same message back by its
 * message ID and prints its text. Any config, port, queue or buffer error prints a message and
 * exits with status -1; success exits with status 0.
 */
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxLogging;

import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMD;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.io.IOException;

public class TestMQ {

	public static final String copyrights =	"Licensed Material - Property of IBM "+
		"IBM(R) ValreDor(R) Servers, 5724-C10. "+
		"(C) Copyright IBM Corp. 1997-2002 - "+
		"All Rights Reserved. US Government Users Restricted Rights - "+
		"Use, duplication ordisclosure restricted by GSA ADP Schedule "+
		"Contract with IBM Corp.";

	//Set the default values
	private static String hostname;
	/**
	 * Zero means no port is configured, and the constructor then leaves MQEnvironment.port
	 * unchanged.
	 */
	private static int port = 0;
	private static String channel;
	private static String qManager;
	private static String qname = "SYSTEM.DEFAULT.LOCAL.QUEUE";

	private MQQueueManager qMgr;

	public static void main(String[] args) {
		String configFile = "";
		String messageFile = "";

		configFile = System.getProperty("user.home") +
		System.getProperty("file.separator") + "InterchangeSystem.cfg";
		messageFile = System.getProperty("user.home") +
		System.getProperty("file.separator") + "messages" +
		System.getProperty("file.separator") + "InterchangeSystem.txt";

		try {
			// CxContext.config is read just below, so the global config has to be loaded first.
			CxContext.setGlobalConfig(configFile, CxContext.getInfrastructureVersion());
			CxContext.setGlobalMessaging(messageFile, "");

			qManager = CxContext.config.getAttrValue("MESSAGING", "QUEUE_MANAGER");
			hostname = CxContext.config.getAttrValue("MESSAGING", "HOST_NAME");
			channel = CxContext.config.getAttrValue("MESSAGING", "CLIENT_CHANNEL");
		}
		catch (CxConfigException cce) {
			CxLogging.logStdOut(cce.getMessage());
			System.exit(-1);
		}

		try {
			port = Integer.parseInt(CxContext.config.getAttrValue("MESSAGING", "PORT"));
		}
		catch ( CxConfigException cce2) {
			port = 0;
		}
		catch ( NumberFormatException nfe) {
			CxLogging.logStdOut("MQ port number is not right, port = "+nfe.getMessage());
			System.exit(-1);
		}
		new TestMQ();
		System.exit(0);
	}


	public TestMQ() {
		try {
			// These static MQEnvironment fields must be set before the queue manager is
			// constructed, because the constructor makes the connection with them.
			MQEnvironment.hostname = hostname;
			if ( port != 0)
				MQEnvironment.port = port;

			MQEnvironment.channel = channel;
			qMgr = new MQQueueManager(qManager);
			MQQueue qReq = qMgr.accessQueue(qname,
			    17,                   // open for output and for input as queue default
			    null,                 // default q manager
			    null,                 // no dynamic qname
			    null);                // no alternate user id


			// create a message
			MQMessage reqMsg = new MQMessage();
			reqMsg.writeUTF("MQSeries ready for ValreDor' InterChange Server...");

			MQPutMessageOptions pmo = new MQPutMessageOptions(); // accept the defaults
			qReq.put(reqMsg, pmo); // put msg
			// now get it back, using the message id of the message just put

			// create an empty msg object
			MQMessage getMsg = new MQMessage();
			// Copying the ID of the message just put makes the get match that message rather than
			// whatever is at the head of the queue.
			getMsg.messageId = reqMsg.messageId;

			MQGetMessageOptions gmo = new MQGetMessageOptions();

			// get the msg, allowing a maximum message size of 100 bytes
			qReq.get(getMsg, gmo, 100);

			String msgData = getMsg.readUTF(); // get the message

			System.out.println(msgData);
			qReq.close();
			qMgr.disconnect();
		}
		catch (MQException mqe) {
			System.out.println("An MQ error occurred : Completion code " + mqe.completionCode
			                   + " Reason code " + mqe.reasonCode);
			System.exit(-1);
		}
		catch (IOException ioe) {
			System.out.println("An error occurred while writing to the message buffer: "+ioe);
			System.exit(-1);
		}
	}

}
