/*
 * Client side of a benchmark control channel. Each BenchAdminProxy call becomes a text request
 * headed by headerInfo. That request is wrapped in an UntypedMsgObject named "Sync", "Unsync",
 * "GetBenchProperties" or "GetBenchAdminObjectRef" and sent through syncGenericDriver. headerInfo
 * and syncGenericDriver are not assigned in this class, so a subclass has to set them before any
 * request is sent. getBenchProperties reads the reply back from the same message object after
 * send. It expects the layout the server formatter writes: the header, a count, then name and
 * value pairs separated by METADATADELIMITER.
 */
package PrineVel.Messaging;

import JalvoDor.Agent;

import PrineVel.BenchMark.BenchAdminProxy;
import PrineVel.CxContext;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.TransportException;
import PrineVel.StringMessage;

import PrideTia.BenchProperty;

public abstract class BaseClientPacketSyncDrvFormatter
    implements BenchAdminProxy {

    public static final String copyrights =
        "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication ordisclosure restricted " +
		"by GSA ADP Schedule Contract with IBM Corp.";

    protected Agent agent;
    protected String headerInfo;
    protected PacketSyncDrvInterface syncGenericDriver;
    /**
     * Field separator for metadata messages. The server formatter uses this same constant, so both
     * sides split fields identically.
     */
    public static final char METADATADELIMITER = (char) 0x002;
    protected int benchTraceLevel;
    protected String benchComponentType;
    protected String benchComponentName;

    public
    void sync (boolean inSyncState) throws
        BenchMarkSyncFailedException, TransportException {
        StringMessage requestString = new StringMessage();

        // The sync request keeps StringMessage's default delimiter rather than METADATADELIMITER.
        // It carries the header followed by "true" or "false".
        requestString.appendField (headerInfo);

        if (inSyncState)
            requestString.appendField ("true");
        else
            requestString.appendField ("false");

        UntypedMsgObject incomingRequest = new UntypedMsgObject
            (requestString.toString(), "cookie",
             "Sync");
        syncGenericDriver.send (incomingRequest);

        // Trace levels above 2 log each request. unsync and getBenchProperties add a second, more
        // detailed line above 3.
        if (benchTraceLevel > 2)
            CxContext.trace.write (benchComponentType,
                                  benchComponentName,
                                  " syncing with server.");
    }

    /// Marshals the sample collection times into a delimited string of benchmark
    /// meta data and sends it to the server.

    public void unsync (double sampleCollection[]) throws
        BenchmarkUnsyncFailedException, TransportException {

        StringMessage metaData = new StringMessage();
        metaData.setDelimiter (METADATADELIMITER);
        metaData.appendField (headerInfo);

        // A null or empty array is sent as a count of "0" with no samples, so the server gets the
        // same shape either way. For example, {1.5, 2.0} becomes the fields header, "2", "1.5",
        // "2.0".
        if (sampleCollection == null
            || sampleCollection.length == 0)
            // no samples
            metaData.appendField ("0");
        else {
            int size = sampleCollection.length;
            metaData.appendField (new Integer(size).toString());
            for (int i = 0; i < size; i++) {
                metaData.appendField (new Double(sampleCollection[i]).
                                      toString());
            }
        }
        UntypedMsgObject incomingRequest = new UntypedMsgObject
            (metaData.toString(), "cookie",
             "Unsync");
        syncGenericDriver.send (incomingRequest);
        if (benchTraceLevel > 2)
            CxContext.trace.write (benchComponentType, benchComponentName, " Unsyncing from server");
        if (benchTraceLevel > 3)
            CxContext.trace.write (benchComponentType, benchComponentName,
                                 "unsyncing from server with sample set " +
                                 sampleCollection);
    }

    public
    BenchProperty[] getBenchProperties() throws TransportException {

        StringMessage requestString = new StringMessage();
        requestString.appendField (headerInfo);
        UntypedMsgObject incomingRequest = new UntypedMsgObject
            (requestString.toString(), "cookie",
             "GetBenchProperties");
        syncGenericDriver.send (incomingRequest);
        if (benchTraceLevel > 2)
            CxContext.trace.write (benchComponentType,
                                  benchComponentName,
                                  " requesting benchmark properties from server");
        // The reply is taken from incomingRequest after send, where the driver is expected to
        // leave the server's answer. A null reply means no properties.
        String msg = (String) incomingRequest.getMsg();
        if (msg == null)
            return new BenchProperty [0];
        StringMessage properties = new StringMessage(msg);
        properties.setDelimiter (METADATADELIMITER);
        //skip Header info
        properties.nextToken();
        // A negative, oversized, missing or unparsable count leaves size at 0, and only a message
        // is generated. The method then returns an empty array instead of throwing. The count is
        // bounded by msg.length() because each property needs at least two fields.
        int size = 0;
        String temp;
        try {
            temp = properties.nextToken();
            size = new Integer (temp).intValue();
            // a reply cannot carry more properties than it has characters
            if (size < 0 || size > msg.length()) {
                size = 0;
                throw new NumberFormatException (temp);
            }
        } catch (Exception ex) {
            CxContext.msgs.generateMsg
                (45150, 6, null, null, ex.toString());
        }

        BenchProperty benchProperties [] = new BenchProperty[size];
        // Tokens are consumed in pairs, name then value. For example, the fields header, "2", "a",
        // "1", "b", "2" give the properties (a,1) and (b,2).
        for (int i = 0; i < size; i++) {
            String propertyName, value;
            propertyName = properties.nextToken();
            value = properties.nextToken();
            benchProperties [i] = new BenchProperty (propertyName, value);
        }
        if (benchTraceLevel > 2)
            CxContext.trace.write (benchComponentType,
                                  benchComponentName,
                                  "Got benchmark properties from server.");
        if (benchTraceLevel > 3)
            CxContext.trace.write (benchComponentType,
                                  benchComponentName,
                                  "Got server side benchmark properties : " +
                                  benchProperties.toString());
        return benchProperties;
    }

    /// Requests the server side benchmark admin CORBA object reference.
    public void getServerBenchAdminObjReference() throws TransportException {
        StringMessage requestString = new StringMessage();
        requestString.appendField (headerInfo);
        UntypedMsgObject incomingRequest = new UntypedMsgObject (
        requestString.toString(), "cookie",
        "GetBenchAdminObjectRef");
        // Only the header is sent, and no part of the reply is read back here.
        syncGenericDriver.send (incomingRequest);
        if (benchTraceLevel > 2)
            CxContext.trace.write (benchComponentType,
                                   "   ",
                                   "getting server side benchmark admin corba obj reference .");
        return;
    }

    /**
     * Besides storing the level, fixes the component type and name used in trace lines to
     * "BenchMark". Until this is called, they are null and the level is 0.
     */
    public void setBenchTraceLevel (int traceLevel) {
        benchTraceLevel = traceLevel;
        benchComponentType = "BenchMark";
        benchComponentName = "BenchMark";
        return;
    }
}
