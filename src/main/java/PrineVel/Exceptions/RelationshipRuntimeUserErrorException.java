/*
 * Second branch under RelationshipRuntimeException, parallel to
 * RelationshipRuntimeDataAccessException, and the parent of
 * RelationshipRuntimeGeneralUserErrorException and RelationshipRuntimeMetaDataErrorException.
 * Because Java allows one superclass, nothing on this branch is ever caught by a handler for the
 * data-access branch.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class RelationshipRuntimeUserErrorException extends RelationshipRuntimeException {
    
    /**
     * Hides RelationshipRuntimeException's field of the same name; references made through this
     * class read this copy.
     */
    public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Constructor for RelationshipRuntimeUserErrorException
     *
     * @param  dsc  Description
     */
    public RelationshipRuntimeUserErrorException(String dsc) {
        // Subclasses route their descriptions through here unchanged on the way to
        // RelationshipRuntimeException.
        super(dsc);
    }

    /**
     * Constructor for RelationshipRuntimeUserErrorException
     *
     * @param  ceo  Description
     */
    public RelationshipRuntimeUserErrorException(CxExceptionObject ceo) {
        super(ceo);
    }

}
