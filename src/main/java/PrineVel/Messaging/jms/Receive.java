/*
 * Takes request text messages chosen by a tag-specific RequestId property and parses each as a
 * business object, or else as an untyped message. It then passes the message to the driver
 * callback. The constructor opens one session and receiver and registers this object as their
 * listener, so onMessage runs on the provider's delivery thread. doWorkForOnMessage runs the
 * callback inline or on the thread pool. sendMessageResponse then replies on the response queue
 * under the request's id, which a waiting Send.sendMessageSync selects on. stop closes the
 * receiver, session and pool.
 */
package PrineVel.Messaging.jms;

import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.MsgObject;
import PrineVel.Messaging.SyncDriverCallback;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.StringMessage;
import PrineVel.ThreadingServices.MaxQueueDepthException;
import PrineVel.ThreadingServices.ThreadCallback;
import PrineVel.ThreadingServices.ThreadPool;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;

/****
 * Listens on a request queue, processes each request on a thread pool
 * and sends the result back on a response queue.
 *
 * MAX_THREADS = 32767 = Short.MAX_VALUE, passed to the thread pool.
 ****/

public class Receive      implements MessageListener
{
   public static final String copyrights = "Licensed Material - Property of IBM "
      + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or"
      + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   public static final int  MAX_THREADS = 32767;

   SyncDriverCallback       syncDrvCallback = null;
   QueueConnection          queueConnection = null;
   String                   receiveQueueName = null;
   String                   responseQueueName = null;
   QueueSession             queueSession = null;
   Queue                    receiveQueue = null;
   QueueReceiver            queueReceiver = null;
   String                   tagName = "";
   ThreadPool               threadPool = null;
   int                      priority = 4;
  
   /**
    * Client acknowledgement: a message stays unacknowledged until onMessage calls acknowledge, and
    * that call acknowledges every message the session has consumed so far.
    */
   int                      ackMode = javax.jms.Session.CLIENT_ACKNOWLEDGE  ; 
   /**
    * Response defaults; the constructor picks persistent delivery or a 120000 ms lifetime, and a
    * timeToLive of 0 means responses never expire.
    */
   int                      deliveryMode = javax.jms.DeliveryMode.NON_PERSISTENT;
   long                     timeToLive = 0;

   Session.LoggerTracer     logAndTrace = null;

  // whether a business object message is acknowledged before or after it is processed
  boolean ackBusObjBeforeProcessing = true;
  
  /**
   * Both onMessage and doWorkForOnMessage read this flag for each business-object message. True
   * acknowledges the message before the callback runs on the pool; false runs the callback inline
   * and acknowledges after the response is sent.
   */
  public void setAckBusObjBeforeProcessing(boolean ack) {
  	ackBusObjBeforeProcessing = ack;
  }
  
   /*****
    * Inits Receiver; persistent selects persistent delivery of responses,
    * otherwise responses expire after two minutes.
    ****/
   public Receive(SyncDriverCallback syncDrvCallback,
                  QueueConnection queueConnection,
                  String receiveQueueName,
                  String responseQueueName,
                  String tagName,
   				  boolean persistent,
                  int threadPoolMaxSize,
                  Session.LoggerTracer logAndTrace)
                  throws javax.jms.JMSException
   {
      if (persistent) {
         this.deliveryMode = javax.jms.DeliveryMode.PERSISTENT;
      }
      else {
         this.timeToLive = 120000L;
      }
      if (this.syncDrvCallback == null) {
         this.syncDrvCallback = syncDrvCallback;
         this.queueConnection = queueConnection;
         this.receiveQueueName = receiveQueueName;
         this.tagName = tagName;
         this.responseQueueName = responseQueueName;
         this.logAndTrace = logAndTrace;

//      QueueSession Identifiers for Implementing Event Notification
         queueSession
                             = queueConnection.createQueueSession(false, ackMode);
         receiveQueue = queueSession.createQueue(receiveQueueName);
         // With tagName "Hr" the selector reads "HrRequestId >= 0", so only messages with a
         // non-negative int property of that name reach onMessage; a message lacking it makes the
         // comparison unknown and is not delivered here.
         queueReceiver = queueSession.createReceiver(receiveQueue, getMessageFilterName() + " >= 0");
         queueReceiver.setMessageListener(this);
//  Requests are processed on a thread pool of up to MAX_THREADS threads
         threadPool = new ThreadPool(receiveQueueName + "JmsThreadPool", threadPoolMaxSize, MAX_THREADS);
         Session.trace(logAndTrace, "Receive listener started. " +
          "Listening on queue:" + receiveQueueName + ", sending responses on queue:" + responseQueueName );
      }
   }

   /*****
    * Event Notification onMessage.
    ****/
   public void onMessage(Message message)
   {
      try
      {
         if (message instanceof TextMessage )
         {
            TextMessage textMessage = (TextMessage)message ;
            final String textMessageData = textMessage.getText();
            Session.trace(logAndTrace, "Receive.onMessage received message: " + textMessage.toString());
           	boolean isBOMsg=false;
            try
            {
               // Parsing decides the kind: if the BusObjMsgObject constructor throws, isBOMsg
               // stays false and the catch below handles the text as untyped.
               final BusObjMsgObject busObj = new BusObjMsgObject(new StringMessage(textMessageData));
               isBOMsg=true;	
               if ( message.getJMSRedelivered() ) {
                  // handle duplicate msg
                  Session.log(logAndTrace,
                      "Receive.onMessage reprocessing redelivered BusObj message = " + textMessage.toString());
               }
               // Once acknowledged here, the message is not redelivered even if its later
               // processing fails.
               if (this.ackBusObjBeforeProcessing) {
                  message.acknowledge();
               }
               
              
               // The selector guarantees the RequestId property is present, so reading it here
               // succeeds.
               doWorkForOnMessage(busObj,getIdFromMessage(textMessage));
               
               // In deferred mode the callback and response already ran inline, so the
               // acknowledgement comes after the response is sent.
               if (!this.ackBusObjBeforeProcessing) {
               	  message.acknowledge();	
               }

            }
            catch (Exception bo_ex) /* intentional fall-through below if not BusObj */
            {
               // After a successful parse, later failures go to the outer catch, which only logs
               // them; in deferred mode the message is then left unacknowledged.
               if (isBOMsg) { throw bo_ex; }
               else
               {
               	
                  // Untyped messages are acknowledged before processing, and a redelivered one is
                  // dropped rather than run again.
                  message.acknowledge();
                
                  if ( message.getJMSRedelivered() ) {
                     // discard
                     Session.log(logAndTrace,
                      "Receive.onMessage discarding redelivered admin message = " + textMessage.toString());
                  }
                  else {
                  	 doWorkForOnMessage(new UntypedMsgObject(new StringMessage(textMessageData)),getIdFromMessage(textMessage));
                  }
               }
            } /* catch Exception */
         }  /* textMessage */
         else {  // Not a TextMessage
            // Non-text messages are only logged; they are not acknowledged here, though a later
            // acknowledge on this session covers them.
            Session.log(logAndTrace, "Receive.onMessage got non-text control message. Message = " + message.toString());
         }
      } /* try */ catch (Exception ex) {
         // Not rethrown from the listener, so delivery goes on with the next message.
         Session.log(logAndTrace, "Receive.onMessage got error: " + ex);
         }
   } /* onMessage */

   /**
    * Work runs on a pool thread, so onMessage returns before the callback finishes and the
    * response is sent, except a business object whose acknowledgement is deferred, which runs
    * on the calling thread; the id from the request is carried to tag the response.
    */
   void doWorkForOnMessage(final MsgObject msgObject,final int id) throws MaxQueueDepthException
   {
      // Both branches run the driver callback on the message object and then send that same
      // object, serialized, as the response.
      final ThreadCallback work =
      new ThreadCallback() {
         public void callback() {
            try
            {
               if (msgObject instanceof UntypedMsgObject)
               {
               	  
                  UntypedMsgObject untypedMsg = (UntypedMsgObject)msgObject;
                  syncDrvCallback.receiverCallback( (UntypedMsgObject) msgObject );

                
                  sendMessageResponse(untypedMsg.serialize(),id);
                 
               }
               else if (msgObject instanceof BusObjMsgObject)
               {
               	 
                  BusObjMsgObject busObjMsg = (BusObjMsgObject)msgObject;
                 
                  syncDrvCallback.receiverCallback( (BusObjMsgObject) msgObject );
                
                  sendMessageResponse(busObjMsg.serialize(),id);
               }
               else
               {
                  // Shouldn't happen
                  Session.log(logAndTrace,
                              "Receive.doWorkForOnMessage got unknown message object: " + msgObject );
               }
              
            }
            catch (Exception ex)
            {
               // Errors are only logged, so an inline run returns normally and onMessage still
               // acknowledges the message after a failed callback.
               Session.log(logAndTrace, "Receive.doWorkForOnMessage got error: " + ex);
            }
         }
      };
      // Inline execution keeps the deferred acknowledgement after the response; otherwise the pool
      // call's MaxQueueDepthException propagates to onMessage.
      if (msgObject instanceof BusObjMsgObject && !this.ackBusObjBeforeProcessing) {
         try { work.callback(); }
         catch (Exception ex) {
            Session.log(logAndTrace, "Receive.doWorkForOnMessage got error: " + ex);
         }
      }
      else {
         threadPool.callFromOtherThread(work);
      }
   }
/*
 * Sends the processed message back on the response queue, tagged with the request id.
 * */
void sendMessageResponse(String msg, int id) throws JMSException{
      // A new session per response, because this may run on pool threads and JMS sessions are not
      // meant for concurrent use; the listener's session stays with delivery.
      QueueSession queueSession
                         = queueConnection.createQueueSession(false, ackMode);
      TextMessage responseMessage = queueSession.createTextMessage();
      responseMessage.setText(msg);
      // Same RequestId property name, so Send.sendMessageSync's selector "name = id" picks out
      // this reply.
      setIdOnMessage(responseMessage,id);
      QueueSender queueSender
                         = queueSession.createSender(queueSession.createQueue(responseQueueName));
      Session.trace(logAndTrace, "Receive.sendMessageResponse called. " +
                                 "sending: " + responseMessage.toString());
      queueSender.send(responseMessage, deliveryMode, priority, timeToLive);
      
      queueSender.close();
      queueSession.close();

}
   /******
    * Clean up the Receiver.
    ******/
   public void stop() throws Exception
   {
      // Each field is nulled in finally even if close fails; a second stop then hits the nulls
      // inside the same catches and returns without throwing.
      try { queueReceiver.close(); } catch (Exception ex) {}
      finally { queueReceiver = null; }

      try { queueSession.close(); } catch (Exception ex) {}
      finally { queueSession = null; }
      try{
      	threadPool.stop(true);
      	threadPool.destroy();
      }catch(Exception e)
      {}finally{
      	threadPool = null;
      }
   }

   ////////////////////////////////
   //                           //
   //      Implementation       //
   //                           //
   ////////////////////////////////

   String getMessageFilterName()
   {
      // Must give the same name as Send.getMessageFilterName, so sender and receiver need the same
      // tagName for requests to be selected.
      return tagName + Send.REQUEST_ID;
   }
   int getIdFromMessage(TextMessage textMessage) throws JMSException
   {
      return textMessage.getIntProperty(getMessageFilterName());
   }
   void setIdOnMessage(TextMessage textMessage, int id) throws JMSException
   {
      textMessage.setIntProperty(getMessageFilterName(), id);
   }

} /* class Receive */
