/*
 * Runtime exception for collaborations, tagged with a type and an optional subtype on top of the
 * base exception's message object. getMessage builds its text from that object's type prefix, its
 * message number, a space and the base message, and toString puts the type in front. The subtype
 * constructors set the type through the two-argument forms.
 */
package Collaboration;

import PrineVel.BaseRunTimes.RunTimeEntityException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;

public class CollaborationException extends RunTimeEntityException
{
	public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp." ;

	private java.lang.String type;
	private java.lang.String subType;
	/**
	 * Separates the message number from the text in getMessage.
	 */
	private String errorSpace = " ";

	public CollaborationException (java.lang.String type, CxExceptionObject cxeo)
	{
		super(cxeo);
		this.type = type;
	}

	public CollaborationException (java.lang.String type, java.lang.String message)
	{
		super(message);
		this.type = type;
	}
	
	public CollaborationException (java.lang.String type, java.lang.String subType, CxExceptionObject cxeo)
	{
		this (type,cxeo);
		this.subType = subType;
	}
	
	public CollaborationException (java.lang.String type, java.lang.String subType, java.lang.String message)
	{
		this (type,message);
		this.subType = subType;
	}

	public CollaborationException(java.lang.String type, java.lang.String subType,
			java.lang.String msgArgs, CxExceptionObject cxeo)
	{
		super(cxeo);
		// The message arguments are written into the passed object after the base constructor
		// received it, so the caller's object is changed.
		cxeo.setMsg(msgArgs);
		this.type = type;
		this. subType= subType;
	}
	
		/**
	 * Returns the type.
	 * @return java.lang.String
	 */
	public java.lang.String getType()
	{
		return type;
	}

	public java.lang.String toString()
	{
		// For type "X" the result is "X: " followed by getMessage's text.
		String eMsg = getMessage();
		if (eMsg == null)
		{ 
			eMsg = ""; 
		}
		return type + ": " + eMsg;
	}
	/**
	 * Returns the subType.
	 * @return java.lang.String
	 */
	public java.lang.String getSubType()
	{
		return subType;
	}
	
	    /**
     * Method  : public getMessage()
     * Desc    : over ridden from Throwable.
     *           Get the message corresponding to this instance of exception.
     */
    public String getMessage()
    {
		// For message number 45138 the text is the prefix for the message type, then "45138", a
		// space and the base message.
		CxExceptionObject cxeo = getExceptionObject();
		return (CxContext.msgs.getMsgPrefix(cxeo.getMsgType())+ cxeo.getMsgNumber()
					+ errorSpace + super.getMessage());
    }

	public int getMsgNumber()
	{
		CxExceptionObject cxeo = getExceptionObject();
		return (cxeo.getMsgNumber());
	}

}
