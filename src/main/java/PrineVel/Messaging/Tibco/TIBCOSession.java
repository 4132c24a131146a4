package PrineVel.Messaging.Tibco;

import COM.TIBCO.Rendezvous.RvException;
import COM.TIBCO.Rendezvous.RvListener;
import COM.TIBCO.Rendezvous.RvMsg;
import COM.TIBCO.Rendezvous.RvSender;
import COM.TIBCO.Rendezvous.RvSession;

import PrineVel.BusinessObject;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.DataCommSession;
import PrineVel.Messaging.MsgDriver;
import PrineVel.Messaging.MsgUtil;
import PrineVel.Messaging.ReceiverCallback;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.WIPServices.WIPObject;

/**
 * Rendezvous session. Only non-transactional use is supported, and it has no peek, persistence,
 * WIP reads or messaging control.
 */
public class TIBCOSession implements DataCommSession
{
	public  static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private String         sessionName;
	private boolean        isTransactional;
	private int			   syncMode;
	private MsgUtil        util  = new MsgUtil();
	public  RvSession      session;
	private RvSender       sender;
	private RvListener     listener;
	private TIBCOMapping   TheMap;
	private TIBCOListener  listenHandler;

	// Creates a new (non-transactional) TIBCOSession
	public TIBCOSession() throws MsgDrvException
	{
	}

	public void  recoverEvents( ) throws MsgDrvException
	{
		this.listenHandler.recoverEvents( );
	}

	/**
	 * A transactional request is refused before any field is set apart from the session name.
	 */
	public void createSession( String name, boolean isTransactional, int syncMode )
		throws MsgDrvException
	{
		this.sessionName = name;

			// Make sure they know -I- can't support a transactional session
			if ( true == isTransactional )
			throw new MsgDrvException( CxContext.msgs.generateMsg( 9020, 7, "TIB/RV" ) );
	
		this.syncMode = syncMode;
		this.isTransactional = isTransactional;
	
		try
		{
			// Create the new non-transactional session
			session = new RvSession();
		}
		catch ( RvException e )
		{
			CxVector v = new CxVector( 1 );
			{
				v.addElement( "TIB/RV" );
			}

			throw new MsgDrvException( CxContext.msgs.generateMsg( 9002, 7, v, e.getMessage() ) );
		}
	}

	public void createSession( String name ) throws MsgDrvException
	{
		this.createSession( name, false, 0 );
	}

	// Listens for message on the given subject
	public void subscribe( String subject, ReceiverCallback c ) throws MsgDrvException
	{
		// Each subscribe replaces the listener held for recoverEvents with a new one, and only the
		// latest one is recovered.
		this.listenHandler = new TIBCOListener( this.sessionName, c );
		try
		{
			listener = session.newListener( subject, this.listenHandler );
			
			if ( MsgDriver.myTrace.isEnabled() )
			{
				CxContext.trace.write( "MESSAGING", "   ", CxContext.msgs.generateMsg( 9026,
					4, subject ).getMsg() );
			}
		}
		catch( RvException e )
		{
			CxVector v = new CxVector( 1 );
			{
				v.addElement( subject );
			}
			throw new MsgDrvException(CxContext.msgs.generateMsg( 9004, 7, v, e.getMessage() ) );
		}
	}

	// Subscribes to the input subject in a transactional session
	public void subscribe( String subject, ReceiverCallback c, boolean isTransactional )
		throws MsgDrvException
	{
		// They specified A transactional subscribe, I can't do it
		if ( true == isTransactional )
					throw new MsgDrvException( CxContext.msgs.generateMsg( 9021, 7, "TIB/RV" ) );

		// Delegate back to my other subscribe
		this.subscribe( subject, c );
	}

	// Creates a new sender for the given subject
	public void publish( String subject ) throws MsgDrvException
	{
		try
		{
			// Only one sender is kept, so publishing again redirects every later send to the new
			// subject.
			sender = session.newSender( subject );
			
			if ( MsgDriver.myTrace.isEnabled() )
			{
				CxContext.trace.write( "MESSAGING", "   ", CxContext.msgs.generateMsg( 9025,
					4, subject ).getMsg() );
			}

		}
		catch( RvException e )
		{
			CxVector v = new CxVector( 1 );
			{
				v.addElement( subject );
			}
			throw new MsgDrvException( CxContext.msgs.generateMsg( 9003, 7, v, e.toString() ) );
		}
	}

	// Sends a BusObjMsgObject on the previously specified subject
	public void send( BusObjMsgObject msgObj )
		throws MsgDrvException
	{
		// Mapping errors are thrown before any send is tried.
		RvMsg theTibcoMsg = (RvMsg)(new TIBCOMapping().mapToMsg( msgObj ));

		try {
			sender.send( theTibcoMsg );
			
			//Trace Selected attributes of the message
   			if ( MsgDriver.myTrace.isEnabled() )
				util.traceSend( msgObj );

		}
		catch( RvException e )
		{
			// This cast assumes the payload is a BusinessObject, but mapToMsg read the same
			// payload as a String, so if the payload really is a String this cast fails.
			BusinessObject theBO = (BusinessObject)msgObj.getMsg();
			CxVector v = new CxVector( 1 );
			{
				v.addElement( theBO.getName() );
			}
			throw new MsgDrvException( CxContext.msgs.generateMsg( 9005, 7, v, e.toString() ) );
		}
	}

	// Sends a UntypedMsgObject on the previously specified subject
	public void send( UntypedMsgObject msgObj )
		throws MsgDrvException
	{
		RvMsg theTibcoMsg = new RvMsg();
		TIBCOMapping map = new TIBCOMapping();

		// Map the UntypedMsgObject to a TIB/RV message
		theTibcoMsg = (RvMsg)(map.mapToMsg( msgObj ));

		// Send the message
		try
		{
			sender.send( theTibcoMsg );

			//Trace Selected attributes of the message
   			if ( MsgDriver.myTrace.isEnabled() )
				util.traceSend( msgObj );

		}
		catch( RvException e )
		{
			CxVector v = new CxVector( 1 );
			{
				v.addElement( (String)msgObj.getMsg() );
			}
			throw new MsgDrvException( CxContext.msgs.generateMsg( 9006, 7, v, e.toString() ) );
		}
	}

	public boolean supportsPeek( )
	{
		return( false );
	}
    
	// This returns false,as TIBCO handler does not support wip objects
	public boolean  isPersistent()
    {
        return false;
    }

	public void dequeueMsg( WIPObject wo )
	{
	}

	public WIPObject readThisWIPObject( WIPObject wo )
		throws MsgDrvException
	{
		return( null );
	}

	public String getSessionName( )
	{
		return( this.sessionName );
	}

	public Thread getListenerThread( )
	{
		return( null );
	}

	public void suspendMessaging()
	{
		// !!! TBD.  This function is not supported for TIB/RV
	}
	
	public void resumeMessaging()
	{
		// !!! TBD.  This function is not supported for TIB/RV
	}

	public void stopMessaging()
	{
		// !!! TBD.  This function is not supported for TIB/RV
	}

	/**
	 * Always reports success, because there is no initialisation state to check.
	 */
	public boolean getInitStatus()
	{
		// !!! TBD.  This function is not supported for TIB/RV
		return true;
	}
       
}
