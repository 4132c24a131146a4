/*
 * User-error leaf type under RelationshipRuntimeUserErrorException; its two constructors only
 * forward their argument. Because it sits on the user-error branch, a catch on
 * RelationshipRuntimeDataAccessException does not catch it, while a catch on
 * RelationshipRuntimeException does.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class RelationshipRuntimeGeneralUserErrorException extends RelationshipRuntimeUserErrorException {
    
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
     * Constructor for RelationshipRuntimeGeneralUserErrorException
     *
     * @param  dsc  Description
     */
    public RelationshipRuntimeGeneralUserErrorException(String dsc) {
        // The description travels unchanged through RelationshipRuntimeUserErrorException and
        // RelationshipRuntimeException.
        super(dsc);
    }

    /**
     * Constructor for RelationshipRuntimeGeneralUserErrorException
     *
     * @param  ceo  Description
     */
    public RelationshipRuntimeGeneralUserErrorException(CxExceptionObject ceo) {
        super(ceo);
    }

}
