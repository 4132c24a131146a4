/*
 * Direct InterchangeExceptions subtype and the parent of ReposEntityNotFoundException; its only
 * constructor forwards a CxExceptionObject unchanged.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class RepositoryException extends InterchangeExceptions {
	public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * The only constructor, so subclasses must also supply a CxExceptionObject.
     */
    public RepositoryException(CxExceptionObject cxExceptions) {
        super(cxExceptions);
    }

}
