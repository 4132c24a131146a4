package PrineVel.Messaging.Tibco;

import COM.TIBCO.Rendezvous.RvDataCallback;
import COM.TIBCO.Rendezvous.RvListener;
import COM.TIBCO.Rendezvous.RvMsg;
import COM.TIBCO.Rendezvous.RvSender;

import PrineVel.CxContext;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.CommonListener;
import PrineVel.Messaging.CxMsgHeader;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.MsgDriver;
import PrineVel.Messaging.MsgUtil;
import PrineVel.Messaging.ReceiverCallback;
import PrineVel.Messaging.TransactionBusObjMsgObject;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.ReturnStatusDescriptor;

/**
 * Rendezvous data callback that turns incoming messages into message objects and passes them to
 * the receiver callback. If WIP is enabled, subscription deliveries are stored before they are
 * handed on.
 */
public class TIBCOListener extends CommonListener implements RvDataCallback
{
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private RvListener listener;
	private TIBCOMapping theMap = new TIBCOMapping();
	private MsgUtil util  = new MsgUtil();

	public TIBCOListener ( String sessionName, ReceiverCallback c ) throws MsgDrvException
	{
		super( sessionName, c, (DataCommSession) null );
	}

	/**
	 * Replays stored events, but only when WIP is enabled for this listener.
	 */
	public void recoverEvents( ) throws MsgDrvException
	{
		/* Make a call to super class method - deliverOutstandingEvents() .*/
		if( wipEnabled )
		{
			super.deliverOutstandingEvents( false );
		}
	}
	
	// Callback method that handles the incoming TIB/RV messages
	public void onData( String subject, RvSender sender, Object message, RvListener l )
	{
		// Header type 2 is a business object, 3 is a transactional business object and 1 is
		// untyped; any other type is dropped silently.
		RvMsg          msg    = (RvMsg)message;
		BusObjMsgObject boMsgObj = null;
		UntypedMsgObject uoMsgObj = null;
		CxMsgHeader    header = null;
		TransactionBusObjMsgObject tboMsgObj = null;

		try
		{
			// Get the header from the message
			header = theMap.getHeader( msg );

			// Map the message, store it (if necessary), then hand it off to the Receiver
			if ( header.type == 2 ) // business object
			{
				boMsgObj = (BusObjMsgObject)theMap.mapToTypedMsg(msg, header);
				// The message carries no return status; the controller reads one, so give the
				// empty one that IDLController gives an event.
				boMsgObj.setReturnObj( new ReturnStatusDescriptor() );

				//Trace Selected attributes of the message
   				if ( MsgDriver.myTrace.isEnabled() )
					util.traceListen( boMsgObj );

				if ( wipEnabled )
				{
					// Only messages whose magic id is SubscriptionDelivery are stored. A storage
					// failure stops the whole JVM instead of delivering an event that was not
					// saved.
					String name = boMsgObj.getMagicId();
					try
					{
						if ( name.equals("SubscriptionDelivery") )
							super.storeEventPersistently( boMsgObj );
					}
					catch ( MsgDrvException e )
					{
						CxContext.log.logMsg( e.getExceptionObject() );
						System.exit( -1 );
					}
				}
				callback.receiverCallback( boMsgObj );
			}
			else if ( header.type == 3 ) // transactional business object
			{
				tboMsgObj = (TransactionBusObjMsgObject)
					theMap.mapToTypedMsg(msg, header);
				tboMsgObj.setReturnObj( new ReturnStatusDescriptor() );

				//Trace Selected attributes of the message
   				if ( MsgDriver.myTrace.isEnabled() )
					util.traceListen( tboMsgObj );

				if ( wipEnabled )
				{
					String name = tboMsgObj.getMagicId();
					try
					{
						if ( name.equals("SubscriptionDelivery") )
							super.storeEventPersistently( tboMsgObj );
					}
					catch ( MsgDrvException e )
					{
						CxContext.log.logMsg( e.getExceptionObject() );
						System.exit( -1 );
					}
				}

				callback.receiverCallback( tboMsgObj );
			}
			else if ( header.type == 1 ) // untyped message
			{
				uoMsgObj = theMap.mapToUntypedMsg( msg, header );
   				//Trace Selected attributes of the message
   				if ( MsgDriver.myTrace.isEnabled() )
					util.traceListen( uoMsgObj );
   				callback.receiverCallback( uoMsgObj );
			}
		}
		catch ( MsgDrvException e )
		{
			// Log the exception, but keep going so we don't miss any other messages
			CxContext.log.logMsg( e.getExceptionObject() );
		}
	}
}
