/*
 * Gives monitoring code size and event figures for MQ queues through one shared queue manager
 * connection. getStatisticsHandle builds the single instance on its first call. Its constructor
 * reads host, channel, queue manager and an optional port from the MESSAGING config section into
 * the static MQEnvironment settings, then connects, retrying one kind of failure. Each query
 * method opens a named queue for inquiry on that connection, reads a figure and closes the queue,
 * turning MQ errors into MonitorException.
 */
package PrineVel.Messaging.MQSeries;

import Connector.ActiveState;
import Connector.BusObjManager;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.MonitorException;
import PrineVel.Exceptions.PersistentBusinessObjectException;
import PrineVel.PersistentServices.PersistentBusinessObject;

import Server.Engine;

import com.ibm.mq.MQC;
import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.util.Enumeration;

public class CxMQStatistics
{
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private MQQueueManager 	qMngr;
	/**
	 * Created lazily by getStatisticsHandle and then reused, so every caller shares the one
	 * connection held in qMngr.
	 */
	private static CxMQStatistics statisticsHndl = null;
	/**
	 * Counts retries after a failed connect, not attempts: with 10, at most 11 connects are tried
	 * before giving up.
	 */
	private static int MAX_CONNECT_TRIES = 10;

	private CxMQStatistics( ) throws MonitorException
	{
		String temp    = null;
		int    tries   = 0;
		String qMgrName;
		int    port;

		try
		{
			// These are static MQEnvironment fields, so they also become the client settings for
			// later connections in this JVM that rely on MQEnvironment.
			MQEnvironment.hostname = CxContext.config.getAttrValue( "MESSAGING",
												"HOST_NAME" );
			MQEnvironment.channel = CxContext.config.getAttrValue( "MESSAGING",
												"CLIENT_CHANNEL" );
			qMgrName  = CxContext.config.getAttrValue( "MESSAGING", "QUEUE_MANAGER" );
		}
		catch( CxConfigException se )
		{
			// A missing required attribute ends construction before any connection is tried.
			throw new MonitorException( se.getMessage( ) );
		}

		try
		{
			temp = CxContext.config.getAttrValue( "MESSAGING", "PORT" );
			// An absent PORT falls back to 0 below, while a value that is not a number is reported
			// with the queue manager, channel, host and raw text.
			port = Integer.parseInt( temp );
		}
		catch ( CxConfigException ce )
		{
			 /*
			 ** This is an optional parameter, if it isn't set we'll go with the default.
			 */
			port = 0;
		}
		catch ( NumberFormatException nfe )
		{
			CxVector v = new CxVector( 4 );
			{
				v.addElement( qMgrName );
				v.addElement( MQEnvironment.channel );
				v.addElement( MQEnvironment.hostname );
				v.addElement( temp );
			}
			throw new MonitorException(CxContext.msgs.generateMsg(9032, 7, v, nfe.getMessage()));
		}

		// Zero means no PORT was configured, so MQEnvironment.port keeps whatever value it already
		// holds.
		if ( port != 0 )
			MQEnvironment.port = port;

		boolean connectionSuccessful = false;
		// Only the retry branch below loops again; success ends the loop, and every other path
		// throws.
		while( !connectionSuccessful )
		{
	     	try
	     	{
				qMngr = new MQQueueManager( qMgrName );
				connectionSuccessful = true;
	     	}
	     	catch ( MQException mqe )
	     	{
				// Trace: the first failure moves tries from 0 to 1, and the tenth moves it to 10.
				// The eleventh failure sees tries equal to 10 and falls to the error branch.
				if ( mqe.reasonCode == 2009 && tries < MAX_CONNECT_TRIES )
				{
					//Increment the tries and sleep briefly.
					tries++;
	     			
					try
					{
						// Pauses for a random 0 to 499 ms between attempts.
						Thread.currentThread().sleep( (int)( Math.random() * 500 ));
					}
					catch ( InterruptedException ie )
					{
						//Don't worry about it, it's not a problem, just take another trip.
					}
				}
				else
				{
					//Throw an exception object
					CxVector v = new CxVector( 4 );
					{
						v.addElement( qMgrName );
						v.addElement( MQEnvironment.channel );
						v.addElement( MQEnvironment.hostname );
						v.addElement( temp );
					}
					CxContext.msgs.generateMsg( 9032, 7, v,
						CxMQSession.getMQException( mqe ) );
					throw new MonitorException( mqe.getMessage() );
				}
			}
			catch( Throwable te )
			{
				// Any other error from the connect, runtime ones included, also ends construction
				// as a MonitorException with the same message.
				CxVector v = new CxVector( 4 );
				{
					v.addElement( qMgrName );
					v.addElement( MQEnvironment.channel );
					v.addElement( MQEnvironment.hostname );
					v.addElement( temp );
				}
				CxContext.msgs.generateMsg( 9032, 7, v,
						te.getMessage() );
				throw new MonitorException( te.getMessage( ) );
			}
		}
	}

	public void finalize()
	{
		try
		{
			// Disconnect errors are ignored so that clean-up always reaches the null assignment.
			this.qMngr.disconnect();
		}
		catch( MQException e )
		{}
		this.qMngr = null;
	}

	public static CxMQStatistics getStatisticsHandle( ) throws MonitorException
	{
		// If construction throws, the handle stays null, so the next call tries to connect again.
		if( statisticsHndl == null )
			statisticsHndl = new CxMQStatistics( );

		return statisticsHndl;
	}

	public Enumeration getAllSubscriptionQueueNames( )
	{
		String  subscriptionQ = null;
		CxVector qVector = new CxVector( );
		MQQueue mqq;

		Engine engine = EngineGlobals.getEngine( );
		Enumeration connectors = engine.getAllConnectors ();
		String conName;
		while ( connectors.hasMoreElements() )
		{
			conName =  (String) connectors.nextElement();
			try
			{
				BusObjManager con = engine.getConnector ( conName );
				subscriptionQ = con.getListenQ( );
				boolean deliveryPointStatus = false;

				// A connector is checked only when it is in ActiveState and its delivery transport
				// type is 0; all others are left out.
				if( con.getBOMState( ) instanceof ActiveState )
				{
					if ( con.getDeliveryTransportType( ) == 0 ) // MqSeries
						deliveryPointStatus = true;
				}

				if( deliveryPointStatus )
				{
					mqq = null;
					// The name is upper-cased before opening, and that upper-case form is what
					// goes into the result.
					subscriptionQ = subscriptionQ.toUpperCase( );
					try
					{ 
						mqq  = this.qMngr.accessQueue( subscriptionQ,
						   MQC.MQOO_INQUIRE ,null, null, null ); 
						// The name is added only if the inquiry open succeeds. An MQException from
						// the open just leaves this connector out.
						if( mqq != null )
						{
							qVector.addElement( subscriptionQ );                            
							mqq.close( );
						}
					}
					catch ( MQException mqe )
					{
						/*Not all connectors have a defined queue from which
						**to pull. This is not a failure, other connectors
						**will have a queue that can be used to pull data.
						*/
					}
				}
			}
			catch ( CxEngineObjectNotFound cex )
			{
				//Something is wrong with the configuration...
			}
		}
		// Connectors that can't be found by name are skipped too, so the result may be empty but
		// is still an enumeration.
		return qVector.elements( ); 
	}

	public int getMaxDepth( String queue ) throws MonitorException
	{
		MQQueue mqq;
		int    depth = 0;

		try
		{
			// Queue names are matched in upper case, as in the other query methods.
			queue = queue.toUpperCase( );
			mqq  = this.qMngr.accessQueue( queue, MQC.MQOO_INQUIRE ,null, null, null );
			// This is the queue's configured limit, not how many messages it holds now.
			depth = mqq.getMaximumDepth( );
			mqq.close( );
		}
		catch ( MQException me )
		{
			throw new MonitorException( me.getMessage( ) );
		}
		return( depth );
	}

	public int getCurrDepth( String queue ) throws MonitorException
	{
		MQQueue mqq;
		int    depth = 0;

		try
		{
			queue = queue.toUpperCase( );
			mqq  = this.qMngr.accessQueue( queue, MQC.MQOO_INQUIRE ,null, null, null );
			// Gives the number of messages on the queue at the moment of the inquiry.
			depth = mqq.getCurrentDepth( );
			mqq.close( );
		}
		catch ( MQException me )
		{
			throw new MonitorException( me.getMessage( ) );
		}
		return( depth );
	}

	public int getNumOfEvents( String queue ) throws MonitorException
	{
		MQQueue mqq;
		int 	currentDepth = 0;
		int     numEvents = 0;

		try
		{
			queue = queue.toUpperCase( );
			mqq  = this.qMngr.accessQueue( queue, 32 , // MQC.MQOO_INQUIRE 
										null, null, null );
			PersistentBusinessObject pbo =
				new PersistentBusinessObject( "CxWIPObjects" );

			// The count of stored CxWIPObjects minus the messages still on the queue. For example,
			// 12 stored and 5 queued give 7. The result is negative when the queue holds more than
			// the count.
			numEvents  = pbo.getCount( );
			currentDepth = mqq.getCurrentDepth( );

			numEvents = numEvents - currentDepth;
			mqq.close( );
		}
		catch ( MQException me )
		{
			throw new MonitorException( me.getMessage( ) );
		}
		catch ( PersistentBusinessObjectException pbae )
		{
			throw new MonitorException( pbae.getMessage( ) );
		}
		return( numEvents );
	}
}
