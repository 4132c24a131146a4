/*
 * Adds three postBusObj overloads to the ProxySession lifecycle. Each names a target node and a
 * magic id, and the object is given as a BusinessObject, a StringBucket or a String. Only the
 * StringBucket form returns an int and takes an isBusObjMsg flag.
 */
package PrineVel.Messaging;

import JalvoDor.StringBucket;

import PrineVel.BusinessObject;
import PrineVel.Exceptions.TransportException;

/**
 * RequestProxy defines the calls that post business objects.
 */
public interface RequestProxy extends ProxySession {

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Ltd. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

    public void postBusObj(BusinessObject sbObj, String nodeName, String magicId) throws TransportException;
    public int postBusObj(StringBucket sb, String nodeName, boolean isBusObjMsg, String magicId) throws TransportException;
    public void postBusObj(String sb, String nodeName, String magicId) throws TransportException;
}
