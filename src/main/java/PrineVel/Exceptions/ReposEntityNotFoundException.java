/*
 * RepositoryException subtype with no state; its single constructor forwards a CxExceptionObject
 * unchanged, so a handler catching RepositoryException also receives it.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class ReposEntityNotFoundException extends RepositoryException {
	/**
	 * Hides RepositoryException's field of the same name; references made through this class read
	 * this copy.
	 */
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public ReposEntityNotFoundException(CxExceptionObject cxExceptions) {
        super(cxExceptions);
    }
}
