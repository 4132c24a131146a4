/*
 * Consumes event messages chosen by a tag-specific EventDelivery property and hands each to the
 * driver callback on the provider's delivery thread, with no response. onMessage first tries to
 * parse the text as a business object, marking redeliveries as possible duplicates. Otherwise it
 * passes the text on as an untyped message. Acknowledgement happens only after the callback
 * returns. A failed business object triggers a session recover, so it comes back marked
 * redelivered. stop closes the receiver and session and clears all state.
 */
package PrineVel.Messaging.jms;

import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.SyncDriverCallback;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.StringMessage;
import PrineVel.WIPServices.WIPObject;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.jms.TextMessage;

/****
 * Listens on an event delivery queue and hands each message to the driver callback.
 ****/

public class ReceiveAsync      implements MessageListener
{
   public static final String copyrights = "Licensed Material - Property of IBM "
      + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or"
      + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   SyncDriverCallback       syncDrvCallback = null;
   QueueConnection          queueConnection = null;
   QueueSession             queueSession = null;
   String                   receiveQueueName = null;
   Queue                    receiveQueue = null;
   QueueReceiver            queueReceiver = null;
   String                   tagName = "";

   // messages are acknowledged explicitly after the callback has handled them
   int                      ackMode = javax.jms.Session.CLIENT_ACKNOWLEDGE  ;
   Session.LoggerTracer     logAndTrace = null;

   /*****
    * Inits the event receiver.
    ****/
   public ReceiveAsync(SyncDriverCallback syncDrvCallback,
                  QueueConnection queueConnection,
                  String receiveQueueName,
                  String tagName,
                  Session.LoggerTracer logAndTrace)
                  throws Exception
   {
      if (this.syncDrvCallback == null) {
         this.syncDrvCallback = syncDrvCallback;
         this.queueConnection = queueConnection;
         this.receiveQueueName = receiveQueueName;
         this.tagName = tagName;
         this.logAndTrace = logAndTrace;

//      QueueSession Identifiers for Implementing Event Notification
         queueSession
                             = queueConnection.createQueueSession(false, ackMode);

         receiveQueue = queueSession.createQueue(receiveQueueName);
         // With tagName "Hr" the selector is "HrEventDelivery >= 0", matching the property
         // Send.setIdOnAsyncMessage sets, so messages carrying only a RequestId are not picked up
         // here.
         queueReceiver = queueSession.createReceiver(receiveQueue, getMessageFilterName() + " >= 0");
         queueReceiver.setMessageListener(this);
         Session.trace(logAndTrace, "ReceiveAsync listener started. " +
                                    "Listening on queue:" + receiveQueueName);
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
            Session.trace(logAndTrace, "ReceiveAsync.onMessage called. " +
                                       "Received message: " + textMessage);
            final String textMessageData = textMessage.getText();           
            boolean isBOMsg = false ;
            try
            {
            	
               final BusObjMsgObject busObj = new BusObjMsgObject(new StringMessage(textMessageData));
               isBOMsg = true ;
              
					 // A redelivered business object is still handed to the callback, carrying the
					 // possible-duplicate status and a note in its message.
					 if ( message.getJMSRedelivered() ) {
					   // 9: possible duplicate
					   busObj.setWIPObjectStatus(WIPObject.WIPOBJECT_STATUS_DELIVERY_POSSIBLE_DUPLICATE);
					   String duplicateEvent="Received a Business Object that is a possible duplicate.";
					   Session.log(logAndTrace, duplicateEvent);
					   busObj.setWIPObjectMessage(duplicateEvent);
											 
					 }
                                       
               // The callback runs on the listener thread, so this session delivers no further
               // message until it returns.
               syncDrvCallback.receiverCallback(busObj); 
      
            }
            catch (Exception bo_ex) /* intentional fall-through below if not BusObj */
            {
               if (isBOMsg) {
                  Session.log(logAndTrace, bo_ex.toString());
                  // recover makes the provider redeliver every unacknowledged message of this
                  // session, this one included, flagged as redelivered; rethrowing skips the
                  // acknowledge below.
                  queueSession.recover();
                  throw bo_ex;
               }
               // If this callback throws, the outer catch logs it and the message stays
               // unacknowledged, without a recover.
               final UntypedMsgObject untypedMsgObject = new UntypedMsgObject(new StringMessage(textMessageData));
               syncDrvCallback.receiverCallback(untypedMsgObject);
               
            }
			  // Reached only when a callback returned normally; in client acknowledgement mode
			  // this also acknowledges earlier messages this session consumed, such as non-text
			  // ones.
			  message.acknowledge(); 
						
         }  /* if TextMessage */
        else {  // Not a TextMessage
            Session.log(logAndTrace, "ReceiveAsync.onMessage got non-text control message. Message = " + message);
         }
      } /* try */  catch (Exception ex)  {
         // Errors stop at the listener, so later messages keep being delivered.
         Session.log(logAndTrace, "ReceiveAsync.onMessage got error: " + ex);
      }
   } /* onMessage */

   /******
    * Clean up the Receiver.
    ******/
   public void stop() throws Exception
   {
      // Close failures are ignored so every field is still cleared; listening again needs a new
      // instance.
      try { queueReceiver.close(); } catch (Exception ex) {}
    
      try { queueSession.close(); } catch (Exception ex) {}

      queueReceiver = null;
      queueSession = null;
      queueConnection = null;
      receiveQueueName = null;
      receiveQueue = null;
      tagName = "";
      syncDrvCallback = null;
   }

   ////////////////////////////////
   //                           //
   //      Implementation       //
   //                           //
   ////////////////////////////////

   String getMessageFilterName()
   {
      return tagName + Send.EVENT_DELIVERY;
   }
   /**
    * Copies the EventDelivery id from a request onto a result message under the same property
    * name.
    */
   void setIdOnResultMessageFromRequestMessage(TextMessage requestMessage, TextMessage resultMessage) throws JMSException
   {
      int id = requestMessage.getIntProperty(getMessageFilterName());
      resultMessage.setIntProperty(getMessageFilterName(), id);
   }

   /***********
    * Only logs the redelivered message.
    **********/
   void storeInFailedEventsQueue(String redeliveredMessage )
   {
      Session.log(logAndTrace, "ReceiveAsync.storeInFailedEventsQueue called with redelivered message = " + redeliveredMessage);
   }

} /* class ReceiveAsync */
