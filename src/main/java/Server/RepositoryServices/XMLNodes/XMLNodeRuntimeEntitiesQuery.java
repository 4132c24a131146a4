/*
 * Answers a runtime-entities query by walking the handlers built from this tag's children and
 * appending their results to a shared StringBuffer. A static XMLNodeHandlerFactory ties each of
 * three child tag names to a handler class, and the constructor passes it to the query base class.
 * queryRepository first runs every database URL child. It then either hands the whole job to the
 * first connection cache child, or collects pool names by request kind and makes one call to the
 * pool manager.
 */
package Server.RepositoryServices.XMLNodes;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposDBConnectionPoolManager;

import java.util.HashSet;

import org.xml.sax.SAXException;

/**
 * This is the Handler class for the <RuntimeEntitiesQuery> tag.
 *
 * note that this tag doesn't support any attribute.
 *
 */
public class XMLNodeRuntimeEntitiesQuery extends XMLNodeQueryBase
{
	public static final String copyrights =
	    "Licensed Material - Property of Acme " +
	    "Acme(R) Sample(R) Servers(R) Version 4.1, 5724-C10. " +
	    "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or" +
	    "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	/**
	 * Entries line up by position with HANDLER_CLASS_NAMES, since the tag and the handler class at
	 * each index share a name stem.
	 */
	private static final String [] CHILD_TAG_NAMES =
	{
		"UserConnectionCacheQuery",
		"UserConnectionPoolQuery",
		"DatabaseURLQuery"
	};
	private static final String [] HANDLER_CLASS_NAMES =
	{
		"XMLNodeUserConnectionCacheQuery",
		"XMLNodeUserConnectionPoolQuery",
		"XMLNodeDatabaseURLQuery"
	};
	private static final XMLNodeHandlerFactory m_handlerFactory =
		new XMLNodeHandlerFactory (CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	public XMLNodeRuntimeEntitiesQuery()
	{
		super (m_handlerFactory);
	}

	/*
	 * runtime entities query from Repository
	 *
	 */
	public void queryRepository (StringBuffer buffer)
		throws SAXException, InterchangeExceptions
	{
		// With no children the buffer is left untouched.
		if (m_childNodes == null)
			return;

		HashSet configPoolNames = new HashSet();
		HashSet validatePoolNames = new HashSet();
		int childSize = m_childNodes.size();

		// Database URL children get their own first pass, so their output comes before anything
		// the cache or pool handling writes, wherever they sit among the children.
		for (int i = 0; i < childSize; i++)
		{
			Object obj = m_childNodes.get(i);
			if (obj instanceof XMLNodeDatabaseURLQuery)
				((XMLNodeDatabaseURLQuery)obj).queryRepository(buffer);
		}

		for (int i = 0; i < childSize; i++)
		{
			Object obj = m_childNodes.get (i);
			if (obj instanceof XMLNodeUserConnectionCacheQuery)
			{
				((XMLNodeUserConnectionCacheQuery)obj).queryRepository(buffer);
				// Returning here lets a cache query take over. Pool names gathered so far are
				// dropped and later children are not reached, so if any cache query is present, no
				// pool manager call is made.
				return;
			}
			else if (obj instanceof XMLNodeUserConnectionPoolQuery)
			{
				XMLNodeUserConnectionPoolQuery poolQueryNode = (XMLNodeUserConnectionPoolQuery)obj;
				String request = poolQueryNode.getRequest();

				// A pool asked for both config and validate lands in both sets, and a repeated
				// name within one request kind collapses in the HashSet. Any other request value
				// is skipped.
				if (XMLNodeUserConnectionPoolQuery.REQUEST_CONFIG.equals(request))
					configPoolNames.add(poolQueryNode.getPoolName());
				else if (XMLNodeUserConnectionPoolQuery.REQUEST_VALIDATE.equals(request))
					validatePoolNames.add(poolQueryNode.getPoolName());
			}
		}

		// The pool manager is called once, and only when at least one of the two sets is
		// non-empty.
		if (!(configPoolNames.isEmpty() && validatePoolNames.isEmpty()))
			ReposDBConnectionPoolManager.getInstance().getUserConnectionPoolConfig (buffer, configPoolNames, validatePoolNames);
	}
}
