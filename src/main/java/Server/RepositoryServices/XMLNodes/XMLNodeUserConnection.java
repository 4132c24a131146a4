/*
 * Applies one repository operation to a set of user connection pools that share a single JDBC
 * connection configuration. Child tags become at most one connection config handler that is used,
 * plus any number of pool handlers. updateRepository gathers the pools into a map keyed by name,
 * reads the URL and credentials from the first config child, and calls the matching pool manager
 * method with them and the maxAllocation limit. Delete needs only the pool map. Every other
 * operation needs a complete config and ends with a test of the connection URL.
 */
package Server.RepositoryServices.XMLNodes;

import PrineVel.CxContext;
import PrineVel.Exceptions.InterchangeExceptions;

import Server.CwDBConnectionFactory;
import Server.RepositoryServices.ReposDBConnectionPoolManager;

import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This is the handler class the UserConnection tag.
 *
 */
public class XMLNodeUserConnection extends XMLNodeUpdateBase
{
	public static final String copyrights =
	    "Licensed Material - Property of Acme " +
	    "Acme(R) Sample(R) Servers(R) Version 4.1, 5724-C10. " +
	    "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or" +
	    "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	private static final String [] CHILD_TAG_NAMES =
	{
		"ConnectionConfig",
		"UserConnectionPool"
	};
	private static final String [] HANDLER_CLASS_NAMES =
	{
		"XMLNodeConnectionConfig",
		"XMLNodeUserConnectionPool"
	};
	private static final int UNLIMITED_ALLOCATION = Integer.MAX_VALUE;

	/**
	 * Stays at Integer.MAX_VALUE unless the maxAllocation attribute parses as an int.
	 */
	private int m_maxAllocation = UNLIMITED_ALLOCATION;
	private static final XMLNodeHandlerFactory m_handlerFactory =
		new XMLNodeHandlerFactory (CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	public XMLNodeUserConnection()
	{
		super (m_handlerFactory);
	}

	public void initAttributes (Attributes attributes)
		throws SAXException
	{
		try
		{
			String maxAlloc = attributes.getValue ("maxAllocation");
			// A missing or empty value keeps the default, and a non-numeric one is swallowed by
			// the empty catch, which also keeps the default.
			if (maxAlloc != null && !"".equals(maxAlloc))
				m_maxAllocation = Integer.parseInt(maxAlloc);
		}
		catch (NumberFormatException nfe)
		{
		}
	}

	private XMLNodeConnectionConfig getConnectionConfig()
	{
		if (m_childNodes == null)
			return null;

		int childSize = m_childNodes.size();

		for (int i = 0; i < childSize; i++)
		{
			Object obj = m_childNodes.get(i);
			// Only the first config child counts, and any later ones are ignored.
			if (obj instanceof XMLNodeConnectionConfig)
				return (XMLNodeConnectionConfig)obj;
		}

		return null;
	}

	private HashMap getConnectionPools()
	{
		HashMap map = new HashMap();

		if (m_childNodes == null)
			return map;

		int childSize = m_childNodes.size();

		for (int i = 0; i < childSize; i++)
		{
			Object obj = m_childNodes.get(i);
			if (obj instanceof XMLNodeUserConnectionPool)
			{
				XMLNodeUserConnectionPool node = (XMLNodeUserConnectionPool) obj;
				// Keyed by pool name, so a later pool with the same name replaces an earlier one
				// in the map.
				map.put (node.getPoolName(), node);
			}
		}

		return map;
	}

	/*
	 * Update the user connection related tags
	 *
	 */
	public void updateRepository (String operation)
		throws SAXException, InterchangeExceptions
	{
		// With no operation there is nothing to do. The enclosing cache tag fills in its command
		// attribute when the caller gives none.
		if (operation == null || operation.equals(""))
			return;

		HashMap map = getConnectionPools();
		ReposDBConnectionPoolManager poolManager = ReposDBConnectionPoolManager.getInstance();

		// Delete is handled before the config checks, so it works without a ConnectionConfig
		// child.
		if ("delete".equals (operation))
		{
			poolManager.deleteUserConnectionPool (map);
			return;
		}

		XMLNodeConnectionConfig configNode = getConnectionConfig();

		// Any operation other than delete fails here without a config child, using a message built
		// by CxContext.msgs.
		if (configNode == null)
			throw new SAXException (CxContext.msgs.generateMsg (37000, 6).getMsg());

		String jdbcUrl = configNode.getJdbcUrl();
		String username = configNode.getUsername();
		String password = configNode.getPassword();

		if (jdbcUrl == null || username == null || password == null)
			throw new SAXException (CxContext.msgs.generateMsg (37000, 6).getMsg());

		// An operation string that matches none of these branches writes nothing, yet still
		// reaches the connection test below.
		if ("insert".equals (operation))
			poolManager.insertUserConnectionPool (map, jdbcUrl, username, password, m_maxAllocation);
		else if ("update".equals (operation))
			poolManager.updateUserConnectionPool (map, jdbcUrl, username, password, m_maxAllocation);
		else if ("insert_update".equals (operation))
			poolManager.insertUpdateUserConnectionPool (map, jdbcUrl, username, password, m_maxAllocation);
		else if ("snapshot_update".equals (operation))
			poolManager.snapshotUpdateUserConnectionPool (map, jdbcUrl, username, password, m_maxAllocation);

		// The URL test runs only after the pool manager has been called for the operation.
		CwDBConnectionFactory.testConnectionURL (jdbcUrl, username, password, false);
	}
}
