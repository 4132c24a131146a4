package PrineVel;

/**
 * the StringMessage class is the communications protocol
 * for the remote message brokers.
 **/
public class StringMessage {

	public final static String copyrights = "Licensed Material "
		+ "- Property of IBM IBM(R) ValreDor(R) Servers, 5724-C10."
		+ " (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or"
		+ "disclosure restricted by GSA ADP Schedule Contract with "
		+ "IBM Corp.";

	public final static int LENGTH_CALCULATION_MODE = -1;
	public final static int MESSAGE_BUILD_MODE = -2;
	private static final int DEFAULT_SIZE = 1024;
	public static final int NULL_STRING_SIZE = String.valueOf((String)null).length();
	public static final int BYTES_PER_CHAR = 2;

	/**
	 * the delimiter that separates tokens
	 **/
	private char delimiter = CxStringTokenizer.DEFAULT_DELIMITER;

	/**
	 * the delimiter as a string, appended after each field
	 **/
	private String delimiterString = "\u0003";

	/**
	 * the string buffer
	 **/
	private CxStringBuffer theStringBuf;

	/**
	 * the string reference
	 **/
	private String theStringRef;

	/**
	 * the tokenizer object
	 **/
	private CxStringTokenizer theToker;

	/**
	 * the current mode, message build mode by default
	 **/
	private int mode = MESSAGE_BUILD_MODE; 

	/**
	 * the length of the current message
	 **/
	private int messageLength = 0;

	/**
	 * a flag used to signify that the tokenizer should be created upon first nextToken( ) request
	 **/
	private boolean m_delayTokenize = false;

	/**
	 * constructs the StringMessage object
	 **/
	public StringMessage() {
		this(DEFAULT_SIZE);
	}

	/**
	 * constructs the <code>StringMessage</code> object by creating the
	 * internal <code>CxStringBuffer</code>
	 * @param size int size of string buffer (if == -1 then length
	 * 		  calculation mode is on)
	 **/
	public StringMessage(int size) {
		if (size != -1) {
			theStringBuf = new CxStringBuffer(size);
			theStringRef = null;
		} else {
			theStringBuf = null;
			theStringRef = null;
			mode = LENGTH_CALCULATION_MODE;
		}
	}

	/**
	 * constructs the StringMessage object by reference
	 * @param msgString String string representing the string
	 * 		  message object
	 **/
	public StringMessage(String msgString) {
		this.theStringBuf = null;
		this.theStringRef = msgString;
		this.setDelimiter(CxStringTokenizer.DEFAULT_DELIMITER);
	}

	/**
	 * constructs the StringMessage object by reference using the
	 * delimiter passed in
	 * @param msgString String string representing the string
	 * 		  message object
	 * @param delimiter char the delimiter character
	 **/
	public StringMessage(String msgString, char delimiter) {
		this.theStringBuf = null;
		this.theStringRef = msgString;
		this.setDelimiter(delimiter);
	}

	/**
	 * constructs the StringMessage object by reference
	 * @param msgString String string representing the string
	 * 		  message object
	 * @param delayTokenize boolean the flag used to determine
	 *		  if, and when, the tokenizer should be created
	 **/
	public StringMessage(String msgString, boolean delayTokenize) {
		m_delayTokenize = delayTokenize;
		this.theStringBuf = null;
		this.theStringRef = msgString;
		this.setDelimiter(CxStringTokenizer.DEFAULT_DELIMITER);
	}

	/**
	 * constructs the StringMessage object by reference using the
	 * delimiter passed in
	 * @param msgString String string representing the string
	 * 		  message object
	 * @param delimiter char the delimiter character
	 * @param delayTokenize boolean the flag used to determine
	 *		  if, and when, the tokenizer should be created
	 **/
	public StringMessage(String msgString, char delimiter, boolean delayTokenize) {
		m_delayTokenize = delayTokenize;
		this.theStringBuf = null;
		this.theStringRef = msgString;
		this.setDelimiter(delimiter);
	}

	/**
	 * constructs the StringMessage object by reference using the
	 * delimiter passed in instead of char <code>delimiter</code>
	 * @param msgString String string representing the string
	 * 		  message object
	 * @param delimiter String string representing the delimiter
	 **/
	public StringMessage(String msgString, String delimiter) {
		this.theStringBuf = null;
		this.theStringRef = msgString;
		this.setDelimiter(delimiter);
	}

	/**
	 * appends a field to the string buffer, prior to creation of
	 * <code>CxStringTokenizer</code>
	 * @param field String the field to append
	 **/
	public void appendField(String field) {
		if (mode == LENGTH_CALCULATION_MODE) {
			if (field == null) {
				messageLength += NULL_STRING_SIZE;
			} else
				messageLength += field.length();
			messageLength++;  // for the added delimiter char
		} else {
			if (theStringBuf == null) {
			    theStringBuf = new CxStringBuffer(theStringRef);
			    theStringRef = null;
			}

			if (field == null || field.equals("")) {
			    theStringBuf.append((String)null);
			} else {
			    theStringBuf.append(field);
			}
			theStringBuf.append(delimiterString);
		}
	}

	/**
	 * initializes the tokenizer (for string refs)
	 **/
	public void initTokenizer() {
		if ( theStringRef == null ) {
			theStringRef = theStringBuf.toString();
			theStringBuf = null;
		}
		theToker = new CxStringTokenizer(theStringRef, delimiter, m_delayTokenize);
	}

	/**
	 * returns the next token
	 * @return String the token represented as type <code>String</code>
	 **/
	public String nextToken() {
		return theToker.nextToken();
	}

	/**
	 * returns the next token
	 * @param allowNullTokens boolean the flag used to determine
	 *		  if, and when, the next token is null
	 * @return String the token represented as type <code>String</code>
	 **/
	public String nextToken( boolean allowNullTokens ) {
		return theToker.nextToken( allowNullTokens );
	}

	/**
	 * determines whether more tokens exist
	 * @return boolean whether more tokens exist or not
	 **/
	public boolean hasMoreTokens() {
		return theToker.hasMoreTokens();
	}

	/**
	 * skips <code>n</code> tokens in the message
	 * @param n int number of tokens to skip
	 **/
	public void skipTokens(int n) {
		for (int i=1; i <= n; i++) { 
			theToker.nextToken(false);
		}
	}

	/**
	 * returns the string representation of the message
	 * @return String the message that has been created
	 **/
	public String toString() {
		String msg;
		if (theStringBuf != null) {
		    msg = theStringBuf.toString();
		} else {
		    msg = theStringRef;
		}
		return msg;
	}

	/**
	 * modifies the delimiter
	 * @param value char the character used as the delimiter
	 **/
	public void setDelimiter(char value) {
		delimiter = value;
		delimiterString = String.valueOf(value);
		if ( theStringRef != null ) {
			initTokenizer();
		}
	}

	/**
	 * sets the delimiter character
	 * @param value the character used as the delimiter
	 **/
	public void setDelimiter(String value) {
		this.setDelimiter(value.charAt(0));
	}

	/**
	 * determines the number of bytes to hold the message
	 * @return int the size of the message, in bytes 
	 **/
	public int getSizeInBytes() {
		int size;
		if (mode == LENGTH_CALCULATION_MODE) {
			size = messageLength * BYTES_PER_CHAR;
		} else {
			size = toString().length() * BYTES_PER_CHAR;
		}
		return size;
	}

	/**
	 * returns the current loaction in a message
	 * @return int the message location
	 **/
	public int getCurrentPosition() {
		return theToker.getCurrentPosition();
	}

	/**
	 * returns length of message
	 * @return int the length
	 **/
	public int getMessageLength() {
		return messageLength;
	}


	/**
	 * returns length of message buffer
	 * @return int the length of the buffer
	 **/
	public int getStringBufferLength() {
		return theStringBuf.length();
	}

	/**
	 * returns the mode of the message
	 * @return int the mode
	 **/
	public int getMode() {
		return mode;
	}


	public boolean tokenInitiated() {
		return theToker != null;
	}
}
