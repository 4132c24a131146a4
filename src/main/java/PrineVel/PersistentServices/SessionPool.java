/*
 * Pools database sessions for one named pool inside a shared ObjectCache, which it casts to
 * ConnectionCache and keeps informed of every change to its own counters. Both constructors load a
 * ConnectionInitializer by class name and register status monitors. They then record the
 * connection string, user and password, either read from configuration or passed in. Sessions
 * handed back through freeSession return to the MRU list and wake waiting threads.
 * incCurrOpenConnections and decCurrOpenConnections track opened and closed sessions and a
 * high-water mark. The in-use count is written only by updateInUseConnections, as open sessions
 * minus the MRU list size. canOpenNewConnection and isScavengeCandidate compare the open count
 * with the configured maximum and minimum.
 */
package PrineVel.PersistentServices;

import PrineVel.CachingServices.ObjectCache;
import PrineVel.CachingServices.ObjectPool;
import PrineVel.CachingServices.OperationFailedException;
import PrineVel.CachingServices.Referenceable;
import PrineVel.CachingServices.Scavengeable;
import PrineVel.CxConfigDecryptionFailureException;
import PrineVel.CxConfigException;
import PrineVel.CxContext;
import PrineVel.Exceptions.DomainStateException;
import PrineVel.SystemManagement.GroupMonitor;
import PrineVel.SystemManagement.IntMonitor;
import PrineVel.SystemManagement.StringMonitor;

import Server.InterchangeServerMain;

public class SessionPool extends ObjectPool {
    public static final String copyrights =
            "Licensed Material - Property of Acme " +
            "Acme(R) Nimbus(R) Servers(R) Version 4.1, 5724-C10. " +
            "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or" +
            "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";



    private GroupMonitor objectPoolMonitor;
    private StringMonitor poolNameMonitor;

    /**
     * Lower bound used by isScavengeCandidate; it defaults to 0, so unless configured any pool
     * with at least one open session is a scavenge candidate.
     */
    private int               minSessionsInPool = 0;
    private IntMonitor maxSessionsInPoolMonitor;
    private IntMonitor currOpenConnectionsMonitor;
    private IntMonitor inUseConnMonitor;
    private IntMonitor highWaterMarkMonitor;

    /**
     * Set only by setNonScavengingPoolMaxAllocation and never cleared; once true,
     * isScavengeCandidate returns false whatever the counts are.
     */
    private boolean m_isNonScavenging;

    /**
     * Zero means the type is not stored here, and getDBType reads it from ConnectionCache on each
     * call.
     */
    private int                        databaseType; // database type: oracle, sqlserver, ..
    private AuthenticationInfo        authenticationObj; // contains connect string, user name, password
    private int                currScavengedConnections; // # of sessions scavenged from the cache
    private ConnectionInitializer    initializer; // responsible for opening & closing connections

    public static final String    MAX_CONNECTIONS_CONFIG_OPTION
      = "MAX_CONNECTIONS";
    public static final String MIN_CONNECTIONS_CONFIG_OPTION
      = "MIN_CONNECTIONS";
    public static final String DBMS_CONNECTION_NAME = "DATA_SOURCE_NAME";
    public static final String DBMS_USER_NAME = "USER_NAME";
    public static final String DBMS_PASSWORD = "PASSWORD";

    /**
     * Holds one of the DRIVER_ constants below, computed from the connection string by
     * getDriverType during construction; the first constructor sets it only when configMode is 1.
     */
    private int driverType;
    public static final int DRIVER_TYPE_THIN             =  0;
    public static final int DRIVER_TYPE_OTHER            =  1; // default driver
    public static final int DRIVER_TYPE_MERANT_ORACLE  =  2; // merant oracle driver
    public static final int DRIVER_TYPE_MERANT_SS        =  3; // merant sql server driver
    public static final int DRIVER_DB2                    =  4;



    /**
     * Empty constructor
     */
    public SessionPool() {}


    /**
     * Reads the pool settings from configuration only when configMode is 1; for any other mode
     * only the initializer and monitors are set up and authenticationObj stays null.
     */
    public SessionPool(ObjectCache cacheRef, String name, String
            initializerClassName, int configMode) throws
            SessionPoolException {
        super.init(cacheRef, name);
        // initMonitors has to run first because it creates the monitor objects the following lines
        // write into and sets the maximum to Integer.MAX_VALUE, which the MAX_CONNECTIONS lookup
        // below may override.
        initMonitors();
        currOpenConnectionsMonitor.value = 0;
        Object dsnObj = null; String userNameObj = null;
        String
                passwdObj = null;
        // 0 means the database type is taken from the connection cache
        databaseType = 0;
        // The named class needs a public no-argument constructor and must implement
        // ConnectionInitializer; any reflection or cast failure becomes a SessionPoolException
        // carrying the class name and the cause text.
        try {
            initializer = (ConnectionInitializer)
                    Class.forName(initializerClassName).newInstance();
        } catch (Exception e) {
            throw new SessionPoolException(
                    CxContext.msgs.generateMsg(
                    5014,
                    6,
                    initializerClassName, e.toString()
        )
        );
        }
        if (configMode == 1) {
            try {
                // A missing or non-numeric MAX_CONNECTIONS is swallowed, leaving the unbounded
                // default; MIN_CONNECTIONS is treated the same way and stays 0.
                maxSessionsInPoolMonitor.value = new Integer(CxContext.config.getAttrValue(name, MAX_CONNECTIONS_CONFIG_OPTION));
            } catch (Exception e) {
                // the attributes were not defined,
                // use the default value
            }

            try {
                minSessionsInPool = new Integer(CxContext.config.getAttrValue(name, MIN_CONNECTIONS_CONFIG_OPTION)).intValue();
            } catch (Exception e) {
            }

            try {
                dsnObj =  CxContext.config.getAttrValue(name,DBMS_CONNECTION_NAME);
            } catch (CxConfigException e) {
                throw new SessionPoolException(e.getExceptionObject());
            }

            // getDBType() returns the cache-wide type here because databaseType was set to 0
            // above.
            driverType = getDriverType((String)dsnObj,getDBType());

            try {
                userNameObj = CxContext.config.getAttrValue(name, DBMS_USER_NAME);
            } catch (CxConfigException e) {
                throw new SessionPoolException(
                        CxContext.msgs.generateMsg(71, 7));
            }

            if (userNameObj == null) {
                throw new SessionPoolException(
                        CxContext.msgs.generateMsg(71, 7));
            }

            // Only decryption failures are rethrown with their own detail; any other configuration
            // error leaves passwdObj null and is reported by the generic credentials message
            // below.
            try {
                passwdObj = CxContext.config.getAttrValue(
                name, DBMS_PASSWORD);
            } catch (CxConfigException e) {
                if (e instanceof CxConfigDecryptionFailureException)  {
                    throw new SessionPoolException(e.getExceptionObject());
                }
            }

            if (passwdObj == null) {
                throw new SessionPoolException(
                        CxContext.msgs.generateMsg(71, 7));
            }

            authenticationObj = new AuthenticationInfo((String) dsnObj,
                    userNameObj, passwdObj);
        }
    }

    /**
     * Takes credentials as arguments; only MIN_CONNECTIONS is read from configuration, so the
     * maximum keeps the unbounded default from initMonitors until setMaxConnections is called.
     */
    public SessionPool(ObjectCache cacheRef, String name,
            int dbType, String initializerClassName, String aConnectString,
            String aUserName, String aPassword) throws
            SessionPoolException {
        super.init(cacheRef, name);
        // A dbType of 0 resolves to the cache-wide type for driver detection, yet 0 is still
        // stored in databaseType, so getDBType keeps deferring to the cache later.
        driverType = getDriverType(aConnectString,
                (dbType == 0) ? ConnectionCache.getDBType() : dbType);
        try {
            minSessionsInPool = Integer.parseInt(CxContext.config.getAttrValue(
                    name, MIN_CONNECTIONS_CONFIG_OPTION));
        } catch (Exception e) {
            // the min connections attribute was not defined, use the
            // default
        }
        try {
            initializer = (ConnectionInitializer)
                    Class.forName(initializerClassName).newInstance();
        } catch (Exception e) {
            throw new SessionPoolException(
                    CxContext.msgs.generateMsg(
                    5014,
                    6,
                    initializerClassName, e.toString()
        )
        );
        }
        initMonitors();
        currOpenConnectionsMonitor.value = 0;
        databaseType = dbType;
        authenticationObj = new AuthenticationInfo(aConnectString,
                aUserName, aPassword);
    }

    /**
     * Publishes the pool's statistics by adding a group monitor keyed by pool name to the server's
     * ServerDatabaseConnectionPools group, then filling it with five child monitors whose value
     * fields the rest of the class updates directly.
     */
    private void initMonitors() {
        objectPoolMonitor = new GroupMonitor( name);

        String monitorKey;
        monitorKey = "ServerPoolName";
        String monitorKey2;
        monitorKey2 = "ServerPoolMaxNumOfConnections";
        String monitorKey3;
        monitorKey3 = "ServerPoolNumOfOpenConnections";
        String monitorKey4;
        monitorKey4 = "ServerPoolNumOfInUseConnections";
        String monitorKey5;
        monitorKey5 = "ServerPoolHighWaterMark";
        GroupMonitor monitor;
        try {
            monitor = (GroupMonitor)
                    (CxContext.domainStateManager.getMember(InterchangeServerMain.getServerName(), 0).getMonitor("ServerDatabaseConnectionPools"));
        } catch (DomainStateException e) {
                CxContext.log.logMsg(CxContext.msgs.generateMsg(26014, 5,
                                name, e.getMessage())
                );
                return ;
        }
        // The group is registered before its children are added; the entries put into
        // objectPoolMonitor below still appear under it because the same object is registered.
        monitor.value.put(name, objectPoolMonitor);

        poolNameMonitor = new StringMonitor
                (monitorKey, name);
        maxSessionsInPoolMonitor = new IntMonitor(monitorKey2, 0);
        // no upper limit on the pool size until one is configured
        maxSessionsInPoolMonitor.value = Integer.MAX_VALUE;

        currOpenConnectionsMonitor = new IntMonitor(monitorKey3, 0);
        inUseConnMonitor = new IntMonitor(monitorKey4, 0);
        highWaterMarkMonitor = new IntMonitor(monitorKey5, 0);

        objectPoolMonitor.value.put(monitorKey, poolNameMonitor);
        objectPoolMonitor.value.put(monitorKey2, maxSessionsInPoolMonitor);
        objectPoolMonitor.value.put(monitorKey3, currOpenConnectionsMonitor);
        objectPoolMonitor.value.put(monitorKey4, inUseConnMonitor);
        objectPoolMonitor.value.put(monitorKey5, highWaterMarkMonitor);
    }

    /**
     * Peak open-session count since construction; decCurrOpenConnections never lowers it.
     */
    public int getHighWaterMark(){
    	return highWaterMarkMonitor.value;
    }

    /**
     * Objects of type -1 are not counted in the cache's available total, so only other types
     * decrement it; the in-use count is then recomputed because the MRU list has changed.
     */
    final protected synchronized void removeObject(Scavengeable
            obj) {
        super.removeObject(obj);
        if (obj.getObjectType() != -1) {
           ((ConnectionCache)cacheRef).decCurrAvailConnections(1);
        }
        updateInUseConnections();
    }

    /**
     * Marks the session referenced, moves it from the cache's in-use list onto this pool's MRU
     * list, adjusts the in-use and available counters, and finally wakes every thread waiting on
     * this pool's monitor.
     */
    final public void freeSession(Scavengeable aSession) throws
            OperationFailedException {
        ((Referenceable) aSession).setReferenceBit(true);
        ((ConnectionCache)cacheRef).removeFromInUseList(aSession);
        putMRU(aSession);
        updateInUseConnections();
        ((ConnectionCache)cacheRef).incCurrAvailConnections(1);
        synchronized(this) {
            notifyAll();
        }
    }

    protected final synchronized boolean canOpenNewConnection() {
        // Strict comparison: with a maximum of 5 and 5 open sessions this returns false.
        if (currOpenConnectionsMonitor.value < maxSessionsInPoolMonitor.value) {
            return true;
        } else {
            return false;
        }
    }

    final protected boolean isScavengeCandidate() {
        // non-scavenging pools are never scavenged; other pools are
        // candidates while they hold more than the minimum connections
        if ( m_isNonScavenging )
           return false;

        boolean isCandidate;
        synchronized(this) {
            // Example: with a minimum of 2, 3 open sessions give true and 2 give false.
            isCandidate =
                    (currOpenConnectionsMonitor.value > minSessionsInPool)?true:false;
        }
        return isCandidate;
    }

    /**
     * The open count, high-water mark and in-use count change together under the pool lock, and
     * the cache's total is updated afterwards outside it. Example: 4 open with a mark of 4 and an
     * increment of 1 gives 5 open and a mark of 5.
     */
    final protected void incCurrOpenConnections(int
            increment) {
        synchronized(this) {
            currOpenConnectionsMonitor.value += increment;
            if (currOpenConnectionsMonitor.value > highWaterMarkMonitor.value){
            	highWaterMarkMonitor.value = currOpenConnectionsMonitor.value;
            }
            updateInUseConnections();
        }
        ((ConnectionCache)cacheRef).incCurrOpenConnections(increment);
    }

    /**
     * Mirrors incCurrOpenConnections but leaves the high-water mark unchanged.
     */
    final protected void decCurrOpenConnections(int
            decrement) {
        synchronized(this) {
            currOpenConnectionsMonitor.value -= decrement;
            updateInUseConnections();
        }
        ((ConnectionCache)cacheRef).decCurrOpenConnections(decrement);
    }

    /**
     * currScavengedConnections changes only here and in setCurrScavengedConnections, and is read
     * through getScavengedConnections.
     */
    final protected synchronized void incCurrScavengedConnections(
            int increment) {
        currScavengedConnections += increment;
    }

    final protected synchronized void
            setCurrScavengedConnections(int val) {
        currScavengedConnections = val;
    }

    final public synchronized int getCurrOpenConnections() {
        return currOpenConnectionsMonitor.value;
    }

    final public String getName() {
        return name;
    }

    final public String getDataStoreName() {
        return authenticationObj.getDataStoreName();
    }

    final public String getUserId() {
        return authenticationObj.getUserId();
    }

    final public String getUserPassword() {
        return authenticationObj.getPassword();
    }

    final public ConnectionInitializer getInitializer() {
        return initializer;
    }

    /**
     * Delegates to this pool's AuthenticationInfo, passing it the other pool's authentication
     * object.
     */
    final public boolean authenticate(SessionPool sourcePool) {
        return authenticationObj.authenticate(sourcePool.authenticationObj);
    }

    final public int getDBType() {
        if (databaseType == 0) {
           return ConnectionCache.getDBType();
        }

      return databaseType;
    }

    /**
     * Tests URL prefixes in order, so the first match wins. A "jdbc:spy" URL becomes
     * DRIVER_TYPE_MERANT_ORACLE only when DBType is 3 and DRIVER_TYPE_MERANT_SS only when it is 1;
     * otherwise it falls through to DRIVER_TYPE_OTHER. Example: "jdbc:spy:x" with DBType 1 fails
     * the first spy test and returns 3.
     */
    public int getDriverType(String urlString,int DBType) {
    // This local shadows the field, so the method only computes the type and the constructors
    // store it.
    int driverType;
       if (urlString.startsWith("jdbc:oracle:thin")) {
        driverType = DRIVER_TYPE_THIN;
       } else if (urlString.startsWith("jdbc:db2")) {
        driverType = DRIVER_DB2;
       } else if ((urlString.startsWith("jdbc:spy") &&
    	           (DBType == 3)) || 
    	           (urlString.startsWith("jdbc:ibm-valredor:oracle"))){
        driverType = DRIVER_TYPE_MERANT_ORACLE;
       } else if((urlString.startsWith("jdbc:spy") &&
    	         (DBType == 1)) || 
    	         (urlString.startsWith("jdbc:ibm-valredor:sqlserver"))){
        driverType = DRIVER_TYPE_MERANT_SS;
       } else {
        driverType = DRIVER_TYPE_OTHER;
       }
        return driverType;
    }
    
    final public int getDriverType() {
       return driverType;
    }

    /**
     * Available sessions are exactly those on the MRU list.
     */
    final synchronized public int getAvailConnections() {
        return getMRUListSize();
    }

    final private synchronized void updateInUseConnections() {
    	// Example: 5 open sessions with 2 on the MRU list gives 3 in use.
    	inUseConnMonitor.value
                = currOpenConnectionsMonitor.value - getMRUListSize();
    }

    final synchronized public int getInUseConnections() {
        return inUseConnMonitor.value;
    }

    final synchronized public int getScavengedConnections() {
        return currScavengedConnections;
    }

    final synchronized public void setMinConnections(int aNumber) {
        minSessionsInPool = aNumber;
    }


    final synchronized public void setMaxConnections(int aNumber) {
        maxSessionsInPoolMonitor.value = aNumber;
    }

    final synchronized public int getMinConnections() {
        return minSessionsInPool;
    }

    final synchronized public int getMaxConnections() {
        return maxSessionsInPoolMonitor.value;
    }

    /**
     * Fixes the pool at one size by setting the minimum and maximum to the same value, and
     * switches scavenging off permanently; the synchronized setters re-enter the lock already held
     * here.
     */
    final synchronized public void setNonScavengingPoolMaxAllocation(int allocationSize) {
      m_isNonScavenging = true;
      setMinConnections(allocationSize);
      setMaxConnections(allocationSize);
    }

	/**
	 * Overridden to take the pool lock, so list access is serialized with the counter updates in
	 * this class.
	 */
	public synchronized Scavengeable getLRU() {
		return super.getLRU();
	}

	public synchronized Scavengeable getMRU() {
		return super.getMRU();
	}
}
