package PrineVel.Messaging.MQSeries;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.CommonListener;
import PrineVel.Messaging.CxMsgHeader;
import PrineVel.Messaging.MsgDanglingMessageContextException;
import PrineVel.Messaging.MsgDriver;
import PrineVel.Messaging.MsgUtil;
import PrineVel.Messaging.ReceiverCallback;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.WIPServices.MsgContext;
import PrineVel.WIPServices.WIPKey;

import com.ibm.mq.MQC;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

/**
 *	Reads the messages of one MQSeries queue on its own thread and hands them
 *	to the receiver callback.  Without WIP, or when WIP stores whole business
 *	objects, each message is taken off the queue as it is read.  With WIP
 *	storing message contexts, subscription deliveries are only browsed and stay
 *	on the queue until WIP removes them (CxMQSession.dequeueMsg); every other
 *	message is taken off once browsed.
 */
public class CxMQListener extends CommonListener implements Runnable {

	/**
	 *	How long one get waits for a message before the suspend and stop
	 *	flags are looked at again.
	 */
	private static final int WAIT_INTERVAL = 500;

	private CxMQSession session;
	private String queueName;
	private MQQueueManager qMgr;
	private MQQueue getQueue;
	private CxMQMapping theMap = new CxMQMapping();
	private MsgUtil util = new MsgUtil();

	private boolean initStatus = false;
	private boolean suspended = false;
	private boolean stopped = false;

	/**
	 *	Connects to the queue manager named in the config file and opens the
	 *	queue for input and browsing.
	 */
	public CxMQListener(String sessionName, String queueName, ReceiverCallback callback, CxMQSession session)
		throws MsgDrvException {

		super(sessionName, callback, session);
		this.session = session;
		this.queueName = queueName;

		String cfgQMgr = null;
		try {
			cfgQMgr = CxContext.config.getAttrValue("MESSAGING", CxMQSession.QUEUE_MANAGER);
		}
		catch (CxConfigException e) {
			throw new MsgDrvException(CxContext.msgs.generateMsg(9043, 7, sessionName, e.getMessage()));
		}

		//the MQEnvironment settings were made by CxMQSession.createSession;
		//reason code 2009 is retried as there
		int tries = 0;
		// Only reason code 2009 is retried, at most MAX_CONNECT_TRIES times, after a random pause
		// of 0 to 499 ms; an interrupted pause still retries. Any other error ends the
		// constructor.
		while (qMgr == null) {
			try {
				qMgr = new MQQueueManager(cfgQMgr);
			}
			catch (MQException e) {
				if (e.reasonCode == 2009 && tries < CxMQSession.MAX_CONNECT_TRIES) {
					tries++;
					try {
						Thread.sleep((int) (500 * Math.random()));
					}
					catch (InterruptedException iEx) {
					}
					continue;
				}
				throw new MsgDrvException(CxContext.msgs.generateMsg(9043, 7, sessionName, CxMQSession.getMQException(e)));
			}
		}

		try {
			// Input as queue definition, browse, fail if quiescing
			getQueue = qMgr.accessQueue(queueName, 8201, null, null, null);
		}
		catch (MQException e) {
			// A queue that fails to open leaves no open connection behind.
			disconnect();
			throw new MsgDrvException(CxContext.msgs.generateMsg(9041, 7, sessionName, CxMQSession.getMQException(e)));
		}
	}

	/**
	 *	Reads messages until stopListener is called or the queue fails.
	 */
	public void run() {
		// Set under the lock so getInitStatus on another thread sees it.
		synchronized (this) {
			initStatus = true;
		}
		boolean browse = wipEnabled && EngineGlobals.optimizedWIP;
		// With browsing, the cursor is first put on the last event recovery
		// found in WIP, so the events before it are not delivered again.
		byte[] startAt = browse ? lastMsgRead : null;

		MQGetMessageOptions gmo = new MQGetMessageOptions();
		// The first get browses the first message when browsing, else takes it off. Either way it
		// waits at most WAIT_INTERVAL ms.
		gmo.options = MQC.MQGMO_WAIT | (browse ? MQC.MQGMO_BROWSE_FIRST : 0);
		gmo.waitInterval = WAIT_INTERVAL;

		while (true) {
			synchronized (this) {
				// resumeListener and stopListener wake this wait; a stop ends the thread even
				// while suspended.
				while (suspended && !stopped) {
					try {
						wait();
					}
					catch (InterruptedException e) {
					}
				}
				// Flags are checked only between gets, so a stop can take up to WAIT_INTERVAL ms.
				if (stopped)
					break;
			}

			MQMessage msg = new MQMessage();
			// With a message id set, the first get matches only that message.
			if (startAt != null)
				msg.messageId = startAt;
			try {
				getQueue.get(msg, gmo);
			}
			catch (MQException e) {
				// Also a plain timeout with nothing to read; the loop goes back to check the
				// suspend and stop flags.
				if (e.reasonCode == MQC.MQRC_NO_MSG_AVAILABLE) {
					//the last recovered event has gone meanwhile: browse from the first
					startAt = null;
					continue;
				}
				// Any other error ends the thread; the queue is closed and the connection dropped
				// below.
				CxContext.log.logMsg(CxContext.msgs.generateMsg(9004, 7, queueName, CxMQSession.getMQException(e)));
				break;
			}

			// After the first hit the cursor moves on message by message, whatever the id, so the
			// matching is dropped.
			if (browse) {
				gmo.options = MQC.MQGMO_WAIT | MQC.MQGMO_BROWSE_NEXT;
				gmo.matchOptions = MQC.MQMO_NONE;
			}
			// The message at the recovered position was handled before, so it is skipped once
			// instead of delivered again.
			if (startAt != null) {
				startAt = null;
				continue;
			}
			deliver(msg, browse);
		}

		try {
			getQueue.close();
		}
		catch (MQException e) {
		}
		disconnect();
	}

	/**
	 *	Maps one message, stores a subscription delivery in WIP when enabled,
	 *	and hands the message to the callback.
	 */
	private void deliver(MQMessage msg, boolean browse) {
		// keep is true only once the event is stored in WIP by its message context; that message
		// must stay on the queue.
		boolean keep = false;
		try {
			CxMsgHeader header = theMap.getHeader(msg);

			// Types 2 and 3 are mapped to business-object messages and type 1 to untyped ones.
			// Other types are only removed when browsing and never handed on.
			if (header.type == 2 || header.type == 3) {
				BusObjMsgObject boMsgObj = (BusObjMsgObject) theMap.mapToTypedMsg(msg, header);

				if (MsgDriver.myTrace.isEnabled())
					util.traceListen(boMsgObj);

				if (wipEnabled && boMsgObj.getMagicId().equals("SubscriptionDelivery")) {
					// A storage failure stops the JVM instead of delivering an event that
					// was not saved.
					try {
						// When browsing, WIP keeps only the message id and the message itself
						// stays as the stored copy. Otherwise the whole object is stored.
						if (browse)
							storeEventPersistently(new MsgContext(msg.messageId), boMsgObj);
						else
							storeEventPersistently(boMsgObj);
					}
					catch (MsgDrvException e) {
						CxContext.log.logMsg(e.getExceptionObject());
						System.exit(-1);
					}
					keep = browse;
				}
				// A browsed message that WIP does not hold is taken off before the callback runs.
				if (browse && !keep)
					remove(msg.messageId);
				callback.receiverCallback(boMsgObj);
			}
			else if (header.type == 1) {
				UntypedMsgObject uoMsgObj = theMap.mapToUntypedMsg(msg, header);
				if (browse)
					remove(msg.messageId);
				if (MsgDriver.myTrace.isEnabled())
					util.traceListen(uoMsgObj);
				callback.receiverCallback(uoMsgObj);
			}
			else if (browse) {
				remove(msg.messageId);
			}
		}
		catch (MsgDrvException e) {
			// Log the exception, but keep going so we don't miss any other messages
			CxContext.log.logMsg(e.getExceptionObject());
			// A message that failed to map is still removed when browsing, unless WIP already
			// holds it.
			if (browse && !keep)
				remove(msg.messageId);
		}
	}

	/**
	 *	Takes a browsed message off the queue.
	 */
	private void remove(byte[] messageId) {
		MQMessage msg = new MQMessage();
		msg.messageId = messageId;
		try {
			// Default options take the message off the queue, matched by its id. A failure is
			// logged with the id in hex, not thrown.
			getQueue.get(msg, new MQGetMessageOptions());
		}
		catch (MQException e) {
			CxContext.log.logMsg(CxContext.msgs.generateMsg(9037, 7, MsgContext.getMsgContextAsHexString(messageId),
				connectorName, CxMQSession.getMQException(e)));
		}
	}

	private void disconnect() {
		try {
			// Errors are ignored; this runs only on failure and shutdown paths.
			qMgr.disconnect();
		}
		catch (MQException e) {
		}
	}

	/**
	 *	Reads a stored event back from the queue by its message context, or
	 *	returns null when the message is no longer there.
	 */
	public BusObjMsgObject readThisEvent(byte[] msgContext, WIPKey qKey) throws MsgDrvException {
		BusObjMsgObject busObjMsgObj;
		try {
			busObjMsgObj = (BusObjMsgObject) session.readThisWIPObject(new MsgContext(msgContext, qKey));
		}
		catch (MsgDanglingMessageContextException e) {
			return null;
		}
		// The object read back carries the WIP key it was read under.
		busObjMsgObj.setWIPKey(qKey);
		return busObjMsgObj;
	}

	/**
	 *	Hands the events WIP still holds to the callback again.
	 */
	public void recoverEvents() {
		if (wipEnabled) {
			try {
				// A failure is logged, not thrown, so the caller goes on.
				deliverOutstandingEvents(false);
			}
			catch (MsgDrvException e) {
				CxContext.log.logMsg(e.getExceptionObject());
			}
		}
	}

	/**
	 *	True once the listener thread has started.
	 */
	public synchronized boolean getInitStatus() {
		return initStatus;
	}

	public synchronized void suspendListener() {
		// Takes effect at the next turn of the read loop; a message from the get in progress is
		// still delivered.
		suspended = true;
	}

	public synchronized void resumeListener() {
		suspended = false;
		notifyAll();
	}

	/**
	 *	Ends the listener thread after the get in progress; the queue is then
	 *	closed and the queue manager disconnected.
	 */
	public synchronized void stopListener() {
		stopped = true;
		notifyAll();
	}
}
