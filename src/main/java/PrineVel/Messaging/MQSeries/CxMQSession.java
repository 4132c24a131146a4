package PrineVel.Messaging.MQSeries;

import PrineVel.BusinessObject;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxObjectBase;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.MsgDriver;
import PrineVel.Messaging.MsgUtil;
import PrineVel.Messaging.ReceiverCallback;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.StringMessage;
import PrineVel.WIPServices.MsgContext;
import PrineVel.WIPServices.WIPObject;

import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

/**
 *	Represents an MQSeries connection and session with an MQSeries message
 *	broker.  Examines the config file and negotiates the connection to the
 *	message broker.
 */
 
public class CxMQSession implements DataCommSession {
	public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Brightworks(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	public static final String QUEUE_MANAGER = "QUEUE_MANAGER";
	public static final String HOST_NAME = "HOST_NAME";
	public static final String PORT = "PORT";
	public static final String CLIENT_CHANNEL = "CLIENT_CHANNEL";

	private MsgUtil util = new MsgUtil();
	private CxMQAsyncAccess asyncAccess;
	private Object listenerThreadSemaphore = new Object();
	private boolean wakeListener = false;
	MQPutMessageOptions pmo = new MQPutMessageOptions();

	private String name;
	private boolean isTransactional;
	private int syncMode;
	private MQQueueManager qMgr;

	private MQQueue putQueue;

	private Thread listenerThread;
	private CxMQListener mqListener;
	
	private CxMQMapping theMap = new CxMQMapping();

	public CxMQSession() {
	}
	
	public void recoverEvents() {
		mqListener.recoverEvents();
	}

	public void createSession(String sname, boolean isTrans, int syncMode) 
		throws MsgDrvException {

		String cfgQMgr = null;
		String cfgHostName = null;
		String cfgClientChannel = null;
		String cfgPort = null;
		int port = 0;
		
		boolean connected = false;
		int tries = 0;
		
		try {
			cfgQMgr = CxContext.config.getAttrValue("MESSAGING", QUEUE_MANAGER);
			cfgHostName = CxContext.config.getAttrValue("MESSAGING", HOST_NAME);
			cfgClientChannel = CxContext.config.getAttrValue("MESSAGING", CLIENT_CHANNEL);
		}
		catch (CxConfigException e) {
			CxVector errStrings = new CxVector(1);
			errStrings.addElement("MQSERIES");
			throw new MsgDrvException (CxContext.msgs.generateMsg(9001, 7, errStrings, e.getMessage()));
		}

		try {
			cfgPort = CxContext.config.getAttrValue("MESSAGING", PORT);
			port = Integer.parseInt(cfgPort);
		}
		catch (CxConfigException e) {
			//the CONFIG parameter didn't need to be there, after all
			port = 0;
		}
		catch (NumberFormatException e) {
			//the CONFIG parameter was somehow improperly formatted
			CxVector errStrings = new CxVector(4);
			errStrings.addElement(cfgQMgr);
			errStrings.addElement(cfgClientChannel);
			errStrings.addElement(cfgHostName);
			errStrings.addElement(cfgPort);
			throw new MsgDrvException (CxContext.msgs.generateMsg(9032, 7, errStrings, e.getMessage()));
		}
		
		
		name = sname;

		// MQEnvironment fields are static, so these settings apply to every queue manager
		// connection opened later in this JVM, not just this session.
		MQEnvironment.hostname = cfgHostName;
		MQEnvironment.channel = cfgClientChannel;

		// A port of 0 means the PORT entry was absent, and the MQEnvironment port is left
		// unchanged.
		if (port != 0) { 
			MQEnvironment.port = port;
		}
		
		//connect to the queue manager, retrying up to MAX_CONNECT_TRIES
		//times after a random pause while it fails with reason code 2009
		while (!connected) { 
			try {
				qMgr = new MQQueueManager (cfgQMgr);
				connected = true;
			} catch (MQException e) {
				// Only reason code 2009 is retried, with a pause of 0 to 500 ms between attempts.
				// After MAX_CONNECT_TRIES retries, the next 2009 is reported as an error. Any
				// other reason code fails at once.
				if (e.reasonCode == 2009 && tries < MAX_CONNECT_TRIES) {
					tries++;
					try {
						Thread.currentThread().sleep( (int) (500*Math.random())) ;
					}
					catch(InterruptedException iEx) { //it's all the same to us, doc.
					}
					continue;
				}
				
				CxVector errStrings = new CxVector(4);
				errStrings.addElement(cfgQMgr);
				errStrings.addElement(cfgClientChannel);
				errStrings.addElement(cfgHostName);
				errStrings.addElement(cfgPort);
				throw new MsgDrvException (CxContext.msgs.generateMsg(9032, 7, errStrings, getMQException(e)));
			}
			catch (Throwable e) {
				CxVector errStrings = new CxVector(4);
				errStrings.addElement(cfgQMgr);
				errStrings.addElement(cfgClientChannel);
				errStrings.addElement(cfgHostName);
				errStrings.addElement(cfgPort);
				throw new MsgDrvException (CxContext.msgs.generateMsg(9032, 7, errStrings, e.getMessage()));
			}
		}
	}
	
	public void createSession(String sname) 
		throws MsgDrvException {
		createSession(sname, false, 0);
	}

	/**
	 * Open the queue that messages are sent to.
	 */
	public void publish(String subject) throws MsgDrvException {
		try {
			//open for output, failing if the queue manager is quiescing
			putQueue = qMgr.accessQueue (
				 subject.toUpperCase(),
				8208,
				null, null, null
			);
			
			if (MsgDriver.myTrace.isEnabled())
				CxContext.trace.write("MESSAGING", "   ", CxContext.msgs.generateMsg(9025, 4, subject).getMsg());
		}
		catch(MQException e) {
			CxVector errStrings = new CxVector(1);
			errStrings.addElement(subject);
			throw new MsgDrvException( 
				CxContext.msgs.generateMsg(9003, 1, errStrings, getMQException(e) ) );
		}
	}

	/**
	 * Set up the listener for the given queue.
	 */
	public void subscribe(String subject, ReceiverCallback rcb) 
		throws MsgDrvException {
		
		if (EngineGlobals.getWIPEnabled()) {
			try {
				asyncAccess = new CxMQAsyncAccess(this.name, subject.toUpperCase());
			}
			catch(MsgDrvException e) { 
				throw new MsgDrvException( 
					CxContext.msgs.generateMsg(9004, 1, subject ) );
			}
			if (MsgDriver.myTrace.isEnabled())
				CxContext.trace.write("MESSAGING", "   ", CxContext.msgs.generateMsg(9026, 4, subject).getMsg());
		}

		//OK, this is all set up.  Now set up the listener.
		String listenerName; 
		try {
			listenerName = name + "Listener";
			mqListener = new CxMQListener(name, subject.toUpperCase(), rcb, this);
			// The thread is only created here, not started. The caller must start it, for example
			// through getListenerThread.
			listenerThread = new Thread(mqListener, listenerName);
		}
		catch(MsgDrvException e) { 
			throw new MsgDrvException( 
				CxContext.msgs.generateMsg(9004, 7, subject, e.getMessage() ) );
		}
	}

	public void send(BusObjMsgObject bo) throws MsgDrvException {
		
		// publish must have been called first. Otherwise putQueue is null and the put fails with a
		// NullPointerException, not an MQException.
		MQMessage msg = (MQMessage)theMap.mapToMsg(bo);

		try {
			putQueue.put(msg, pmo);

			if (MsgDriver.myTrace.isEnabled())
				util.traceSend(bo);

		} catch (MQException e) {
			CxVector errStrings = new CxVector(1);
			//parse the business object only to get its name for the error
			StringMessage boStr = new StringMessage((String)bo.getMsg(), true);
			CxObjectBase mbo;
			try {
				mbo = new BusinessObject(boStr);
			} catch(Exception e3) {
				errStrings.addElement("Malformed Business Object");
				throw new MsgDrvException( 
					CxContext.msgs.generateMsg(9005, 7, errStrings, getMQException(e)) );
			}
			errStrings.addElement(mbo.getName());
			throw new MsgDrvException( 
				CxContext.msgs.generateMsg(9005, 7, errStrings, getMQException(e)) );
		}
		
	}

	public void send(UntypedMsgObject utmsg) throws MsgDrvException {
		
		MQMessage msg = (MQMessage)theMap.mapToMsg(utmsg);

		try {
			// This fresh options object hides the shared pmo field, so untyped sends do not use
			// the field's settings.
			MQPutMessageOptions pmo = new MQPutMessageOptions();
			putQueue.put(msg, pmo);

			if (MsgDriver.myTrace.isEnabled())
				util.traceSend(utmsg);

		} catch (MQException e) {
			CxVector errStrings = new CxVector(1);
			errStrings.addElement((String)utmsg.getMsg());
			throw new MsgDrvException( 
				CxContext.msgs.generateMsg(9006, 7, errStrings, getMQException(e)) );
		}
		
	}
	
	public boolean supportsPeek() {
		return true;
	}
	
	public boolean isPersistent() {
		return true;
	}
	
	/**
	 * This is the number of retries after the first attempt, so up to 11 connection attempts are
	 * made in total.
	 */
	public static int MAX_CONNECT_TRIES = 10;
	
	/**
	*	A little method that makes MQExceptions informative.
	*/
	public static String getMQException(MQException e) {
		StringBuffer tmp = new StringBuffer();
		
		tmp.append("MQSeries:");
		tmp.append("Completion code ");
		tmp.append(e.completionCode);
		tmp.append(" Reason code ");
		tmp.append(e.reasonCode);
		
		return tmp.toString();
	}
	
	/**
	 * Dequeue message corresponding to a WIP Object.
	 */
	public void dequeueMsg (WIPObject wobj) throws MsgDrvException {
		Object msgCtxt = wobj.getWIPKey().getMsgContext();

		// subscribe must have run with WIP enabled; otherwise asyncAccess is null.
		asyncAccess.removeEvent((MsgContext)msgCtxt);
	}

	/**
	 * Read a WIP Object without removing it from the internal collection.
	 */
	public WIPObject readThisWIPObject (WIPObject wobj) throws MsgDrvException {
		return (asyncAccess.readThisEvent ((MsgContext)wobj));
	}
	
	/**
	 * @return  Returns the name of this session.
	 */
	public String getName() {
		return (name);
	}

	/**
	 * @param sname  Name of the session.
	 */
	public void setName(String sname) {
		name = sname;
	}

	/**
	 * @return  Returns whether the session is transactional or not.
	 */
	public boolean getIsTransactional() {
		return (isTransactional);
	}

	/**
	 * @param is  Session is transactional or not.
	 */
	public void setIsTransactional(boolean is){
		isTransactional = is;
	}

	/**
	 * @return  Returns the synchronization mode of this session.
	 */
	public int getSyncMode() {
		return (syncMode);
	}

	/**
	 * @param mode  Synchronization mode of the session.
	 */
	public void setSyncMode(int mode) {
		syncMode = mode;
	}

	/**
	 * @return  Returns the queue used for putting messages.
	 */
	public MQQueue getPutQueue() {
		return (putQueue);
	}

	/**
	 * @param queue  Set the queue to be used for puting messages.
	 */
	public void setPutQueue(MQQueue queue) {
		putQueue = queue;
	}

	/**
	 * @return  Returns the listener thread for this session.
	 */
	public Thread getListenerThread() {
		return (listenerThread);
	}

	/**
	* Suspend listener thread.
	*/		
	public void suspendMessaging() {
		mqListener.suspendListener(); 
	}	

	/**
	* Resume listening.
	*/
	public void resumeMessaging() {
		mqListener.resumeListener();
	}
	
	public boolean getInitStatus() {
		return mqListener.getInitStatus();
	}
	
	/**
	* Stop listening completely.
	*/
	public void stopMessaging() { 
		mqListener.stopListener();
	}
}
