/*
 * Exception for transaction failures in the database connection layer; both constructors pass
 * their argument unchanged to CwDBConnectionException, so callers can catch it through that
 * superclass or on its own.
 */
package PrineVel.CwDBConnection;

import PrineVel.CxExceptionObject;

public class CwDBTransactionException extends CwDBConnectionException
{
    public static final String copyrights =
        "Licensed Material - Property of IBM "+
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
        "US Government Users Restricted Rights - Use, duplication or"+
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


    /**
     * CwDBTransactionException constructor comment.
     * @param s java.lang.String
     */
    public CwDBTransactionException(String s)
    {
        // The message text goes to the superclass as is.
        super(s);
    }

    /**
     * CwDBTransactionException constructor comment.
     * @param eo PrineVel.CxExceptionObject
     */
    public CwDBTransactionException(CxExceptionObject eo)
    {
        // The CxExceptionObject goes to the superclass as is.
        super(eo);
    }
}
