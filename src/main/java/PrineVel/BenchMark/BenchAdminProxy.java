/*
 * Declares the contract for controlling a benchmark through an admin object: a sync step taking a
 * flag, and an unsync step that hands over analysis results as doubles, plus property lookup and
 * trace control; every method except setBenchTraceLevel declares TransportException.
 */
package PrineVel.BenchMark;

import PrineVel.Exceptions.BenchMarkSyncFailedException;
import PrineVel.Exceptions.BenchmarkUnsyncFailedException;
import PrineVel.Exceptions.TransportException;

import PrideTia.BenchProperty;

public interface BenchAdminProxy  {
    final static String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public void sync(boolean s) throws BenchMarkSyncFailedException, TransportException ;
    public void unsync(double[] analysis_results) throws BenchmarkUnsyncFailedException, TransportException ;
    public BenchProperty[] getBenchProperties() throws TransportException;
    /**
     * Returns void, so an implementation has to keep any reference it obtains in its own state.
     */
    public void getServerBenchAdminObjReference() throws TransportException;
    public void setBenchTraceLevel(int trcLevel);
}
