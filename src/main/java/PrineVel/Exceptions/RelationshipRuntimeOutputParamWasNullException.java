/*
 * Data-access leaf type with no state; its two constructors forward a description or a
 * CxExceptionObject unchanged. It is a sibling of RelationshipRuntimeOutputParamNotFoundException
 * rather than a subtype, so catching one never catches the other.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class RelationshipRuntimeOutputParamWasNullException extends RelationshipRuntimeDataAccessException {
    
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
     * Constructor for RelationshipRuntimeOutputParamWasNullException
     *
     * @param  dsc  Description
     */
    public RelationshipRuntimeOutputParamWasNullException(String dsc) {
        // The text goes up unchanged; no checks are made here.
        super(dsc);
    }

    /**
     * Constructor for RelationshipRuntimeOutputParamWasNullException
     *
     * @param  ceo  Description
     */
    public RelationshipRuntimeOutputParamWasNullException(CxExceptionObject ceo) {
        super(ceo);
    }

}
