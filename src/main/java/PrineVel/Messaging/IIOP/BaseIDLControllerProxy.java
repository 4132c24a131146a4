/*
 * Base for controller proxies that carry benchmark administration over CORBA.
 * getServerBenchAdminObjReference fetches the bench admin object from the controller, sync and
 * unsync call through that object, and getBenchProperties reads properties from the controller
 * directly. Each remote call turns a server exception into a typed exception built from its error
 * number, message and flags, and turns a CORBA system exception into a TransportException. Tracing
 * depends on benchTraceLevel, adding detail above levels 2, 3 and 4. The component labels used in
 * traces are set by setBenchTraceLevel.
 */
package PrineVel.Messaging.IIOP;

import JalvoDor.Agent;

import PrineVel.BenchMark.BenchAdminProxy;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.TransportException;

import PrideTia.BenchProperty;
import PrideTia.IBenchAdmin;
import PrideTia.IBenchAdminOperations;
import PrideTia.IConnController;
import PrideTia.IConnControllerOperations;
import PrideTia.ICwServerException;

import org.omg.CORBA.SystemException;

public abstract class BaseIDLControllerProxy implements BenchAdminProxy {

    public static final String copyrights =
        "Licensed Material - Property of IBM" +
        " IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


    /**
     * Controller reference read by getBenchProperties and getServerBenchAdminObjReference. This
     * class never assigns it, so it has to be set before either method is called.
     */
    protected IConnController connectorController;

    // BenchMark related variables and methods

    protected Agent owner;
    /**
     * Filled by getServerBenchAdminObjReference. sync and unsync dereference it, so that method
     * must succeed first.
     */
    protected IBenchAdmin idlBenchAdmin;
    /**
     * Trace threshold; it stays 0, which turns off all benchmark tracing, until setBenchTraceLevel
     * is called.
     */
    protected int benchTraceLevel;
    /**
     * Labels used in trace writes and transport error messages; both are null until
     * setBenchTraceLevel sets them to BenchMark.
     */
    protected String benchComponentType;
    protected String benchComponentName;

    /**
     * constructor
     */
    protected BaseIDLControllerProxy() {
    }

    /**
     * synchronize/begin BenchMark
     * @param isBenchMarkOn    whether or not BenchMarking is On or Off.
     */
    public void sync(boolean isBenchMarkOn)
        throws BenchMarkSyncFailedException, TransportException {
 	// The message is built from the server exception's own error number, flags and text, so the
 	// caller sees the controller's error rather than a local code.
 	try {
	    ((IBenchAdminOperations) idlBenchAdmin).Isync(isBenchMarkOn);
 	} catch (PrideTia.ICwServerException bse) {
            int errorCode = bse.IerrorNumber;
            String errorMsg = bse.IerrorMessage;
            int severity = bse.IexceptionFlags;
            CxExceptionObject teo = CxContext.msgs.generateMsg(errorCode, severity,
								  errorMsg);
 	    throw new BenchMarkSyncFailedException(teo);
 	} catch (org.omg.CORBA.SystemException se) {
 	    // CORBA failures use a fixed local message that carries the component name and the system
 	    // exception text.
 	    CxExceptionObject teo = CxContext.msgs.generateMsg(45051, 6,
                    benchComponentName, se.getMessage());
 	    throw new TransportException(teo);
 	}
 	// Tracing only happens when the call returned, because both failure paths throw before
 	// reaching it.
 	if (benchTraceLevel > 2) {
 	    CxContext.trace.write(benchComponentType, benchComponentName, "synced with controller");
 	}
    }

    /**
     * Unsyncs/stops benchmark
     * @param benchMarkSamples  counters list
     */
    public void unsync(double[] benchMarkSamples)
    throws BenchmarkUnsyncFailedException, TransportException {
 	// Works like sync: server errors become BenchmarkUnsyncFailedException, and CORBA failures
 	// become a TransportException with their own local message.
 	try {
 	    ((IBenchAdminOperations) idlBenchAdmin).Iunsync(benchMarkSamples);
 	} catch (PrideTia.ICwServerException bse) {
            int errorCode = bse.IerrorNumber;
            String errorMsg = bse.IerrorMessage;
            int severity = bse.IexceptionFlags;
            CxExceptionObject teo = CxContext.msgs.generateMsg(errorCode, severity,
                                                        errorMsg);
 	    throw new BenchmarkUnsyncFailedException(teo);
 	} catch (org.omg.CORBA.SystemException se) {
            CxExceptionObject teo = CxContext.msgs.generateMsg(45053, 6,
                    benchComponentName, se.getMessage());
 	    throw new TransportException(teo);
 	}
 	if (benchTraceLevel > 2) {
            CxContext.trace.write(benchComponentType, benchComponentName, "unsynced from controller");
 	}
 	// Level 3 traces only the event, while level 4 and above also write a line with the samples.
 	if (benchTraceLevel > 3) {
 	    CxContext.trace.write(benchComponentType, benchComponentName,
                                  "unsynced from controller with sample set : " +
                                  benchMarkSamples.toString());
 	}
    }

    /**
     * Gets the Benchmark Properties
     * @return a array of properties.
     */
    public BenchProperty[] getBenchProperties()
        throws TransportException {
 	if (benchTraceLevel > 2) {
	    CxContext.trace.write(benchComponentType, benchComponentName, "Getting benchmark properties ");
        }

 	BenchProperty[] serverProperties = null;

 	try {
 	    // get the properties from the controller; null becomes an empty array
 	    serverProperties = ((IConnControllerOperations) connectorController).IgetBenchProperties();
            if (serverProperties == null) {
                serverProperties = new BenchProperty[0];
            }
 	    // return a copy of the received array
            BenchProperty[] benchProperties = new BenchProperty[serverProperties.length];
 	    System.arraycopy(serverProperties, 0,
                             benchProperties, 0, serverProperties.length);
            // Level 4 and above trace the property count, and level 5 and above also trace the
            // array. At level 4, for example, only the count line is written.
            if (benchTraceLevel > 3) {
	        CxContext.trace.write(benchComponentType, benchComponentName, " got " +
                                      serverProperties.length + " properties from controller.");
            }
            if (benchTraceLevel > 4) {
	        CxContext.trace.write(benchComponentType, benchComponentName,
                                      "properties received from controller : " + benchProperties.toString());
            }
 	    return benchProperties;
 	} catch (ICwServerException bse) {
            int errorCode = bse.IerrorNumber;
            String errorMsg = bse.IerrorMessage;
            int severity = bse.IexceptionFlags;
            CxExceptionObject teo = CxContext.msgs.generateMsg(errorCode, severity,
                                                        errorMsg);
            throw new TransportException(teo);

 	} catch (SystemException se) {
            // The generic message is given the operation name, the literal none and the system
            // exception text.
            throw new TransportException(CxContext.msgs.generateMsg(9046, 6,
                    "IgetBenchProperties", "none", se.toString()));
 	}
    }

    /**
     * Get the handle to the BenchMark Admin Corba
     * object.
     */
    public void getServerBenchAdminObjReference()
        throws TransportException {

        if (benchTraceLevel > 2) {
	    CxContext.trace.write(benchComponentType, benchComponentName, " getting handle to Server Benchmark Admin corba object");
        }
 	try {
 	    // Replaces any earlier handle. On failure the previous value is kept, because the
 	    // assignment never happens.
 	    idlBenchAdmin  = ((IConnControllerOperations) connectorController).IgetBenchAdmin();
 	} catch (ICwServerException bse) {
            int errorCode = bse.IerrorNumber;
            String errorMsg = bse.IerrorMessage;
            int severity = bse.IexceptionFlags;
            CxExceptionObject teo = CxContext.msgs.generateMsg(errorCode, severity,
                                                        errorMsg);
            throw new TransportException(teo);
 	} catch (SystemException se) {
            throw new TransportException(CxContext.msgs.generateMsg(9046, 6,
                    "IgetBenchAdmin", "none", se.toString()));
 	}
    }

    /**
     * Also sets both trace labels to BenchMark, which the other methods use in traces and in
     * transport error messages.
     */
    public void setBenchTraceLevel(int traceLevel) {
 	this.benchTraceLevel = traceLevel;
 	this.benchComponentType = "BenchMark";
 	this.benchComponentName = "BenchMark";
    }
}
