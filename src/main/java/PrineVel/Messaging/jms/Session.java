/*
 * Holds queue names, broker settings and credentials that callers fill in through the setters;
 * createSession then opens one queue connection from a factory class loaded by name and builds
 * outgoing and incoming endpoints for business-object traffic and for admin traffic, plus an
 * optional event receiver. The setters must run before createSession, because it reads the fields
 * only at that moment. The send methods serialize a message, wait for the reply and copy the
 * reply's fields back into the caller's object, turning any failure or null reply into a
 * TransportException. stopSession stops the receivers, closes the connection and clears the
 * callback, so createSession can build a new session.
 */
package PrineVel.Messaging.jms;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.PacketSyncDrvInterface;
import PrineVel.Messaging.SyncDriverCallback;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;

import java.lang.reflect.Method;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;

/**
 * Manages & initializes connections, sessions and message producers
 * for sending messages to the message broker
 */

public class Session implements PacketSyncDrvInterface {
    public final static String copyrights =
        "Licensed Material - Property of Acme " +
        "Acme(R) AcmeWorks(R) Servers(R) " +
        "Version 4.1, 5724-C10. " +
        "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule " +
        "Contract with Acme Corp.";

    /**
     * Defaults used when setNames is never called; the business-object send and response queues
     * share one name, as do the admin send and response queues.
     */
    String sendBusObjQueueName =  "IC/InterChangeServer/Connector";
    String receiveBusObjQueueName = "AP/Connector/InterChangeServer";
    String busObjEventQueueName =  "APE/Connector/InterChangeServer";
    String responseBusObjQueueName = "IC/InterChangeServer/Connector";
    String sendAdminQueueName = "ICA/InterChangeServer/Connector";
    String receiveAdminQueueName = "APA/Connector/InterChangeServer";
    String responseAdminQueueName = "ICA/InterChangeServer/Connector";
    String brokerName = "valredor.queue.manager";
    /**
     * Fully qualified name of a class that getQueueConnectionFactory loads by reflection; it must
     * have a public static getQueueConnectionFactory(String) method, which is called with
     * brokerName.
     */
    String factoryClassName = "PrineVel.Messaging.jms.IBMMQSeriesFactory";

    /**
     * Set by the first createSession call and cleared by stopSession; while it is non-null,
     * further createSession calls do nothing.
     */
    SyncDriverCallback syncDrvCallback;
    QueueConnectionFactory queueConnectionFactory = null;
    QueueConnection queueConnection = null;
    Send sendBusObj = null;
    Receive receiveBusObj = null;
    Send sendAdmin = null;
    Receive receiveAdmin = null;
    ReceiveAsync receiveEventDelivery = null;

    String myName = "Controller";
    String theirName = "Agent";
    String userName = "";
    String password = "";
    /**
     * Wait limit passed to the admin sendSync calls; the business-object send takes no timeout
     * argument.
     */
    long timeout = 0L;
    /**
     * Used only for the business-object Receive; the admin Receive is always built with 1.
     */
    Integer numConsumeThreads = new Integer(1);
    boolean asyncEventDelivery = false;
	/**
	 * Copied into the business-object Receive during createSession, so changes after that call do
	 * not reach it.
	 */
	boolean ackBusObjBeforeProcessing = true;
	/**
	 * When null, trace prints to standard output and log prints to standard error.
	 */
	LoggerTracer logAndTrace = null;

	public void setAckBusObjBeforeProcessing(boolean val) {
		ackBusObjBeforeProcessing = val;
	}
	public void setLoggerTracer(LoggerTracer logAndTrace) {
        this.logAndTrace = logAndTrace;
    }
    public void setNames(String sendBusObjQueueName,
                         String receiveBusObjQueueName,
                         String responseBusObjQueueName,
                         String sendAdminQueueName,
                         String receiveAdminQueueName,
                         String responseAdminQueueName,
                         String factoryClassName,
                         String brokerName,
                         String myName,
                         String theirName,
                         String userName,
                         String password,
                         Integer numConsumeThreads) {
        this.sendBusObjQueueName = sendBusObjQueueName;
        this.receiveBusObjQueueName = receiveBusObjQueueName;
        this.responseBusObjQueueName = responseBusObjQueueName;
        this.sendAdminQueueName = sendAdminQueueName;
        this.receiveAdminQueueName = receiveAdminQueueName;
        this.responseAdminQueueName = responseAdminQueueName;
        this.factoryClassName = factoryClassName;
        this.brokerName = brokerName;
        this.myName = myName;
        this.theirName = theirName;
        this.userName = userName;
        this.password = password;
        // A null count keeps the previous value (1 by default), while every other argument, null
        // included, replaces its field.
        if (numConsumeThreads != null) this.numConsumeThreads = numConsumeThreads;
        // The password is shown only as four asterisks in the trace text.
        trace(logAndTrace, "Session.setNames called.  sendBusObjQueueName = " + sendBusObjQueueName +
                               ", receiveBusObjQueueName = " + receiveBusObjQueueName +
                               ", responseBusObjQueueName = " + responseBusObjQueueName +
                               ", sendAdminQueueName = " + sendAdminQueueName +
                               ", receiveAdminQueueName = " + receiveAdminQueueName +
                               ", responseAdminQueueName = " + responseAdminQueueName +
                               ", factoryClassName = " + factoryClassName +
                               ", brokerName = " + brokerName +
                               ", myName = " + myName +
                               ", theirName = " + theirName +
                               ", userName = " + userName +
                               ", password = " + "****" +
                               " numConsumeThreads = " + this.numConsumeThreads.toString());
    }
    public void setAdminTimeout(long timeout) {
        this.timeout = timeout;
    }
    /**
     * busObjEventQueueName is also handed to the business-object Send in createSession, so this
     * value matters even when async delivery is off.
     */
    public void setAsyncMode(boolean asyncEventDelivery, String busObjEventQueueName) {
        this.asyncEventDelivery = asyncEventDelivery;
        this.busObjEventQueueName = busObjEventQueueName;
        trace(logAndTrace, "Session.setAsyncMode called. asyncEventDelivery = " + asyncEventDelivery +
                                ", busObjEventQueueName = " + busObjEventQueueName);

    }

    /**
    * Initialize connection, sessions and message producers for sending messages
    */
    public void createSession(SyncDriverCallback syncDrvCallback)
        throws TransportException {

        // A second call while a session exists returns at once and keeps the first callback; its
        // argument is ignored.
        if (this.syncDrvCallback == null) {
            this.syncDrvCallback = syncDrvCallback;
            try {
                queueConnectionFactory = getQueueConnectionFactory(factoryClassName, brokerName);
                // A null, empty or whitespace-only user name opens the connection without
                // credentials; otherwise both user name and password are passed.
                if (userName == null || userName.trim().equals("")) {
                    queueConnection = queueConnectionFactory.createQueueConnection();
                } else {
                    queueConnection = queueConnectionFactory.createQueueConnection(userName, password);
                }
                // bo queue
                boolean isBusObjQueue = true;
				// The business-object Send gets the event queue name as its second queue name,
				// while the admin Send below gets its own send queue name twice.
				sendBusObj = new Send(queueConnection, sendBusObjQueueName, busObjEventQueueName,
								      receiveBusObjQueueName, myName, isBusObjQueue);
                sendBusObj.setLoggerTracer(logAndTrace);
				receiveBusObj = new Receive(syncDrvCallback, queueConnection, receiveBusObjQueueName,
										    responseBusObjQueueName, theirName, isBusObjQueue, numConsumeThreads, logAndTrace);
				receiveBusObj.setAckBusObjBeforeProcessing(ackBusObjBeforeProcessing);
                // admin queue
                isBusObjQueue = false;
				sendAdmin = new Send(queueConnection, sendAdminQueueName, sendAdminQueueName,
									 receiveAdminQueueName, myName, isBusObjQueue);
                sendAdmin.setLoggerTracer(logAndTrace);
				// The admin receiver is built with a thread count of 1 regardless of
				// numConsumeThreads.
				receiveAdmin = new Receive(syncDrvCallback, queueConnection, receiveAdminQueueName,
										   responseAdminQueueName, theirName, isBusObjQueue, 1, logAndTrace);

                // The event receiver exists only in async mode; the connection is started only
                // after every endpoint has been built.
                if (asyncEventDelivery) {
					receiveEventDelivery = new ReceiveAsync(syncDrvCallback, queueConnection,
												busObjEventQueueName, theirName, logAndTrace);
                }

                ((Connection) queueConnection).start();

            } catch (Exception e) {
                // Any exception, from the factory lookup through connection start, lands here; an
                // opened connection is stopped and closed, and the cause's text is wrapped in a
                // TransportException.
                log(logAndTrace, "Session.createSession caught error while trying to create session " + e);
                if (queueConnection != null) {
                    try {
                        ((Connection) queueConnection).stop();
                        ((Connection) queueConnection).close();
                        queueConnection = null;
                    } catch (JMSException ex) {
                        log(logAndTrace, "Session.createSession caught error while trying to close connection " + ex);
                    }
                }
                throw new TransportException(new CxExceptionObject("Session,createSession", 0, 0, e.toString()));
            }
        }
    }

    /**
    * closes connection & session
    */
    public void stopSession() throws TransportException {
        try {
            // Receivers are stopped before the connection is closed; afterwards every endpoint
            // reference and the callback are cleared, which lets createSession run again.
            receiveBusObj.stop();
            receiveAdmin.stop();
            // The event receiver is stopped only when the async flag is set, the same condition
            // under which createSession built it.
            if (asyncEventDelivery) {
                receiveEventDelivery.stop();
                receiveEventDelivery = null;
            }
            sendBusObj = null;
            receiveBusObj = null;
            sendAdmin = null;
            receiveAdmin = null;
            ((Connection) queueConnection).stop();
            ((Connection) queueConnection).close();
            queueConnection = null;
            syncDrvCallback = null;
        } catch (Exception e) {
            throw new TransportException(new CxExceptionObject("Session.stopSession", 0, 0, e.toString()));
        }
    }

    /**
    * Stops threads waiting for responses
    */
    public void stopRequests() {
       // Only the business-object Send is told to stop; the admin Send is left alone.
       sendBusObj.stopRequests();
    }

    /**
     * sends message without waiting for the response
     * @param pkt is a BusObjMsgObject
     */
    public void sendAsync(BusObjMsgObject pkt) throws TransportException {
        try {
            // A packet without a return descriptor gets an empty one before serialization, so the
            // serialized form carries one.
            if (pkt.getReturnObj() == null)  {
                pkt.setReturnObj(new ReturnStatusDescriptor());
            }
            // No reply is awaited here, so nothing is copied back into pkt.
            sendBusObj.send(pkt.serialize());
        } catch (Exception e) {
            throw new TransportException(new CxExceptionObject("Session.sendAsync", 0, 0, e.toString()));
        }
    }

    /**
    * Sends messages & gets the response
    * @param busObjMsgObj BusObjMsgObject
    */
    public void send(BusObjMsgObject busObjMsgObj) throws TransportException {
        try {
            // sendSync takes no timeout here; a null result is treated as a timeout.
            String responseMsg = sendBusObj.sendSync(busObjMsgObj.serialize());
            if (responseMsg == null) {
                // This exception is caught by the catch block below and wrapped again, so callers
                // see it nested inside another TransportException.
                throw new TransportException(new CxExceptionObject("Session.send", 0, 0, "Timed out waiting for bo response for " + busObjMsgObj.getMagicId()));
            } else {
                // The reply is parsed into a new BusObjMsgObject, and its message, return
                // descriptor and status are copied into the caller's object, which acts as the
                // output.
                BusObjMsgObject rpkt = new BusObjMsgObject(new StringMessage(responseMsg));
                busObjMsgObj.setMsg((String) rpkt.getMsg());
                busObjMsgObj.setReturnObj(rpkt.getReturnObj());
                busObjMsgObj.setStatus(rpkt.getStatus());
            }
        } catch (Exception e) {
            throw new TransportException(new CxExceptionObject("Session.send", 0, 0, e.toString()));
        }
    }

    /**
    * Send message & get the response
    * @param untypedMsgObj UntypedMsgObject
    */
    public void send(UntypedMsgObject untypedMsgObj) throws TransportException {
        try {
            // Uses the timeout from setAdminTimeout, which stays 0 unless that setter ran.
            String responseMsg = sendAdmin.sendSync(untypedMsgObj.serialize(), timeout);
            if (responseMsg == null) {
                throw new TransportException(new CxExceptionObject("Session.send", 0, 0, "Timed out waiting for admin response for "+ untypedMsgObj.getName()));
            } else {
                // Only the reply's message text is copied back; the rest of untypedMsgObj keeps
                // its values.
                untypedMsgObj.setMsg((String) new UntypedMsgObject(new StringMessage(responseMsg)).getMsg());
            }
        } catch (Exception e) {
            throw new TransportException(new CxExceptionObject("Session.send", 0, 0, e.toString()));
        }
    }
    /**
     * maintainConnection
     *
     * @param untypedMsgObj UntypedMsgObject
     */
    public void maintainConnection(UntypedMsgObject untypedMsgObj) throws
        TransportException
    {
        try {
            // Sends over the admin channel the same way send(UntypedMsgObject) does, with the same
            // timeout, null-reply handling and copy of the reply text.
            String responseMsg = sendAdmin.sendSync(untypedMsgObj.serialize(),
                                                    timeout);
            if (responseMsg == null) {
                throw new TransportException(new CxExceptionObject(
                    "Session.send", 0, 0, "Timed out waiting for admin response for " + untypedMsgObj.getName()));
            } else {
                untypedMsgObj.setMsg((String) new UntypedMsgObject(new StringMessage(responseMsg)).getMsg());
            }
        } catch (Exception e) {
            throw new TransportException(new CxExceptionObject("Session.send", 0, 0, e.toString()));
        }
    }
    /**
     * Does nothing in this class.
     *
     * @param yourPassPhrase UntypedMsgObject
     * @throws TransportException
     */
    public void exchangePassPhrase(UntypedMsgObject yourPassPhrase) throws
        TransportException {
    }


    /**
     * Loads factoryClassName, looks up its public getQueueConnectionFactory(String) method and
     * invokes it with brokerName; for a static method the first argument to invoke is ignored, so
     * the target must be static. A missing class or method, or an exception thrown inside the
     * call, reaches the caller as a reflection exception.
     */
    public static QueueConnectionFactory getQueueConnectionFactory(String factoryClassName, String brokerName) throws Exception {
        Class cls = Class.forName(factoryClassName);
        Class cls2 = Class.forName("java.lang.String");
        Method method = cls.getMethod("getQueueConnectionFactory", new Class[] {cls2});
        return (QueueConnectionFactory) method.invoke(cls, new Object[] {brokerName});
    }

	/**
	 * Receives the text of trace and log messages; when none is set, the static helpers below
	 * print to the console instead.
	 */
	public interface LoggerTracer {
		public final static String copyrights =
        	"Licensed Material - Property of Acme " +
        	"Acme(R) AcmeWorks(R) Servers(R) " +
        	"Version 4.1, 5724-C10. " +
        	"(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " +
        	"US Government Users Restricted Rights - " +
        	"Use, duplication or" +
        	"disclosure restricted by GSA ADP Schedule " +
        	"Contract with Acme Corp.";
		public void trace(String msg);
		public void log(String msg);
	}

	/**
	 * Routes the message to the tracer's trace method, or to standard output when no tracer is
	 * given.
	 */
	public static void trace(LoggerTracer logAndTrace, String msg) {
		if (logAndTrace == null) {
			System.out.println(msg);
		} else {
			logAndTrace.trace(msg);
		}
	}	

	/**
	 * Works like trace, but for log messages, which fall back to standard error.
	 */
	public static void log(LoggerTracer logAndTrace, String msg) {
		if (logAndTrace == null) {
			System.err.println(msg);
		} else {
			logAndTrace.log(msg);
		}
	}	
}
