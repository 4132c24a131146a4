/*
 * Data-access leaf type with no state; its two constructors forward a description or a
 * CxExceptionObject unchanged to RelationshipRuntimeDataAccessException. It is therefore caught by
 * handlers for that class and for RelationshipRuntimeException, but not by handlers for the
 * user-error branch.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class RelationshipRuntimeGeneralDBAccessException extends RelationshipRuntimeDataAccessException {
    
    /**
     * Hides the parent's field of the same name; references made through this class read this
     * copy.
     */
    public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Constructor for RelationshipRuntimeGeneralDBAccessException
     *
     * @param  dsc  Description
     */
    public RelationshipRuntimeGeneralDBAccessException(String dsc) {
        // Passes the text up unchanged; no checks are made here.
        super(dsc);
    }

    /**
     * Constructor for RelationshipRuntimeGeneralDBAccessException
     *
     * @param  ceo  Description
     */
    public RelationshipRuntimeGeneralDBAccessException(CxExceptionObject ceo) {
        super(ceo);
    }

}
