/*
 * A plain mutable record of a name and two int codes, executionState and status, which
 * IdlRTEMethodState reads field by field for remote callers.
 */
package PrineVel.BaseRunTimes;

public class RTEntityMethodState {

	public static final String copyrights = 
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - " +
	"All Rights Reserved. US Government Users Restricted Rights - " + 
	"Use, duplication ordisclosure restricted by GSA ADP Schedule " +
	"Contract with IBM Corp.";

	public String name;
	public int executionState;
	public int status;

}
