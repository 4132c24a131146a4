/*
 * Holds one message: its tag, number, type, text and a separately set explanation. getFormattedMsg
 * renders type, number and text as one bracketed line, taking the type's prefix from
 * CxContext.msgs.
 */
package PrineVel;

public class CxExceptionObject
{
	// global data area
    public final static String copyrights = "Licensed Material - Property of Acme Acme(R) Northwind(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 
	private String msgTag;	
	private int msgNumber;
	private int msgType;
	private String msg;
  	private String expl;		
  	
	public CxExceptionObject(String msgTag, int msgNumber, int msgType, String msg)
	{
		this.msgTag = msgTag;
		this.msgNumber = msgNumber;
		this.msgType = msgType;
		this.msg = msg;
		// The explanation starts as an empty string, so getExpl does not return null unless
		// setExpl is given null.
		this.expl = "";
	}

	public String getMsgTag()
	{
		return msgTag;
	}
	
	public int getMsgNumber()
	{
		return msgNumber;
	}
	
	public String getMsg()
	{
		return msg;
	}
	
	public String getFormattedMsg() 
	{
		CxStringBuffer msgBuf = new CxStringBuffer("[Type: ");
		// For prefix P, number 42 and text x, the result is "[Type: P] [MsgID: 42] [Mesg: x] ",
		// ending in a trailing space.
		msgBuf.append(CxContext.msgs.getMsgPrefix(getMsgType())).append("] ");	
		Integer i = new Integer(getMsgNumber());
		msgBuf.append("[MsgID: ").append(i.toString()).append("] ");
		msgBuf.append("[Mesg: ").append(getMsg()).append("] ");
		return msgBuf.toString();
	}
	
	public void setMsg(String msg)
	{
		this.msg = msg;
	}
	
	public int getMsgType()
	{
		return this.msgType;
	}
	
	public void setExpl(String expl)
	{
		this.expl = expl;
	}
	
	public String getExpl()
	{
		return this.expl;
	}
}// public class CxExceptionObject
