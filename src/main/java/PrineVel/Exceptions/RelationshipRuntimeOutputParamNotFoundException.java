/*
 * Data-access leaf type with no fields; both constructors forward their single argument unchanged
 * to RelationshipRuntimeDataAccessException. It shares that parent with
 * RelationshipRuntimeOutputParamWasNullException, so a handler needing to tell the two apart must
 * catch each by its own type.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class RelationshipRuntimeOutputParamNotFoundException extends RelationshipRuntimeDataAccessException {
    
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
     * Constructor for RelationshipRuntimeOutputParamNotFoundException
     *
     * @param  dsc  Description
     */
    public RelationshipRuntimeOutputParamNotFoundException(String dsc) {
        // The description is passed up unchanged through the relationship chain.
        super(dsc);
    }

    /**
     * Constructor for RelationshipRuntimeOutputParamNotFoundException
     *
     * @param  ceo  Description
     */
    public RelationshipRuntimeOutputParamNotFoundException(CxExceptionObject ceo) {
        super(ceo);
    }

}
