/*
 * Serves as the common base for security errors and extends InterchangeExceptions so they travel
 * with the program's other exceptions; it adds no state, only constructors that pass either text
 * or a message object upward.
 */
package PrineVel.security;

import PrineVel.CxExceptionObject;
import PrineVel.Exceptions.InterchangeExceptions;

/**
 * base class for Security Exceptions
 */
public class SecurityException extends InterchangeExceptions {
    public static final String copyrights =
        "Licensed Material - Property of Examplesoft " +
        "Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
        "(C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

    public SecurityException(String message) {
        super(message);
    }

    public SecurityException(CxExceptionObject messageObject) {
        super(messageObject);
    }
}
