/*
 * Leaf under RelationshipRuntimeDataAccessException, which in turn extends
 * RelationshipRuntimeException; both constructors only forward their argument. A catch on either
 * parent also catches this type, so its own catch clause must come before theirs or the compiler
 * rejects it as unreachable.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class RelationshipRuntimeCachedDataException extends RelationshipRuntimeDataAccessException {
    
    /**
     * Declares the same name as the parent's field, so it hides the inherited one; references made
     * through this class read this copy.
     */
    public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Constructor for RelationshipRuntimeCachedDataException
     *
     * @param  dsc  Description
     */
    public RelationshipRuntimeCachedDataException(String dsc) {
        // The text passes unchanged up through both relationship parents to InterchangeExceptions.
        super(dsc);
    }

    /**
     * Constructor for RelationshipRuntimeCachedDataException
     *
     * @param  ceo  Description
     */
    public RelationshipRuntimeCachedDataException(CxExceptionObject ceo) {
        super(ceo);
    }

}
