/*
 * Handles a connection cache query by delegating entirely to the singleton pool manager, which
 * appends the cache configuration to the caller's buffer. queryRepository does not look at child
 * nodes.
 */
package Server.RepositoryServices.XMLNodes;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposDBConnectionPoolManager;

import org.xml.sax.SAXException;

/**
 * This is the handler class for the UserConnectionCacheQuery tag.
 *
 */
public class XMLNodeUserConnectionCacheQuery extends XMLNodeQueryBase
{
	public static final String copyrights =
	    "Licensed Material - Property of Acme " +
	    "Acme(R) Sample(R) Servers(R) Version 4.1, 5724-C10. " +
	    "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or" +
	    "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	public void queryRepository (StringBuffer buffer)
		throws SAXException, InterchangeExceptions
	{
		// When reached from XMLNodeRuntimeEntitiesQuery, this call ends that query and takes the
		// place of any pool lookup.
		ReposDBConnectionPoolManager.getInstance().getUserConnectionCacheConfig (buffer);
	}
}
