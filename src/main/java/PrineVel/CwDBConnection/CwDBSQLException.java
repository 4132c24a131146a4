/*
 * Exception for SQL failures in the database connection layer; each constructor passes its single
 * argument straight to the matching CwDBConnectionException constructor and adds no state.
 */
package PrineVel.CwDBConnection;

import PrineVel.CxExceptionObject;

public class CwDBSQLException extends CwDBConnectionException
{
    public static final String copyrights =
        "Licensed Material - Property of IBM "+
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
        "US Government Users Restricted Rights - Use, duplication or"+
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


    /**
     * CwDBSQLException constructor comment.
     * @param s java.lang.String
     */
    public CwDBSQLException(String s)
    {
        // The message text goes up unchanged.
        super(s);
    }

    /**
     * CwDBSQLException constructor comment.
     * @param eo PrineVel.CxExceptionObject
     */
    public CwDBSQLException(CxExceptionObject eo)
    {
        // The CxExceptionObject goes up unchanged.
        super(eo);
    }
}
