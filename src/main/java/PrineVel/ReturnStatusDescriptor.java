package PrineVel;

/*
This class represents the status descriptor (object) that will be exchanged
between the Connector and the Infrastructure. Exchange is via StringMessage
implemented by the Infrastructure.
*/
public class ReturnStatusDescriptor {

	public final static String copyrights = "Licensed Material "
		+ "- Property of IBM IBM(R) ValreDor(R) Servers(R)"
		+ " Version 4.1, 5724-C10."
		+ " (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or"
		+ "disclosure restricted by GSA ADP Schedule Contract with "
		+ "IBM Corp.";

	private int status;
	private String errorString;

	public static final String RETURN_DELIM = "\u0004"; // EOT

	/**
	 * default constructor creates a <code>ReturnStatusDescriptor</code>
	 * with status 4 and no error message
	 **/
	public ReturnStatusDescriptor() {
		this(4, null);
	}

	/**
	 * constructor for the return status, sets the status and the 
	 * error message text
	 * @param status int return status
	 * @param errorMessage String error message from connector or NULL
	 **/
	public ReturnStatusDescriptor(int status, String errorMessage) {
		this.status = status;
		this.errorString = errorMessage;
	}

	/**
	 * constructor that will deserialize a <code>StringMessage</code>
	 * @param sm StringMessage string message representing the object
	 **/
	public ReturnStatusDescriptor(StringMessage sm) {
		deserialize(sm);
	}

	/**
	 * returns the status
	 * @return int the status
	 **/
	public int getStatus() { return status; }
  
	/**
	 * returns the error message string
	 * @return String the error message
	 **/
	public String getErrorString() { return errorString; }
  
	/**
	 * sets the status
	 * @param status int return status
	 **/
	public void setStatus(int status) { this.status = status; }

	/**
	 * sets the error message string
	 * @param errorMessage String error message from connector
	 **/
	public void setErrorString(String errorMessage) { 
		this.errorString = errorMessage; }


	/**
	 * polymorpic method that serializes this object as a 
	 * <code>StringMessage</code>
	 * @return StringMessage the string message representing the object
	 **/
	public StringMessage toStringMessage() {
		StringMessage sm = new StringMessage();
		sm.setDelimiter(RETURN_DELIM);
		sm.appendField("ReturnStatusDescriptor");
		sm.appendField(new Integer(status).toString());
		sm.appendField(errorString);
		sm.initTokenizer();
		return sm;
	}

	/**
	 * polymorpic method that populates this object from a 
	 * <code>StringMessage</code>
	 * @param input StringMessage the string message representing the object
	 **/
	public void fromStringMessage(StringMessage input) {
		deserialize(input);
		return;
	}

	/**
	 * deserialize this object from the passed in
	 * <code>StringMessage</code>, NOTE1: we assume that this message
	 * has the <code>ReturnStatusDescriptor</code> type at the
	 * head of the message
	 **/
	private void deserialize(StringMessage sm) {
		String me;
		sm.setDelimiter(RETURN_DELIM);
		me = sm.nextToken(); // get the type from head of message (see NOTE1)
		if (me.equals("ReturnStatusDescriptor") == false) {
			// ERROR -- unexpected type in string message;
		}  

		if (sm.hasMoreTokens()) 
			this.status =  new Integer(sm.nextToken()).intValue();
		if (sm.hasMoreTokens()) {
			this.errorString = sm.nextToken();
			if ((this.errorString).equals("null")) {
				this.errorString = null;
			}
		}
	}

}
