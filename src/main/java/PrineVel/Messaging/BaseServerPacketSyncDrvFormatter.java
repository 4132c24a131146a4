/*
 * Server side of the benchmark channel. It answers the requests the client formatter sends by
 * forwarding each one to myBenchAdminProxy and writing the reply into incomingRequest with setMsg.
 * performSync, performUnsync and performTraceLevelSetting parse the request text and call this
 * object's own BenchAdminProxy methods. Those methods delegate to the proxy and write a
 * header-only reply, and the perform methods then overwrite that reply with the original request
 * text. incomingRequest, headerInfo and myBenchAdminProxy are not assigned here, so a subclass
 * must set them before requests arrive. With no proxy, none of the five BenchAdminProxy methods
 * writes a reply.
 */
package PrineVel.Messaging;

import Connector.Controller;

import PrineVel.BenchMark.BenchAdminProxy;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.TransportException;
import PrineVel.StringMessage;

import PrideTia.BenchProperty;

/**
Defines the server-side handling of benchmark requests
*/
public abstract class BaseServerPacketSyncDrvFormatter
implements BenchAdminProxy  {
    public static final String copyrights =
        "Licensed Material - Property of IBM " +
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
        "Use, duplication ordisclosure restricted " +
        "by GSA ADP Schedule Contract with IBM Corp.";


    protected Controller controller;
    protected static String Valredor = "ValreDor";
    protected static String CONTROLLER = "Controller";
    protected String headerInfo;
    protected PacketSyncDrvInterface syncGenericDriver;
    /**
     * Message being answered. Every handler writes its reply into it, so it must refer to the
     * current request before a handler runs.
     */
    protected UntypedMsgObject incomingRequest;
    protected int benchTraceLevel;
    /**
     * Object that does the actual benchmark work. While it is null, the handlers do nothing beyond
     * their own parsing.
     */
    protected BenchAdminProxy myBenchAdminProxy;

    /// API only for derivatives.
    protected  BaseServerPacketSyncDrvFormatter (){
    }

    public
    void sync (boolean syncState) throws
        BenchMarkSyncFailedException,
    TransportException {

        if (myBenchAdminProxy == null)
            return;
        myBenchAdminProxy.sync (syncState);
        // The reply is the header alone, built with METADATADELIMITER.
        StringMessage requestString = new StringMessage();
        requestString.setDelimiter (BaseClientPacketSyncDrvFormatter.METADATADELIMITER);
        requestString.appendField (headerInfo);
        incomingRequest.setMsg (requestString.toString());

    }

    public void unsync (double sampleSet[]) throws BenchmarkUnsyncFailedException, TransportException {

        if (myBenchAdminProxy == null)
            return;

        myBenchAdminProxy.unsync (sampleSet);
        StringMessage requestString = new StringMessage();
        requestString.setDelimiter (BaseClientPacketSyncDrvFormatter.METADATADELIMITER);
        requestString.appendField (headerInfo);
        incomingRequest.setMsg (requestString.toString());

    }

    /// Gets the benchmark properties from the bench admin proxy and
    /// writes them into the reply message.

    public
    BenchProperty[] getBenchProperties() throws TransportException {
        if (myBenchAdminProxy == null) {
            // Without a proxy, the method returns a one-element array whose only entry is null,
            // and it writes no reply.
            BenchProperty benchPrpoperties[] = new BenchProperty[1];
            return benchPrpoperties;
        }
        BenchProperty benchProperties[]  = myBenchAdminProxy.getBenchProperties();

        /// Now send a reply message using stringMessage
        StringMessage metaData = new StringMessage();
        metaData.setDelimiter (BaseClientPacketSyncDrvFormatter.METADATADELIMITER);
        /// Every message starts out with the header info
        metaData.appendField (headerInfo);
        metaData.appendField (new Integer (benchProperties.length).toString());
        for (int i = 0;
             i < benchProperties.length;
        i++) {
            metaData.appendField (benchProperties[i].propertyName);
            metaData.appendField (benchProperties[i].value);
        }
        incomingRequest.setMsg (metaData.toString());

        return benchProperties;
    }

    /// Fetches the server side benchmark admin CORBA object reference through the proxy.
    public void getServerBenchAdminObjReference() throws TransportException {
        // Without a proxy, no reply is written, so incomingRequest keeps whatever message it
        // already had.
        if (myBenchAdminProxy == null)
            return;
        else
            myBenchAdminProxy.getServerBenchAdminObjReference ();
        StringMessage requestString = new StringMessage();
        requestString.setDelimiter (BaseClientPacketSyncDrvFormatter.METADATADELIMITER);
        requestString.appendField (headerInfo);
        incomingRequest.setMsg (requestString.toString());

    }

    public void setBenchTraceLevel (int traceLevel) {
        if (myBenchAdminProxy == null)
            return;

        // The level is stored only when a proxy exists. Otherwise benchTraceLevel keeps its
        // previous value.
        benchTraceLevel = traceLevel;
    myBenchAdminProxy.setBenchTraceLevel (traceLevel);
    StringMessage requestString = new StringMessage();
    requestString.setDelimiter (BaseClientPacketSyncDrvFormatter.METADATADELIMITER);
    requestString.appendField (headerInfo);
    incomingRequest.setMsg (requestString.toString());
    }

    protected void performSync (String syncSignal) throws
        TransportException {

        boolean syncState = false;

        // Only "true", ignoring case, selects true. Every other value, including "false" or an
        // empty string, selects false.
        if (syncSignal.equalsIgnoreCase ("true"))
            syncState = true;

        try {
            this.sync (syncState);
        } catch (BenchMarkSyncFailedException ex) {
            // The sync failure is rewrapped with its exception object so that callers only deal
            // with TransportException.
            throw new TransportException (ex.getExceptionObject());
        }
        // Replaces the header-only reply written by sync with the request text itself.
        incomingRequest.setMsg (syncSignal);
    }

    protected void performUnsync (String unsyncSignal) throws
        TransportException {

        StringMessage sampleCollection = new StringMessage (unsyncSignal,
            BaseClientPacketSyncDrvFormatter.METADATADELIMITER);
        double sampleArray [] = null;

        int arraySize = 0, i = 0;

        /// size the array from the first integer token; the header before it is not a count
        while (sampleArray == null && sampleCollection.hasMoreTokens()) {
            try {
               arraySize = Integer.parseInt (sampleCollection.nextToken());
               /// a message cannot carry more samples than it has characters
               if (arraySize < 0 || arraySize > unsyncSignal.length())
                   throw new NumberFormatException (String.valueOf (arraySize));
               sampleArray = new double [arraySize];
            } catch (NumberFormatException ex) {
               // A token that is not a valid count is skipped and the next token is tried.
            }
        }
        /// fill the array with the collection times
        while (sampleCollection.hasMoreTokens()) {
            try {
               Double collectTime = new Double (sampleCollection.nextToken());
               sampleArray[0 + i++] = collectTime.doubleValue();
               } catch (Exception ex) {
               // illegal value provided
               CxExceptionObject cxException =
                     CxContext.msgs.generateMsg  (45152, 6,
                     ex.getMessage());
                 TransportException driverException = new TransportException
                                  (cxException);
                 throw driverException;
               }
        }
        try {
            this.unsync (sampleArray);
        } catch (BenchmarkUnsyncFailedException ex) {
            throw new TransportException (ex.getExceptionObject());
        }
        // Echoes the request text as the reply, replacing the header written by unsync.
        incomingRequest.setMsg (unsyncSignal);
    }

    protected
    void performTraceLevelSetting (String traceLevel) {

        StringMessage traceSignal = new StringMessage (traceLevel,
            BaseClientPacketSyncDrvFormatter.METADATADELIMITER);

        // Only the first token is used as the level. A non-numeric first token throws
        // NumberFormatException out of this method, because parseInt is not guarded here.
        this.setBenchTraceLevel
           (Integer.parseInt (traceSignal.nextToken()));
        // Echoes the request text as the reply, replacing the header written by
        // setBenchTraceLevel.
        incomingRequest.setMsg (traceLevel);
        return;
    }
}
