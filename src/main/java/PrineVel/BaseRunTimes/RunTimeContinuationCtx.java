/*
 * A mutable record of node positions (next, previous and parent) together with an execution path
 * id, an internal state, a request outcome and optional exception details. All fields are public
 * and set by callers. The constructors fill only the node positions and, optionally, the path id.
 */
package PrineVel.BaseRunTimes;

public class RunTimeContinuationCtx {

	public static final String copyrights = 
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - " +
	"All Rights Reserved. US Government Users Restricted Rights - " + 
	"Use, duplication ordisclosure restricted by GSA ADP Schedule " +
	"Contract with IBM Corp.";

	/**
	 * These are the values for requestStatus, and SUCCEED is its default.
	 */
	public static final int SUCCEED = 0;
	public static final int FAIL = 1;

	/**
	 * These are the values for internalState, and every new context starts at BEGIN.
	 */
	public static final int BEGIN = 0;
	public static final int REQUEST_COMPLETED = 1;
	public static final int SUBDIAGRAM_RETURNED = 2;

	public int nextNode;
	public int prevNode;
	/**
	 * The -1 initializer is always overwritten, because both public constructors assign
	 * parentNode.
	 */
	public int parentNode = -1;
	public int executionPathId = 0;
	public int internalState = BEGIN;
	public int requestStatus = SUCCEED;
	public String exceptionType = null;
	public String exceptionMsg = null;
	public RunTimeEntityException exceptionObject;


	public RunTimeContinuationCtx(int nextNode, int prevNode, int parentNode) {
		this.nextNode = nextNode;
		this.prevNode = prevNode;
		this.parentNode = parentNode;
	}

	public RunTimeContinuationCtx(int executionPathId, int nextNode, int prevNode, int parentNode) {
		this.executionPathId = executionPathId;
		this.nextNode = nextNode;
		this.prevNode = prevNode;
		this.parentNode = parentNode;
	}

	private RunTimeContinuationCtx() {
	}

}
