/*
 * Signals that a TLS context is already registered for a component type and name; as a
 * SecurityException subclass, handlers for that base type also catch it.
 */
package PrineVel.security;

import PrineVel.CxExceptionObject;

public class DuplicateTLSContextException extends SecurityException {
    public static final String copyrights = 
        "Licensed Material - Property of Examplesoft " +
        "Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

    /**
     * DuplicateTLSContextException method
     * @param message java.lang.String
     */
    public DuplicateTLSContextException(String message)
    {
        super(message);
    }
    
    /**
     * Takes a structured message object instead of plain text; both constructors only pass their
     * argument to the base class.
     */
    public DuplicateTLSContextException(CxExceptionObject messageObject)
    {
        super(messageObject);
    }
}
