package PrineVel.Messaging;

import PrineVel.BusinessObject;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.TransportException;
import PrineVel.ReturnStatusDescriptor;

/**
This interface is implemented by proxy-like classes that forward
protocol agent requests and their parameters to the class responsible
for implementing the request according to the particular protocol.
*/
public interface AccessRequestProxy extends ProxySession {
    public static final String copyrights =
    "Licensed Material - Property of IBM " +
    "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
    "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
    "US Government Users Restricted Rights - " +
    "Use, duplication ordisclosure restricted " +
    "by GSA ADP Schedule Contract with IBM Corp.";

    /**
    Forward the request parameters to the underlying method
    responsible for implementing the request with respect to the protocol

    @param collabName Collaboration requesting this service
    @param busObj Business object of the request
    @param status Return status for the request

    @exception InterchangeExceptions.
    */
    void consumeSync(String collabName, BusinessObject busObj,
                     ReturnStatusDescriptor status) throws
        InterchangeExceptions;
  /**
   * Returns the names of the collaborations; a transport failure is reported as
   * TransportException.
   */
  public String[] getCollabNames() throws TransportException;
}
