package PrineVel.Messaging.MQSeries;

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
import PrineVel.ReturnStatusDescriptor;
import PrineVel.StringMessage;

import com.ibm.mq.MQMessage;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;

/**
 *	This class is an implementation of the MessageMapping interface.
 *	It packages the various types of messages (Untyped Msg, Typed Msg
 *	PrineVel Business Object) into an MQMessage.  In addition, it 
 *	can detect the type of message from the messageID (the header)
 *	and unpack it in its native ValreDor format.
 *
 *	@see	PrineVel.Messaging.MsgObject
 *	@see	PrineVel.Messaging.UntypedMsgObject
 *	@see	PrineVel.Messaging.BusObjMsgObject
 *	@see	PrineVel.Messaging.MessageMapping
 */

public class CxMQMapping implements MessageMapping {
	
	public static final String copyrights = "Licensed Material - Property of Acme Acme(R) Brightworks(R) Servers, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	/**
	 *	Message format versions written into and read from the header.
	 */
	public static final CxVersion CURR_MESSAGE_VERSION = new CxVersion(1,1,2);
	public static final CxVersion OLD_MESSAGE_VERSION = new CxVersion(1,1,1);
	public static final CxVersion RETSTAT_AND_BYTE_VERSION = new CxVersion(1,1,0);

	/**
	 *	Maps a BusObjMsgObject to an MQMessage in the current message format
	 */
	public Object mapToMsg(BusObjMsgObject msgObj) throws MsgDrvException {
		// The persistence field is set to 1 only when the magic id is exactly
		// "SubscriptionDelivery"; every other message keeps the default of a fresh MQMessage.
		MQMessage msg = new MQMessage();
		if (msgObj.getMagicId().equals("SubscriptionDelivery"))
			msg.persistence = 1;
		CxMQMsgHeader mh;
		Object theBO = msgObj.getMsg();
		//
		//the message starts with \003-separated data type, business object
		//name and business object version
		//
		StringTokenizer strTok = new StringTokenizer((String) theBO, "\003");
		String dataType = strTok.nextToken(); //data type
		String bobj = strTok.nextToken(); //business object name

		CxVersion ver = null; //business object version
		
		// The version must parse, since putHeader calls toString on it. A missing third token
		// throws NoSuchElementException rather than landing here.
		try {
			String busVer = strTok.nextToken();
			ver = new CxVersion(busVer);
		}
		catch (CxVersionFormatException e2) {
			throw new MsgDrvException(e2.getExceptionObject());
		}

		//Identify Message as a Service Request or Transaction
		if (msgObj instanceof TransactionBusObjMsgObject) {
			// Type 3 marks a transaction. The data type is not checked on this branch, so a
			// transaction is sent whatever its first token says.
			mh = new CxMQMsgHeader(3, CURR_MESSAGE_VERSION, bobj, ver, msgObj.getMagicId());
			putHeader(msg, mh);
			try {
				putTypedData(msgObj, msg, mh);
			}
			catch(IOException e) {
				throw new MsgDrvException (CxContext.msgs.generateMsg(9014, 8, e.toString()) );
			}
		}
		else if (!dataType.equals("BusinessObject")) {
			CxVector errStrings = new CxVector(2);
			errStrings.addElement(dataType);
			errStrings.addElement("TIB/RV");
			throw new MsgDrvException(CxContext.msgs.generateMsg(9017, 6, errStrings));
		}
		else {		//Initialize message as TypedMessageObject
			// Type 2 marks a typed business object message. getMsgType and mapToTypedMsg on the
			// receiving side rely on these same codes.
			mh =  new CxMQMsgHeader(2, CURR_MESSAGE_VERSION, bobj, ver, msgObj.getMagicId());
			putHeader(msg, mh);
			try {
				putTypedData(msgObj, msg, mh);
			}
			catch(IOException e) {
				throw new MsgDrvException(CxContext.msgs.generateMsg(9014, 8, e.toString()) );
			}
		}
		
		return msg;
	}

	/**
	 *	Maps an UntypedMsgObject to an MQMessage in the current message format
	 */
	public Object mapToMsg(UntypedMsgObject msgObj) throws MsgDrvException {
		MQMessage msg = new MQMessage();

		//outdated information
		CxVersion busVer = null; //business object version
		// Untyped messages carry no business object version, but the header format still needs
		// one, so 0.0.0 fills the slot.
		busVer = new CxVersion(0,0,0);	//always 0.0.0

		// Type 1 marks an untyped message. The body is a single writeUTF string, which
		// mapToUntypedMsg reads back with readUTF.
		CxMQMsgHeader mh =  new CxMQMsgHeader(1, CURR_MESSAGE_VERSION, msgObj.getName(),
						busVer, msgObj.getMagicId());
		putHeader(msg, mh);
		try {
			msg.writeUTF((String)msgObj.getMsg());
		} 
		catch(IOException e) {
			// The vector is sized 3 but four entries are added; CxVector is expected to grow as
			// needed.
			CxVector errStrings = new CxVector(3);
			errStrings.addElement(msgObj.getName());
			errStrings.addElement("MQSERIES");
			errStrings.addElement((String)msgObj.getMsg());
			errStrings.addElement(e.toString());

			throw new MsgDrvException (CxContext.msgs.generateMsg(9018, 6, errStrings) );
		}
		
		return msg;
	}
	
	/**
	 *	Determines the type of message that came in.
	 */
	public int getMsgType(Object msgIn) throws MsgDrvException {
		// Reading the header moves the message's read position past it. The mapToUntypedMsg and
		// mapToTypedMsg calls that follow expect the cursor to sit at the body, so the header must
		// not be read a second time.
		CxMsgHeader mh = getHeader((MQMessage) msgIn);

		//typed, untyped or transaction message
		if (	(mh.type == 2) ||
				(mh.type == 1) ||
				(mh.type == 3) )
			return mh.type;
		else
			throw new MsgDrvException(CxContext.msgs.generateMsg(9010, 8, Integer.toString(mh.type)));
	}
	
	/**
	 *	Builds an UntypedMsgObject based on an incoming MQMessage
	 */
	public UntypedMsgObject mapToUntypedMsg(Object msgIn, CxMsgHeader mhIn) 
		throws MsgDrvException 
	{
		MQMessage msg = (MQMessage) msgIn;
		String data = null;
		
		try {
			data = msg.readUTF();
		}
		catch (IOException e) {
			CxVector errStrings = new CxVector(2);
			errStrings.addElement(mhIn.name);
			errStrings.addElement("MQSERIES");
			errStrings.addElement(e.toString());
			throw new MsgDrvException( 
				CxContext.msgs.generateMsg(9012, 8, errStrings ) );
		}
		return new UntypedMsgObject(data, mhIn.id, mhIn.name);
	}

	
	/**
	 *	Builds a TypedMsgObject based on an incoming MQMessage
	 */
	public MsgObject mapToTypedMsg(Object msg, CxMsgHeader mhIn) 
		throws MsgDrvException {
		MQMessage message = (MQMessage) msg;
		CxMQMsgHeader mh = (CxMQMsgHeader) mhIn;
		BusObjMsgObject obj;
		ReturnStatusDescriptor rsd = null;
		String bo = null;

		// For typed messages the layout read here must match what putTypedData wrote for the same
		// format version, or the body will be misread.
		try {
			if (mh.type == 2) {
				// Format 1.1.0 carries no return status in the stream, so an empty descriptor is
				// created instead of reading one.
				if (mh.formatVersion.compareTo(RETSTAT_AND_BYTE_VERSION) == 0) {
					rsd = new ReturnStatusDescriptor ();
				} else if (mh.formatVersion.compareTo(OLD_MESSAGE_VERSION) == 0) {
					// Formats 1.1.1 and 1.1.2 put the return status first, as one UTF string split
					// on \004. Other versions leave rsd null.
					rsd = new ReturnStatusDescriptor (new StringMessage(message.readUTF(), "\004"));
				} else if (mh.formatVersion.compareTo(CURR_MESSAGE_VERSION) == 0) {
					rsd = new ReturnStatusDescriptor (new StringMessage(message.readUTF(), "\004"));
				}
			}
			
			//the body encoding depends on the message format version
			if (mh.formatVersion.compareTo(RETSTAT_AND_BYTE_VERSION) == 0) {
				// Format 1.1.0 reads the body as a string sized by the bytes that remain after
				// the header.
				bo = message.readString(message.getDataLength());
			}
			else if (mh.formatVersion.compareTo(OLD_MESSAGE_VERSION) == 0) {
				// getDataLength counts only the unread bytes, so this buffer covers the body and
				// nothing before it.
				byte[] data = new byte [ message.getDataLength() ];
				message.readFully(data);
				// Format 1.1.1 uses two bytes per character, high byte first, to match
				// getByteStream.
				bo = getStringFromStream(data);
			}
			else {
				byte[] data = new byte [ message.getDataLength() ];
				message.readFully(data);
				// Any format other than 1.1.0 or 1.1.1, including an unknown or null one, is
				// decoded as UTF-8.
				bo = getStringFromStreamUsingJava(data);
			}
		}
		catch(IOException e) {
			throw new MsgDrvException(CxContext.msgs.generateMsg(9019, 8, "MQSERIES", e.toString()) );
		}

		if (mh.type == 2) {
			obj = new BusObjMsgObject(bo, mh.id);
			obj.setReturnObj(rsd);
		}
		else if (mh.type == 3) {
			obj = new TransactionBusObjMsgObject(bo, mh.id);
			// transactions carry no return status; the controller reads one
			obj.setReturnObj(new ReturnStatusDescriptor());
		}
		else {
			throw new MsgDrvException(CxContext.msgs.generateMsg(9010, 8, Integer.toString(mh.type)));
		}
		return obj;
	}

	/**
	 *	Builds a new MQMessageObject using the provided header.
	 */
	private final void putHeader(Object msg, CxMQMsgHeader mh) 
		throws MsgDrvException {
		MQMessage message = (MQMessage) msg;
		try {
			// This field order is the wire format: an int type, then UTF strings for format
			// version, name, object version and id. getHeader reads them back in exactly this
			// order.
			message.writeInt (mh.type);
			message.writeUTF(mh.formatVersion.toString());
			message.writeUTF(mh.name);
			message.writeUTF(mh.version.toString());
			message.writeUTF(mh.id);
		} catch (IOException e) {
			throw new MsgDrvException (CxContext.msgs.generateMsg(9015, 8, e.toString()) );
		}
	}

	/**
	 *	Puts a BusinessObject message into an MQMessageObject.
	 */
	private final void putTypedData(BusObjMsgObject msgObj, MQMessage message, CxMQMsgHeader mh) 
		throws IOException 
	{
		if (mh.type == 2) {
			// Only typed messages at format 1.1.1 or later write the return status ahead of the
			// body. Transactions never do.
			if (mh.formatVersion.compareTo(OLD_MESSAGE_VERSION) >= 0) {
				message.writeUTF(msgObj.getReturnObj().toStringMessage().toString());
			}
		}
		//the body encoding depends on the message format version
		if (mh.formatVersion.compareTo(RETSTAT_AND_BYTE_VERSION) == 0) {
			//if the format-version is before the first known-byte-problem
			//version, just write the data as given
			message.writeString((String)msgObj.getMsg());
		}
		else if (mh.formatVersion.compareTo(OLD_MESSAGE_VERSION) == 0) {
			message.write(getByteStream((String)msgObj.getMsg()));
		}
		else { 
			// The current format writes UTF-8, which mapToTypedMsg decodes with
			// getStringFromStreamUsingJava.
			message.write(getByteStreamUsingJava((String)msgObj.getMsg()));
		}
	}
	
	/**
	 *	Returns an array of the bytes of the string, with each character
	 *	written as its high byte followed by its low byte.
	 */
	private byte[] getByteStream(String str) {
		//we allocate space for both bytes that we have to put into the stream
		int myByteLen = str.length()*2;
		byte[] data = new byte [myByteLen];
		
		// Each char becomes two bytes, high byte then low byte, so the length is exact. For
		// example, 'A' (0x0041) becomes 0x00 then 0x41.
		for (int i = 0, j = 0; j < myByteLen;) {
			data[j++] = (byte)(str.charAt(i)>>8);
			data[j++] = (byte)(str.charAt(i++));
		}
		return data;
	}
	
	/**
	 *	Returns the string encoded as UTF-8 bytes.
	 */
	private byte[] getByteStreamUsingJava(String str) throws UnsupportedEncodingException {
		return str.getBytes("UTF8");
	}

	/**
	 *	Converts an array of UTF-8 encoded bytes into a string.
	 */
	private String getStringFromStreamUsingJava(byte[] barr) throws UnsupportedEncodingException {
		return new String(barr, "UTF8");
	}

	/**
	 *	Returns a String converted from an array of bytes holding each
	 *	character as its high byte followed by its low byte.
	 */
	private String getStringFromStream(byte[] barr) {
		int strLen = barr.length/2;
		char[] str = new char[strLen];
		// Each pair of bytes rebuilds one char. An odd-length array would overrun on its last
		// read, so input must come from getByteStream.
		for (int i = 0, j = 0; i < barr.length;) {
			// The low byte is masked with 0xff to prevent sign extension. The high byte needs no
			// mask, because the narrowing cast to char drops its extra sign bits.
			str[j++] = (char)((barr[i++]<<8) + (barr[i++] & 0xff));
		}
		return new String (str);
	}

	/**
	 *	Pulls the header information out of a passed-in MQMessage object and 
	 *	builds a CxMsgHeader
	 */
	public final CxMsgHeader getHeader(Object msg) 
		throws MsgDrvException 
	{
		MQMessage message = (MQMessage) msg;
		try {
			int	type = message.readInt();
			String  formatVersion = message.readUTF();
			String  name = message.readUTF();
			String  version = message.readUTF();
			String  id = message.readUTF();

			CxVersion ver = null;
			CxVersion formatVer = null;
			// If either version string fails to parse, both versions become null. A later
			// compareTo on the null formatVersion would then fail.
			try {
				ver = new CxVersion(version);
				formatVer = new CxVersion(formatVersion);
			} catch (CxVersionFormatException e) {
				ver = null;
				formatVer = null;
			}
			return new CxMQMsgHeader(type, formatVer, name, ver, id);
		} catch (IOException e) {
			throw new MsgDrvException(CxContext.msgs.generateMsg(9016, 8, e.toString()) );
		}
	}

}
