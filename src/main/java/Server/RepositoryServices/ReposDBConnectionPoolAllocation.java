/*
 * Represents the connection-pool resource allocation for one owner together with a repository
 * property holding that pool's JDBC URL, username and password. The superclass carries the minimum
 * and maximum allocation, while m_property carries the login attributes, and insert and delete
 * write or remove both. The getters return cached login fields and load them from the property on
 * first use when the instance was built around an existing property. update and upateMaxAllocation
 * write only the parts whose values changed.
 */
package Server.RepositoryServices;

import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

public class ReposDBConnectionPoolAllocation extends ReposResourcePoolAllocation {
    public static final String copyrights = "Licensed Material - Property of IBM " + 
    "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright " + 
    "IBM Corp. 1997-2002 - All Rights Reserved. US Government " + 
    "Users Restricted Rights - Use, duplication ordisclosure " + 
    "restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String RESOURCE_NAME_DB_CONNECTION_POOL = "ConnectionCache";
    public static final String OWNER_NAME_DB_CONNECTION_POOL = "Server";
    public static final String PROPERTY_ID_DB_CONNECTION_POOL = "ConnectionPoolInfo";
    public static final String OWNER_TYPE_SYSTEM_DB_CONNECTION_POOL = Integer.toString(33);
    public static final String OWNER_TYPE_USER_DB_CONNECTION_POOL = Integer.toString(34);

    public static final String REPOS_ATTRIB_JDBC_URL = "JdbcUrl";
    public static final String REPOS_ATTRIB_USERNAME = "Username";
    public static final String REPOS_ATTRIB_PASSWORD = "Password";
    
    private ReposProperty m_property;
	
    private String m_jdbcURL;
    private String m_username;
    private String m_password;

    /**
     * Wraps an allocation and a property that already exist; the login fields stay null here and
     * the getters fill them lazily.
     */
    public ReposDBConnectionPoolAllocation(ReposResourcePoolAllocation resourceAlloc, ReposProperty property ) {
        super(resourceAlloc);
        m_property = property;
    }

    /**
     * The owner name reaches the superclass prefixed with _CP_, so Sales becomes _CP_Sales, while
     * the property keeps the plain name Sales.
     */
    public ReposDBConnectionPoolAllocation(int ownerType, String ownerTypeTDObjName, String ownerName, String jdbcUrl,
             String username, String password, int minAlloc, int maxAlloc ) throws RepositoryException {

         super(RESOURCE_NAME_DB_CONNECTION_POOL,
            OWNER_NAME_DB_CONNECTION_POOL,
            ownerTypeTDObjName,
            "_CP_" + ownerName,
            minAlloc, maxAlloc);

        m_property = new ReposProperty(ownerName, PROPERTY_ID_DB_CONNECTION_POOL, 
            ownerType, "DB Connection property for " + ownerName);

        m_property.addAttribute(REPOS_ATTRIB_JDBC_URL, 5, jdbcUrl);
		m_jdbcURL = jdbcUrl;

        m_property.addAttribute(REPOS_ATTRIB_USERNAME, 5, username);
        m_username = username;
		
        // the password is stored as an encrypted string attribute
        m_property.addAttribute(REPOS_ATTRIB_PASSWORD, 8, password);
		m_password = password;
    }

	/**
	 * Returns the cached URL, or reads it once from the property's JdbcUrl attribute and caches
	 * it; getUsername and getPassword work the same way.
	 */
	public String getJdbcURL() throws RepositoryException {
		if(m_jdbcURL==null) {
			m_jdbcURL = m_property.findAttribute(REPOS_ATTRIB_JDBC_URL).getAttributeValue();
			}
		return m_jdbcURL;
		}
		
	public String getUsername() throws RepositoryException {
		if(m_username==null) {
			m_username = m_property.findAttribute(REPOS_ATTRIB_USERNAME).getAttributeValue();
			}
		return m_username;
		}
		
	public String getPassword() throws RepositoryException {
		if(m_password==null) {
			m_password = m_property.findAttribute(REPOS_ATTRIB_PASSWORD).getAttributeValue();
			}
		return m_password;
		}

	/**
	 * The locals shadow the fields and come from the getters, so stored values are loaded if
	 * needed. The match is exact and case-sensitive, and the password is not compared.
	 */
	public boolean equalsLogin(String jdbcURL, String username) throws RepositoryException {
		String m_jdbcURL = getJdbcURL();
		String m_username = getUsername();
		
		return m_jdbcURL.equals(jdbcURL) &&
			m_username.equals(username);
	}
    //
    // method for updating the DB connection pool information,
    // including the login information (JDBC URL, username and password)
    //
    public void update(PersistentSession reposConnection, String jdbcURL, String username, String password, int minAlloc, int maxAlloc) throws RepositoryException {		
		boolean m_didUpdate = false;
		
        // The pool limits are saved through the superclass only when either value differs; for
        // example, a stored 2 to 10 against a requested 2 to 12 triggers one superclass update.
        if( super.getMinAllocValue() != minAlloc || super.getMaxAllocValue() != maxAlloc ) {			
			super.setMinAllocValue(minAlloc);
			super.setMaxAllocValue(maxAlloc);
            super.update(reposConnection);
        }
        
        // Update any of the attributes that changed
        if(!getJdbcURL().equals(jdbcURL)) {
			m_property.findAttribute(REPOS_ATTRIB_JDBC_URL).setAttributeValue(jdbcURL);
			m_jdbcURL = jdbcURL;
			m_didUpdate=true;
        }
		if(!getUsername().equals(username)) {
			m_property.findAttribute(REPOS_ATTRIB_USERNAME).setAttributeValue(username);
			m_username = username;
			m_didUpdate=true;
		}
		if(!getPassword().equals(password)) {
			m_property.findAttribute(REPOS_ATTRIB_PASSWORD).setAttributeValue(password);
			m_password = password;
			m_didUpdate=true;
		}
		// The property is written at most once, and only if at least one login value changed.
		if(m_didUpdate) {
			m_property.update(reposConnection);
		}
	}

	/**
	 * Writes only when the maximum differs, leaving the minimum and the login values as they are.
	 */
	public void upateMaxAllocation (PersistentSession reposConnection, int maxAlloc) throws RepositoryException {
		if( super.getMaxAllocValue() != maxAlloc )
		{
			super.setMaxAllocValue(maxAlloc);
			super.update(reposConnection);
		}
	}

    /**
     * Writes the allocation through the superclass update first and then the property.
     */
    public void insert(PersistentSession reposConnection) throws RepositoryException {
        super.update(reposConnection);
        m_property.update(reposConnection);
    }

    /**
     * Deletes the connection property and then the pool allocation.
     */
    public void delete(PersistentSession reposConnection) throws RepositoryException {
        m_property.delete(reposConnection);
        super.delete(reposConnection);
    }
}
