package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/**
 * Base <code>Exception</code> for relationship runtime errors.
 */
public class RelationshipRuntimeException extends InterchangeExceptions {
    
    /**
     * Root of the relationship runtime exceptions; catching it covers both the data access and
     * user error branches.
     */
    public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Constructor for RelationshipRuntimeException
     * @param   dsc    Description
     */
    public RelationshipRuntimeException(String dsc) {
        // Only the text description is passed up.
        super(dsc);
    }

    /**
     * Constructor for RelationshipRuntimeException
     * @param   ceo   Description
     */
    public RelationshipRuntimeException(CxExceptionObject ceo) {
        // The exception object is passed up unchanged.
        super(ceo);
    }
}
