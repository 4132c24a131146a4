/*
 * Declares every operation callable on an IconnectionCache reference: getting an Iconnection by
 * pool name, reading connection counts, and reading or setting the idle time-out, scavenge rate
 * and connection limits, overall or per pool. Only the methods that take a poolName declare
 * IConnCacheException.
 */
package GalnoBex;

/**
 * Generated from IDL definition of interface "IconnectionCache"
 */
public interface IconnectionCacheOperations
{
    Iconnection IgetConnection(String poolName)
        throws IConnCacheException;
    int IgetOpenConnections();
    int IgetAvailConnections();
    int IgetInUseConnections();
    int IgetScavengedConnections();
    long IgetIdleTimeOut();
    double IgetScavengeRate();
    void IsetIdleTimeOut(long aNum1);
    void IsetScavengeRate(double aNum1);
    int IgetMaxConnections();
    void IsetMaxConnections(int aNum1);
    int IgetMinConnsOnPool(String poolName)
        throws IConnCacheException;
    int IgetMaxConnsOnPool(String poolName)
        throws IConnCacheException;
    void IsetMinConnsOnPool(String poolName, int numConn)
        throws IConnCacheException;
    void IsetMaxConnsOnPool(String poolName, int maxConn)
        throws IConnCacheException;
}
