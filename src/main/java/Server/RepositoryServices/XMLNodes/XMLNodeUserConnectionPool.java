/*
 * Holds the name and minimum allocation parsed from a pool tag, so that XMLNodeUserConnection can
 * key pools by name in the map it passes to the pool manager.
 */
package Server.RepositoryServices.XMLNodes;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This is the handler class for the UserConnectionPool tag.
 *
 */
public class XMLNodeUserConnectionPool extends XMLNodeUpdateBase
{
	public static final String copyrights =
	    "Licensed Material - Property of Acme " +
	    "Acme(R) Sample(R) Servers(R) Version 4.1, 5724-C10. " +
	    "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or" +
	    "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	private String m_poolName;
	private int m_minAllocation = 0;

	public void initAttributes (Attributes attributes)
		throws SAXException
	{
		m_poolName = attributes.getValue ("name");
		// A pool without a name fails parsing, because the name is the map key the parent uses.
		if (m_poolName == null || "".equals(m_poolName))
			throw new SAXException ("Missing required pool name attribute");

		try
		{
			// A missing attribute gives null, which parseInt rejects with NumberFormatException.
			// That case and any non-numeric text leave the minimum at 0.
			m_minAllocation = Integer.parseInt(attributes.getValue ("minAllocation"));
		}
		catch (NumberFormatException nfe)
		{
		}
	}

	public String getPoolName()
	{
		return m_poolName;
	}

	public int getMinAllocation()
	{
		return m_minAllocation;
	}
}
