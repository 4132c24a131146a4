/*
 * A checked InterchangeExceptions subtype with no state of its own. Its two constructors hand
 * either a structured CxExceptionObject message or a plain detail string straight to the
 * superclass.
 */
package PrineVel.BaseRunTimes;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

public class RTEInitFailedException extends InterchangeExceptions {

	public static final String copyrights = 
	"Licensed Material - Property of IBM " +
	"IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	"(C) Copyright IBM Corp. 1997-2002 - " +
	"All Rights Reserved. US Government Users Restricted Rights - " + 
	"Use, duplication ordisclosure restricted by GSA ADP Schedule " +
	"Contract with IBM Corp.";

	public RTEInitFailedException(CxExceptionObject msg) {
		super(msg);
	}

	public RTEInitFailedException(String detailsMsg) {
		super(detailsMsg);
	}

}
