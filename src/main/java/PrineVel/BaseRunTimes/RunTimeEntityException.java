/*
 * A checked exception that carries a message, given either as a plain string or as a
 * CxExceptionObject, plus optional type and subType strings for callers to inspect. Constructors
 * that take no type leave both of them null. toString places the type in front of the message.
 */
package PrineVel.BaseRunTimes;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * Thrown by any class of the engine runtime entity layer.
 */


public class RunTimeEntityException extends InterchangeExceptions {

	public static final String copyrights = 
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - " +
	"All Rights Reserved. US Government Users Restricted Rights - " + 
	"Use, duplication ordisclosure restricted by GSA ADP Schedule " +
	"Contract with IBM Corp.";

	private String type;
	private String subType;


    public RunTimeEntityException(CxExceptionObject msg) {
        super(msg);
    }

    public RunTimeEntityException(String type, CxExceptionObject msg) {
        super(msg);
		this.type = type;
		this.subType = null;
    }

    public RunTimeEntityException(String detailsMsg) {
        super(detailsMsg);
		this.type = null;
		this.subType = null;
    }

    public RunTimeEntityException(String type, String detailsMsg) {
        super(detailsMsg);
		this.type = type;
		this.subType = null;
    }

    public RunTimeEntityException(String type, String subType, CxExceptionObject msg) {
        super(msg);
		this.type = type;
		this.subType = subType;
    }

    public RunTimeEntityException(String type, String subType, String detailsMsg) {
        super(detailsMsg);
		this.type = type;
		this.subType = subType;
    }

	public String getType() {
		return this.type;
	}

	/**
	 * A null message becomes an empty string, but a null type prints literally, so the result
	 * reads "null: disk full".
	 */
	public String toString() {
		String msg = getMessage();
		if (msg == null)
			msg = "";
		return (this.type + ": " + msg);
	}

	public String getSubType() {
		return this.subType;
	}
}
