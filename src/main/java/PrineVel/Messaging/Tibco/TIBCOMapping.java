package PrineVel.Messaging.Tibco;

import COM.TIBCO.Rendezvous.RvMsg;

import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.CxVersion;
import PrineVel.Exceptions.CxVersionFormatException;
import PrineVel.Exceptions.MsgDrvException;
import PrineVel.Messaging.BusObjMsgObject;
import PrineVel.Messaging.CxMsgHeader;
import PrineVel.Messaging.MessageMapping;
import PrineVel.Messaging.MsgObject;
import PrineVel.Messaging.TransactionBusObjMsgObject;
import PrineVel.Messaging.UntypedMsgObject;
import PrineVel.StringMessage;

// The class that maps between Valredor and TIB/RV objects.
public class TIBCOMapping implements MessageMapping {
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	// Field names for message headers
	private static final String UNTYPED_MSG_DATA = "DATA";
	private static final String MESSAGE_VERB = "VERB";
	private static final String HDR_NAME= "MSG_NAME";
	private static final String HDR_ID = "MSG_ID";
	private static final String HDR_TYPE = "MSG_TYPE";
	private static final String HDR_VERSION = "MSG_VERSION"; 
	private static final String REF_TAG = "_R";
	private static final String NULL_STR = "";

	// Given a BusObjMsgObject, converts it to a TIB/RV message.
	public Object mapToMsg( BusObjMsgObject msgObj ) throws MsgDrvException
	{
		String      msgStr = null;
		String      verb = null;
		String      msgName = null;
		CxVersion   version = null;
		RvMsg       theTibcoMsg = null;
		StringMessage sm = null;


		// Extract header data from the BusObjMsgObject
		theTibcoMsg = new RvMsg();
		msgStr = (String)msgObj.getMsg();
		sm = new StringMessage(msgStr);
		verb = sm.nextToken();
		msgName  = sm.nextToken();
		try {
			// The version must parse, since putHeader calls toString on it.
			version = new CxVersion(sm.nextToken());
		}
		catch(CxVersionFormatException vfe) {
			throw new MsgDrvException( vfe.getExceptionObject() );
		}
	

		// If this is a transactional BusinessObject, map it to a TIB/RV message
		if (msgObj instanceof TransactionBusObjMsgObject)
		{
			// Add the headers to the message
			putHeader( theTibcoMsg, new CxMsgHeader(msgName,
				       3,
				       version,
				       msgObj.getMagicId()) );

			// Add the BO himself to the Message
			if ( !theTibcoMsg.append( msgName, msgStr ) )
				throw new MsgDrvException( CxContext.msgs.generateMsg( 9014, 9 ));
		}
		// If this is a BusinessObject, map it to a TIB/RV message
		else if ( verb.equals( "BusinessObject" ) )
		{
			// Add the headers to the message
			putHeader( theTibcoMsg, new CxMsgHeader( msgName, 
				       2,  
			    	   version, 
					   msgObj.getMagicId()) );

			// Add the BO himself to the Message
			if ( !theTibcoMsg.append( msgName, msgStr ) )
				throw new MsgDrvException( CxContext.msgs.generateMsg( 9014, 9 ));
		}
		else
		{
			CxVector v = new CxVector( 2 );
			{
				v.addElement( verb );
				v.addElement( "TIB/RV" );
			}
			throw new MsgDrvException( CxContext.msgs.generateMsg(9017,
				6, v ));
		}
		
		return theTibcoMsg;
	}

	// Given a UntypedMsgObject, converts it to a TIB/RV message.
	public Object mapToMsg( UntypedMsgObject msgObj )
		throws MsgDrvException
	{
		RvMsg theTibcoMsg = new RvMsg();

		// Add the headers to the message
		CxMsgHeader h = new CxMsgHeader( msgObj.getName(), 1, new CxVersion( 0, 0, 0 ), 
			msgObj.getMagicId() );
		this.putHeader( theTibcoMsg, h );

		// Add the body of the message to the message
		if ( !theTibcoMsg.append(UNTYPED_MSG_DATA, (String)msgObj.getMsg() ) )
		{
			CxVector v = new CxVector( 3 );
			{
				v.addElement( msgObj.getName() );
				v.addElement( "TIB/RV" );
				v.addElement( (String)msgObj.getMsg() );
			}
			throw new MsgDrvException(CxContext.msgs.generateMsg( 9018,
				6, v ));           
		}
		return theTibcoMsg;
	}

	// Determines the TIB/RV message type
	public int getMsgType( Object msg )
		throws MsgDrvException
	{
		CxMsgHeader header = this.getHeader( msg );

		// Return its message type
		return header.type;
	}

	// Converts a TIB/RV message to a UntypedMsgObject
	public UntypedMsgObject mapToUntypedMsg( Object msg, CxMsgHeader header )
		throws MsgDrvException
	{
		RvMsg theTibcoMsg = (RvMsg)msg;
		String msgStr = (String)theTibcoMsg.get(UNTYPED_MSG_DATA);
		UntypedMsgObject umo = new UntypedMsgObject( msgStr, header.id, header.name );
		return umo;
	}

	// Converts a TIB/RV message to a MsgObject
	public MsgObject mapToTypedMsg( Object msg, CxMsgHeader header )
		throws MsgDrvException
	{
		RvMsg theTibcoMsg = (RvMsg)msg;

		// If its a BusinessObject...
		if ( header.type == 2 )
		{
			// Create a BusObjMsgObject and return it
			return new BusObjMsgObject( theTibcoMsg.get(header.name),
				header.id );
		} // If its a transactional BusinessObject...
		else if ( header.type == 3 )
		{
			return new TransactionBusObjMsgObject( theTibcoMsg.get(header.name),
				header.id );
		} 
		else
		{
			Integer ii = new Integer( header.type );
			throw new MsgDrvException( CxContext.msgs.generateMsg(
				9010, 9, ii.toString() ));
		}
	}
         
	// Adds header information to the TIB/RV message
	private void putHeader( Object msg, CxMsgHeader h )
		throws MsgDrvException
	{
		RvMsg       theTibcoMsg = (RvMsg)msg;

		if ( ! theTibcoMsg.append( HDR_TYPE, h.type ) )
			throw new MsgDrvException( CxContext.msgs.generateMsg(
				9015, 9 ) );
		if ( ! theTibcoMsg.append( HDR_NAME, h.name ) )
			throw new MsgDrvException( CxContext.msgs.generateMsg(
				9015, 9 ) );
		if ( ! theTibcoMsg.append( HDR_VERSION, h.version.toString() ) )
			throw new MsgDrvException( CxContext.msgs.generateMsg(
				9015, 9 ) );
		if ( ! theTibcoMsg.append( HDR_ID, h.id ) )
			throw new MsgDrvException( CxContext.msgs.generateMsg(
				9015, 9 ) );
	}

	// Extracts header information from the TIB/RV message
	public CxMsgHeader getHeader( Object msg )
		throws MsgDrvException
	{
		RvMsg       theTibcoMsg = (RvMsg)msg;

		// Retrieve header information
		int       msgType = ((Integer)theTibcoMsg.get( HDR_TYPE )).intValue();
		String      msgName = (String)theTibcoMsg.get( HDR_NAME );
		String		msgVersion = (String)theTibcoMsg.get( HDR_VERSION );
		CxVersion		version = null;
		
		// An unparseable version leaves version null instead of failing the header.
		try {
			version = new CxVersion(msgVersion);
		}	
		catch(CxVersionFormatException vfe) {
			version = null;
		}

		String magId = (String)theTibcoMsg.get( HDR_ID );

		return new CxMsgHeader( msgName, msgType, version, magId );
	}

};
