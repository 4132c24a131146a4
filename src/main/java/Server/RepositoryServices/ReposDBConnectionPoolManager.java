package Server.RepositoryServices;

import PrineVel.CwDBConnection.CwDBConnectionFactoryException;
import PrineVel.CwDBConnection.CwDBConnectionLogin;
import PrineVel.CxContext;
import PrineVel.Exceptions.PersistentSessionException;
import PrineVel.Exceptions.ReposEntityNotFoundException;
import PrineVel.Exceptions.RepositoryException;
import PrineVel.PersistentServices.PersistentSession;

import Server.CwDBConnectionFactory;
import Server.RepositoryServices.XMLNodes.XMLNodeUserConnectionPool;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Implements the processing to manage user database connection allocation
 * entities specifically and also has base class for connection pool updating
 * functions
 */
public class ReposDBConnectionPoolManager extends ReposResourcePoolAllocation {
	/**
	 * Fixed notice text; it is not read anywhere in this class.
	 */
	public static final String copyrights = "Licensed Material - "
			+ "Property of IBM "
			+ "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
			+ "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or"
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Single instance, created by createInstance and returned by getInstance.
	 */
	private static ReposDBConnectionPoolManager m_manager = null;

	/**
	 * Weakly held snapshot of the repository pool configuration. It may be collected between calls
	 * and is then rebuilt from the repository. Setting it to null forces a reload on next use.
	 */
	private WeakReference m_reposRef;

	/**
	 * Weakly held reusable lookup key, used only by findUserLoginPools.
	 */
	private WeakReference m_dbLoginLookupHelperRef;

	private WeakReference m_resourceClassHelperRef;

	/**
	 * Becomes true after the first successful updateResourceEntity, so the repository existence
	 * check runs at most once per instance.
	 */
	private boolean m_checkedResourceEntity;

	/**
	 * Struct class to hold resource pool allocation configuration
	 */
	class ReposPoolAllocationInfo {
		/**
		 * Maps from pool name to
		 * {@link ReposDBConnectionPoolAllocation} instances
		 */
		HashMap m_pool2resourceMap;

		/**
		 * Maps CwDBConnectionLogin of jdbcURL/username to a Set of
		 * pool names
		 */
		HashMap m_login2poolsMap;

	}

	/**
	 * Constructor - use createInstance to get instance of this manager
	 */
	private ReposDBConnectionPoolManager() {
	}

	/**
	 * Creates this class.
	 * 
	 * @return the ReposDBConnectionPoolManager this class.
	 */
	public static synchronized ReposDBConnectionPoolManager createInstance()
			throws RepositoryException, CwDBConnectionFactoryException {

		// Lazy creation under the class lock, so concurrent callers get one instance and
		// initialisation runs once. If initUserConnectionCache throws, m_manager is already
		// assigned and later calls return it without retrying.
		if (m_manager == null) {
			m_manager = new ReposDBConnectionPoolManager();
			m_manager.initUserConnectionCache();
		}
		return m_manager;
	}

	/**
	 * Gets the Instanced created from init
	 * 
	 * @return ReposDBConnectionPoolManager - the instanced created during init
	 * @exception RepositoryException
	 *                if createInstance() has not been called
	 */
	public static ReposDBConnectionPoolManager getInstance()
			throws RepositoryException {

		// Callers must have called createInstance first; this method never creates the instance.
		if (m_manager == null)
			throw new RepositoryException(CxContext.msgs.generateMsg(
					37003, 6));
		return m_manager;
	}

	/**
	 * Clear cached resource pool info
	 */
	public synchronized void clear() {

		// Clears the factory state and drops the snapshot together, so the next read rebuilds both
		// from the repository.
		CwDBConnectionFactory.getInstance().clear();
		m_reposRef = null;
	}

	/**
	 * Get user database connection for all user connections for validation
	 * purposes
	 * 
	 * @param non
	 *            -null where to put user connection configuration
	 * @exception CwDBConnectionFactoryException
	 *                if any jdbc connection problems
	 * @throws RepositoryException,
	 *             any repository access problems
	 */
	public synchronized void getUserConnectionCacheConfig(StringBuffer buf)
			throws CwDBConnectionFactoryException, RepositoryException {

		// A local strong reference keeps the weakly cached snapshot alive for this whole call.
		ReposPoolAllocationInfo reposPoolsInfo = getReposConnectionPoolInfo();
		printUserConnections(buf, reposPoolsInfo,
				reposPoolsInfo.m_login2poolsMap.keySet(), null);
	}

	/**
	 * Get specific user database connection for validation purposes
	 * 
	 * @param non
	 *            -null where to put user connection configuration
	 * @param non
	 *            -empty set of pool names to get info for
	 * @param set
	 *            of pool names to validate if empty, no validaton
	 * @exception CwDBConnectionFactoryException
	 *                if any jdbc connection problems
	 * @throws RepositoryException,
	 *             any repository access problems
	 */
	public synchronized void getUserConnectionPoolConfig(StringBuffer buf,
			Set poolNames, Set validatePoolNames)
			throws CwDBConnectionFactoryException, RepositoryException {

		ReposPoolAllocationInfo reposPoolsInfo = getReposConnectionPoolInfo();

		// Validation runs before printing, so a failing connection test throws before anything is
		// printed for poolNames.
		if (!validatePoolNames.isEmpty()) {
			validateUserConnections(buf, reposPoolsInfo, findInvolvedLogins(
					reposPoolsInfo, validatePoolNames), validatePoolNames);
		}

		if (!poolNames.isEmpty()) {
			printUserConnections(buf, reposPoolsInfo, findInvolvedLogins(
					reposPoolsInfo, poolNames), poolNames);
		}
	}

	/**
	 * finds involved login given pool names
	 */
	private HashSet findInvolvedLogins(
			ReposPoolAllocationInfo reposPoolsInfo, Set poolNames)
			throws RepositoryException {

		Map pool2resourceMap = reposPoolsInfo.m_pool2resourceMap;

		HashSet loginSet = new HashSet();
		for (Iterator itr = poolNames.iterator(); itr.hasNext();) {
			String poolName = (String) itr.next();
			// Every requested name must be a known pool, otherwise the lookup fails with not
			// found. Pools that share a login collapse to one entry in the set through
			// CwDBConnectionLogin equality.
			ReposDBConnectionPoolAllocation resource = (ReposDBConnectionPoolAllocation) pool2resourceMap
					.get(poolName);
			if (resource == null) {
				throw new ReposEntityNotFoundException(CxContext.msgs
						.generateMsg(2102, 6, "",
								"User database connection ", poolName));
			}
			String jdbcURL = resource.getJdbcURL();
			String username = resource.getUsername();
			String password = resource.getPassword();

			loginSet.add(new CwDBConnectionLogin(jdbcURL, username, password));
		}
		return loginSet;

	}

	/**
	 * Test user database connections for all different jdbcURL/username
	 * repeated
	 * 
	 * @param non
	 *            -null where to put user connection configuration
	 * @param non
	 *            -empty set of pool names that involved in testing
	 * @exception CwDBConnectionFactoryException
	 *                if any jdbc connection problems
	 * @throws RepositoryException,
	 *             any repository access problems
	 */
	private void validateUserConnections(StringBuffer buf,
			ReposPoolAllocationInfo reposPoolsInfo, Set loginSet, Set poolNames)
			throws CwDBConnectionFactoryException, RepositoryException {

		// Stops at the first login whose test throws; later logins are not tested.
		for (Iterator itr = loginSet.iterator(); itr.hasNext();) {
			CwDBConnectionLogin login = (CwDBConnectionLogin) itr.next();
			CwDBConnectionFactory.testConnectionURL(login);

		}
	}

	/**
	 * Print user database connections
	 * 
	 * @param non
	 *            -null where to put user connection configuration
	 * @param non
	 *            -null connection login information
	 * @param either
	 *            null or non-empty set of pool names to print
	 * @throws RepositoryException,
	 *             any repository access problems
	 */
	private void printUserConnections(StringBuffer buf,
			ReposPoolAllocationInfo reposPoolsInfo, Set loginSet, Set poolNames)
			throws RepositoryException {

		// A null buffer or an empty login set prints nothing, not even the enclosing element.
		if (buf == null || loginSet.isEmpty())
			return;

		buf.append("<UserConnectionCache>\n");

		for (Iterator itr = loginSet.iterator(); itr.hasNext();) {
			CwDBConnectionLogin login = (CwDBConnectionLogin) itr.next();
			printUserConnectionPools(buf, reposPoolsInfo, login, poolNames);
		}
		buf.append("</UserConnectionCache>\n");
	}

	/**
	 * Print the pools for a login
	 * 
	 * @param non
	 *            -null where to put user connection configuration
	 * @param non
	 *            -null connection login information
	 * @param either
	 *            null or non-empty set of pool names to print
	 * @exception RepositoryException,
	 *                any repository access problems
	 */
	private void printUserConnectionPools(StringBuffer buf,
			ReposPoolAllocationInfo reposPoolsInfo, CwDBConnectionLogin login,
			Set poolNames) throws RepositoryException {

		Map pool2resourceMap = reposPoolsInfo.m_pool2resourceMap;

		Set pools = (Set) reposPoolsInfo.m_login2poolsMap.get(login);
		if (pools.isEmpty())
			return;

		// Takes the first non-zero max allocation among the pools of this login.
		// updateRedundantLoginMaxAllocation keeps every pool sharing a login at the same max, so
		// any one of them stands for all.
		int maxAlloc = 0;
		for (Iterator itr = pools.iterator(); itr.hasNext() && maxAlloc == 0;) {
			ReposDBConnectionPoolAllocation resource = (ReposDBConnectionPoolAllocation) pool2resourceMap
					.get((String) itr.next());
			maxAlloc = resource.getMaxAllocValue();
		}

		buf.append("<UserConnection");
		// Integer.MAX_VALUE means unlimited, so the attribute is left out in that case.
		if (maxAlloc != Integer.MAX_VALUE) {
			buf.append(" maxAllocation=" + "\"" + maxAlloc + "\"");
		}
		buf.append(">\n");

		buf.append("<ConnectionConfig><JdbcUrl>");
		buf.append(login.getJdbcURL());
		buf.append("</JdbcUrl><Username>");
		buf.append(login.getUsername());
		buf.append("</Username><Password>");
		buf.append(login.getPassword());
		buf.append("</Password></ConnectionConfig>\n");

		Set inUsePools = CwDBConnectionFactory.getInstance().getInUsePools();

		for (Iterator itr = pools.iterator(); itr.hasNext();) {
			String poolName = (String) itr.next();
			// A null poolNames prints every pool of the login. Otherwise only the named pools are
			// printed.
			boolean inuse = true;
			if (poolNames != null) {
				inuse = poolNames.contains(poolName);
			}
			if (inuse) {
				ReposDBConnectionPoolAllocation resource = (ReposDBConnectionPoolAllocation) pool2resourceMap
						.get(poolName);
				buf.append("<UserConnectionPool name=\"");
				buf.append(poolName);
				buf.append("\" minAllocation=\"");
				buf.append(resource.getMinAllocValue());
				if (inUsePools.contains(poolName))
					buf.append("\" inUse=\"true");
				buf.append("\"/>\n");
			}
		}

		buf.append("</UserConnection>\n");
	}

	/**
	 * Init user connection cache
	 * 
	 * @exception CwDBConnectionFactoryException
	 *                if any jdbc connection problems
	 * @throws RepositoryException,
	 *             any repository access problems
	 */
	private final void initUserConnectionCache() throws RepositoryException,
			CwDBConnectionFactoryException {

		// Each login is tested only to log a warning. A failing connection does not stop startup,
		// and the factory is given the full configuration anyway.
		ReposPoolAllocationInfo reposPoolsInfo = getReposConnectionPoolInfo();
		HashMap pool2resourceMap = reposPoolsInfo.m_pool2resourceMap;
		Map login2poolsMap = reposPoolsInfo.m_login2poolsMap;
		Set logins = login2poolsMap.keySet();
		for (Iterator itr = logins.iterator(); itr.hasNext();) {
			CwDBConnectionLogin login = (CwDBConnectionLogin) itr.next();
			try {
				CwDBConnectionFactory.testConnectionURL(login);
			} catch (CwDBConnectionFactoryException e) {
				// don't need to throw validating exception this time, simply
				// log a warning message
				CxContext.log.logMsg(CxContext.msgs.generateMsg(37024,
						6, login.getJdbcURL(), login.getUsername()));
			}
		}
		CwDBConnectionFactory.getInstance().initPoolInfo(login2poolsMap,
				pool2resourceMap);
	}

	/**
	 * Gets repository user connection pool configurations information from a
	 * cached copy if cache does not exist reads from the repository and
	 * updates the cache
	 * 
	 * @return repository config in ReposPoolAllocationInfo format
	 * @throws RespositoryException
	 */
	private final ReposPoolAllocationInfo getReposConnectionPoolInfo()
			throws RepositoryException {

		ReposPoolAllocationInfo reposPoolsInfo = null;

		// Either the reference was cleared or the referent was collected; both cases lead to a
		// reload from the repository.
		if (m_reposRef != null)
			reposPoolsInfo = (ReposPoolAllocationInfo) m_reposRef.get();

		if (reposPoolsInfo == null) {
			reposPoolsInfo = createReposConnectionPoolInfo();
			m_reposRef = new WeakReference(reposPoolsInfo);
		}

		return reposPoolsInfo;
	}

	/**
	 * Returns one shared mutable key object. Callers overwrite its fields on every lookup, so it
	 * must never be stored as a map key.
	 */
	private final CwDBConnectionLogin getDbLoginLookupHelper() {
		CwDBConnectionLogin dbLoginLookupHelper = null;

		if (m_dbLoginLookupHelperRef != null)
			dbLoginLookupHelper = (CwDBConnectionLogin) m_dbLoginLookupHelperRef
					.get();

		if (dbLoginLookupHelper == null) {
			dbLoginLookupHelper = new CwDBConnectionLogin();
			m_dbLoginLookupHelperRef = new WeakReference(dbLoginLookupHelper);
		}
		return dbLoginLookupHelper;
	}

	private final ReposResourceClass getResourceClassHelper() {
		ReposResourceClass resourceClassHelper = null;

		if (m_resourceClassHelperRef != null)
			resourceClassHelper = (ReposResourceClass) m_resourceClassHelperRef
					.get();

		if (resourceClassHelper == null) {
			resourceClassHelper = new ReposResourceClass();
			m_resourceClassHelperRef = new WeakReference(resourceClassHelper);
		}

		return resourceClassHelper;
	}

	/**
	 * Gets repository resource pool configurations information from the
	 * repository
	 * 
	 * @return repository config in ReposPoolAllocationInfo format
	 * @throws RespositoryException
	 */
	private final ReposPoolAllocationInfo createReposConnectionPoolInfo()
			throws RepositoryException {
		// Returns empty maps rather than null when the repository holds no user pool resources.
		ReposPoolAllocationInfo reposPoolsInfo = new ReposPoolAllocationInfo();
		Map pool2resourceMap = reposPoolsInfo.m_pool2resourceMap = new HashMap();
		HashMap login2poolsMap = reposPoolsInfo.m_login2poolsMap = new HashMap();

		Vector reposRes = super.retrieveAsAVector(
				"ConnectionCache",
				"Server",
				ReposDBConnectionPoolAllocation.OWNER_TYPE_USER_DB_CONNECTION_POOL);

		if (reposRes == null)
			return reposPoolsInfo;

		ReposProperty connectionPoolRes = new ReposProperty(
				"User DB Connection Pool");
		Hashtable phtable = new Hashtable();
		String connectionPoolProp = "ConnectionPoolInfo";

		for (int i = 0, size = reposRes.size(); i < size; i++) {
			ReposResourcePoolAllocation resource = (ReposResourcePoolAllocation) reposRes
					.get(i);
			String rcn = resource.getResourceClassName();
			// resource class names carry a 4 character prefix before the pool name
			if (rcn.length() > 4) {
				String poolName = rcn.substring(4);
				// The table is reused for every resource, so it is emptied before each load.
				// Resources without a ConnectionPoolInfo property are left out of both maps.
				phtable.clear();
				connectionPoolRes.load(poolName,
						34, phtable);
				ReposProperty connectionPoolProperty = (ReposProperty) phtable
						.get(connectionPoolProp);
				if (connectionPoolProperty != null) {
					ReposDBConnectionPoolAllocation dbPoolResource = new ReposDBConnectionPoolAllocation(
							resource, connectionPoolProperty);
					pool2resourceMap.put(poolName, dbPoolResource);
					Set pools = getUserLoginPools(login2poolsMap, dbPoolResource
							.getJdbcURL(), dbPoolResource.getUsername(), dbPoolResource.getPassword());
					pools.add(poolName);
				}
			}
		}
		return reposPoolsInfo;
	}

	/**
	 * Looks up by jdbcURL and username only; the password is never set on the key. Returns null
	 * when no pool uses that login.
	 */
	private Set findUserLoginPools(Map login2poolsMap, String jdbcURL,
			String username) {
		CwDBConnectionLogin loginKey = getDbLoginLookupHelper();
		loginKey.setJdbcURL(jdbcURL);
		loginKey.setUsername(username);
		return (Set) login2poolsMap.get(loginKey);
	}

	/**
	 * Creates the entry on first use. The stored key carries the password passed in here, and a
	 * fresh object is used because the lookup helper is reused.
	 */
	private Set getUserLoginPools(Map login2poolsMap, String jdbcURL,
			String username, String password) {
		Set pools = findUserLoginPools(login2poolsMap, jdbcURL,
				username);
		if (pools == null) {
			pools = new HashSet();
			login2poolsMap.put(new CwDBConnectionLogin(jdbcURL, username,
					password), pools);
		}
		return pools;
	}

	/**
	 * update maxAllocations for all pools sharing a user database connection
	 * except the pools in processed pools that have already been updated
	 */
	private void updateRedundantLoginMaxAllocation(
			PersistentSession reposSession,
			ReposPoolAllocationInfo reposPoolsInfo, Set processedPools,
			String jdbcURL, String username, int maxAlloc)
			throws RepositoryException {

		// Pools in processedPools were just written with maxAlloc, so only the other pools sharing
		// this login are updated here. Together this keeps one max allocation per login.
		Map pool2resourceMap = reposPoolsInfo.m_pool2resourceMap;
		Set pools = findUserLoginPools(reposPoolsInfo.m_login2poolsMap,
				jdbcURL, username);
		if (pools == null)
			return;

		for (Iterator itr = pools.iterator(); itr.hasNext();) {
			String redundantPoolName = (String) itr.next();
			// skip processed pools
			if (processedPools.contains(redundantPoolName))
				continue;

			ReposDBConnectionPoolAllocation redundantPool = (ReposDBConnectionPoolAllocation) pool2resourceMap
					.get(redundantPoolName);
			if (redundantPool == null)
				continue;

			redundantPool.upateMaxAllocation(reposSession, maxAlloc);
		}
	}

	private final void handleRepositoryUpdateException(
			PersistentSession reposSession, RepositoryException e)
			throws RepositoryException {

		// The cached maps may already have been changed in memory before the failure, so the
		// snapshot is dropped to force a reload that matches the rolled-back repository.
		try {
			// reset cached repository snapshot on error so it is reloaded
			m_reposRef = null;
			if (reposSession.inTransaction()) {
				reposSession.rollback();
			}
		} catch (PersistentSessionException e1) {
			// A rollback failure is only logged; the original exception is still rethrown.
			CxContext.log.logMsg(CxContext.msgs.generateMsg(1704, 1,
					e1.getMessage()+ e.getMessage()));
		}
		throw e;

	}

	/**
	 * Insert user database connection pools for the pool configurations
	 * 
	 * @param non
	 *            -null pool configurations
	 * @param non
	 *            -zero-length jdbcUrl, username and password for all pool in
	 *            the config
	 * @param valid
	 *            max allocation
	 * 
	 * @exception if
	 *                any repository access problem
	 */
	public synchronized void insertUserConnectionPool(Map poolConfigs,
			String jdbcURL, String username, String password, int maxAlloc)
			throws CwDBConnectionFactoryException, PersistentSessionException,
			RepositoryException {

		// Does nothing, and makes no repository or factory call, for a null or empty
		// configuration.
		if (poolConfigs == null || poolConfigs.isEmpty())
			return;

		// Checks the limit before any repository work, so an over-limit request changes nothing.
		ReposPoolAllocationInfo reposPoolsInfo = getReposConnectionPoolInfo();
		// verify max allocation before updating repository
		verifyMaxAllocation(poolConfigs, reposPoolsInfo, jdbcURL, username,
				maxAlloc);

		Map pool2resourceMap = reposPoolsInfo.m_pool2resourceMap;
		HashMap login2poolsMap = reposPoolsInfo.m_login2poolsMap;

		// Gets or creates the pool set for this login in the cached map. This happens before the
		// transaction, so a later failure relies on the snapshot reset in the catch.
		Set pools = getUserLoginPools(login2poolsMap, jdbcURL, username, password);

		PersistentSession reposSession = getConnection();
		try {
			reposSession.beginWork();

			updateResourceEntity(reposSession);

			Set poolNames = poolConfigs.keySet();
			for (Iterator itr = poolNames.iterator(); itr.hasNext();) {
				String poolName = (String) itr.next();

				// Any existing name aborts the whole unit of work, including pools inserted
				// earlier in this loop.
				if (pool2resourceMap.get(poolName) != null) {
					throw new RepositoryException(CxContext.msgs
							.generateMsg(37002, 6, poolName));
				}

				// create resource class for the user pool name
				updateResourceClass(reposSession, poolName, true);

				// create resource
				XMLNodeUserConnectionPool node = (XMLNodeUserConnectionPool) poolConfigs
						.get(poolName);
				ReposDBConnectionPoolAllocation dbPoolResource = new ReposDBConnectionPoolAllocation(
						34,
						ReposDBConnectionPoolAllocation.OWNER_TYPE_USER_DB_CONNECTION_POOL,
						poolName, jdbcURL, username, password, node
								.getMinAllocation(), maxAlloc);

				// The repository row is written first and the cache maps afterwards, inside the
				// same try, so a failure clears the snapshot.
				dbPoolResource.insert(reposSession);

				pool2resourceMap.put(poolName, dbPoolResource);
				pools.add(poolName);
			}

			// update all redundant pools with new max allocation in repository
			updateRedundantLoginMaxAllocation(reposSession, reposPoolsInfo,
					poolNames, jdbcURL, username, maxAlloc);

			// commit updates to repository as a unit of work
			reposSession.commit();
			// update cache after commiting info into repository
			CwDBConnectionFactory.getInstance().updatePoolInfo(poolNames,
					new CwDBConnectionLogin(jdbcURL, username, password),
					login2poolsMap, pool2resourceMap);

		} catch (RepositoryException e) {
			// Always rethrows after rollback; the factory update above is reached only after a
			// successful commit.
			handleRepositoryUpdateException(reposSession, e);
		} finally {
			reposSession.release();
		}

	}

	/**
	 * update user database connection pools for the pool configurations; every
	 * pool must already exist
	 * 
	 * @param non
	 *            -null pool configurations
	 * @param non
	 *            -zero-length jdbcUrl, username and password for all pool in
	 *            the config
	 * @param valid
	 *            max allocation
	 * 
	 * @exception if
	 *                any repository access problem
	 */
	public synchronized void updateUserConnectionPool(Map poolConfigs,
			String jdbcURL, String username, String password, int maxAlloc)
			throws CwDBConnectionFactoryException, PersistentSessionException,
			RepositoryException {

		// Does nothing for a null or empty configuration.
		if (poolConfigs == null || poolConfigs.isEmpty())
			return;

		ReposPoolAllocationInfo reposPoolsInfo = getReposConnectionPoolInfo();
		CwDBConnectionFactory dbFactory = CwDBConnectionFactory.getInstance();
		Set poolNames = poolConfigs.keySet();
		// The factory may refuse the change, checked before any repository access.
		boolean allowUpdate = dbFactory.allowUpdate(poolNames, jdbcURL, username,
				password);
		if (!allowUpdate) {
			throw new RepositoryException(CxContext.msgs
					.generateMsg(37005, 6));
		}

		// verify max allocation before updating repository
		verifyMaxAllocation(poolConfigs, reposPoolsInfo, jdbcURL, username,
				maxAlloc);

		Map pool2resourceMap = reposPoolsInfo.m_pool2resourceMap;
		HashMap login2poolsMap = reposPoolsInfo.m_login2poolsMap;
		// added and removed logins from updating
		HashSet logins = new HashSet();

		Set pools = getUserLoginPools(login2poolsMap, jdbcURL, username, password);

		PersistentSession reposSession = getConnection();
		try {
			reposSession.beginWork();

			for (Iterator itr = poolNames.iterator(); itr.hasNext();) {
				String poolName = (String) itr.next();

				ReposDBConnectionPoolAllocation resource = (ReposDBConnectionPoolAllocation) pool2resourceMap
						.get(poolName);
				// pool must already exist
				if (resource == null) {
					throw new RepositoryException(CxContext.msgs
							.generateMsg(37001, 6, poolName));
				}
				String oldJdbcURL = resource.getJdbcURL();
				String oldUsername = resource.getUsername();
				String oldPassword = resource.getPassword();

				// update resource
				XMLNodeUserConnectionPool node = (XMLNodeUserConnectionPool) poolConfigs
						.get(poolName);

				resource.update(reposSession, jdbcURL, username, password,
						node.getMinAllocation(), maxAlloc);

				// When a pool moves to a different login, its name moves from the old login's set
				// to the new one. The old login is also collected so the factory can refresh both.
				if (!resource.equalsLogin(oldJdbcURL, oldUsername)) {
					Set oldPools = findUserLoginPools(login2poolsMap,
							oldJdbcURL, oldUsername);
					if (oldPools != null) {
						oldPools.remove(poolName);
					}
					pools.add(poolName);
					logins.add(new CwDBConnectionLogin(oldJdbcURL, oldUsername, oldPassword));
				}
			}

			// update all redundant pools with new max allocation in repository
			updateRedundantLoginMaxAllocation(reposSession, reposPoolsInfo,
					poolNames, jdbcURL, username, maxAlloc);

			// commit updates to repository as a unit of work
			reposSession.commit();
			// update cache after commiting info into repository
			logins.add(new CwDBConnectionLogin(jdbcURL, username, password));
			// Passes both old and new logins so pool lists for logins that lost pools are
			// refreshed as well.
			dbFactory.updatePoolInfo(poolNames, logins,
					login2poolsMap, pool2resourceMap);

		} catch (RepositoryException e) {
			handleRepositoryUpdateException(reposSession, e);
		} finally {
			reposSession.release();
		}
	}

	/**
	 * Insert or update user database connection pools for the pool
	 * configurations
	 * 
	 * @param non
	 *            -null pool configurations
	 * @param non
	 *            -zero-length jdbcUrl, username and password for all pool in
	 *            the config
	 * @param valid
	 *            max allocation
	 * 
	 * @exception if
	 *                any repository access problem
	 */
	public synchronized void insertUpdateUserConnectionPool(Map poolConfigs,
			String jdbcURL, String username, String password, int maxAlloc)
			throws CwDBConnectionFactoryException, PersistentSessionException,
			RepositoryException {

		// Splits the configuration against the current snapshot. Insert and update then run as two
		// separate units of work, so an update failure does not undo inserts that were already
		// committed.
		HashMap newPools = new HashMap();
		HashMap updatePools = new HashMap();
		Set allPools = getReposConnectionPoolInfo().m_pool2resourceMap.keySet();
		for (Iterator itr = poolConfigs.keySet().iterator(); itr.hasNext();) {
			Object poolName = itr.next();
			Object poolValue = poolConfigs.get(poolName);
			if (allPools.contains(poolName)) {
				updatePools.put(poolName, poolValue);
			} else {
				newPools.put(poolName, poolValue);
			}
		}
		insertUserConnectionPool(newPools, jdbcURL, username, password,
				maxAlloc);

		updateUserConnectionPool(updatePools, jdbcURL, username, password,
				maxAlloc);

	}

	/**
	 * Update an user database connection with a snapshot of user pool
	 * configurations if a user pool does not exist a new pool will be created
	 * any user pool that exists within the connection but not the specified
	 * pool configurations will be removed.
	 * 
	 * @param non
	 *            -null pool configurations
	 * @param non
	 *            -zero-length jdbcUrl, username and password for all pool in
	 *            the config
	 * @param valid
	 *            max allocation
	 * 
	 * @exception if
	 *                any repository access problem
	 */
	public synchronized void snapshotUpdateUserConnectionPool(Map poolConfigs,
			String jdbcURL, String username, String password, int maxAlloc)
			throws CwDBConnectionFactoryException, PersistentSessionException,
			RepositoryException {

		// Only pools currently under this jdbcURL and username are considered for removal.
		Set allPools = findUserLoginPools(getReposConnectionPoolInfo().m_login2poolsMap,
				jdbcURL, username);
		HashMap deletePools = new HashMap();
		if (allPools != null && !allPools.isEmpty()) {
			Set snapPools = poolConfigs.keySet();
			for (Iterator itr = allPools.iterator(); itr.hasNext();) {
				Object poolName = itr.next();
				if (!snapPools.contains(poolName)) {
					// The value is the configuration entry for a name known to be absent from the
					// snapshot. deleteUserConnectionPool reads only the keys.
					deletePools.put(poolName, poolConfigs.get(poolName));
				}
			}
		}

		// Deletion runs and commits before the insert or update, each in its own unit of work.
		deleteUserConnectionPool(deletePools);

		insertUpdateUserConnectionPool(poolConfigs, jdbcURL, username,
				password, maxAlloc);
	}

	/**
	 * Delete user database connection pools by user pool names
	 * 
	 * @param non
	 *            -null pool configurations
	 * @exception if
	 *                any repository access problem
	 */
	public synchronized void deleteUserConnectionPool(Map poolConfigs)
			throws PersistentSessionException, RepositoryException,
			CwDBConnectionFactoryException {

		if (poolConfigs == null || poolConfigs.isEmpty())
			return;

		HashSet logins = new HashSet();
		Set poolNames = poolConfigs.keySet();

		// refuse deletion when the connection factory does not allow it
		CwDBConnectionFactory dbFactory = CwDBConnectionFactory.getInstance();
		// The factory may veto deletion, checked before any repository access.
		if (!dbFactory.allowDelete(poolNames))
			throw new RepositoryException(CxContext.msgs
					.generateMsg(37006, 6));

		ReposPoolAllocationInfo reposPoolsInfo = getReposConnectionPoolInfo();

		Map pool2resourceMap = reposPoolsInfo.m_pool2resourceMap;
		HashMap login2poolsMap = reposPoolsInfo.m_login2poolsMap;

		PersistentSession reposSession = getConnection();
		try {
			reposSession.beginWork();
			for (Iterator itr = poolNames.iterator(); itr.hasNext();) {
				String poolName = (String) itr.next();

				ReposDBConnectionPoolAllocation resource = (ReposDBConnectionPoolAllocation) pool2resourceMap
						.get(poolName);
				// Names with no cached resource still have their resource class removed and their
				// map entry cleared.
				if (resource != null) {
					String jdbcURL = resource.getJdbcURL();
					String username = resource.getUsername();
					String password = resource.getPassword();

					resource.delete(reposSession);

					Set pools = findUserLoginPools(login2poolsMap, jdbcURL,
							username);
					if (pools != null) {
						pools.remove(poolName);
					}
					logins.add(new CwDBConnectionLogin(jdbcURL, username, password));
				}
				updateResourceClass(reposSession, poolName, false);
				pool2resourceMap.remove(poolName);
			}

			// commit updates to repository as a unit of work
			reposSession.commit();
			// update cache after commiting info into repository
			dbFactory.deletePoolInfo(poolNames, logins,
					login2poolsMap, pool2resourceMap);

		} catch (RepositoryException e) {
			handleRepositoryUpdateException(reposSession, e);
		} finally {
			reposSession.release();
		}
	}

	/**
	 * creates the resource entity needed to allocate user database connection
	 */
	private void updateResourceEntity(PersistentSession reposSession)
			throws RepositoryException {

		// Runs its existence check only on the first insert for this instance.
		if (!m_checkedResourceEntity) {

			ReposResource resEntity = new ReposResource(
					"ConnectionCache",
					"Server",
					ReposDBConnectionPoolAllocation.OWNER_TYPE_USER_DB_CONNECTION_POOL);

			if (!resEntity.exists()) {
				resEntity.update(reposSession);
			}
			m_checkedResourceEntity = true;
		}
	}

	/**
	 * creates resource class names for user database connection pool names
	 */
	private void updateResourceClass(PersistentSession reposSession,
			String resClassName, boolean create) throws RepositoryException {

		// create resource class for the user pool name
		resClassName = "_CP_"
				+ resClassName;

		// The "_CP_" prefix is four characters, matching the substring(4) in
		// createReposConnectionPoolInfo. Create and delete are both no-ops when the class is
		// already in the wanted state.
		ReposResourceClass resClassEntity = getResourceClassHelper().retrieve(
				resClassName);

		if (create) {
			if (resClassEntity == null) {
				resClassEntity = new ReposResourceClass(resClassName,
						resClassName);
				resClassEntity.update(reposSession);
			}
		} else {
			if (resClassEntity != null) {
				resClassEntity.delete(reposSession);
			}
		}

	}

	/**
	 * Verifies the max allocation will work. If the summed min allocations of
	 * the pools sharing the connection exceed max this will throw an exception
	 * 
	 * @param poolConfigs
	 *            new lst of pools for a new or altered user connection
	 * @param reposPoolsInfo
	 *            current repository configuration
	 * @param jdbcURL
	 *            for the connection
	 * @param username
	 *            for the connection
	 * @param maxAlloc
	 *            max allocation
	 */
	private void verifyMaxAllocation(Map poolConfigs,
			ReposPoolAllocationInfo reposPoolsInfo, String jdbcURL,
			String username, int maxAlloc) throws RepositoryException {

		// Unlimited max allocation always passes.
		if (maxAlloc == Integer.MAX_VALUE)
			return;

		// Sums the minimums of the pools being written, taken from the new configuration, plus the
		// minimums of the other pools already sharing the login. For example, new minimums 2 and 3
		// plus an existing pool with 4 give 9, which fails with maxAlloc 8 and passes with 9.
		int totalMin = 0;
		Set pools = poolConfigs.keySet();
		for (Iterator itr = pools.iterator(); itr.hasNext();) {
			String poolName = (String) itr.next();
			XMLNodeUserConnectionPool node = (XMLNodeUserConnectionPool) poolConfigs
					.get(poolName);
			// Entries with a null configuration add nothing to the total.
			if (node == null)
				continue;
			totalMin += node.getMinAllocation();
		}

		Map pool2resourceMap = reposPoolsInfo.m_pool2resourceMap;
		Set reduns = findUserLoginPools(reposPoolsInfo.m_login2poolsMap,
				jdbcURL, username);
		if (reduns != null) {
			for (Iterator itr = reduns.iterator(); itr.hasNext();) {
				String redundantPoolName = (String) itr.next();
				// skip processed pools
				if (pools.contains(redundantPoolName))
					continue;
				ReposResourcePoolAllocation redundantPool = (ReposDBConnectionPoolAllocation) pool2resourceMap
						.get(redundantPoolName);
				if (redundantPool == null)
					continue;

				totalMin += redundantPool.getMinAllocValue();
			}
		}

		if (totalMin > maxAlloc) {
			throw new RepositoryException(CxContext.msgs
					.generateMsg(37008, 6));
		}

	}
}
