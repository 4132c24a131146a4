package PrineVel.CwDBConnection;

import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxVector;
import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.PersistentServices.PersistentSession;
import PrineVel.PersistentServices.StoredProcedureParam;
import PrineVel.Tracing.TraceObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * class CwDBConnection represents a connection to an underlying data source from a connection pool.  
 * A connection pool is a pool of database connections that may be shared by multiple user threads.  
 * It must be explicitly released back to the pool by invoking CwDBConnection.release() after it is no more used.  
 * Developers may designate operations performed with this connection in one or more transactions by invoking 
 * transaction bracketing methods:  CwDBConnection.beginTransaction(), CwDBConnection.commit() and 
 * CwDBConnection.rollback().  Alternatively, developers may choose to have an implicit transaction started 
 * at the time when the connection is obtained from the pool, and to have operations performed with the 
 * connection automatically bracketed in a transaction. Note that when this option is used, developers 
 * should only rely on an implicit transaction started at the time when the connection is obtained, 
 * if all operations performed within this transaction are discretionary.
 * 
 */
public class CwDBConnection implements CwDBConstants
{
    /**
     * Wraps one pooled PersistentSession. The session and the pool reference are cleared on
     * release, and after that every operation fails the active check.
     */
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Integration Server Version 4.1. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved.";
    
    private static final String SUBSYSTEM_NAME = "USER_DB_CONNECTION";
    private static final String DUMMY_POOL_PREFIX = "DUMMY-";

    private PersistentSession m_ps;
    private CwDBConnectionPoolInfo m_poolInfo;
    private String m_poolName;
    private String m_ownerName;
    private boolean m_implicitTransactionBracketing;
    private boolean m_cursorMovedAhead;

    // CwDBConnection trace related members
    private static TraceObject m_traceObject; // same trace object is shared between all instances of CwDBConnection
    private String m_traceMsgInfo; // this string is formed on first use of trace

/**
 * Creates an instance of class CwDBConnection.
 * 
 */
public CwDBConnection(PersistentSession ps, CwDBConnectionPoolInfo poolInfo, 
                                                  String ownerName, boolean startTran) 
                                                  throws CwDBConnectionException
{
    m_ps = ps;
    m_ownerName = ownerName;
    m_poolName = poolInfo.getPoolName();
    m_poolInfo = poolInfo;
    // The pool reference count goes up before any transaction is started. If beginTransaction
    // throws, that reference has already been taken.
    m_poolInfo.addRef(ownerName);
    // beginTransaction runs while the implicit flag is still false. Setting the flag first would
    // make checkTransactionStatus reject the start.
    if (startTran) beginTransaction(); // implicit bracketing
    m_implicitTransactionBracketing = startTran;
}


/**
 * Returns the state of the connection.
 * @return True if the connection is active.  A connection is considered to be active 
 * from the time of being obtained by the calling thread, and till it has been released back to the pool.
 */
public boolean isActive()
{
    return (m_ps != null && m_poolInfo != null);
}


/**
 * Releases the connection back to the pool.  
 * 
 * @exception CwDBTransactionException Thrown if the connection is 
 * implicitly bracketed in a transaction, and the transaction is not yet ended. 
 * This exception is also thrown if there is an active transaction on this connection that is not yet finished.
 */
public void release() throws CwDBConnectionException
{
    // An open transaction blocks release. Implicit connections are always in one, so they can only
    // be freed through _release, after _endTransaction.
    if (inTransaction())
    { throw new CwDBTransactionException(CxContext.msgs.generateMsg(37009, 
                                         6, m_ownerName, m_poolName)); }
    _release();
}


/**
 * Starts a new transaction on this connection.
 * 
 * @exception CwDBTransactionException Thrown if there is an active transaction that is not yet finished.
 * CwDBTransactionException also thrown if starting an explicit transaction 
 * on a connection that is already implicitly bracketed in a transaction.
 */
public void beginTransaction() throws CwDBConnectionException
{
    if (isTraceEnabled(5)) trace("Starting a database transaction for a connection in pool");
    checkConnectionStatus();
    checkTransactionStatus(false);
    try
    { m_ps.beginWork(); }
    catch (InterchangeExceptions e)
    { throw new CwDBTransactionException(e.getExceptionObject()); }
}


/**
 * Checks whether this connection is currently involved in a transaction.
 * @return True if there is an active transaction on this connection.  
 * Method returns true if the connection has been implicitly bracketed in a transaction.
 */
public boolean inTransaction()
{
    if (m_ps != null)
    { return m_ps.inTransaction(); }
    else
    { return false; }
}


/**
 * Commits the active transaction on this connection.
 * 
 * @exception CwDBTransactionException Thrown if there is no active transaction on this connection.  
 * Also thrown if attempting to explicitly commit an implicitly started transaction on a connection.
 */
public void commit() throws CwDBConnectionException
{
    if (isTraceEnabled(5)) trace("Committing a database transaction for a connection in pool");
    checkConnectionStatus();
    checkTransactionStatus(true);
    try
    { m_ps.commit(); }
    catch (InterchangeExceptions e)
    { throw new CwDBTransactionException(e.getExceptionObject()); }
}


/**
 * Rolls back the active transaction on this connection.
 * 
 * @exception CwDBTransactionException Thrown if there is no active transaction on this connection.  
 * Also thrown if attempting to explicitly rollback an implicitly started transaction on a connection.
 */
public void rollback() throws CwDBConnectionException
{
    if (isTraceEnabled(5)) trace("Rolling back a database transaction for a connection in pool");
    checkConnectionStatus();
    checkTransactionStatus(true);
    try
    { m_ps.rollback(); }
    catch (InterchangeExceptions e)
    { throw new CwDBTransactionException(e.getExceptionObject()); }
}


/**
 * Executes a static SQL statement.
 * 
 * @param sql A SQL statement.
 * @exception CwDBSQLException Thrown if an error occurs during the execution of the SQL statement.
 */
public void executeSQL(String sql) throws CwDBConnectionException
{
    checkConnectionStatus();
    try
    { m_ps.executeImmediate(sql); }
    catch (InterchangeExceptions e)
    { throw new CwDBSQLException(e.getExceptionObject()); }
}


/**
 * Executes a static SQL statement described by a template with a dynamic parameter array.
 * 
 * @param sql A SQL statement template.
 * @param paramValues Array of parameter values substitutable into the SQL statement template.
 * @exception CwDBSQLException Thrown if an error occurs during the execution of the SQL statement.
 */
public void executeSQL(String sql, Vector paramValues) throws CwDBConnectionException
{
    checkConnectionStatus();
    try
    { m_ps.executeImmediate(sql, paramValues); }
    catch (InterchangeExceptions e)
    { throw new CwDBSQLException(e.getExceptionObject()); }
}


/**
 * Executes action queries that are batched in the database transaction log.
 * 
 * @exception CwDBSQLException Thrown if an error occurs during processing action queries into the database.
 */
public void flush() throws CwDBConnectionException
{
    checkConnectionStatus();
    try
    { m_ps.flush(); }
    catch (InterchangeExceptions e)
    { throw new CwDBSQLException(e.getExceptionObject()); }
}


/**
 * Checks for update count for an action query processed with this connection.
 * 
 * @return Number of rows affected by the last action query, if the query was successful.  
 * If the last query was not an action query, the return value is unspecified.
 * @exception CwDBSQLException Thrown if an error occurs processing a query into the database.
 */
public int getUpdateCount() throws CwDBConnectionException
{
    checkConnectionStatus();
    return m_ps.getUpdateCount();
}


/**
 * Checks for more rows in a result set associated with this connection.
 * 
 * @return True if there are more rows in the result set.
 * @exception CwDBSQLException Thrown if an error occurs processing a query into the database.
 */
public boolean hasMoreRows() throws CwDBConnectionException
{
    checkConnectionStatus();
    try
    { 
        // hasMoreRows may step the cursor forward already. This flag remembers that step, so
        // nextRow returns that row instead of checking again.
        if (m_cursorMovedAhead)
        { return true; }     
        else if (m_ps.hasMoreElements())
        { 
            m_cursorMovedAhead = true;
            return true; 
        }
        else
        { return false; }
    }
    catch (InterchangeExceptions e)
    { throw new CwDBSQLException(e.getExceptionObject()); }
}


/**
 * Returns current row in result set and moves cursor to next row.
 * 
 * @return A vector of column values in this result set row.  Returns null if no more rows exist in the result set.
 * @exception CwDBSQLException Thrown if an error occurs processing a query into the database.
 */
public Vector nextRow() throws CwDBConnectionException 
{
    checkConnectionStatus();
    try
    { 
        if (m_cursorMovedAhead)
        {
            m_cursorMovedAhead = false;
            // The element was already confirmed by hasMoreRows, so nextElement is called without a
            // second check.
            return convertBlobResultValues(m_ps.nextElement());
        }
        else if (m_ps.hasMoreElements())
        { return convertBlobResultValues(m_ps.nextElement()); }
        else
        { return null; }
    }
    catch (InterchangeExceptions e)
    { throw new CwDBSQLException(e.getExceptionObject()); }
	catch (IOException e)
    { throw new CwDBSQLException(e.getMessage()); }
}


/**
 * Handles conversion of blob fields that are returned as InputStream objects to byte[].
 * Does not affect any other content in the result row.
 */
private Vector convertBlobResultValues(Object data) throws IOException
{
    CxVector tmp = (CxVector) data;
    int size = tmp.size();
    Vector row = new Vector(size);
    for (int i = 0; i < size; i++)
    {
        Object element = tmp.get(i);
        if (element instanceof InputStream)
        {
            InputStream in = (InputStream) element;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try
            {
                int n = -1;
                byte[] bytes = new byte[1024];
                while ((n = in.read(bytes)) != -1) out.write(bytes, 0, n); 
            }
            finally 
            {
                // Runs in finally, so when a read fails, a partial byte array is still added
                // before the IOException propagates.
                row.add(out.toByteArray());
                out.close();
                in.close();
            }
        }
        else
        { row.add(element); }
    }
    return row;
}


/**
 * Executes a static SQL statement to produce a result set or an update count
 * @param sql A SQL statement.
 * @exception CwDBSQLException Thrown if an error occurs during the execution of the SQL statement.
 */
public void executePreparedSQL(String sql) throws CwDBSQLException
{
    executePreparedSQL(sql, null);
}


/**
 * Executes a SQL statement described by a template with a dynamic parameter array, 
 * to produce a result set or an update count
 * @param sql A SQL statement template.
 * @param paramValues Array of parameter values substitutable into the SQL statement template.
 * @exception CwDBSQLException Thrown if an error occurs during the execution of the SQL statement.
 */
public void executePreparedSQL(String sql, Vector paramValues) throws CwDBSQLException
{
    try
    {
        checkConnectionStatus();
        // The accessor is keyed by the SQL text. Each distinct statement registers one accessor,
        // and repeated statements reuse it.
        String accessorName = "prepared statement accessor " + sql;
        if (!m_ps.isAccessorRegistered(accessorName)) 
            m_ps.registerAccessor(accessorName, sql);
        m_cursorMovedAhead = false;
        m_ps.doService(accessorName, prepareBlobParameters(paramValues));
    }
    catch (InterchangeExceptions e)
    { throw new CwDBSQLException(e.getExceptionObject()); }
}


/**
 * Handles conversion of blob fields that are represented by byte[]-typed parameters.
 * Does not affect any other content in the parameter Vector.
 */
private CxVector prepareBlobParameters(Vector params)
{
    if (params == null) return null;

    // A copy, so the caller's Vector keeps its byte arrays. The index-based loop order does not
    // matter.
    CxVector tmp = new CxVector(params);
    for (int i = tmp.size() - 1; i >= 0; i--)
    {
        Object element = tmp.get(i);
        if (element instanceof byte[])
            tmp.set(i, new ByteArrayInputStream((byte[]) element));
    }
    return tmp;
}


/**
 * Executes a stored procedure with a dynamic parameter vector.
 * @param procName Name of the stored procedure.
 * @param parameterValues Vector of parameter values for the stored procedure.
 * @exception CwDBSQLException Thrown if an error occurs during the execution of the stored procedure.
 */
public void executeStoredProcedure(String procName, Vector parameterValues) throws CwDBSQLException
{
    executeStoredProcedure(procName, (parameterValues != null) ? parameterValues.toArray() : null);
}


/**
 * Executes a stored procedure with a dynamic parameter array.
 * @param procName Name of the stored procedure.
 * @param parameterValues Array of parameter values for the stored procedure.
 * @exception CwDBSQLException Thrown if an error occurs during the execution of the stored procedure.
 */
public void executeStoredProcedure(String procName, Object[] parameterValues) throws CwDBSQLException
{
    try
    {
        checkConnectionStatus();
        checkStoredProcedureParameters(procName, parameterValues);
        // parameterValues is non-null here because the check above throws on null.
        final int len = parameterValues.length;
        String accessorName = registerStoredProcedureAccessor(procName, len);
        CxVector params = new CxVector(len);
        CxVector outparams = new CxVector();
        int outparamCount = 0;
        // Maps each output slot back to the argument index. For example, with parameters (in, out,
        // in, inout) the positions are 1 and 3.
        int[] outparamPositions = new int[len];
        for (int i = 0; i < len; i++)
        {
            CwDBStoredProcedureParam parameter = (CwDBStoredProcedureParam) parameterValues[i];
            params.add(parameter.getValue());
            // any parameter that is not a plain input parameter
            if (parameter.getParamType() != CwDBConstants.PARAM_IN)
            {
                // Parameter positions are 1-based, as JDBC expects.
                outparams.add(new StoredProcedureParam(i + 1, 
                                                       parameter.getDataType(), 
                                                       parameter.getValue(), 
                                                       parameter.getParamTypeText()));
                outparamPositions[outparamCount++] = i;
            }
        }
        m_cursorMovedAhead = false;
        m_ps.doService(accessorName, params, outparams, (CxVector) null);
        for (int i = 0, len1 = outparams.size(); i < len1; i++)
        {
            CwDBStoredProcedureParam parameter = (CwDBStoredProcedureParam) parameterValues[outparamPositions[i]];
            StoredProcedureParam outparam = (StoredProcedureParam) outparams.elementAt(i);
            // Copies the returned values back into the caller's parameter objects, in the same
            // order the output parameters were added.
            parameter.setValue(outparam.getParamValue());
        }
    }
    catch (InterchangeExceptions e)
    { throw new CwDBSQLException(e.getExceptionObject()); }
}


/**
 * Performs parameter check on stored procedure parameters
 */
private void checkStoredProcedureParameters(String procName, Object[] paramVal) throws CwDBSQLException 
{
    CxExceptionObject errMsg = null;
    if (paramVal == null)
    {
        errMsg = CxContext.msgs.generateMsg(37020, 
            6, procName);
        throw new CwDBSQLException(errMsg);
    }

    for (int i = 0, len = paramVal.length; i < len; i++)
    {
        Object obj = paramVal[i];
        if (!(obj instanceof CwDBStoredProcedureParam))
        {
            errMsg = CxContext.msgs.generateMsg(37021, 
                6, procName, Integer.toString(i + 1));
            throw new CwDBSQLException(errMsg);
        }
        else
        {
            int type = ((CwDBStoredProcedureParam) obj).getParamType();
            // valid parameter types are 0, 1 and 2
            if (type != 0 && type != 1 && type != 2)
            {
                errMsg = CxContext.msgs.generateMsg(37022, 
                    6, procName, Integer.toString(i + 1));
                throw new CwDBSQLException(errMsg);
            }
        }
    }
}


/**
 * Generates PS accessor for a stored procedure
 */
private String registerStoredProcedureAccessor(String procName, int len) 
                                         throws PersistentSessionException 
{
    StringBuffer sql = new StringBuffer();
    // Produces JDBC escape syntax with one placeholder per parameter. For example, len 3 gives
    // "{call p(?,?,?)}" and len 0 gives "{call p()}".
    sql.append("{call " + procName + "(");
    if (len > 0) 
    { 
        int n1 = len - 1;
        for (int i = 0; i < n1; i++) sql.append("?,");
        sql.append("?)}");
    }
    else
    { sql.append(")}"); }
    String accessorName = "stored procedure accessor " + procName;
    if (!m_ps.isAccessorRegistered(accessorName)) 
        m_ps.registerAccessor(accessorName, sql.toString());
    return accessorName;
}


/**
 * Checks whether this connection is currently active
 */
private void checkConnectionStatus() throws CwDBConnectionException
{
    if (!isActive())
    { throw new CwDBConnectionException(CxContext.msgs.generateMsg(37010, 
                                        6, m_ownerName, m_poolName)); }
}


/**
 * Checks the status of transaction on this connection.
 * @param tranInProgress true if a transaction is required to be in progress; false otherwise
 */
private void checkTransactionStatus(boolean tranInProgress) throws CwDBTransactionException
{
    // check for implicitly bracketed transaction
    if (m_implicitTransactionBracketing)
    { 
        // Explicit begin, commit and rollback are all refused on an implicit connection. Only
        // _endTransaction can end its transaction.
        throw new CwDBTransactionException(CxContext.msgs.generateMsg(37011, 
                                         6, m_ownerName, m_poolName));  
    }
    else if (tranInProgress)
    {
        if (!m_ps.inTransaction())
        { 
            throw new CwDBTransactionException(CxContext.msgs.generateMsg(37012,
                                               6, m_ownerName, m_poolName)); 
        }
    }
    else
    {
        if (m_ps.inTransaction())
        {
            throw new CwDBTransactionException(CxContext.msgs.generateMsg(37013, 
                                               6, m_ownerName, m_poolName)); 
        }
    }
}


/**
 * CxConnectionManager access
 */
public boolean _endTransaction(boolean commit) throws CwDBTransactionException
{
    if (isTraceEnabled(5)) trace("Ending a database transaction for a connection in pool");
    try
    {
        // Returns true when no transaction was open or the implicit one was ended. Returns false
        // when an explicit transaction was still open, which is ended here anyway.
        if (m_ps != null && m_ps.inTransaction())
        { 
            if (commit)
            { m_ps.commit(); }
            else
            { m_ps.rollback(); }
            if (!m_implicitTransactionBracketing) 
                return false;  // an explicit transaction was still open
        }
        return true;
    }
    catch (PersistentSessionException e)
    { throw new CwDBTransactionException(e.getExceptionObject()); }
}


/**
 * CxConnectionManager access
 */
public void _release() 
{
    if (isTraceEnabled(3)) trace("Releasing a database connection back to pool");
    // Each part is cleared after it is released, so calling _release twice is harmless.
    if (m_poolInfo != null)
    { 
        m_poolInfo.release(m_ownerName); 
        m_poolInfo = null;
    }
    if (m_ps != null)
    {
        // Flush errors are ignored so that the session is still returned to the pool.
        try
        { m_ps.flush(); }
        catch (PersistentSessionException e) {}   
        m_ps.release();
        m_ps = null;
    }
}


/**
 * Prints to trace a header specifying pool configuration.  
 * This way if trace is enabled midway, a user can start reading the trace from the point where trace was enabled.
 */
public static void initialize(Map userConfiguration)
{
    // initialize trace object on first call
    if (m_traceObject == null) m_traceObject = CxContext.trace.getMyTraceObject(SUBSYSTEM_NAME);
    // Returns early when trace is off, so the loop runs only when tracing is on. Map keys must be
    // CwDBConnectionLogin and values must be Sets of pool names.
    if (m_traceObject == null || !m_traceObject.isEnabled()) return;

    CxContext.trace.write(SUBSYSTEM_NAME, "", "Begin user defined database connection setup.");
    Set keys = userConfiguration.keySet();
    for (Iterator iter = keys.iterator(); iter.hasNext();)
    {
        CwDBConnectionLogin connectionInfo = (CwDBConnectionLogin) iter.next();
        CxContext.trace.write(SUBSYSTEM_NAME, "", 
                    "Found user database connection: " + 
                    connectionInfo.getJdbcURL() + '/' + connectionInfo.getUsername());
        Set poolNames = (Set) userConfiguration.get(connectionInfo);
        for (Iterator iter1 = poolNames.iterator(); iter1.hasNext();)
        {
            String poolName = (String) iter1.next();
            // Skip displaying dummy pool in trace
            if (poolName.indexOf(DUMMY_POOL_PREFIX) != 0) CxContext.trace.write(SUBSYSTEM_NAME, "", 
                                                                          "Build database connection pool \"" + poolName + "\""); 
        }
    }
}

/**
 * Returns whether trace is enabled at the specified level.
 */
public boolean isTraceEnabled(int traceLevel)
{
    if (m_traceObject != null && m_traceObject.isEnabled(traceLevel))
        return true;
    else
        return false;
}

/**
 * Writes a trace message.
 */
public void trace(String traceMessage)  // assumes that trace is enabled
{
    // Callers check isTraceEnabled first. The null check only protects against initialize never
    // having run.
    if (m_traceObject != null)
    {
        if (m_traceMsgInfo == null) // form trace message info based on pool name and owner name
            m_traceMsgInfo = " \"" + m_poolName + "\" by \"" + m_ownerName + "\".";
        CxContext.trace.write(SUBSYSTEM_NAME, "", traceMessage + m_traceMsgInfo);
    }
}

}
