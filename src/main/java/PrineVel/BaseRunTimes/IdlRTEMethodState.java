/*
 * Exposes one RTEntityMethodState to CORBA clients as an IRTEMethodStatePOA servant. Each remote
 * query reads the wrapped object's public fields at call time, so later changes made through the
 * same reference show up remotely.
 */
package PrineVel.BaseRunTimes;

import PrideTia.IRTEMethodStatePOA;

public class IdlRTEMethodState extends IRTEMethodStatePOA {

	public static final String copyrights = 
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - " +
	"All Rights Reserved. US Government Users Restricted Rights - " + 
	"Use, duplication ordisclosure restricted by GSA ADP Schedule " +
	"Contract with IBM Corp.";

    private RTEntityMethodState state;
	private static final String NONAME = "";

	public IdlRTEMethodState(RTEntityMethodState state) {
		this.state = state;
	}

	public int IrteMethodStateValue() {
		return this.state.executionState;
	}

	public String IrteMethodName() {
		return this.state.name;
	}

	public int Istatus() {
		return this.state.status;
	}

}
