/*
 * Checked exception for a gateway that cannot be initialized; it carries a CxExceptionObject,
 * whose message InterchangeExceptions copies into the public errorMessage field.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class InitGatewayFailedException extends InterchangeExceptions
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";


    /** Constructor for creating an InitGatewayFailedException
     * @param    msg
     */
    public InitGatewayFailedException(CxExceptionObject msg)
    {
        // Passing null throws NullPointerException during construction.
        super(msg);
    }
}
