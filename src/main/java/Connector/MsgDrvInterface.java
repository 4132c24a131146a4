/*
 * Connects a controller to a message-driver session. The constructors set the listen and send
 * queue names, create a session named after the controller and subscribe this object to the listen
 * queue, so the session calls back `receiverCallback`. Business-object messages go to
 * `controller.deliverBusObj`, and untyped messages are parsed as acknowledgements and passed to
 * `agentProxyConsumer`. Outgoing business objects are serialised and sent through the same
 * session. `initDone` starts the session's listener thread, `activate` and `deactivate` resume and
 * suspend messaging, and `recoverEvents` delegates to the session.
 */
package Connector;

import JalvoDor.StringBucket;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Exceptions.TransportException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.MsgDriver;
import PrineVel.Messaging.ReceiverCallback;
import PrineVel.Messaging.RequestProxy;
import PrineVel.Messaging.TransactionBusObjMsgObject;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;
import PrineVel.TransactionBusinessObject;

import Server.InterchangeServerMain;

import java.util.StringTokenizer;

public class MsgDrvInterface
	implements ReceiverCallback, RequestProxy, RecoveryProxy
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor. (C) Copyright Example Vendor - All Rights Reserved.";

	protected Controller                controller;  // Controller

	/**
	 * Queue this object subscribes to for incoming messages.
	 */
	protected String                    listenQ;
	protected String                    sendQ;

	protected AgentProxyConsumer        agentProxyConsumer;  // Callback to agent to deliver ACK's to/from agent

	protected DataCommSession           hDataCommSess;

	/**
	 * Read by every trace check in the callbacks. The four-argument constructor sets it from the
	 * controller's configuration.
	 */
	private ControllerEndConfig      config = null;

	/**
	 * Default constructor for derived class
	 */
	protected MsgDrvInterface ()
	{
	}


	// Constructor using the default business object queues
	public MsgDrvInterface (BusObjManager controller)
	throws InterchangeExceptions
	{
		// The manager serves as both the controller and the acknowledgement consumer, and the
		// fixed default queue names are used.
		this (controller, controller, "AP/BusinessObject","IC/BusinessObject");
	}

	/**
	 * Controller constructor that builds the queue name
	 */
	public MsgDrvInterface (Controller controller, AgentProxyConsumer agentProxyConsumer)
	throws InterchangeExceptions
	{
		// Example: controller "Conn1" on server "Srv" gives listen queue "AP/Conn1/Srv" and send
		// queue "IC/Srv/Conn1".
		this (
			controller,
			agentProxyConsumer,
			"AP/" + controller.getName()+"/"+ InterchangeServerMain.getServerName(),
			"IC/" + InterchangeServerMain.getServerName() + "/" + controller.getName());
	}


	/**
	 * Constructor that subscribes to the listen queue
	 */
	public MsgDrvInterface (Controller controller, AgentProxyConsumer agentProxyConsumer, String listenQ, String sendQ)
	throws InterchangeExceptions
	{
		this.controller          = controller;
		this.agentProxyConsumer  = agentProxyConsumer;
		this.listenQ             = listenQ;
		this.sendQ               = sendQ;
		// The cast throws `ClassCastException` if the controller's configuration is not a
		// `ControllerEndConfig`.
		this.config              = (ControllerEndConfig) controller.getConfig();


		// Create the session and start up the connection
		hDataCommSess = (new MsgDriver()).createSession(controller.getName());

		try
		{
			controller.logMsg(CxContext.msgs.generateMsg(14100, 5, listenQ));
			// Subscribing registers this object as the receiver callback. On any failure the
			// session handle is cleared. A `MsgDrvException` is rethrown as is, and any other
			// exception is wrapped in a `MsgDrvException` with message 14300.
			hDataCommSess.subscribe(listenQ, this);
		}
		catch(MsgDrvException ex)
		{
			hDataCommSess = null;
			throw ex ;
		}
		catch(Exception ex)
		{
			hDataCommSess = null;
			throw new MsgDrvException(CxContext.msgs.generateMsg(14300, 6, ex.toString()));
		}
	}

	private void init ()
	{
		if ( config.isTraceEnabled() )
			controller.trace("MsgDrvInterface init()");

		// The listener thread starts only when the session reports that it is not yet initialised,
		// and only if it supplies a thread.
		if(hDataCommSess.getInitStatus() == false)
		{
			Thread t1 = hDataCommSess.getListenerThread();
			if(t1 != null)
			  t1.start();
		}
	}

	public void receiverCallback(BusObjMsgObject msg)
	{
		gotBusObj(msg);
	}


	public void receiverCallback(UntypedMsgObject msg)
	{
		gotAck(msg);

	}

	public void gotBusObj (BusObjMsgObject msg)
	{
		if ( config.isTraceEnabled() )
			controller.trace("MsgDrvInterface gotBusObj()");

		// A result of -1 from `deliverBusObj` is logged with the message's magic id and text
		// (message 14108). Nothing else is done with the message.
		if (controller.deliverBusObj (msg) == -1)
		  {
		  controller.logMsg (CxContext.msgs.generateMsg(14108, 8, msg.getMagicId (), (String)msg.getMsg ()));
		  }
	}

	public void postBusObj (String msg, String qName, String dcsSrcQ)
	{
	}

	/**
	 * postBusObj on interface posts a message to the private Queue to be consumed by the agent
	 */
	public void postBusObj (BusinessObject bo, String qName, String dcsSrcQ)
	{
		if ( config.isTraceEnabled() )
			controller.trace("MsgDrvInterface postBusObj()");

		try
		{
			BusObjMsgObject msg=null;
			// Transaction business objects are wrapped in the transaction message type. Both types
			// carry the object's string-message form and the target queue name.
			if(bo instanceof TransactionBusinessObject)
			  msg = new TransactionBusObjMsgObject (bo.toStringMessage().toString(), qName);
			else
			  msg = new BusObjMsgObject (bo.toStringMessage().toString(), qName);

			ReturnStatusDescriptor status = new ReturnStatusDescriptor();
			// The attached return status has its error string set to the literal text "null".
			status.setErrorString("null");
			msg.setReturnObj(status);

			hDataCommSess.send(msg);
		}
		catch (MsgDrvException ex)
		{
			// Send failures are logged with message 14104 and not rethrown, so the caller gets no
			// failure signal.
			controller.logMsg ( CxContext.msgs.generateMsg(14104, 6, ex.getMessage()) );
		}
	}

	public int postBusObj (StringBucket bo, String connectorProfile, boolean retval, String qName)
		throws TransportException
	{
		return(0);
	}

	public void initDone ()
	{
		init();
	}

	private void gotAck (UntypedMsgObject ackMsg)
	{
		if ( config.isTraceEnabled() )
			controller.trace("MsgDrvInterface gotAck()");

		StringTokenizer     st;
		ReturnStatusDescriptor           status = null;
		// Reverse the StringMessage format and transform to a ReturnObj
			String temp=(String)ackMsg.getMsg();
			// Tokens are split on \003. In order they are: "ACK", the status, a marker and, when
			// the marker is "ErrorMsgPresent", an error message whose fields are split on \004. A
			// missing token makes `nextToken` throw `NoSuchElementException`.
			st = new StringTokenizer(temp , "\003");
			if(!(st.nextToken().equals("ACK"))) {
			  controller.logMsg(CxContext.msgs.generateMsg(14107, 8));
			} else {
			  String stat = st.nextToken();
			  if ( config.isTraceEnabled() )
				controller.trace("MsgDrvInterface: Received ack, status =" + stat);

			  // With any other marker, `status` stays null and is passed on as null.
			  if(st.nextToken().equals("ErrorMsgPresent")) {
				StringMessage errorMsg = new StringMessage(st.nextToken(), "\004");
				status = new ReturnStatusDescriptor(errorMsg);
			  }
			  String cookie = ackMsg.getMagicId();
			  // Acks whose magic id is "cookie" are dropped. A nonzero result from
			  // `deliverAcknowledge` is only traced.
			  if(!cookie.equals("cookie"))
				if(agentProxyConsumer.deliverAcknowledge(stat, cookie, status) != 0) {
				  if ( config.isTraceEnabled() )
					controller.trace("MsgDrvInterface: deliver Ack failed for cookie: " + cookie);
				}
			}
	}


	public void benchSync(Object eventArr)
	{
	}

	public void benchSync(Object eventArr, boolean testControl)
	{
	}

        public DataCommSession getSessionHdl ()
        {
        return hDataCommSess;
        }

        public void deactivate()
        {
                // Both `deactivate` and `activate` act on the session directly and need a non-null
                // session handle.
                hDataCommSess.suspendMessaging();
        }
        public void activate()
        {
                hDataCommSess.resumeMessaging();
        }
        public void createSession() throws TransportException
        {
                throw new TransportException(null);
        }
        public void stopSession() throws TransportException
      {
                throw new TransportException(null);
        }

 	/**
 	 * Asks the messaging session to recover pending events.
         */
  public void recoverEvents () throws TransportException
  {

	if ( config.isTraceEnabled() )
		controller.trace("MsgDrvInterface: recovering events");

	try
        {
   	// With no session, recovery does nothing. A driver failure becomes a `TransportException` with
   	// message 14313, naming the controller.
   	if(hDataCommSess != null)
		hDataCommSess.recoverEvents();
        }
	catch(MsgDrvException ex)
	{
		throw new TransportException(CxContext.msgs.generateMsg(14313, 6, controller.getName(), ex.getMessage()));
	}
  }

}
