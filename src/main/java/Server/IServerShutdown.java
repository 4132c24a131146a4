/*
 * Runs the server's shutdown sequence on a thread started by the constructor. Connectors are
 * suspended first. Every collaboration is then asked to stop gracefully while the thread waits on
 * a shared callback. Connectors are then unloaded and persistent connections closed before status
 * 3 is set and the process exits with 0. A failure on one connector or collaboration is logged and
 * the sequence moves on; any other Throwable ends the process with -1.
 */
package Server;

import Connector.BusObjManager;

import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.EngineInterface;

import java.util.Enumeration;

/**
 * A thread that runs the shutdown sequence
 */

public class IServerShutdown implements Runnable {

    public static final String copyrights = "Licensed Material - Property of Example Corp. Example(R) Integration(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public IServerShutdown() {
        // Run the shutdown sequence on its own thread
        new Thread(this).start();
    }

    /**
     * Process the shutdown command
     */
    public void run() {
        try {
            EngineInterface engineRef = EngineGlobals.getEngine();
            //suspend the connectors
    	    Enumeration connectors = engineRef.getAllConnectors();
	    // Each connector has its own try, so one failing suspend does not stop the rest.
	    for (; connectors.hasMoreElements();) {
		try {
		    BusObjManager con = engineRef.getConnector((String)connectors.nextElement());
		    con.suspendWithoutStatePersistence(null);
		}
		catch(Exception e){
		    CxContext.log.logMsg(e);
		}
	    }
            // shutdown the collabs gracefully
            Enumeration collabs = engineRef.getCollaborations();
            // Counting consumes the enumeration, so a fresh one is fetched below; with three
            // collaborations the callback is built for 3 before any shutdown is requested.
            int numCollabs = 0;
            while(collabs.hasMoreElements()) {
                ++numCollabs;
                collabs.nextElement();
            }
            CxCollabShutDownCallBack shutDownCallBack = new CxCollabShutDownCallBack(numCollabs);
            collabs = engineRef.getCollaborations();
            while(collabs.hasMoreElements()) {
		try {
                    String collabName = (String)collabs.nextElement();
                    engineRef.getCollaboration(collabName).ShutDownGraceful( shutDownCallBack );
		}
		catch (Exception e) {
		    CxContext.log.logMsg(e); 
		}
            }
            // Blocks until the callback reports the collaborations down; connectors are unloaded
            // only after that.
            shutDownCallBack.WaitForCollabsToShutDown();
            //unload the connectors
            connectors = engineRef.getAllConnectors();
            while (connectors.hasMoreElements()) {
                try {
                    BusObjManager bManager = engineRef.getConnector(
                        (String)connectors.nextElement());
                    //unload the connector
                    engineRef.unloadConnector(bManager);
                } catch (Exception e) {
                    CxContext.log.logMsg(e);
                } 
            }
            //close all the persistent connections
            engineRef.closePersistentConnections();
            // Status 3 is set just before exit. Any Throwable thrown earlier skips the status and
            // exits with -1 in the handler below.
            engineRef.setStatus(3);
            System.exit(0);        
        }
        catch(OutOfMemoryError oom){
            try{
                CxContext.log.logMsg(oom);
            }
            catch(OutOfMemoryError e){
            }
            while(true){
                System.exit(-1);
            }
        } 
        catch(Throwable e) {
            try{
                CxContext.log.logMsg(e);
            }
            finally{
                // The finally makes the exit happen even if logging throws.
                System.exit(-1);
            }
        } 
    }
}
