package PrineVel.Messaging;

import PrineVel.Exceptions.MsgDrvException;

/*
Interface the message mapping component has to implement.
*/
public interface MessageMapping
{

        /**
         * Implementations convert in both directions between business-object or untyped messages
         * and the messaging product's native message. Outgoing and incoming conversions should
         * mirror each other.
         */
        public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) Meridian(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Inc. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";  

    /**
    * Creates a message acceptable to the underlying messaging product. This message is used
    * to send messages out.
    */
    public Object mapToMsg(BusObjMsgObject busObjMsgObj) throws MsgDrvException;

	/**
	* Create a message acceptable to the underlying messaging product.
 	* This message is used to send messages out.
 	*/
	public Object mapToMsg(UntypedMsgObject msgObj) throws MsgDrvException;

    /**
    * Get the type of the message.
    */
    public int getMsgType(Object msg) throws MsgDrvException;
 

	/** 
 	* Extracts an untyped message from a message acceptable to the underlying
 	* messaging product.
 	*/
	public UntypedMsgObject mapToUntypedMsg(Object msg, CxMsgHeader header) 
                throws MsgDrvException;

	/**
 	* Takes an object acceptable to the underlying messaging product and
	* returns a typed MsgObject.
	*/
	public MsgObject mapToTypedMsg(Object msg, CxMsgHeader header) 
                throws MsgDrvException;


}
