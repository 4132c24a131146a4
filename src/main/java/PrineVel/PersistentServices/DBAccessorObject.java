/*
 * Wraps one named piece of SQL text for a JDBC connection and classifies it by its first
 * whitespace-separated word. select, update, delete and insert mark a plain statement, while
 * {call, {, ? and ?= mark a stored-procedure call. The handle is prepared on the first
 * getStmtHandle call, through prepareStatement or prepareCall as those flags decide, and is reused
 * after that. The static isUpdate and isCallStatement tests apply the same first-word rule to any
 * SQL text.
 */
package PrineVel.PersistentServices;

import PrineVel.Exceptions.DBAccessorObjectException;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;
import java.util.StringTokenizer;

public class DBAccessorObject
{
    public static final String  copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";

    public static final String SELECT_STRING = "select";
    public static final String CALL_STRING = "{call";
    public static final String CALL_STRING_WITH_RETURN = "?";


    private String name;
    private String accessor;
    private 	   PreparedStatement stmtHandle;
    private 	   boolean isUpdate = false;
    private 	   Date accessorRegistrationDate = null;

    private 	   Connection conHdl;

    /**
     * At most one of these flags is true; if neither is, getStmtHandle prepares nothing and
     * returns null.
     */
    private boolean isStatement = false;
    private boolean isStoredProc = false;

    public DBAccessorObject(String aName,
                     String anAccessor,
                     Connection aConHdl,
                     Date date)
    throws DBAccessorObjectException
    {
        name = aName;
        accessor = anAccessor;
        conHdl = aConHdl;
        // statement handle is set to null until the statement is used;
        // it is prepared lazily from the connection in getStmtHandle()
        stmtHandle = null;
        // If anAccessor is empty or only whitespace, this call fails first, with
        // NoSuchElementException from StringTokenizer.
        isUpdate = isUpdate(anAccessor);
        setAccessorRegistrationDate(date);

        StringTokenizer st = new StringTokenizer(accessor);
        String firstword = st.nextToken();
	// Matching is case-insensitive and on whole tokens, so "{call proc(?)}" yields "{call" and "{
	// call proc(?)}" yields "{", and both are stored-procedure calls.
	if (firstword.equalsIgnoreCase(SELECT_STRING) ||
	    firstword.equalsIgnoreCase("update") ||
	    firstword.equalsIgnoreCase("delete") ||
	    firstword.equalsIgnoreCase("insert") ) {
	    isStatement = true;
	} else if (firstword.equalsIgnoreCase(CALL_STRING) ||
		   firstword.equalsIgnoreCase("{")   ||
		   firstword.equalsIgnoreCase(CALL_STRING_WITH_RETURN) ||
		   firstword.equalsIgnoreCase("?=")) {
	    isStoredProc = true;
	}        

    }

    public String getName() { return name; }
    public String getAccessor() { return accessor; }
    public PreparedStatement getStmtHandle()
	throws SQLException
    {
	// A handle already set here or by setStmtHandle is returned as is, without rechecking the
	// flags.
	if (stmtHandle != null) {
	    return stmtHandle;
	}

	if (isStatement) {
	    stmtHandle = conHdl.prepareStatement(accessor);
	}
	else if (isStoredProc) {
	    stmtHandle = conHdl.prepareCall(accessor);
	}
	return stmtHandle;
    }

    public void setStmtHandle(PreparedStatement h) { stmtHandle = h; }
    public boolean isUpdate() { return isUpdate; }
    public static boolean isUpdate(String accessor)
    {
	// The result is true unless the first word is select or {call, so "UPDATE t SET a=1" gives
	// true and "Select * from t" gives false.
	StringTokenizer st = new StringTokenizer(accessor);
        String firstword = st.nextToken();
        
        return (firstword != null && !firstword.equalsIgnoreCase(SELECT_STRING) &&
                !firstword.equalsIgnoreCase(CALL_STRING));
    }



   /**
    *   Returns true if this is a stored procedure call.
    */
    public boolean isStoredProcedureCall()
    {
        // A handle that is a CallableStatement counts even when the text test fails, for example
        // one installed by setStmtHandle.
        return ( ((stmtHandle != null) && (stmtHandle instanceof CallableStatement))
                  || isCallStatement(accessor));
    }

   /**
    *   Check the accessor to see if it's a stored procedure call.
    */
    public static boolean isCallStatement(String accessor)
    {
	StringTokenizer st = new StringTokenizer(accessor);
        String firstword = st.nextToken();
        
        // Only {call and ? match here, case-insensitively.
        return (firstword != null && (firstword.equalsIgnoreCase(CALL_STRING) ||
				      firstword.equalsIgnoreCase(CALL_STRING_WITH_RETURN)));
    }

    /**
     * @return Date
     */
    public Date getAccessorRegistrationDate()
    {
        return accessorRegistrationDate;
    }

    /**
     * Sets the accessorRegistrationDate.
     * @param accessorRegistrationDate The accessorRegistrationDate to set
     */
    public void setAccessorRegistrationDate(
        Date accessorRegistrationDate)
    {
        this.accessorRegistrationDate = accessorRegistrationDate;
    }

}
