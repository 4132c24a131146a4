/*
 * Data-access leaf type that adds no state; its two constructors forward a description string or a
 * CxExceptionObject unchanged to RelationshipRuntimeDataAccessException. Handlers that catch
 * RelationshipRuntimeDataAccessException also receive it, so a handler that needs it specifically
 * must catch it first.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class RelationshipRuntimeDataTypeConversionException extends RelationshipRuntimeDataAccessException {
    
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
     * Constructor for RelationshipRuntimeDataTypeConversionException
     *
     * @param  dsc  Description
     */
    public RelationshipRuntimeDataTypeConversionException(String dsc) {
        // The description goes straight to the parent; nothing here checks or alters it.
        super(dsc);
    }

    /**
     * Constructor for RelationshipRuntimeDataTypeConversionException
     *
     * @param  ceo  Description
     */
    public RelationshipRuntimeDataTypeConversionException(CxExceptionObject ceo) {
        super(ceo);
    }

}
