/*
 * Checked exception for a problem that stops a collaboration from running, built from a
 * CxExceptionObject that InterchangeExceptions keeps and returns from getExceptionObject.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

/**
 *
 * This is used when a problem prevents the collaboration from running.
 */


public class FailedBeforeExecutingCollaborationException extends InterchangeExceptions
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

    public FailedBeforeExecutingCollaborationException(CxExceptionObject object)
    {
        // The whole object is kept, not just its message text.
        super(object);
    }    
}
