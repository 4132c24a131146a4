/*
 * Keeps one shared cache that maps business object names to flow trace levels and persists levels
 * to the repository. getFlowTrace creates the single instance on first call; the constructor is
 * private. Reads check the Hashtable first, and on a miss they read the repository and cache the
 * result. Writes clamp the level, update the cache, then store it in the repository, logging any
 * failure.
 */
package PrineVel.Tracing;

import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxVector;
import PrineVel.Exceptions.RepositoryException;

import Server.RepositoryServices.ReposBusObjSpecification;

import java.util.Hashtable;

/**
 * define general API for accessing Flow Trace Logic.
 */
public class FlowTrace {

public static final String copyrights = 
  "Licensed Material - Property of Acme " +
  "Acme(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
  "(C) Copyright Acme Corp. 1997-2002 - All Rights Reserved. " + 
  "US Government Users Restricted Rights - Use, duplication or" +
  "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

private Hashtable flowTrace = new Hashtable();
private static FlowTrace flowTraces = null;

 

public static FlowTrace getFlowTrace() {
    if(flowTraces == null) {
      flowTraces = new FlowTrace();
     }
	 return flowTraces;
}

private FlowTrace() {
  }

public void setBusObjFlowTraceLevel (String boName, int trace_level) throws CxConfigException {
    // The previous level is captured so that a non-repository failure can put the cache back. Any
    // error while reading it counts as 0.
    int orig_flow_trace_level=0;
    try {
       orig_flow_trace_level = getBusObjFlowTraceLevel(boName);
    } catch ( Exception ex) {
       orig_flow_trace_level=0;
    }

    try {
        // Levels outside 0..5 become 0, so 7 or -1 is stored as 0.
        if (trace_level <0 || trace_level > 5) trace_level = 0;
        // The cache is updated before the repository write. After a RepositoryException the new
        // level stays cached; only the generic catch below rolls it back.
        setFlowTraceLevel(boName, trace_level);
        ReposBusObjSpecification reposObjSpec = new ReposBusObjSpecification ();
        reposObjSpec.setReposBusObjFlowTraceLevel(boName, trace_level );
    } catch (RepositoryException dfe) {
        // On a repository failure, message 38 is logged with the label, the object name and the
        // cause; nothing is rethrown.
        CxVector vec = new CxVector(4);
        vec.addElement("Business Object ");
        vec.addElement(boName);
        vec.addElement(dfe.getMessage());
        CxContext.log.logMsg(CxContext.msgs.generateMsg(38, 
                    Trace.LEVEL5, vec));
    } catch (Exception e) {
        // restore the previous trace level before logging the error
        setFlowTraceLevel(boName, orig_flow_trace_level);

        CxContext.log.logMsg(CxContext.msgs.generateMsg(2213, 
                    Trace.LEVEL5, e.toString()));
    }

}

public int getBusObjFlowTraceLevel(String boName) throws CxConfigException {
    int flowTraceLevel = 0;
    try {
        // A null name skips both cache and repository and yields 0.
        if (boName !=null) {
            if (flowTrace.containsKey(boName)) {
                flowTraceLevel = ((Integer) flowTrace.get (boName)).intValue();
           } else {               
                try {
                    ReposBusObjSpecification reposObjSpec = new ReposBusObjSpecification();
                    // On a cache miss the repository value is cached, so later calls for the same
                    // name do not reach the repository.
                    flowTraceLevel = 
                            reposObjSpec.getReposBusObjFlowTraceLevel(boName);
                   setFlowTraceLevel(boName, flowTraceLevel);

                } catch (RepositoryException dfe) {
                    // If the repository read fails, message 37 is logged, 0 is returned and
                    // nothing is cached, so the next call retries the repository.
                    CxVector vec = new CxVector(4);
                    vec.addElement("Business Object ");
                    vec.addElement(boName);
                    vec.addElement(dfe.getMessage());
                    CxContext.log.logMsg(CxContext.msgs.generateMsg(37, 
                                Trace.LEVEL5, vec));
                }
            }
        }
    } catch (NumberFormatException nfe) {
        // Number-format and null-pointer failures yield level 0 instead of propagating.
        flowTraceLevel = 0;
    } catch (NullPointerException npe) {
        flowTraceLevel = 0;
    }
    return flowTraceLevel;
}

public void setFlowTraceLevel (String boName, int trace_level) {
    // Null names are skipped because a Hashtable rejects null keys. This only updates the
    // in-memory cache and never reaches the repository.
    if (boName == null) {
        return;
    }
    flowTrace.put(boName, new Integer(trace_level));
        
    return;
}

}
