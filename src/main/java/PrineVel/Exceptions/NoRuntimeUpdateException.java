/*
 * Direct InterchangeExceptions subtype with no state; its one constructor forwards a
 * CxExceptionObject unchanged, so catch blocks can tell it apart from its siblings only by its
 * type.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class NoRuntimeUpdateException extends InterchangeExceptions {
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * There is no String constructor, so a caller must have a CxExceptionObject ready.
	 */
	public NoRuntimeUpdateException(CxExceptionObject cxExceptions) {
		super(cxExceptions);
	}
}
