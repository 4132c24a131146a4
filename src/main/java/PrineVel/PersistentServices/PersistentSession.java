/*
 * Runs all database work for one JDBC connection taken from a SessionPool. Named accessors are
 * registered into a table by init() and run by doService. Ad hoc SQL goes through executeImmediate
 * after each '?' is replaced by a literal value. Metadata helpers report whether tables, columns,
 * procedures, sequences and indexes exist. Query rows are left in one current result set that
 * callers walk with hasMoreElements and then nextRow or nextElement, so a query's rows must be
 * read before the next call replaces them. The constructor and init() must run before any query,
 * and release() either returns a locked session (status 1) to the pool as available (status 2) or,
 * for type -1, drops its connection.
 */
package PrineVel.PersistentServices;

import PrineVel.CachingServices.ObjectPool;
import PrineVel.CachingServices.OperationFailedException;
import PrineVel.CachingServices.Referenceable;
import PrineVel.CachingServices.Scavengeable;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.CxExceptionObject;
import PrineVel.CxStringBuffer;
import PrineVel.CxVector;
import PrineVel.Exceptions.DBAccessorObjectException;
import PrineVel.Exceptions.DuplicateAccessorException;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.LinkObj;
import PrineVel.Tracing.TraceObject;

import com.merant.datadirect.jdbc.extensions.ExtEmbeddedConnection;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Types;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * This class holds the methods for DBMS storage and retrieval on one JDBC connection.
 * The connection is opened and the accessors are registered by <CODE>init()</CODE>.
 */
public class PersistentSession implements Scavengeable, Referenceable
{
    public static final String copyrights = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";

    /**
     * Name given at construction and used to build the LinkObj and trace lines; releaseResources
     * sets it to null.
     */
    private String sessionName;
    /**
     * Type -1 marks a session that init() gives no accessors and whose release() drops the
     * connection instead of returning it to the pool.
     */
    private int sessionType;
    private LinkObj link;
    /** connection handle*/
    private Connection conHdl;
    /**
     * Created on the first ad hoc query and reused by every executeImmediate variant; only
     * releaseResources closes it.
     */
    private Statement nonPreparedQuery;
    // Result set of the last query run on this session
    private ResultSet currentResultSet;
    /**
     * Accessor that produced the current results; row-reading errors name it, or fall back to
     * currentQuery when it is null.
     */
    private DBAccessorObject currentAccessor;
    // Last ad hoc query run through nonPreparedQuery
    private String currentQuery;

    /**
     * Supplies the URL, credentials, driver type and DB type, counts open connections, and takes
     * the session back in release().
     */
    private SessionPool sessionPool;

    /** Identifies the status of an session (2 = available, 1 = locked)*/
    private int status;

    /** Reference bit used by the pool*/
    private boolean referenced;

    private CxVector options;

    /** Used for tracing */
    private TraceObject myTrace;

    /** Used to identify if a transaction is in progress */
    private boolean inTransaction;

    /**
     * Rows affected by the last doService or executeImmediate call. Each call resets it to 0
     * first, so a query that returns rows leaves it at 0.
     */
    private int updateCount;

    /**
     * Wrapped around String values by replaceParms; the constructor sets it to a single quote.
     */
    private String quoteDelimeter;

    /**
     * Assigned only here, so hasMoreElements closes the result set each time the rows run out.
     */
    private boolean closeStatementOnLastRow = true;

    // Set when the session has been scavenged
    private boolean scavengedBit;

    // URL of the data store
    private String dataStoreName;

    private int semaphore;
    private Thread semaphoreOwner;
    private int lockCount;
    private static final int SEM_AVAIL = 0;
    private static final int SEM_LOCKED = 1;

    /**
     * Initial capacity of the accessor table; the table grows beyond it as needed.
     */
    private static final int DEFAULT_ACCESSOR_HASH_SIZE = 20;


    /**
     * Each occurrence in an ad hoc query form is replaced by the next parameter value.
     */
    private static final char JDBC_DELIM = '?';
    private static final char QUOTE_DELIM = '\'';

    /**
     * Added to zero-based vector positions because JDBC parameter indices start at 1.
     */
    public static final int PARAMETER_INDEX_OFFSET = 1;

    // Serialises blob writes that read back a generated locator
    private static Object blobSemaphore = new Object();

    /**
     * Copied from the pool at construction. Driver types 0, 2 and 4 upper-case queries and names,
     * type 3 prefixes string literals with N, and type 4 reads blobs as bytes and sequences from
     * its own catalog query.
     */
    private int JDBCdriverType;
    /**
     * Copied from the pool at construction; the DB type checks below ask sessionPool.getDBType()
     * directly.
     */
    private int dbmsType;

    // Code that unlocks a branded JDBC driver
    private static final String BRAND_UNLOCK_CODE = "<BRAND_UNLOCK_CODE>"; // $NON-NLS-1$

    // Registered accessors by name
    private Hashtable accessorDir;

    /**
     * Leaves every field at its default, including a null accessor table and trace object; the
     * three-argument constructor is the one that sets them.
     */
    public PersistentSession()
    {
    }

    /**
     * Marks the session available (status 2) with an empty accessor table. It caches the pool's
     * driver type, DB type and data store URL so later calls need not ask the pool. No connection
     * is opened until init().
     */
    public PersistentSession(String sessionName, SessionPool sessionPool, int sessionType)
        throws PersistentSessionException
    {
        this.sessionType = sessionType;
        semaphore = SEM_AVAIL;
        this.sessionName = sessionName;
        this.sessionPool = sessionPool;
        status = 2;
        accessorDir = new Hashtable(DEFAULT_ACCESSOR_HASH_SIZE);
        myTrace = CxContext.trace.getMyTraceObject("DB_CONNECTIVITY");
        link = new LinkObj(sessionName);
        quoteDelimeter = "'";
        JDBCdriverType = this.sessionPool.getDriverType();
        dbmsType = this.sessionPool.getDBType();
        dataStoreName = this.sessionPool.getDataStoreName();
    }

   /**
     * Obsoleted.
     * @throws OperationFailedException When called.
     */
    public final void lock() throws OperationFailedException
    {
        CxExceptionObject eo = CxContext.msgs.generateMsg(2254, 6, "Method has been obsoleted."); // $NON-NLS-1$
        throw new OperationFailedException(eo);
    }

    /**
     * Obsoleted.
     * @throws OperationFailedException When called.
     */
    public final void unlock() throws OperationFailedException
    {
        CxExceptionObject eo = CxContext.msgs.generateMsg(2254, 6, "Method has been obsoleted."); // $NON-NLS-1$
        throw new OperationFailedException(eo);
    }

    /**
     * Synchronized with setStatus, so a status written on one thread is seen on another.
     */
    public final synchronized int getStatus()throws OperationFailedException
    {
        return this.status;
    }

    /**
     * This method allows the caller to set the instance status.
     * The status should only be either locked (1) or available (2).
     * This method is thread-safe.
     * @param status An integer value specifying the status to set the object.
     * @throws OperationFailedException If the status is unknown
     */
    public final synchronized void setStatus(int status) throws OperationFailedException
    {
        // Any other value, such as 0, leaves the status unchanged and raises message 5017 carrying
        // the value.
        if (status == 2 ||
            status == 1)
            this.status = status;
        else
        {
            throw new OperationFailedException(CxContext.msgs.generateMsg(5017, 6,
                                               (new Integer(status)).toString()));
        }
    }

    /**
     * get the link from the persistentSession
     * @return the linkObject associated with the persistentSession
     */
    public Object getLink()
    {
        // The LinkObj is made from the session name at construction; init(name, op, type) does not
        // rebuild it when the name changes.
        return (Object) link;
    }

    /**
     * Use to release an accessor's associated resources
     * @param accessorName Name of the accessor to release.
     * @throws PersistentSessionException If closing the accessor's statement fails.
     */
    public final void releasePreparedSql(String accessorName) throws PersistentSessionException
    {

        // An unknown name is ignored. On success the statement is closed and the entry removed, so
        // doService with that name then fails with 5504 until the name is registered again.
        if (accessorDir.containsKey(accessorName))
        {
            DBAccessorObject dba = null;
            try
            {
                dba = (DBAccessorObject)accessorDir.get(accessorName);
                Statement stmt = dba.getStmtHandle();
                if (stmt != null)
                    stmt.close();
                accessorDir.remove(accessorName);
            }
            catch (SQLException e)
            {
                // The entry is dropped even when closing fails, so a failed close still
                // unregisters the accessor before the error is reported.
                accessorDir.remove(accessorName);
                throw new PersistentSessionException(JdbcException.getException(e, 7, 5507, dba.getName()));
            }
        }
    }

    /**
     * Use to release all prepared resources
     * @see DBAccessorObject
     * @throws PersistentSessionException If closing a statement fails.
     */
    private final void releasePreparedSql() throws PersistentSessionException
    {
        // Closes the statement of each registered accessor, then empties the table so no accessor
        // can be run afterwards.
        Enumeration a = accessorDir.elements();
        DBAccessorObject accessObj = null;

        if (a != null )
        {
            try
            {
                while (a.hasMoreElements())
                {
                    accessObj = (DBAccessorObject)a.nextElement();
                    Statement stmt = accessObj.getStmtHandle();
                    if (stmt != null)
                        stmt.close();
                }
            }
            catch (SQLException e)
            {
                // The table is emptied on failure too, and the error names the accessor whose
                // statement failed to close.
                accessorDir.clear();
                throw new PersistentSessionException(JdbcException.getException(e, 7, 5507, accessObj.getName()));
            }
        }
        accessorDir.clear();
    }

    /**
     * Use to release this persistent session's current resources and close its connection.  If there
     * is a resource that to release, it needs to be separately added to this method so that it will be properly
     * released.
     * @throws OperationFailedException If a transaction is in progress or an error occurs in executing
     * any of the methods within this object.
     */
    public final void releaseResources() throws OperationFailedException
    {
        // Frees resources in dependency order: accessor statements first, then the ad hoc
        // statement, then the connection both belong to.
        try
        {
        // Refused with message 5021 while beginWork's transaction is open, so the caller must
        // commit or roll back before closing.
        if (this.inTransaction)
            throw new OperationFailedException(CxContext.msgs.generateMsg(5021, 6, this.sessionName));

        try
        {
            this.releasePreparedSql();
        }
        catch (PersistentSessionException e)
        {
            throw new OperationFailedException(e.getExceptionObject());
        }
        if (nonPreparedQuery != null)
            nonPreparedQuery.close();

        try
        {
            this.disconnect();
        }
        catch (PersistentSessionException e)
        {
            throw new OperationFailedException(e.getExceptionObject());
        }
        // Fields are reset only after the connection has closed. With sessionPool set to null,
        // pool-backed calls such as getSessionName throw a NullPointerException afterwards.
        currentResultSet = null;
        currentQuery = null;
        status = 2;
        inTransaction = false;
        sessionName = null;
        currentAccessor = null;
        sessionPool = null;
        } catch (SQLException e) {
             // Only closing the ad hoc statement can raise a bare SQLException here, because the
             // other steps already wrap theirs as PersistentSessionException.
             throw new OperationFailedException(JdbcException.getException(e, 7, 5507, null));
        }
    }

    /**
     * Pool-facing teardown. dropConnection closes the connection and removes the session from its
     * pool, and its error is rewrapped for the Scavengeable interface.
     */
    public final void destroy() throws OperationFailedException
    {
        try
        {
            dropConnection();
        }
        catch(PersistentSessionException pe)
        {
            throw new OperationFailedException(pe.getExceptionObject());
        }
    }

    /**
     * Reads the DBMS name from the DB_CONNECTIVITY config section. If the attribute cannot be read
     * it falls back to SQLSERVER, then delegates to the four-argument form.
     */
    public static Connection getJdbcConnection(String url, String userId, String password) throws SQLException
    {
        String dbmsType = new String();
        try
        {
            dbmsType = CxContext.config.getAttrValue("DB_CONNECTIVITY", "DBMS");
        }
        catch (CxConfigException e)
        {
            dbmsType = "SQLSERVER";
        }

        return getJdbcConnection(url, userId, password, dbmsType);
    }

    /**
     * Picks the driver by URL prefix, not by dbmsType. For example, a URL starting with jdbc:db2
     * goes to db2Driver, and a prefix not listed below throws "not supported".
     */
    public static Connection getJdbcConnection(String url, String userId, String password, String dbmsType) throws SQLException
    {
        Connection jdbcConnection = null;
        Properties connInfo = new Properties();

        // Null credentials are rejected before any driver is tried, and the messages point at the
        // config file.
        if (userId == null)
        {
            throw new SQLException("Userid for jdbcURL '"+url+"' is null."+
                                   "  Please  check the config file");
        }

        if (password == null)
        {
            throw new SQLException("password for jdbcURL '"+url+"' is null."+
                                   "  This is possibly caused by server not able to decrypt the password "+
                                   "from the config file");
        }

        connInfo.put("user", userId);
        connInfo.put("password", password);

        // SelectMethod=cursor is set only for the sqlserver, spy and valredor oracle URLs.
        if (url.startsWith("jdbc:ibm-valredor:sqlserver") ||
            url.startsWith("jdbc:spy") ||
            url.startsWith("jdbc:ibm-valredor:oracle") )
        {
            connInfo.put("SelectMethod","cursor");
        }

        if (url.startsWith("jdbc:oracle:thin"))
        {
            jdbcConnection = CxContext.oracleThinDriver.connect(url, connInfo);
        }
        else if (url.startsWith("jdbc:ibm-valredor:sqlserver"))
        {
            jdbcConnection = CxContext.merantSQLDriver.connect(url, connInfo);
        }

        else if (url.startsWith("jdbc:spy"))
        {
            jdbcConnection = CxContext.merantSPYDriver.connect(url, connInfo);
        }

        else if (url.startsWith("jdbc:db2"))
        {
            jdbcConnection = CxContext.db2Driver.connect(url, connInfo);
        }
        else if (url.startsWith("jdbc:ibm-valredor:oracle"))
        {
            jdbcConnection = CxContext.merantOracleDriver.connect(url, connInfo);
        }
        else
        {
            throw new SQLException("The Driver being used is not supported");
        }

        // Now we may need to unlock the Brand...

        if (jdbcConnection instanceof ExtEmbeddedConnection)
        {
            // Connections that are the branded extension type must be unlocked with
            // BRAND_UNLOCK_CODE before use. A false result becomes an SQLException, so a
            // connection that failed to unlock is not returned.
            ExtEmbeddedConnection newConn = (ExtEmbeddedConnection)jdbcConnection;
            boolean retval = newConn.unlock(BRAND_UNLOCK_CODE);
            if (!retval)
            {
                // we didn't unlock it.
                throw new SQLException("Unable to unlock branded JDBC driver"); // $NON-NLS-1$
            }
        }

        return jdbcConnection;
    } // end method.


    /**
     * If disconnect throws, the pool's open-connection count and membership are left as they were.
     * Otherwise the count drops by one and the session leaves the pool.
     */
    private final void dropConnection() throws PersistentSessionException
    {
        this.disconnect();
        this.sessionPool.decCurrOpenConnections(1);
        this.sessionPool.removeObject(this);
    }


    /**
     * Connects first and registers accessors afterwards, because registerAccessor builds each
     * accessor on conHdl.
     */
    public final void init() throws OperationFailedException
    {
        try
        {
            conHdl = getJdbcConnection(sessionPool.getDataStoreName(),
                                       sessionPool.getUserId(),
                                       sessionPool.getUserPassword(),
                                       ConnectionCache.convertDBType(sessionPool.getDBType()));
            // When tracing is on, message 6253 records the data store URL just connected to.
            if (myTrace.isEnabled())
            {
                CxContext.trace.write("DB_CONNECTIVITY",
                                    "   ",
                                    CxContext.msgs.generateMsg(6253, 4, sessionPool.getDataStoreName()).getMsg());

            }
        }
        catch (SQLException e)
        {
            // Driver errors keep the SQLException inside message 5502. Any other failure, such as
            // a runtime error in a driver, becomes message 5514 carrying only the URL.
            throw new OperationFailedException(JdbcException.getException(e, 7, 5502, sessionPool.getDataStoreName()));
        }
        catch (Exception e)
        {
            CxVector v = new CxVector(1);
            v.addElement(sessionPool.getDataStoreName());
            throw new OperationFailedException(CxContext.msgs.generateMsg(5514, 7, v));
        }

        // Counts the new connection in the pool and resets the pool's scavenged-connection count
        // to 0.
        sessionPool.incCurrOpenConnections(1);
        sessionPool.setCurrScavengedConnections(0);

        // sessions of type -1 get no accessors registered
        if (this.sessionType != -1)
        {
            try
            {
                // The pool's initializer registers the accessors on this session. If that fails,
                // the error is rethrown while the connection stays open and counted.
                sessionPool.getInitializer().registerDBAccessors(this);
            }
            catch (AccessorRegistrationException e)
            {
                throw new OperationFailedException(e.getExceptionObject());
            }
        }
    }

    /**
     * Rebinds the session to a name, pool and type, then registers accessors without opening a
     * connection. Unlike init(), it registers them for type -1 too. The cast fails with
     * ClassCastException when op is not a SessionPool.
     */
    public final void init(String name, ObjectPool op, int sessType) throws OperationFailedException
    {
        this.sessionName = name;
        this.sessionPool = (SessionPool)op;
        this.sessionType = sessType;

        try
        {
            sessionPool.getInitializer().registerDBAccessors(this);
        }
        catch (AccessorRegistrationException e)
        {
            throw new OperationFailedException(e.getExceptionObject());
        }
    }

    /**
     * Obsoleted.
     * @throws UnsupportedOperationException When called.
     */
    public final String getLockOwner()
    {
        CxExceptionObject eo = CxContext.msgs.generateMsg(2254, 6, "Method has been obsoleted"); // $NON-NLS-1$
        throw new UnsupportedOperationException(eo.toString());
    }

    /**
     * The session type given at construction or by init(name, op, type), reported to the pool.
     */
    public final int getObjectType()
    {
        return sessionType;
    }

    /**
     * A null pool raises 5018. Otherwise this session's own pool decides by authenticating the
     * pool that asks.
     */
    public final boolean canScavenge(ObjectPool op) throws OperationFailedException
    {
        if (op == null)
            throw new OperationFailedException(CxContext.msgs.generateMsg(5018, 6));

	return sessionPool.authenticate((SessionPool)op);
    }

    /**
     * The reference bit is read and written under the object lock, so the pool and users see a
     * single value.
     */
    public final synchronized void setReferenceBit(boolean bit) throws OperationFailedException
    {
        referenced = bit;
    }

    public final synchronized boolean getReferenceBit() throws OperationFailedException
    {
        return referenced;
    }

    public final SessionPool getSessionPool()
    {
        return sessionPool;
    }

    /**
     * Closes the connection only and changes neither pool counts nor fields; dropConnection and
     * releaseResources build on it. The trace line names the URL and the session.
     */
    public final void disconnect() throws PersistentSessionException
    {
        try
        {
            conHdl.close();
            if (this.myTrace.isEnabled())
            {
                StringBuffer buffer = new StringBuffer(50);
                buffer.append("Closed connection to datasource ");
                buffer.append(sessionPool.getDataStoreName());
                buffer.append(" : ");
                buffer.append(getName());
                CxContext.trace.write("DB_CONNECTIVITY", "   ", buffer.toString());
            }
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 7, 5503, sessionPool.getDataStoreName()));
        }
    }


    /**
     * Runs an accessor with no parameters and no output parameters.
     */
    public final void doService(String keyName) throws PersistentSessionException
    {
        doService(keyName, (CxVector)null);
    }

    public final void doService(String keyName, CxVector namedParms) throws PersistentSessionException
    {
        doService(keyName, namedParms, (CxVector)null, (CxVector)null);
    }

    /**
     * Looks the accessor up by name, binds namedParms (positions optionally remapped by
     * columnIndices) and runs its statement. For stored procedures it registers outParm before the
     * run and fills it afterwards. Query rows are left in currentResultSet, while updates and
     * procedures leave it null and set updateCount.
     */
    public final void doService(String keyName, CxVector namedParms, CxVector outParm,
                                    CxVector columnIndices)
        throws PersistentSessionException
    {
        DBAccessorObject accessObj = null;
        PreparedStatement pStmt = null;
        CallableStatement cStmt = null;
        boolean isOutputParameterBool = false;

	String accessor = null;

        // Reset first so an earlier call's count never shows after a query or a failure.
        updateCount = 0;

        accessObj = (DBAccessorObject)accessorDir.get(keyName);
        if (null == accessObj)
        {
            // An unregistered name fails with 5504 naming the key.
            throw new PersistentSessionException(JdbcException.getException(null, 9, 5504, keyName));
        }

        if (myTrace.isEnabled())
        {
            CxVector cv = new CxVector(2);
            cv.addElement(keyName);
            cv.addElement(accessObj.getAccessor());
            CxContext.trace.write(this.sessionPool.getName(),
                                            "   ",
                                            CxContext.msgs.generateMsg(6250, 4, cv).getMsg());
        }

        // A stored procedure called with an output vector gets a fresh callable statement from
        // prepareCall on every call. The handle is cleared before the old statement is closed, so
        // a failing close does not leave a closed statement on the accessor.
        if ( accessObj.isStoredProcedureCall() )
        {
            if ( outParm != null )
            {
                try
                {
                    // Prepare and close the handle for callable statement every time.
                    cStmt = (CallableStatement)accessObj.getStmtHandle();
                    if ( cStmt != null )
                    {
                        accessObj.setStmtHandle((PreparedStatement) null);
                        cStmt.close();
                    }

                    accessor = accessObj.getAccessor();
                    cStmt = conHdl.prepareCall(accessor);
                    accessObj.setStmtHandle((PreparedStatement)cStmt);
                }
                catch (SQLException e)
                {
                    throw new PersistentSessionException(JdbcException.getException(e, 7, 5507, keyName));
                }
            }
        }

        try
        {
            // An accessor without a prepared handle runs as plain SQL through a new Statement with
            // executeUpdate, and namedParms and outParm are ignored on this path.
            if ( (pStmt = accessObj.getStmtHandle()) == null )
            {
                Statement stnt = conHdl.createStatement();
                updateCount = stnt.executeUpdate(accessObj.getAccessor());
                currentResultSet = null;
                currentAccessor = accessObj;
                return;
            }

            // Parameters are bound before output parameters are registered and before execution,
            // since both must be in place when the statement runs.
            if ( namedParms != null )
                setParameters(pStmt, namedParms, columnIndices);

            // A non-empty output vector on an accessor that is not a stored procedure is refused
            // with 5028.
            if ( (outParm != null) && (outParm.size() != 0) )
            {
                if ( !accessObj.isStoredProcedureCall() )
                    throw new PersistentSessionException(CxContext.msgs.generateMsg(5028, 8, accessObj.getAccessor()));
                registerOutputParameters(accessObj, outParm);
                isOutputParameterBool = true;
            }

            // Update accessors use executeUpdate and return at once, so no output parameters are
            // fetched on this path.
            if (accessObj.isUpdate())
            {
                updateCount = pStmt.executeUpdate();
                currentResultSet = null;
                currentAccessor = accessObj;
                return;
            }
            else if (pStmt.execute())
            {
                // execute() returned true, so the first result is rows. Procedures discard their
                // result sets, keeping only output values and counts. Other accessors must yield a
                // result set or fail with 5506.
                if (accessObj.isStoredProcedureCall())
                    clearResultSets(pStmt);
                else
                {
                    ResultSet rs = pStmt.getResultSet();
                    if (rs == null)
                        throw new PersistentSessionException(JdbcException.getException(null, 9, 5506, null));
                    currentResultSet = rs;
                }
                currentAccessor = accessObj;
            }
            else if (accessObj.isStoredProcedureCall())
                updateCount = pStmt.getUpdateCount();

            // After a procedure, currentResultSet is null even if the procedure returned rows.
            if (accessObj.isStoredProcedureCall())
                currentResultSet = null;

            // Output values are read after execution and before the callable statement is closed
            // below.
            if ( isOutputParameterBool )
                fetchOutputParameters(accessObj, outParm);

            // Closes the callable statement and clears the handle, which is why the next call with
            // an output vector prepares it again.
            if ( accessObj.isStoredProcedureCall() )
            {
                if ( outParm != null )
                {
                    // Prepare and close the handle for callable statement every time.
                    cStmt = (CallableStatement)accessObj.getStmtHandle();
                    if ( cStmt != null )
                    {
                        accessObj.setStmtHandle((PreparedStatement) null);
                        cStmt.close();
                    }
                }
            }

        }
        catch (SQLException e)
        {
            // Any driver error during binding or execution is reported as 5507 naming the
            // accessor.
            throw new PersistentSessionException(JdbcException.getException(e, 7, 5507, keyName));
        }
    }

    /**
     * Make dummy substitution of query
     * return the query form.
     */
    public final String replaceParms(String queryForm, CxVector namedParms)
        throws PersistentSessionException
    {
        // Copies queryForm character by character and replaces the n-th '?' with the n-th element
        // of namedParms as an SQL literal. With driver type 1, "a = ? and b = ?" with "it's" and 5
        // gives "a = 'it''s' and b = 5"; with driver type 3 the first value becomes N'it''s'.
        // Elements left over after the last marker are ignored.
        char[] charAry = new char[queryForm.length()];
        CxStringBuffer query = new CxStringBuffer(queryForm.length());
        int namedParmsIndex = 0;
        Object name;

        // Without parameters the form is returned unchanged, with its markers left in place.
        if (namedParms == null)
            return queryForm;

        queryForm.getChars(0, queryForm.length(), charAry, 0);

        for (int index=0; index<queryForm.length(); index++)
        {
            if (charAry[index] == JDBC_DELIM)
            {
                // Each marker consumes the next element in order of appearance, whatever its
                // position in the text.
                name = namedParms.elementAt(namedParmsIndex++);

                if (name instanceof String)
                {
                    // Double embedded quotes so the value stays one literal
                    String value = ((String)name).replace("'", "''");
                    // Signal the driver that this parameter is a Unicode string
                    if (JDBCdriverType == 3)
                        query.append("N" + quoteDelimeter + value + quoteDelimeter);
                    else
                        query.append(quoteDelimeter + value + quoteDelimeter);
                }
                else if (name instanceof Integer)
                    query.append( ((Integer)name).intValue());
                else if (name instanceof Long)
                    query.append( ((Long)name).longValue());
                else if (name instanceof Double)
                    query.append( ((Double)name).doubleValue());
                else if (name instanceof Float)
                    query.append( ((Float)name).floatValue());
                else if (name instanceof CxSqlNull)
                    query.append("null");
                else
                {
                    // A Java null and a CxSqlNull both become the bare word null. Any other type,
                    // such as a Boolean or a Date, raises 5020 with the zero-based position (1 for
                    // the second value) and the query form.
                    if (name == null)
                        query.append("null");
                    else
                    {
                        throw new PersistentSessionException(CxContext.msgs.generateMsg(5020, 6,
                            (new Integer(namedParmsIndex-1)).toString(), queryForm));
                    }
                }
            }
            else
            {
                query.append(charAry[index]);
            }
        }
        return query.toString();
    }

    /**
     * Without string buffer
     * Make dummy substitution of query
     * return the query form.
     */
    public final String replaceParms(String queryForm, Vector namedParms)
        throws PersistentSessionException
    {
        // Performs the same substitution as the CxVector form, for a plain Vector of values.
        char[] charAry = new char[queryForm.length()];
        StringBuffer query = new StringBuffer(queryForm.length());
        int namedParmsIndex = 0;
        Object name;

        if (namedParms == null)
            return queryForm;

        queryForm.getChars(0, queryForm.length(), charAry, 0);

        for (int index=0; index<queryForm.length(); index++)
        {
            if (charAry[index] == JDBC_DELIM)
            {
                // With fewer elements than markers, Vector.elementAt throws
                // ArrayIndexOutOfBoundsException, which executeImmediate turns into a
                // PersistentSessionException.
                name = namedParms.elementAt(namedParmsIndex++);

                if (name instanceof String)
                {
                    // Double embedded quotes so the value stays one literal
                    String value = ((String)name).replace("'", "''");
                    // Signal the driver that this parameter is a Unicode string
                    if (JDBCdriverType == 3)
                        query.append("N" + quoteDelimeter + value + quoteDelimeter);
                    else
                        query.append(quoteDelimeter + value + quoteDelimeter);
                }
                else if (name instanceof Integer)
                    query.append( ((Integer)name).intValue());
                else if (name instanceof Long)
                    query.append( ((Long)name).longValue());
                else if (name instanceof Double)
                    query.append( ((Double)name).doubleValue());
                else if (name instanceof Float)
                    query.append( ((Float)name).floatValue());
                else if (name instanceof CxSqlNull)
                    query.append("null");
                else
                {
                    if (name == null)
                        query.append("null");
                    else
                    {
                        throw new PersistentSessionException(CxContext.msgs.generateMsg(5020, 6,
                            (new Integer(namedParmsIndex-1)).toString(), queryForm));
                    }
                }
            }
            else
            {
                query.append(charAry[index]);
            }
        }
        return query.toString();
    }

    /**
     * With no parameters the text runs unchanged.
     */
    public final void executeImmediate(String queryForm) throws PersistentSessionException
    {
        executeImmediate(queryForm, (CxVector)null);
    }

    /**
     * Runs one ad hoc statement on the shared nonPreparedQuery. A statement returning rows
     * replaces currentResultSet; otherwise updateCount takes the driver's count. currentQuery
     * keeps the substituted text for traces and errors.
     */
    public final void executeImmediate(String queryForm, CxVector namedParms) throws PersistentSessionException
    {
        CxStringBuffer query = new CxStringBuffer(queryForm.length());

        query.append(queryForm);
        updateCount = 0;

        try
        {
            // The statement is created once and reused. Under JDBC, running it again closes its
            // previous result set, so earlier ad hoc rows must be read first.
            if (nonPreparedQuery == null)
                nonPreparedQuery = conHdl.createStatement();

            currentQuery = replaceParms(queryForm,namedParms);

            if (this.myTrace.isEnabled())
            {
                CxContext.trace.write(this.sessionPool.getName(),
                                            "   ",
                                            "Executing add hoc query: " + currentQuery); // $NON-NLS-1$
            }

            // true means the first result is rows; a result set that is still null afterwards
            // fails with 5506.
            if (nonPreparedQuery.execute(currentQuery))
            {
                currentResultSet = nonPreparedQuery.getResultSet();
                if (currentResultSet == null)
                    throw new PersistentSessionException(JdbcException.getException(null, 9, 5506, currentQuery));
            }
            else
                updateCount = nonPreparedQuery.getUpdateCount();
        }
        catch (StringIndexOutOfBoundsException e)
        {
            // Index errors from substitution are reported with their text only.
            throw new PersistentSessionException(e.toString());
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            throw new PersistentSessionException(e.toString());
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 7, 5518, currentQuery));
        }
    }

    /**
     * Without string buffer
     */
    public final void executeImmediate(String queryForm, Vector namedParms) throws PersistentSessionException
    {
        // Does the same as the CxVector form, for a plain Vector of values.
        StringBuffer query = new StringBuffer(queryForm.length());

        query.append(queryForm);
        updateCount = 0;

        try
        {
            if (nonPreparedQuery == null)
                nonPreparedQuery = conHdl.createStatement();

            currentQuery = replaceParms(queryForm,namedParms);

            if (this.myTrace.isEnabled())
            {
                CxContext.trace.write(this.sessionPool.getName(),
                                            "   ",
                                            "Executing add hoc query: " + currentQuery); // $NON-NLS-1$
            }

            if (nonPreparedQuery.execute(currentQuery))
            {
                currentResultSet = nonPreparedQuery.getResultSet();
                if (currentResultSet == null)
                    throw new PersistentSessionException(JdbcException.getException(null, 9, 5506, currentQuery));
            }
            else
                updateCount = nonPreparedQuery.getUpdateCount();
        }
        catch (StringIndexOutOfBoundsException e)
        {
            throw new PersistentSessionException(e.toString());
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            throw new PersistentSessionException(e.toString());
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 7, 5518, currentQuery));
        }
    }

    /**
     * Runs each query as its own statement through the two-argument form, not as a batch.
     */
    public final void executeImmediate(CxVector queryForms) throws PersistentSessionException
    {
        executeImmediate(queryForms, (CxVector)null);
    }

    /**
     * Adds every query to one JDBC batch on nonPreparedQuery and runs it with a single
     * executeBatch. updateCount is the sum of the per-statement counts: counts 2, 0 and 5 give 7.
     * A batch yields no result set.
     */
    public final void executeImmediate(CxVector queryForms, CxVector namedParmsVec, int batch) throws PersistentSessionException
    {
        String queryParms;

        // A parameter vector, when given, must hold one entry per query, or 5031 is raised before
        // anything runs.
        if (namedParmsVec != null && queryForms.size() != namedParmsVec.size())
            throw new PersistentSessionException(CxContext.msgs.generateMsg(5031, 6));

        updateCount = 0;


        try
        {
            if (nonPreparedQuery == null)
                nonPreparedQuery = conHdl.createStatement();

            // Every query is batched. Parameter vectors, when given, are substituted into them.
            if (queryForms.size() > 0)
            {
                for ( int i = 0; i < queryForms.size(); i++ )
                {
                    queryParms = (String)queryForms.elementAt(i);

                    // For driver types 0, 2 and 4 the query form is upper-cased, literals in the
                    // form included, before substitution.
                    if ((JDBCdriverType == 0)
                        || (JDBCdriverType == 2)
                        || (JDBCdriverType == 4) )
                        queryParms = queryParms.toUpperCase();

                    // Each query takes the parameter vector at its own position. Values keep their
                    // case, so 'abc' stays lower-case even for upper-casing drivers.
                    queryParms = replaceParms(queryParms, (namedParmsVec != null) ? (CxVector)namedParmsVec.elementAt(i) : (CxVector)null);

                    // currentQuery gathers every batched statement, one per line, for the trace
                    // and errors, appended to whatever text the previous ad hoc query left.
                    nonPreparedQuery.addBatch(queryParms);
                    currentQuery = currentQuery + "\n"; // $NON-NLS-1$
                    currentQuery = currentQuery + queryParms;
                }
            }

            if ((this.myTrace.isEnabled()))
            {
                CxContext.trace.write(this.sessionPool.getName(),
                                            "   ",
                                            "Executing add hoc query: " + currentQuery);
            }

            // One executeBatch sends all the statements added above in a single round trip.
            int[] updates = nonPreparedQuery.executeBatch();

            updateCount = 0;
            for ( int i = 0; i < updates.length; i++ )
            {
                updateCount += updates[i];
            }
        }
        catch (StringIndexOutOfBoundsException e)
        {
            throw new PersistentSessionException(e.toString());
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            throw new PersistentSessionException(e.toString());
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 7, 5518, currentQuery));
        }

    }


    /**
     * Runs each query with its own parameter vector in order. The first failure stops the loop,
     * leaving earlier statements executed, and updateCount and currentResultSet come from the last
     * query that ran.
     */
    public final void executeImmediate(CxVector queryForms, CxVector namedParmsVec) throws PersistentSessionException
    {
        if (namedParmsVec != null && queryForms.size() != namedParmsVec.size())
            throw new PersistentSessionException(CxContext.msgs.generateMsg(5031, 6));

        for (int index = 0; index < queryForms.size(); index++)
            executeImmediate((String) queryForms.elementAt(index),
                             (namedParmsVec != null) ? (CxVector)namedParmsVec.elementAt(index) : (CxVector)null);
    }

    /**
     * Returns the live result set; a later query, flush, or the end of rows in hasMoreElements
     * closes or replaces it.
     */
    public final ResultSet getResultSet()
    {
       return currentResultSet;
    }

    /**
     * Runs the accessor and joins column 1 of every returned row, decoded as UTF-8, into one
     * string. Driver type 4 reads the column as bytes, while other drivers stream it one character
     * at a time. Non-SQL failures, including the null result set left by an update accessor, are
     * reported as 5518.
     */
    public final String readBLOB(String keyName, CxVector namedParms)
        throws PersistentSessionException
    {
        CxStringBuffer blobStringBuffer = new CxStringBuffer();
        ResultSet resultSet = null;

        try
        {
            doService(keyName, namedParms);
            resultSet = currentResultSet;

            while (resultSet.next())
            {
                if (sessionPool.getDriverType() != 4)
                {
                    int dbReadChar;
                    InputStreamReader reader = new InputStreamReader(resultSet.getBinaryStream(1),"UTF8");
                    while ((dbReadChar = reader.read()) != -1)
                        blobStringBuffer.append((char)dbReadChar);
                }
                else
                {
                    byte[] blob = resultSet.getBytes(1);
                    blobStringBuffer.append(new String(blob,"UTF8"));
                }
            }
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 7, 5518, "reading BLOB")); // $NON-NLS-1$
        }
        catch (Exception e)
        {
            CxVector cv = new CxVector(2);
            cv.addElement("reading BLOB"); // $NON-NLS-1$
            cv.addElement(e.toString());
            throw new PersistentSessionException(CxContext.msgs.generateMsg(5518, 7, cv));
        }

        return blobStringBuffer.toString();
    }

   /**
    * Writes a Blob to the DB.
    * Cases 1, 3 and 5 insert the blob, case 4 updates it; other cases write nothing.
    * With a negative locator the insert reads the new locator back with the query
    * that follows the key value in the content vector.
    *
    * @param namedParms       The accessor name, the key value and, for inserts with a
    *                         negative locator, the query that reads the locator
    * @param locatorValue     The initial locator of the Blob
    * @param blobWriterCase   The write case
    * @return The latest locator of the Blob
    * @exception PersistentSessionException
    *
    */
    public long writeBLOB(CxVector namedParms, long locatorValue, int blobWriterCase)
        throws PersistentSessionException
    {
        // Walks namedParms: element 0 is the accessor name, 1 the key value, and 2 the locator
        // query, used only by inserts with a negative locator.
        int valueIndex = 0; // To iterate through the vector.
        CxVector subNamedParms = new CxVector(); // Small vector used during writing

        // A negative value lets the database generate the locator.
        boolean nullLocatorValue = (locatorValue < 0);

        try
        {
            // Cases 1, 3 and 5 share the insert path and case 4 updates. Any other case writes
            // nothing and returns the given locator.
            switch (blobWriterCase)
            {
                case 1 :
                case 3 :
                case 5 :
                {
                    // Blob Insert
                    String keyName = (String)namedParms.elementAt(valueIndex++); // Get keyName
                    subNamedParms.addElement(namedParms.elementAt(valueIndex++)); // Get keyValue and add.

                    // If the locator is null, let the DB generate it during insert.
                    if (nullLocatorValue)
                    {
                        // The lock is static, so no other writeBLOB call with a negative locator,
                        // on any session in this JVM, can run between this insert and the
                        // read-back of its locator.
                        synchronized (blobSemaphore)
                        {
                            doService(keyName, subNamedParms);

                            // Get the Latest Locator Value
                            String getLocatorQuery = (String)namedParms.elementAt(valueIndex++);
                            Statement stmt = conHdl.createStatement();
                            ResultSet rs = stmt.executeQuery(getLocatorQuery);

                            // The last row read wins; when the query returns no rows, the negative
                            // locator is returned unchanged.
                            while (rs.next())
                                locatorValue = rs.getLong(1);

                            stmt.close();
                        }
                    }
                    else
                    {
                        // With a known locator the accessor takes two parameters, key value then
                        // locator, and the locator is returned as given.
                        subNamedParms.addElement(new Long(locatorValue));
                        doService(keyName, subNamedParms);
                    }
                    break;
                }
                case 4 :
                {
                    // Blob Update
                    String keyName = (String)namedParms.elementAt(valueIndex++); // Get keyName
                    subNamedParms.addElement(namedParms.elementAt(valueIndex++)); // Get keyValue and add.

                    if (nullLocatorValue)
                    {
                        // With a negative locator the update gets only the key value and is
                        // serialized under the same static lock as inserts.
                        synchronized (blobSemaphore)
                        {
                            doService(keyName, subNamedParms);
                        }
                    }
                    else
                    {
                        subNamedParms.addElement(new Long(locatorValue));
                        doService(keyName, subNamedParms);
                    }
                    break;
                }

            } // Switch Statement

            // Returns the generated locator when one was read back, otherwise the given one.
            return (locatorValue);
        }
        catch (SQLException e)
        {
            // Connection warnings are printed before the error is wrapped as 5507.
            checkForWarning();
            throw new PersistentSessionException(JdbcException.getException(e, 7, 5507, "writeBLOB"));
        }
    }

    /**
     * Retrieves the current connected user's account name.
     */
    public final String getCurrentUser() throws PersistentSessionException
    {
        // Delegates to the static form for this session's connection.
        return getCurrentUser(conHdl);
    }

    /**
     * Retrieves the user account name that owns a connection, in upper case.
     * @see #getCurrentUser()
     * @param connhdl The connection.
     * @exception PersistentSessionException if anything goes wrong.
     */
    public final static String getCurrentUser(Connection connhdl) throws PersistentSessionException
    {
        // Upper-cases the metadata user name so it matches the names other methods here
        // upper-case; a user app_user becomes APP_USER.
        try
        {
            String name = connhdl.getMetaData().getUserName();
            name = name.toUpperCase();
            return name;
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 7, 5519, null));
        }
    }

    /**
     * Retrieves the schema information for the tables in the accessor.
     * @param tableName The name of the table to find schema information for.
     * @exception PersistentSessionException if anything goes wrong.
     */
    public final CxVector getSchemaInfo(String tableName) throws PersistentSessionException
    {
       // Upper-cases the name for drivers 0, 2 and 4, then picks the schema: null, meaning any
       // schema, for DB type 1, and the connected user otherwise.
       if ((sessionPool.getDriverType() == 0 ) ||
            (sessionPool.getDriverType() == 2 ) ||
            (sessionPool.getDriverType() == 4 )
            )
            tableName = tableName.toUpperCase();

        if ( sessionPool.getDBType() == 1)
          // DB type 1 is searched with a null schema
          return getSchemaInfo(null, tableName);
        else
          return getSchemaInfo(getCurrentUser(), tableName);
    }

    /**
     * Retrieves the schema information for the tables in the accessor.
     * @param schemaName   The name of the schema which will be used to find table name.
     * @param tableName   The name of the table to find schema information for.
     * @exception PersistentSessionException if anything goes wrong.
     */
    public final CxVector getSchemaInfo(String schemaName, String tableName) throws PersistentSessionException
    {
       // Upper-casing again is harmless when called from the one-argument form.
       if ((sessionPool.getDriverType() == 0 ) ||
            (sessionPool.getDriverType() == 2 ) ||
           (sessionPool.getDriverType() == 4 )
            )
            tableName = tableName.toUpperCase();
       return getSchemaInfo(conHdl, schemaName, tableName);
    }

    /**
     * Retrieves the schema information for a table in an accessor.
     * @param connhdl The connection.
     * @param schemaName The name of the schema which will be used to find table name.
     * @param tableName The name of the table to find schema information for.
     * @exception PersistentSessionException if anything goes wrong.
     */
    public final static CxVector getSchemaInfo(Connection connhdl,
                                               String schemaName,
                                               String tableName)
        throws PersistentSessionException
    {
        try
        {
            ResultSet rs;

            // Lists tables of every type in any catalog. Schema and table name are JDBC patterns,
            // so _ and % in them match other characters. Column 3 of getTables is the table name.
            rs = connhdl.getMetaData().getTables(null, schemaName, tableName, null);

            CxVector vc = new CxVector();

            while (rs.next())
            {
                vc.addElement(rs.getString(3));
            }

            rs.close();

            return vc;
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 6, 5515, null));
        }
    }

    public final CxVector getSPInfo(String schemaName, String tableName) throws PersistentSessionException
    {
       return getSPInfo(conHdl, schemaName, tableName);
    }

    public final static CxVector getSPInfo(Connection connhdl, String schemaName,
                                           String tableName)
        throws PersistentSessionException
    {
        try
        {
            ResultSet rs;

            // tableName is passed as a procedure-name pattern; column 3 of getProcedures is the
            // procedure name.
            rs = connhdl.getMetaData().getProcedures(null, schemaName,tableName);

            CxVector vc = new CxVector();

            while (rs.next())
            {
                vc.addElement(rs.getString(3));
            }

            rs.close();

            return vc;
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 6, 5515, null));
        }
    }


    /**
     * Retrieves the schema information for a column in a table.
     * @param schemaName The name of the schema owner which will be used to find table name.
     * @param tableName The name of the table to find schema information for.
     * @param colName The name of the column for which to obtain schema information.
     * @exception PersistentSessionException if anything goes wrong.
     */
    public final CxVector getColumnInfo(String schemaName, String tableName,
                                        String colName)
        throws PersistentSessionException
    {
        try
        {
            ResultSet rs;

            // All three names are JDBC patterns; column 4 of getColumns is the column name.
            rs = conHdl.getMetaData().getColumns(null, schemaName, tableName, colName);

            CxVector vc = new CxVector();

            while (rs.next())
            {
                vc.addElement(rs.getString(4));
            }

            rs.close();

            return vc;
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 6, 5515, null));
        }
    }

    /**
     * Retrieves the names of the sequences matching a name on this session's connection.
     */
    public final CxVector getSequenceInfo(String seqName)
        throws PersistentSessionException
    {
        // Uses this session's driver type to choose the catalog query.
        return getSequenceInfo(conHdl, seqName, JDBCdriverType);
    }

    // Driver type 4 reads the DB2 catalog, the others read USER_SEQUENCES
    public final static CxVector getSequenceInfo(Connection connhdl, String seqName, int driverType)
        throws PersistentSessionException
    {
        try
        {
            CxVector vc = new CxVector();
            ResultSet rs = null;
            Statement stmt = connhdl.createStatement();
            java.lang.String sqlStmt = null;
            // Double embedded quotes so the name stays one literal
            String quotedName = (seqName != null) ? seqName.replace("'", "''") : null;
            if (driverType == 4)
            {
                // The database upper-cases the given name, and LIKE lets % or _ in it match as
                // wildcards.
                sqlStmt = "select SEQNAME from syscat.sequences s where "+
                           "s.SEQNAME like UPPER('"+quotedName+"')";
            }
            else
            {
                sqlStmt = "select SEQUENCE_NAME from USER_SEQUENCES where "+
                           "SEQUENCE_NAME like UPPER('"+quotedName+"')";
            }

            // Each matching sequence name from column 1 is added to the result.
            rs = stmt.executeQuery(sqlStmt);
            while (rs.next())
            {
                vc.addElement(rs.getString(1));
            }

            rs.close();
            return vc;
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 6, 5515, null));
        }
    }

    /**
     * Retrieves the index info for a table
     * @param schemaName The name of the schema owner which will be used to find table name.
     * @param tableName The name of the table.
     */
    public final CxVector getIndexInfo(String schemaName, String tableName)
        throws PersistentSessionException
    {
        ResultSet        rs;

        try
        {
            CxVector vc = new CxVector();
            // unique=false asks for every index and approximate=true accepts cached statistics.
            // Column 6 is the index name, which is null on statistics rows.
            rs = conHdl.getMetaData().getIndexInfo(null, schemaName, tableName, false, true);

            while (rs.next())
            {
                vc.addElement(rs.getString(6));
            }

            rs.close();
            return vc;
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 6, 5515, null));
        }
    }


    /**
     * Upper-cases the name for drivers 0, 2 and 4 and picks a schema: null for DB type 1,
     * otherwise schemaName, or the connected user when that is null. Returns true when any
     * procedure matches.
     */
    public boolean existsStoredProcedure(String schemaName, String spName)
        throws PersistentSessionException
    {
       if (JDBCdriverType == 0 ||
            JDBCdriverType == 4 ||
       JDBCdriverType == 2 )
         spName = spName.toUpperCase();

       String tmpSchemaName;

       if ( sessionPool.getDBType() == 1)
         // DB type 1 is searched with a null schema
         tmpSchemaName = null;
       else
       {
          if (schemaName == null)
              tmpSchemaName = getCurrentUser();
          else
              tmpSchemaName = schemaName;
       }

       CxVector cv = getSPInfo(tmpSchemaName, spName);
       if (cv == null || cv.size() == 0)
          return false;
       else
           return true;
    }


    /**
     * A null schema goes through getSchemaInfo(tableName), which applies the DB type 1 rule; an
     * explicit schema is used as given for every DB type.
     */
    public boolean existsTable(String schemaName, String tableName)
        throws PersistentSessionException
    {
        if (JDBCdriverType == 0 ||
            JDBCdriverType == 2 ||
            JDBCdriverType == 4)
          tableName = tableName.toUpperCase();

        CxVector cv;
        if (schemaName == null)
        {
            // use no schemaName
            cv = getSchemaInfo(tableName);
        }
        else
        {
            // Use schemaName parameter
            cv = getSchemaInfo(schemaName, tableName);
        }

        if (cv == null || cv.size() == 0)
            return false;
        else
            return true;
    }

    /**
     * Upper-cases the name for drivers 0, 2 and 4 and reports whether the catalog query found any
     * match.
     */
    public boolean existsSequence(String seqName)
        throws PersistentSessionException
    {
        if (JDBCdriverType == 0 ||
            JDBCdriverType == 2 ||
            JDBCdriverType == 4 )
          seqName = seqName.toUpperCase();

        CxVector cv = getSequenceInfo(conHdl, seqName, JDBCdriverType);

        if (cv == null || cv.size() == 0)
            return false;
        else
            return true;
    }

    /**
     * Upper-cases table and column for drivers 0, 2 and 4 and picks the schema as
     * existsStoredProcedure does; true when any column matches.
     */
    public boolean existsColumn(String schemaName, String tableName, String colName)
        throws PersistentSessionException
    {
       String tmpSchemaName = new String();

       if (JDBCdriverType == 0 ||
           JDBCdriverType == 2 ||
           JDBCdriverType == 4)
       {
         tableName = tableName.toUpperCase();
         colName = colName.toUpperCase();
       }

       if ( sessionPool.getDBType() == 1)
         // DB type 1 is searched with a null schema
         tmpSchemaName = null;
       else
       {
          if (schemaName == null)
              tmpSchemaName = getCurrentUser();
          else
              tmpSchemaName = schemaName;
       }

       CxVector cv = getColumnInfo(tmpSchemaName, tableName, colName);
       if (cv == null || cv.size() == 0 )
          return false;
       else
          return true;
    }

    /**
     * Compares indexName case-insensitively against every index of the table, so upper-casing it
     * for driver type 4 does not change the result. Unnamed statistics rows are skipped.
     */
    public boolean existsIndex(String schemaName, String tableName, String indexName)
        throws PersistentSessionException
    {
        String tmpSchemaName = new String();

        if (JDBCdriverType == 0 ||
            JDBCdriverType == 2 ||
            JDBCdriverType == 4)
          tableName = tableName.toUpperCase();

        if (JDBCdriverType == 4)
          indexName = indexName.toUpperCase();

        if ( sessionPool.getDBType() == 1)
            // DB type 1 is searched with a null schema
            tmpSchemaName = null;
         else
        {
          if (schemaName == null)
              tmpSchemaName = getCurrentUser();
          else
              tmpSchemaName = schemaName;
        }

        CxVector cv = getIndexInfo(tmpSchemaName, tableName);

        // if the table does not contain indexes, return false
        if (cv == null)
        {
           return false;
        }
        for (int i = 0; i < cv.size(); i++)
        {
            String idx = (String)cv.elementAt(i);
            if (idx != null && idx.equalsIgnoreCase(indexName))
                return true;
        }
        return false;
    }



    /**
     * Reads the columns of the current row of the current result set.
     * @return A Vector with the column values of the row.
     */
    public final Object nextRow() throws PersistentSessionException
    {
        // Reads the row the cursor is on without moving it, so callers call hasMoreElements first
        // and then this method once per row.
        Vector tempRow = new Vector();

        // Fails with 5508 when no query has left rows, or after hasMoreElements has closed them.
        if (currentResultSet == null)
            throw new PersistentSessionException(JdbcException.getException(null, 9, 5508, null));
        try
        {
            ResultSetMetaData rsmd = currentResultSet.getMetaData();
            int columnCount = rsmd.getColumnCount();
            Object objVal = null;
            Object rawChar = null;
            int rmsdType;

            for (int i = 1; i <= columnCount; i++)
            {
                rmsdType = rsmd.getColumnType(i);
                // LONGVARBINARY columns are added as the driver's stream rather than read into
                // memory.
                if (rmsdType == Types.LONGVARBINARY)
                {
                    tempRow.addElement(currentResultSet.getBinaryStream(i));
                }
                else if (rmsdType != Types.VARCHAR && rmsdType != Types.CHAR     )
                {
                    // Other non-character types use getObject with a wasNull check, so SQL NULL
                    // becomes a null element.
                    objVal = currentResultSet.getObject(i);

                    if (currentResultSet.wasNull())
                        tempRow.addElement(null);
                    else
                    {
                        if (rmsdType ==  Types.NUMERIC)
                        {
                            // With driver type 0, whole NUMERIC values within the int range
                            // become Integer; others, such as 12.7, stay BigDecimal.
                            if (JDBCdriverType == 0 )
                                tempRow.addElement(toIntegerIfWhole((BigDecimal) objVal));
                            else
                               tempRow.addElement(objVal);
                        }
                        else
                        {
                            tempRow.addElement(objVal);
                        }
                    }
                }
                else
                {  // rmdsType is Char or VarChar
                    // CHAR and VARCHAR come from getString, which gives null for SQL NULL.
                    rawChar = currentResultSet.getString(i);
                    tempRow.addElement(rawChar);
                }
            }
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 7, 5507,
                currentAccessor != null ? currentAccessor.getName() : currentQuery));
        }

        return tempRow;
    }

    /**
     * Reads a row like nextRow but returns a CxVector. It also turns whole DECIMAL values into
     * Integer for every driver type, besides NUMERIC for driver type 0.
     */
    public final Object nextElement() throws PersistentSessionException
    {
        CxVector tempRow = new CxVector();

        if (currentResultSet == null)
            throw new PersistentSessionException(JdbcException.getException(null, 9, 5508, null));
        try
        {
            ResultSetMetaData rsmd = currentResultSet.getMetaData();
            int columnCount = rsmd.getColumnCount();
            Object objVal = null;
            Object rawChar = null;
            int rmsdType;

            for (int i = 1; i <= columnCount; i++)
            {
                rmsdType = rsmd.getColumnType(i);
                if (rmsdType == Types.LONGVARBINARY)
                {
                    tempRow.addElement(currentResultSet.getBinaryStream(i));
                }
                else if (rmsdType != Types.VARCHAR && rmsdType != Types.CHAR     )
                {
                    objVal = currentResultSet.getObject(i);

                    if (currentResultSet.wasNull())
                        tempRow.addElement(null);
                    else
                    {
                        if (rmsdType ==  Types.NUMERIC)
                        {
                            if (JDBCdriverType == 0  )
                                tempRow.addElement(toIntegerIfWhole((BigDecimal) objVal));
                            else
                               tempRow.addElement(objVal);
                        }
                        else  if (rmsdType ==  Types.DECIMAL)
                        {
                            tempRow.addElement(toIntegerIfWhole((BigDecimal) objVal));
                        }
                        else
                        {
                            tempRow.addElement(objVal);
                        }
                    }
                }
                else
                {  // rmdsType is Char or VarChar
                    rawChar = currentResultSet.getString(i);
                    tempRow.addElement(rawChar);
                }
            }
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 7, 5507,
                currentAccessor != null ? currentAccessor.getName() : currentQuery));
        }
        return tempRow;
    }

    /**
     * A whole value within the int range as the Integer callers cast to; any other value as is,
     * so no fraction or high digits are lost.
     */
    private static Object toIntegerIfWhole(BigDecimal value)
    {
        // intValueExact throws for a non-zero fraction or a value outside the int range: 42.00
        // gives Integer 42, while 12.7 and 3000000000 stay BigDecimal.
        try
        {
            return new Integer(value.intValueExact());
        }
        catch (ArithmeticException e)
        {
            return value;
        }
    }


    /**
     * Moves the current result set to its next row.
     * After the last row the result set is closed.
     * @return <code>true</code> if and only if there is
     *          another row; <code>false</code> otherwise.
     */
    public final boolean hasMoreElements() throws PersistentSessionException
    {
        // Advances the cursor. Past the last row it closes and clears the result set, so a later
        // nextRow fails with 5508 instead of reading a closed set.
        boolean bReturn = false;

        try
        {
            bReturn = currentResultSet.next();
            if (!bReturn && closeStatementOnLastRow)
            {
                currentResultSet.close();
                currentResultSet = null;
            }
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 7, 5507,
                currentAccessor != null ? currentAccessor.getName() : currentQuery));
        }

        return bReturn;
    }


    /**
     * Flushes the current result set.
     * @exception PersistentSessionException if anything goes wrong.
     */
    public final void flush() throws PersistentSessionException
    {
        // Does nothing when no result set is open, so it can be called any number of times.
        try
        {
            if (currentResultSet != null)
            {
                currentResultSet.close();
                currentResultSet = null;
            }
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 7, 5516, null));
        }
    }

    /**
     * Reports the count from the last doService or executeImmediate call.
     */
    public int getUpdateCount() { return updateCount; }

    /**
     * Unknown accessors and accessors without a statement are ignored. If setting the limit fails,
     * the accessor is released before 5523 is reported, so it must be registered again.
     */
    public final void setMaxRowCount(String accessorName, int rowCount)
        throws PersistentSessionException
    {
        if (accessorDir.containsKey(accessorName))
        {
            DBAccessorObject dba = null;
            try
            {
                dba = (DBAccessorObject)accessorDir.get(accessorName);
                Statement stmt = dba.getStmtHandle();
                if (stmt != null)
                        stmt.setMaxRows(rowCount);
            }
            catch (SQLException e)
            {
                releasePreparedSql(accessorName);
                throw new PersistentSessionException(JdbcException.getException(e, 7, 5523, dba.getName()));
            }
        }
    }

    /**
     * Registers a JDBC prepared SQL query to use as an accessor.
     * @param accessorName Name of the accessor to be prepared.
     * @param query a JDBC precompiled query
     * @throws PersistentSessionException If an error is encountered
     */
    public final void registerAccessor(String accessorName, String query) throws PersistentSessionException
    {
        // Registers without replacing and without a registration date, so an existing name is an
        // error.
        registerAccessor(accessorName, query, false, null);
    }

    public final void registerAccessor(String accessorName, String query, boolean replace)
           throws PersistentSessionException
    {
        registerAccessor(accessorName, query, replace, null);
    }

    /**
     * registerAccessor
     * @param accessorName
     * @param query
     * @param replace
     * @param accessorRegistrationDate
     * @exception PersistentSessionException
     */
    public final void registerAccessor(String accessorName, String query,
                                     boolean replace, Date accessorRegistrationDate)
                 throws PersistentSessionException
    {
        // Traces message 6251 with the accessor name and its query.
        if (myTrace.isEnabled())
        {
            CxVector cv = new CxVector(2);
            cv.addElement(accessorName);
            cv.addElement(query);
            CxContext.trace.write(this.sessionPool.getName(),
                                            "   ",
                                            CxContext.msgs.generateMsg(6251, 4, cv).getMsg());

        }

        // With replace, the old accessor's statement is closed and its entry dropped. Without it,
        // an existing name raises DuplicateAccessorException (5511) and the table is unchanged.
        if (replace)
            releasePreparedSql(accessorName);
        else
            if (true == accessorDir.containsKey(accessorName))
                throw new DuplicateAccessorException(CxContext.msgs.generateMsg(5511, 7, accessorName));

        DBAccessorObject dba = null;

        // For drivers 0, 2 and 4 the whole query text, string literals included, is upper-cased
        // before the accessor is built.
        if ((JDBCdriverType == 0) ||
            (JDBCdriverType == 2)||
            (JDBCdriverType == 4 ))
            query = query.toUpperCase();

        try
        {
            // The accessor is built on conHdl, so registration needs init() to have connected. If
            // building fails after a replace, the name is left unregistered.
            dba = new DBAccessorObject(accessorName, query, conHdl, accessorRegistrationDate);
        }
        catch ( DBAccessorObjectException e)
        {
            throw new PersistentSessionException(e.getExceptionObject());
        }

        accessorDir.put(accessorName, dba);
    }

    public final void beginWork()
    throws PersistentSessionException
    {

        // A second beginWork before commit or rollback is refused with 5026. The flag is set only
        // after autocommit has been switched off.
        if (inTransaction)
            throw new PersistentSessionException(CxContext.msgs.generateMsg(5026, 7));

        try
        {
            conHdl.setAutoCommit(false);
            inTransaction = true;
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 7, 5516, null));
        }

    }

    public final void commit()
    throws PersistentSessionException
    {

        try
        {
            // The flag is cleared before committing, so it is false even when the commit fails,
            // and autocommit comes back only after a successful commit. inTransaction() reads
            // autocommit, so after a failed commit it still reports true.
            inTransaction = false;
            conHdl.commit();
            conHdl.setAutoCommit(true);
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 7, 5516, null));
        }

    }

    public final void rollback()
    throws PersistentSessionException
    {
        try
        {
            // Same order as commit: flag cleared first, autocommit restored only after a
            // successful rollback.
            inTransaction = false;
            conHdl.rollback();
            conHdl.setAutoCommit(true);
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(JdbcException.getException(e, 7, 5516, null));
        }
    }

    /**
     * Prints the connection's warnings to standard output.
     */
    private final void checkForWarning()
    {
        // An error while fetching warnings is ignored. Otherwise each warning in the chain is
        // printed with its state, message and vendor code.
        SQLWarning warn = null;

        try
        {
            warn = conHdl.getWarnings();
        }
        catch(SQLException e)
        {
            return;
        }

        if(warn != null)
        {
            System.out.println("\n *** Warning ***\n");
            while(warn != null)
            {
                System.out.println("SQLState: " + warn.getSQLState());
                System.out.println("Message:  " + warn.getMessage());
                System.out.println("Vendor:   " + warn.getErrorCode());
                System.out.println("");
                warn = warn.getNextWarning();
            }
            return;
        }
    }

    /**
     * setParameters
     */
    private final void setParameters(PreparedStatement pStmt, CxVector namedParms,
        CxVector columnIndices) throws PersistentSessionException
    {
       Object iterator = null;
       int index;
       int parmIndex;
       int size;

       // Element i is bound to zero-based position columnIndices[i] when columnIndices is
       // non-empty, else to position i. For example, indices 2 and 0 put the first value into JDBC
       // parameter 3 and the second into parameter 1.
       size = namedParms.size();

       try
       {
           // Clearing first keeps values bound by an earlier execution from carrying over.
           pStmt.clearParameters();

           for (index = 0; index < size; index++)
           {
               if (columnIndices != null && columnIndices.size() != 0)
                   parmIndex = ((Integer)columnIndices.elementAt(index)).intValue();
               else
                   parmIndex = index;

               iterator = namedParms.elementAt(index);

               // A null element is skipped and its parameter stays unbound after the clear;
               // CxSqlNull is the element that sends SQL NULL with a type.
               if (iterator != null)
               {
                   if (iterator instanceof CxSqlNull)
                   {
                       // The CxSqlNull type number is mapped to a java.sql.Types value by
                       // getSQLType.
                       pStmt.setNull(parmIndex + 1, getSQLType(((CxSqlNull) iterator).getTypeNum()));
                   }
                   else if (iterator instanceof InputStream)
                   {
                       // The stream is read to its end, so its whole content is declared to the
                       // driver.
                       InputStream in = (InputStream) iterator;
                       java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
                       byte[] chunk = new byte[4096];
                       int n;
                       while ((n = in.read(chunk)) != -1)
                           buf.write(chunk, 0, n);
                       byte[] data = buf.toByteArray();
                       // Buffering gives the driver an exact length: a 10000-byte stream is read
                       // in chunks of 4096, 4096 and 1808 bytes.
                       pStmt.setBinaryStream(parmIndex + 1, new java.io.ByteArrayInputStream(data), data.length);
                   }
                   else
                   {
                       pStmt.setObject(parmIndex + PARAMETER_INDEX_OFFSET, iterator);
                   }
               }
           }
       }
       catch (SQLException e)
       {
           // Driver errors are replaced by 5510 without the SQLException. Other errors, such as a
           // non-Integer in columnIndices or an I/O failure reading a stream, keep only their
           // text.
           throw new PersistentSessionException(JdbcException.getException(null, 9, 5510, null));
       }
       catch (Exception e)
       {
           throw new PersistentSessionException(e.toString());
       }
    }

  /**
   * registerOutputParameters
   * [Stored Procedure]
   */
    private final void registerOutputParameters(DBAccessorObject accessObj, CxVector outParm)
        throws PersistentSessionException
    {
        // The first non-null element of outParm decides the class for the whole vector, and every
        // non-null element is cast to that class. A vector of nulls registers nothing.
        CallableStatement cStmt = null;
        Object o = null;

        try
        {
            cStmt = (CallableStatement)accessObj.getStmtHandle();
        }
        catch (SQLException e)
        {
            // Failing to get the statement handle is reported as 5520 naming the accessor.
            throw new PersistentSessionException(CxContext.msgs.generateMsg(5520, 9, accessObj.getAccessor()));
        }

        for (Enumeration e = outParm.elements(); e.hasMoreElements(); )
        {
            o = e.nextElement();
            if (o != null)
                break;
        }

        try
        {
            if ( o == null )
                return;

            // StoredProcedureParam supplies its JDBC type directly. StoredProcedureOutParam
            // supplies a type name that getSQLTypeFromSQLStringDataType maps; both supply their
            // own parameter index.
            if ( o instanceof StoredProcedureParam )
            {
                StoredProcedureParam storedProcedureParam = null;
                int size = outParm.size();
                int jdbcType;

                // Register output parameter. NOTE that they start from zero
                for (int parmIndex = 0; parmIndex < size; parmIndex++)
                {
                    storedProcedureParam = (StoredProcedureParam)outParm.elementAt(parmIndex);

                    if (storedProcedureParam != null)
                    {
                        jdbcType = storedProcedureParam.getParamDataTypeJDBC();
                        cStmt.registerOutParameter(storedProcedureParam.getParamIndex(), jdbcType);
                    }
                }
                return;

            }
            else if ( o instanceof StoredProcedureOutParam )
            {
              StoredProcedureOutParam out = null;
              int size = outParm.size();
              int jdbcType;

              // Register output parameter. NOTE that they start from zero
              for (int parmIndex = 0; parmIndex < size; parmIndex++)
              {
                  out = (StoredProcedureOutParam)outParm.elementAt(parmIndex);

                  if (out != null)
                  {
                      jdbcType = getSQLTypeFromSQLStringDataType(out.getDataType());
                      cStmt.registerOutParameter( out.getParameterIndex(), jdbcType);
                  }
              }
              return;
            }
            else
                throw new PersistentSessionException("Output parmeter for stored procedure is not "+ "in right format.");

        }
        catch (SQLException e)
        {
            // Driver errors while registering are reported as 5520 naming the accessor.
            throw new PersistentSessionException(CxContext.msgs.generateMsg(5520, 9, accessObj.getAccessor()));
        }
        catch (Exception e)
        {
            throw new PersistentSessionException(e.toString());
        }
    }

    /**
     * fetchOutputParameters
     * [Stored Procedure]
     */
    private final void fetchOutputParameters(DBAccessorObject accessObj, CxVector outParm)
        throws PersistentSessionException
    {
        // Reads output values back into the objects that registerOutputParameters registered,
        // choosing the class by the same first-non-null rule.
        Object o = null;
        CallableStatement cStmt = null;

        try
        {
            cStmt = (CallableStatement)accessObj.getStmtHandle();
            // For data store URLs with these prefixes, the remaining results are skipped before
            // output values are read.
            if ((dataStoreName.startsWith("jdbc:ibm-valredor:sqlserver")) || //$NON-NLS-1$
                 (dataStoreName.startsWith("jdbc:spy")))//$NON-NLS-1$
            {
                clearResultSets(cStmt);
                while (cStmt.getMoreResults() == true ){}
                cStmt.getUpdateCount();
            }
        }
        catch (SQLException e)
        {
            throw new PersistentSessionException(CxContext.msgs.generateMsg(5521, 9, accessObj.getAccessor()));
        }
        catch (Exception e)
        {
            throw new PersistentSessionException(e.toString());
        }

        for (Enumeration e = outParm.elements(); e.hasMoreElements(); )
        {
            o = e.nextElement();
            if (o != null)
                break;
        }

        try
        {
            if ( o == null )
            return;

            if ( o instanceof StoredProcedureParam )
            {
                 StoredProcedureParam storedProcedureParam = null;
                 int size = outParm.size();
                 int jdbcType;

                 // Fetch output parameter values. NOTE that they start from zero
                 for (int parmIndex = 0; parmIndex < size; parmIndex++)
                 {
                   storedProcedureParam = (StoredProcedureParam)outParm.elementAt(parmIndex);
                   if ( storedProcedureParam != null )
                   {
                       Object val = cStmt.getObject(storedProcedureParam.getParamIndex());

                       jdbcType = storedProcedureParam.getParamDataTypeJDBC();

                       // An INTEGER parameter returned as BigDecimal is narrowed with intValue,
                       // which drops any fraction: 7.9 becomes 7.
                       if (jdbcType == Types.INTEGER && val instanceof java.math.BigDecimal)
                       val = new Integer(((BigDecimal)val).intValue());
                       storedProcedureParam.setParamValue(val);
                   }
                 }
                return;

            }
            else if ( o instanceof StoredProcedureOutParam)
            {
              StoredProcedureOutParam out = null;
              int size = outParm.size();

              // Fetch output parameter values. NOTE that they start from zero
              for (int parmIndex = 0; parmIndex < size; parmIndex++) {
                  out = (StoredProcedureOutParam)outParm.elementAt(parmIndex);
                  // StoredProcedureOutParam receives the driver's object as is, with no type
                  // conversion.
                  if (out != null)
                      out.setValue(cStmt.getObject( out.getParameterIndex() ));
              }

              return;
            }
            else
                throw new PersistentSessionException("Output parmeter for stored procedure is not"+
                                               " in right format.");

        }
        catch (SQLException e)
        {
            // Driver errors while reading output values are reported as 5521 naming the accessor.
            throw new PersistentSessionException(CxContext.msgs.generateMsg(5521, 9, accessObj.getAccessor()));
        }
        catch (Exception e)
        {
            throw new PersistentSessionException(e.toString());
        }
    }

    /**
     * This method is called to release the resources held by this session
     * and return it to the pool.  Sessions of type -1 drop their connection instead.
     */
    public final void release()
    {
    // A transaction still open at release is rolled back, with 5033 logged before and 5034 if the
    // rollback fails, and autocommit is then restored. All of these errors are swallowed so the
    // release goes on.
    if (inTransaction)
    {
       inTransaction = false;

       if (conHdl != null)
       {
            try
            {
                try
                {
                    CxContext.log.logMsg(CxContext.msgs.generateMsg(5033, 1));
                }
                catch(Exception e){}

                conHdl.rollback();
            }
            catch(Exception e)
            {
                try
                {
                    CxContext.log.logMsg(CxContext.msgs.generateMsg(5034, 1));
                }
                catch(Exception e2){}
            }

            try
            {
                conHdl.setAutoCommit(true);
            }
            catch(Exception e){}
        }
    }

        // A pooled session that is not locked (status 1) is already free, so nothing more is done;
        // type -1 sessions go on regardless of status.
        if ((status != 1) &&
	    (sessionType != -1))
        {
            return;
        }

        try
        {
            // Type -1 sessions close their result set and then their connection, leaving the pool
            // through dropConnection instead of freeSession.
            if (sessionType == -1)
            {
                try
                {
                    this.flush();
                }
                catch(PersistentSessionException pe){}
                this.dropConnection();
                return;
            }
            else
            {
                // Clears the accessor and marks the session available under the object lock, the
                // same lock getStatus and setStatus use.
                synchronized (this)
                {
                    currentAccessor = null;
                    this.setStatus(2);
                }
            }

            if (this.myTrace.isEnabled(2))
            {
                CxContext.trace.write(this.sessionPool.getName(),
                                            "   ",
                                            "Released session " + sessionName);
            }
            // The open result set is closed before the session returns to the pool, so the next
            // user starts without one; close errors are ignored.
            if (this.currentResultSet != null )
            {
                try
                {
                    this.currentResultSet.close();
                }
                catch (SQLException e)
                {
                }
                this.currentResultSet = null;
            }
            // Hands the session back to the pool last, once its state is reset; no exception from
            // this block reaches the caller.
            this.sessionPool.freeSession(this);
        }
        catch (Exception e){}
    }

    /**
     * convert CxSqlNull internal types to java.sql.Types
     */
    private final int getSQLType(int objectType) throws PersistentSessionException
    {
        // Maps CxSqlNull type numbers 0 to 10 to java.sql.Types: 2 gives INTEGER and 9 gives
        // LONGVARBINARY. Any other number, such as 11 or -1, raises 5512 with the number.
        int type;
        Integer invalType;

        switch (objectType)
        {
            case 0  : type = Types.OTHER;
                      break;
            case 1  : type = Types.OTHER;
                      break;
            case 2  : type = Types.INTEGER;
                      break;
            case 3  : type = Types.FLOAT;
                      break;
            case 4  : type = Types.DOUBLE;
                      break;
            case 5  : type = Types.VARCHAR;
                      break;
            case 6  : type = Types.VARCHAR;
                      break;
            case 7  : type = Types.VARCHAR;
                      break;
            case 8  : type = Types.LONGVARCHAR;
                      break;
            case 9  : type = Types.LONGVARBINARY;
                      break;
            case 10 : type = Types.BLOB;
                      break;

            default : invalType = new Integer(objectType);
                      throw new PersistentSessionException(JdbcException.getException(null, 9, 5512,
                                                                invalType.toString()));
        }
        return type;
    }

    private final int getSQLTypeFromSQLStringDataType(String strType)
    {
        int type;

        // Branches are tried in order and ignore case, so NUMBER maps to FLOAT because the first
        // branch matches it. Names starting with varchar, varchar2 or nvarchar, such as
        // VARCHAR2(30), give VARCHAR. Unmatched names, such as TIMESTAMP, give OTHER.
        if (  strType.equalsIgnoreCase("NUMBER")   ||
              strType.equalsIgnoreCase("float")    ||
              strType.equalsIgnoreCase("DECIMAL")
           )
            type = Types.FLOAT;

        else if (  strType.equalsIgnoreCase("INTEGER")  ||
                   strType.equalsIgnoreCase("integer")  ||
                   strType.equalsIgnoreCase("INTEGER")
                )
            type = Types.INTEGER;

        else if (  strType.equalsIgnoreCase("NUMBER")  ||
                   strType.equalsIgnoreCase("double")  ||
                   strType.equalsIgnoreCase("double")
                )
            type = Types.DOUBLE;

        else if ( strType.toLowerCase().startsWith("VARCHAR2".toLowerCase()) ||
                  strType.toLowerCase().startsWith("nvarchar".toLowerCase()) ||
                  strType.toLowerCase().startsWith("VARCHAR".toLowerCase()) )
           type = Types.VARCHAR;
         else if ( strType.toLowerCase().startsWith("VARCHAR2".toLowerCase()) ||
                  strType.toLowerCase().startsWith("nvarchar".toLowerCase()) ||
                  strType.toLowerCase().startsWith("varchar".toLowerCase()) )
           type = Types.VARCHAR;


        else if (  strType.equalsIgnoreCase("DATE")    ||
                   strType.equalsIgnoreCase("date")    ||
                   strType.equalsIgnoreCase("date")
                )
            type = Types.DATE;

        else
            type = Types.OTHER;

        return type;
    }

    /**
     * False for unknown names and when the accessor table was never created.
     */
    public boolean isAccessorRegistered(String name)
    {
       return (accessorDir != null && accessorDir.get(name) != null);
    }

    /**
     * Returns the date given at registration, or null when the name is unknown or no date was
     * given.
     */
    public Date getAccessorRegistrationDate(String name)
    {
	Date date = null;
        if (accessorDir != null)
        {
           DBAccessorObject dba = (DBAccessorObject)accessorDir.get(name);

           if (dba != null)
               date = dba.getAccessorRegistrationDate();
        }

	return date;
    }

    /**
     * Retrieves the name of the session pool.
     * @return The name of the session pool.
     */
    public final String getSessionName()
    {
        // Returns the pool's name; getName returns the session's own name.
        return sessionPool.getName();
    }

    /**
     * Retrieves the object's name.
     * @return The name of the object.
     */
    public final String getName()
    {
        return sessionName;
    }

    public final int getDBType()
    {
        return sessionPool.getDBType();
    }

    /**
     * Retrieves the transaction status for this connection.
     * @return True if session is in transaction.  False otherwise.
     */
    public final boolean inTransaction()
    {
        // Derived from the connection's autocommit setting rather than the inTransaction field;
        // false when there is no connection or the setting cannot be read.
        boolean in = false;
        if (null != conHdl)
        {
            try
            {
                in = !conHdl.getAutoCommit();
            }
            catch (SQLException e)
            {
            }
        }
        return in;
    }

    /**
     * Obsoleted.
     * @throws UnsupportedOperationException When called.
     */
    public String getOwner()
    {
        CxExceptionObject eo = CxContext.msgs.generateMsg(2254, 6, "Method has been obsoleted."); // $NON-NLS-1$
        throw new UnsupportedOperationException(eo.getFormattedMsg());
    }

    /**
     * Skips the remaining results of a statement and closes its current result set.
     * @param pstmt       The statement.
     * @exception SQLException
     */
    private void clearResultSets( PreparedStatement pstmt) throws SQLException
    {
        // Each getMoreResults call moves to the next result and closes the current result set. The
        // loop stops at the first result that is not a result set, and any result set still
        // current is then closed.
        while (pstmt.getMoreResults() == true ){}
        ResultSet rs = pstmt.getResultSet();
        if (rs == null) return;
        rs.close();
    }

    /**
     * Plain unsynchronized flag, unlike the reference bit; this class only stores it for
     * isScavenged.
     */
    public void setScavengedBit()
    {
        this.scavengedBit = true;
    }

    public void resetScavengedBit()
    {
        this.scavengedBit = false;
    }

    public boolean isScavenged()
    {
        return this.scavengedBit;
    }

} // end class.
