/*
 * Checked exception for an engine that fails to start; it is built only from a CxExceptionObject,
 * whose message InterchangeExceptions copies into errorMessage.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/**
 *  This is used when the Engine Fails to Initialize properly
 */


public class EngineBootFailure extends InterchangeExceptions
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	
	/*
     * Constructor
     */
    public EngineBootFailure(CxExceptionObject object)
    {
        // A null argument throws NullPointerException, because the parent calls getMsg on it.
        super(object);
    }
}
