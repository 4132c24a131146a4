/*
 * Describes one named connection pool: the JDBC login inherited from CwDBConnectionLogin, plus a
 * pool name, a session pool index, two allocation limits and a record of which owners hold the
 * pool. Callers pair addRef and release for each owner name, and inUse reports true while any
 * owner still has an entry; these three methods synchronize on the instance so the owner map is
 * not changed concurrently. Equality and hashing are inherited, so two pools with the same URL and
 * username compare equal whatever their pool names.
 */
package PrineVel.CwDBConnection;

import PrineVel.CxRefCount;

import java.util.HashMap;

public class CwDBConnectionPoolInfo extends CwDBConnectionLogin
{
    public static final String copyrights =
        "Licensed Material - Property of IBM "+
        "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "+
        "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "+
        "US Government Users Restricted Rights - Use, duplication or"+
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


    private String m_poolName;
    /**
     * Starts at -1 until setSessionPoolIndex assigns a slot; this class never checks or changes it
     * itself.
     */
    private int m_sessionPoolIndex = -1;
    private int m_sessionPoolMaxAllocation;
    private int m_logicalPoolMaxAllocation;
    /**
     * Maps owner name to its CxRefCount; an owner keeps an entry from its first addRef until
     * release finds the count empty.
     */
    private HashMap m_ownerRef;

    public CwDBConnectionPoolInfo( String poolName, String jdbcURL, String dbUserName, String dbPassword )
    {
        super( jdbcURL, dbUserName, dbPassword );

        m_ownerRef = new HashMap();
        m_poolName = poolName;
    }

    public String getPoolName()
    {
        return( m_poolName );
    }

    public int getSessionPoolIndex()
    {
        return( m_sessionPoolIndex );
    }

    public void setSessionPoolIndex( int index )
    {
        m_sessionPoolIndex = index;
    }

    public int getSessionPoolMaxAllocation()
    {
        return( m_sessionPoolMaxAllocation );
    }

    public void setSessionPoolMaxAllocation( int maxAllocation )
    {
        m_sessionPoolMaxAllocation = maxAllocation;
    }

    public int getLogicalPoolMaxAllocation()
    {
        return( m_logicalPoolMaxAllocation );
    }

    public void setLogicalPoolMaxAllocation( int maxAllocation )
    {
        m_logicalPoolMaxAllocation = maxAllocation;
    }

    public synchronized void addRef( String owner )
    {
        CxRefCount ref = (CxRefCount)m_ownerRef.get( owner );

        if( ref != null )
        {
            ref.increment();
        }
        else
        {
            ref = new CxRefCount( );
            m_ownerRef.put( owner, ref );
        }
    }

    public synchronized void release( String owner )
    {
        CxRefCount ref = (CxRefCount)m_ownerRef.get( owner );

        if( ref != null )
        {
            ref.decrement();
            // Dropping the entry once the count is empty is what lets inUse turn false; a release
            // for an owner with no entry does nothing.
            if( ref.isEmpty() )
            {
                // nobody's using it anymore
                m_ownerRef.remove( owner );
            }
        }
    }

    public synchronized boolean inUse()
    {
        return( !m_ownerRef.isEmpty() );
    }
}
