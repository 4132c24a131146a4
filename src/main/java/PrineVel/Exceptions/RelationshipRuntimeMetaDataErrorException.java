/*
 * User-error leaf type alongside RelationshipRuntimeGeneralUserErrorException; it adds no state,
 * and its two constructors forward a description or a CxExceptionObject unchanged. Handlers for
 * RelationshipRuntimeUserErrorException or RelationshipRuntimeException catch it, but handlers for
 * the data-access branch do not.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class RelationshipRuntimeMetaDataErrorException extends RelationshipRuntimeUserErrorException {
    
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
     * Constructor for RelationshipRuntimeMetaDataErrorException
     *
     * @param  dsc  Description
     */
    public RelationshipRuntimeMetaDataErrorException(String dsc) {
        // Forwards the text unchanged; nothing here inspects it.
        super(dsc);
    }

    /**
     * Constructor for RelationshipRuntimeMetaDataErrorException
     *
     * @param  ceo  Description
     */
    public RelationshipRuntimeMetaDataErrorException(CxExceptionObject ceo) {
        super(ceo);
    }

}
