/*
 * Exception for a duplicate accessor; as a PersistentSessionException subtype, any handler for
 * that parent type also catches it.
 */
package PrineVel.Exceptions;

import PrineVel.CxExceptionObject;

public class DuplicateAccessorException extends PersistentSessionException
{

    public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) Tradewinds(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Northwind Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

    public DuplicateAccessorException(CxExceptionObject msg)
    {
        // The CxExceptionObject goes unchanged to the parent constructor.
        super(msg);
    }
}
