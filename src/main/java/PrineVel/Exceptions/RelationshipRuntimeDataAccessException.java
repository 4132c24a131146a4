/*
 * Middle layer between RelationshipRuntimeException and the data-access leaf types such as
 * RelationshipRuntimeCachedDataException and RelationshipRuntimeDuplicateIdentityEntryException.
 * Catching it catches those leaves but not RelationshipRuntimeUserErrorException or its subtypes,
 * which hang off a separate branch under the same parent.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class RelationshipRuntimeDataAccessException extends RelationshipRuntimeException {
    
    /**
     * Hides RelationshipRuntimeException's field of the same name; which copy a reference reads
     * depends on the class named in that reference.
     */
    public static final String copyrights = "Licensed Material - Property of IBM"
        + " IBM(R) ValreDor(R) Servers(R)" + " Version 4.1, 5724-C10."
        + " (C) Copyright IBM Corp. 1997-2002" + " - All Rights Reserved."
        + " US Government Users Restricted Rights -"
        + " Use, duplication or"
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Constructor for RelationshipRuntimeDataAccessException
     *
     * @param  dsc  Description
     */
    public RelationshipRuntimeDataAccessException(String dsc) {
        // Leaf subclasses call this, so a description they pass travels through here unchanged.
        super(dsc);
    }

    /**
     * Constructor for RelationshipRuntimeDataAccessException
     *
     * @param  ceo  Description
     */
    public RelationshipRuntimeDataAccessException(CxExceptionObject ceo) {
        super(ceo);
    }

}
