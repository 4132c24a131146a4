/*
 * Resolves a component name to a SchedulerCallback through the engine held by EngineGlobals, as a
 * connector or a collaboration depending on componentType, and turns each lookup failure into a
 * SchedulerException with a generated message.
 */
package PrineVel.Scheduling;

import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.CxEngineObjectNotFound;
import PrineVel.Exceptions.LoaderFailure;
import PrineVel.SystemManagement.SystemManagementUtil;

public class ComponentLookupHelper {
    static final public String copyrights = "Licensed Material - Property of IBM "+
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
	"(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
	"US Government Users Restricted Rights - Use, duplication ordisclosure "+
	"restricted by GSA ADP Schedule Contract with IBM Corp.";



    // componentType: 4 = connector, 1 = collaboration; action 0 may load a collaboration not yet in the engine
    public static SchedulerCallback getComponent(int componentType, 
						 String componentName, 
						 int action) throws SchedulerException 
    {
	// For action 0, a missing connector fails with its own message and a missing collaboration is
	// loaded instead. Any other type falls through to the general lookup below, which rejects it.
	if (action == 0) {
	    if (componentType == 4) {
		try {
		    return EngineGlobals.getEngine().getConnector(componentName);
		} catch (CxEngineObjectNotFound eonf) {
		    throw new SchedulerException(CxContext.msgs.generateMsg(1650, 
				    6, componentName));
		}
	    } else if (componentType == 1) {
		try {
		    return EngineGlobals.getEngine().getCollaboration(componentName);
		} catch (CxEngineObjectNotFound eonf) {
		    try {
			return EngineGlobals.getEngine().loadCollaboration(componentName, false);
		    } catch (LoaderFailure eonf2) {
			throw new SchedulerException(CxContext.msgs.generateMsg(1651, 
					6, componentName, eonf2.getMessage()));
		    }
		}
	    }
	}
	

	// Other actions never load anything: a missing component fails with a message built from the
	// action string, the name, the type and the engine's error. Example: type 1, name X and action
	// 2, with X not in the engine, throws without any load attempt.
	if (componentType == 4) {
	    try {
		return EngineGlobals.getEngine().getConnector(componentName);
	    } catch (CxEngineObjectNotFound eonf) {
		throw new SchedulerException(CxContext.msgs.generateMsg(1652, 
				6, 
				SystemManagementUtil.getActionString(action),
				componentName,
				(new Integer(componentType)).toString(),
				eonf.getMessage()));
	    }
	} else if (componentType == 1) {
	    try {
		return EngineGlobals.getEngine().getCollaboration(componentName);
	    } catch (CxEngineObjectNotFound eonf) {
		throw new SchedulerException(CxContext.msgs.generateMsg(1652, 
				6, 
				SystemManagementUtil.getActionString(action),
				componentName,
				(new Integer(componentType)).toString(),
				eonf.getMessage()));
	    }
	} else {
	    // Types other than 4 and 1 always end here, whatever the action.
	    throw new SchedulerException(CxContext.msgs.generateMsg(1653, 
			    8, 
			    SystemManagementUtil.getActionString(action),
			    componentName));
	}
    }
}
