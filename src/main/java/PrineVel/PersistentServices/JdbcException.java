/*
 * Builds message text and CxExceptionObject instances from JDBC failures. getExceptionMsg flattens
 * an SQLException chain into one string. The getException overloads wrap the statement text or
 * other parameters in a CxVector and generate a message through CxContext.msgs, adding the SQL
 * detail only when an exception is given.
 */
package PrineVel.PersistentServices;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;

import java.sql.SQLException;

public class JdbcException
{
    public static final String    copyrights    = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";

    public static String getExceptionMsg(SQLException ex)
    {
        SQLException sqlEx = ex;
        // The text starts as one space, which is also the result for null; two chained exceptions
        // give " (SQLState [A]:m1DB specific error:1)(SQLState [B]:m2DB specific error:2)".
        String exceptionMsg = " ";
        
        if(sqlEx == null)
            return exceptionMsg;
        // append every exception in the chain
        while(sqlEx != null)
        {
            exceptionMsg = exceptionMsg.concat(
                        "(SQLState [" + sqlEx.getSQLState() + "]:" +
                        sqlEx.getMessage() + "DB specific error:" +
                        sqlEx.getErrorCode() + ")");
            sqlEx = sqlEx.getNextException();                
        }    
        return exceptionMsg;
    }
    
    public static CxExceptionObject getException(Exception jdbcEx, int compKey, int loc, 
        String stmtText)
    {
        CxVector param = new CxVector(1);
        param.addElement(stmtText);        
        return getException(param, jdbcEx, compKey, loc );
    }

    public static CxExceptionObject getException(CxVector param, Exception jdbcEx,
        int compKey, int loc )
    {
        CxExceptionObject exObj = null;
        
        if (jdbcEx != null)
        {
            // Because of this cast, a non-null jdbcEx must be an SQLException, or
            // ClassCastException reaches the caller.
            String exMsg = getExceptionMsg((SQLException)jdbcEx);    
            try {
                // The new exception is caught immediately and its exception object is returned, so
                // callers receive an object rather than a throw.
                throw new InterchangeExceptions(CxContext.msgs.
                     generateMsg(loc,compKey, param,exMsg));
            } catch (InterchangeExceptions iex) {
			exObj = iex.getExceptionObject();
		}
        }
        else
        {
            try { 
                throw new InterchangeExceptions(CxContext.msgs.
                        generateMsg(loc,compKey, param));
            } 
            catch (InterchangeExceptions iex) {
                exObj = iex.getExceptionObject();
            }
        }
        return exObj;
    }

}
