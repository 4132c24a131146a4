/*
 * Sends text messages on queues either fire-and-forget or as request and reply. Each message gets
 * an id from one class-wide counter. Asynchronous sends store it under tagName plus EventDelivery,
 * and synchronous sends under tagName plus RequestId, which Receive selects on and copies onto its
 * response. sendMessageSync sends, then waits on the receive queue with a selector for that id. It
 * registers its receiver in a class-wide set so stopRequests can close it and end the wait. Every
 * send opens and closes its own session on the shared connection.
 */
package PrineVel.Messaging.jms;

import java.util.HashSet;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;

public class Send
{
   public static final String copyrights = "Licensed Material - Property of IBM "
      + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or"
      + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

//  Following are QueueConnection-specific properties //
   QueueConnection                      queueConnection = null;
   /**
    * sendQueueName carries synchronous requests, sendAsyncQueueName carries send, and
    * receiveQueueName carries replies for sendSync.
    */
   String                               sendQueueName = null;
   String                               sendAsyncQueueName = null;
   String                               receiveQueueName = null;
   String                               tagName = "";
   public static final int                  TIME_TO_LIVE_FOR_ADMIN_MESSAGES = 120000;
   int                                  priority = 4;
   int                                  deliveryMode = javax.jms.DeliveryMode.NON_PERSISTENT;
   int                      				ackMode = javax.jms.Session.CLIENT_ACKNOWLEDGE  ;
   /**
    * 0 means messages never expire; the constructor sets 120000 ms for non-persistent sends.
    */
   long                                  timeToLive = 0;

   Session.LoggerTracer                 logAndTrace = null;

   // suffixes of the message property names carrying the message id
   public static final String           REQUEST_ID = "RequestId";
   public static final String           EVENT_DELIVERY = "EventDelivery";

   /**
    * Class-wide, so all Send instances draw from one id sequence; only getNextId changes it.
    */
   static int                           id = 0;

   /**
    * Receivers of sendMessageSync calls still waiting, shared by all instances, so stopRequests
    * closes waits started through any instance.
    */
   static HashSet requests = new HashSet();

   public void setLoggerTracer(Session.LoggerTracer logAndTrace)
   {
      this.logAndTrace = logAndTrace;
   }

   /*****
    * Inits Sender; persistent selects persistent delivery,
    * otherwise messages expire after TIME_TO_LIVE_FOR_ADMIN_MESSAGES.
    ****/
   public Send(QueueConnection queueConnection,
               String sendQueueName,
               String sendAsyncQueueName,
               String receiveQueueName,
               String tagName,
   			   boolean persistent)
               throws Exception
   {
      if (persistent) {
         this.deliveryMode = javax.jms.DeliveryMode.PERSISTENT;
      }
      else {
         this.timeToLive = TIME_TO_LIVE_FOR_ADMIN_MESSAGES ;
      }
//    Extract connection properties into instance variables
      this.queueConnection = queueConnection;
      this.sendQueueName = sendQueueName;
      this.sendAsyncQueueName = sendAsyncQueueName;
      this.receiveQueueName = receiveQueueName;
      this.tagName = tagName;
   }

  
/*  Sends the message asynchronously on the async send queue. */
   public void send(String toSend) throws Exception
   {
      sendMessageAsync(toSend);
   }

// Returns response String
   public String sendSync(String toSend) throws Exception
   {
      return sendMessageSync(toSend);
   }

// Returns response String
   public String sendSync(String toSend, long waitTimeout) throws Exception
   {
      return sendMessageSync(toSend, waitTimeout);
   }

   /**
    * Synchronized on the class since id is static, so all instances share one sequence. The
    * id wraps to 0 just before Integer.MAX_VALUE, so it stays non-negative and passes the
    * receivers' ">= 0" selector.
    */
   static synchronized int getNextId(){
   	// Example: after 2147483646 is returned, the next call makes id equal Integer.MAX_VALUE and
   	// returns 0, so values run from 0 to 2147483646 and the first call returns 1.
   	id += 1;
   	if ( id == Integer.MAX_VALUE ) {
   		id = 0;
   	}
   	return id;
   }
   
   // received message will have a property (ID)
   void setIdOnMessage(TextMessage textMessageT1) throws JMSException
   {
      textMessageT1.setIntProperty(getMessageFilterName(),getNextId());
   }

   // "EventDelivery" property for an asynchronous delivery
   void setIdOnAsyncMessage(TextMessage textMessageT1) throws JMSException
   {

     textMessageT1.setIntProperty(getMessageAsyncFilterName(),getNextId());
   }

   TextMessage createNewTextMessage(QueueSession queueSession,
                                    String toSend) throws JMSException
   {
      TextMessage textMessageT1
                         = queueSession.createTextMessage();
      textMessageT1.setText(toSend);
      setIdOnMessage(textMessageT1);
      return textMessageT1;
   }

   TextMessage createNewAsyncTextMessage(QueueSession queueSession,
                                         String toSend) throws JMSException
   {
      TextMessage textMessageT1
                         = queueSession.createTextMessage();
      textMessageT1.setText(toSend);
      setIdOnAsyncMessage(textMessageT1);
      return textMessageT1;
   }

   /**
    * Builds, sends and closes in one session; this path sets no JMSReplyTo, so isSync labels it
    * async.
    */
   void sendMessageAsync(String messageString)  throws JMSException
   {
      QueueSession queueSession
                         = queueConnection.createQueueSession(false, ackMode);
      TextMessage textMessageT1
                         = createNewAsyncTextMessage(queueSession, messageString);
      sendMessageAsync(textMessageT1, queueSession, sendAsyncQueueName);
      queueSession.close();
   } /* sendMessageAsync */

   /**
    * Shared by both paths: the caller's session creates the sender, and the explicit mode,
    * priority and lifetime override the message's own header values.
    */
   void sendMessageAsync(TextMessage textMessageT1,
                         QueueSession queueSession,
                         String sendQueueName) throws
                        JMSException
   {
      QueueSender queueSender
                         = queueSession.createSender(queueSession.createQueue(sendQueueName));

      Session.trace(logAndTrace, "Send.sendMessageAsync called. " +
                                 (isSync(textMessageT1) ? "sync " : "async ") + "message: " 
                               + textMessageT1);

      queueSender.send(textMessageT1, deliveryMode, priority, timeToLive);

      queueSender.close();
   } /* sendMessageAsync */

   /**
    * Only sendMessageSync sets JMSReplyTo, so this only decides the trace label.
    */
   boolean isSync(TextMessage textMessageT1) throws JMSException
   {
      if (textMessageT1.getJMSReplyTo() == null) {
         return false;
      }
      else {
         return true;
      }
   } /* isSync */

   String sendMessageSync(String toSend) throws JMSException
   {
      // A timeout of 0 makes the wait block until a reply arrives or stopRequests closes the
      // receiver, in which case null is returned.
      return sendMessageSync(toSend, 0);
   } /* sendMessageSync */

   String sendMessageSync(String toSend, long waitTimeout) throws JMSException
   {
   QueueReceiver queueReceiver= null;
    QueueSession queueSession = null;   
   	try {
			queueSession = queueConnection.createQueueSession(false, ackMode);
			//Create the new message
			TextMessage textMessageT1 = createNewTextMessage(queueSession, toSend);
			// Replies arrive on the receive queue carrying the same "RequestId" property
			Queue queue2t1Response  = queueSession.createQueue(receiveQueueName);
			textMessageT1.setJMSReplyTo(queue2t1Response);
			// Send the message
			sendMessageAsync(textMessageT1, queueSession, sendQueueName);
			// Example: with tagName "Hr" and id 17 the selector is "HrRequestId = 17", matching
			// only the reply to this request, so callers sharing the receive queue do not take
			// each other's replies.
			final String replySelectorStringBuffer = getMessageFilterName() + " = " + getIdFromMessage(textMessageT1); 
			// The receiver is created after the send, but a reply arriving first waits on the
			// queue until consumed, so it is not lost.
			queueReceiver = queueSession.createReceiver(queue2t1Response, replySelectorStringBuffer);
			addRequestInProgress(queueReceiver);
			// Receive a reply, with optional timeout
			Message receivedMessageFromQueue = null;
			if (waitTimeout == 0) {
				receivedMessageFromQueue = queueReceiver.receive();
			} else {
				receivedMessageFromQueue = queueReceiver.receive(waitTimeout);
			} if (receivedMessageFromQueue != null) {
				// The reply is acknowledged before it is read; the cast relies on replies being
				// text messages, as Receive sends.
				receivedMessageFromQueue.acknowledge();
				TextMessage replyTextMessage = (TextMessage)receivedMessageFromQueue;
				Session.trace(logAndTrace, "Send.sendMessageSync called. " +
								 "[Reply] from sync message: " + replyTextMessage);
				return replyTextMessage.getText();
			} else {
				Session.trace(logAndTrace, "Send.sendMessageSync called. " +
								 "[Reply] Timeout after " + waitTimeout + " + milliseconds");
				return null;
			}
		} 
		finally {
			//CLOSE receiver
			if (queueReceiver != null) {
				// Deregistered before closing so finished calls leave the set; the session is
				// closed even when the send or receive fails.
				removeRequestInProgress(queueReceiver);
				queueReceiver.close();
			}
			//CLOSE session
			if (queueSession != null) {
				queueSession.close();
			}
		}
   } /* sendMessageSync */

   String getMessageFilterName()
   {
      return tagName + REQUEST_ID;
   }

   String getMessageAsyncFilterName()
   {
      return tagName + EVENT_DELIVERY;
   }

   int getIdFromMessage(TextMessage textMessageT1) throws JMSException
   {
      
      // Reads back the RequestId that createNewTextMessage just set, since getNextId would return
      // a new value.
      return textMessageT1.getIntProperty(getMessageFilterName());
   }

   synchronized void addRequestInProgress(QueueReceiver queueReceiver)
   {
      requests.add(queueReceiver);
   }
   synchronized void removeRequestInProgress(QueueReceiver queueReceiver)
   {
      requests.remove(queueReceiver);
   }

   public synchronized void stopRequests()
   {
      // Works on an array copy and swallows each close failure, so one bad receiver does not stop
      // the rest; entries are removed by each call's finally block, not here.
      Object[] objs = requests.toArray();
      for (int i = 0; i < objs.length; i++) {
         try {
            if (objs[i] instanceof QueueReceiver)
            {
               ((QueueReceiver)objs[i]).close();
            }
         } catch (Throwable t) {}
      }
   }

}  /* class Send */
