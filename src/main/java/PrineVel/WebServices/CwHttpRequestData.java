package PrineVel.WebServices;

import java.util.Hashtable;

/**
 * One HTTP request or response of the HTTP transport, as read from the wire.
 */
public class CwHttpRequestData
{
    /**
     * The URL-decoded body rebuilt as a BusObjMsgObject (CW-REQUEST DELIVERY or CONSUME) or an
     * UntypedMsgObject (ADMIN, CWMAINTAINCONNECTION).
     */
    public Object requestMsgObject;

    /**
     * Header values keyed by upper-case header name (for example "CW-COOKIE").
     */
    public Hashtable headers;
}
