/*
 * Wraps a BaseRunTimeManager as a CORBA IRunTimeEntityPOA servant and forwards each remote call to
 * it. A checked RunTimeEntityException is turned into an ICxServerError with the same message and
 * code 0, so clients see one error type. Calls that return objects first wrap the local result in
 * a new servant. They then register it with the root POA through servant_to_reference and narrow
 * the reference to its IDL interface. The manager is either passed in or looked up by name from
 * the engine at construction, and every method assumes it is set.
 */
package PrineVel.BaseRunTimes;

import PrineVel.CorbaServices.CxCorbaConfig;
import PrineVel.CxContext;
import PrineVel.EngineGlobals;
import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.ICxServerError;
import PrideTia.IRTEDebuggerCallback;
import PrideTia.IRTEMethodState;
import PrideTia.IRTEMethodStateHelper;
import PrideTia.IRunTimeEntityPOA;
import PrideTia.IStringEnumeration;
import PrideTia.IStringEnumerationHelper;

import Server.IdlStringEnumeration;

import java.util.Enumeration;

import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.ServantNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

public class IdlRunTimeEntity extends IRunTimeEntityPOA {

	public static final String copyrights = 
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - " +
	"All Rights Reserved. US Government Users Restricted Rights - " + 
	"Use, duplication ordisclosure restricted by GSA ADP Schedule " +
	"Contract with IBM Corp.";

    private BaseRunTimeManager runtimeMgr;

	public IdlRunTimeEntity(BaseRunTimeManager runtimeMgr) {
		this.runtimeMgr = runtimeMgr;
	}

	/**
	 * Looks the manager up by name through EngineGlobals.getEngine(). A lookup failure becomes
	 * ICxServerError, and the cast fails with ClassCastException if the named object is not a
	 * BaseRunTimeManager.
	 */
	public IdlRunTimeEntity(String objName) throws ICxServerError {
		try {
			this.runtimeMgr = 
				(BaseRunTimeManager)EngineGlobals.getEngine().getInterchangeObject(objName);
		} catch (InterchangeExceptions ieex) {
			throw new ICxServerError(ieex.getMessage(), 0);
		}
	}

	/**
	 * Gives local code the wrapped manager directly, bypassing the CORBA interface.
	 */
	public BaseRunTimeManager getObject() {
		return this.runtimeMgr;
	}

	public String IgetName() {
		return this.runtimeMgr.getName();
	}

	public String IgetVersion() {
		return this.runtimeMgr.getVersion().toString();
	}

	public String IgetProperty(String name) throws ICxServerError {
		try {
			return this.runtimeMgr.getProperty(name);
		} catch (RunTimeEntityException ex) {
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}

	public void IsetProperty(String name, String val) throws ICxServerError {
		try {
			this.runtimeMgr.setProperty(name, val);
		} catch (RunTimeEntityException ex) {
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}

	public String IgetSystemProperty(String name) throws ICxServerError {
		try {
			return this.runtimeMgr.getSystemProperty(name);
		} catch (RunTimeEntityException ex) {
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}

	public void IsetSystemProperty(String name, String val) 
		throws ICxServerError {
		try {
			this.runtimeMgr.setSystemProperty(name, val);
		} catch (RunTimeEntityException ex) {
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}

	/**
	 * Every call creates a fresh IdlRTEMethodState servant and a fresh object reference, which
	 * holds the returned state by reference. Registration failures (ServantNotActive, WrongPolicy)
	 * are reported as ICxServerError like lookup failures.
	 */
	public IRTEMethodState IgetMethodState(String name) throws ICxServerError {
		try {
			RTEntityMethodState ms = this.runtimeMgr.getMethodState(name);
			IdlRTEMethodState methodState = new IdlRTEMethodState(ms);
			POA rootPoa = CxCorbaConfig.getRootPOA();
			IRTEMethodState methodStateObj = 
				IRTEMethodStateHelper.narrow(
					rootPoa.servant_to_reference(methodState));

			return methodStateObj;
		} catch (RunTimeEntityException ex) {
			throw new ICxServerError(ex.getMessage(), 0);
		} catch (ServantNotActive ex) {
			throw new ICxServerError(ex.getMessage(), 0);
		} catch (WrongPolicy ex) {
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}

	public void IdebugAttach(String debuggerName, IRTEDebuggerCallback cb) 
		throws ICxServerError {
		try {
			this.runtimeMgr.debugAttach(debuggerName, cb);
		} catch (RunTimeEntityException rtex) {
			throw new ICxServerError(rtex.getMessage(), 0);
		}
	}

	public void IdebugDetach() {
		this.runtimeMgr.debugDetach();
	}

	public boolean IdebugIsAttached() {
		return this.runtimeMgr.debugIsAttached();
	}

	public boolean IdebugSetBreakpoint(String nodeName, int pathId) {
		return this.runtimeMgr.debugSetBreakpoint(nodeName, pathId);
	}

	public boolean IdebugClearBreakpoint(String nodeName, int pathId) {
		return this.runtimeMgr.debugClearBreakpoint(nodeName, pathId);
	}

	public void IdebugClearAllBreakpoints() {
		this.runtimeMgr.debugClearAllBreakpoints();
	}

	/**
	 * Unlike IgetMethodState, a registration failure here is only logged. The method then returns
	 * null instead of throwing, so remote callers must handle a null enumeration.
	 */
	public IStringEnumeration IdebugGetAllBreakpoints() {

		IStringEnumeration se = null;
		
		Enumeration allBkpt = 
			this.runtimeMgr.debugGetAllBreakpoints();

		// Wraps the manager's Enumeration so remote clients can step through the breakpoint
		// strings.
		IdlStringEnumeration idlSE = new IdlStringEnumeration(allBkpt);
		
	    try {
	    	POA rootPoa = CxCorbaConfig.getRootPOA();
            se = IStringEnumerationHelper.narrow(rootPoa.servant_to_reference(idlSE));
        } catch (ServantNotActive se1) {
			CxContext.log.logMsg(se1.getMessage());
        } catch (WrongPolicy we1) {
			CxContext.log.logMsg(we1.getMessage());
        }

		return se;
	}

	public void IdebugGo(String debuggerName) {
		this.runtimeMgr.debugGo(debuggerName);
	}

	/**
	 * The remote step-into name maps onto the manager's debugStepIn.
	 */
	public void IdebugStepInto(String debuggerName) {
		this.runtimeMgr.debugStepIn(debuggerName);
	}

	public void IdebugStepOver(String debuggerName) {
		this.runtimeMgr.debugStepOver(debuggerName);
	}

	/**
	 * Follows the same pattern as IdebugGetAllBreakpoints: the result is wrapped and registered,
	 * and null is returned after logging if registration fails.
	 */
	public IStringEnumeration IdebugGetAllVariables(String pathId) {

		IStringEnumeration se = null;
		
		Enumeration allVars = 
			this.runtimeMgr.debugGetAllVariables(pathId);

		IdlStringEnumeration idlSE = new IdlStringEnumeration(allVars);
		
	    try {
	    	POA rootPoa = CxCorbaConfig.getRootPOA();
            se = IStringEnumerationHelper.narrow(rootPoa.servant_to_reference(idlSE));
        } catch (ServantNotActive se1) {
			CxContext.log.logMsg(se1.getMessage());
        } catch (WrongPolicy we1) {
			CxContext.log.logMsg(we1.getMessage());
        }

		return se;
	}

	/**
	 * Both variable accessors take the execution path id as a String, whereas the breakpoint
	 * methods take it as an int.
	 */
	public String IdebugGetVariable(String pathId, String varName) 
		throws ICxServerError {
		try {
			return this.runtimeMgr.debugGetVariable(pathId, varName);
		} catch (RunTimeEntityException rtex) {
			throw new ICxServerError(rtex.getMessage(), 0);
		}
	}

	public void IdebugSetVariable(String pathId, String varName, String value) 
		throws ICxServerError {
		try {
			this.runtimeMgr.debugSetVariable(pathId, varName, value);
		} catch (RunTimeEntityException rtex) {
			throw new ICxServerError(rtex.getMessage(), 0);
		}
	}

}
