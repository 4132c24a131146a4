/*
 * Records which pool a query targets and whether it asks for configuration or validation. The
 * runtime entities query reads these through the getters to build its two pool-name sets.
 */
package Server.RepositoryServices.XMLNodes;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This is the Handler class for the <UserConnectionPoolQuery> tag.
 *
 */
public class XMLNodeUserConnectionPoolQuery extends XMLNodeQueryBase
{
	public static final String copyrights =
	    "Licensed Material - Property of Acme " +
	    "Acme(R) Sample(R) Servers(R) Version 4.1, 5724-C10. " +
	    "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or" +
	    "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	/**
	 * These are the two request kinds the runtime entities query sorts pool names by. Any other
	 * value is stored here but matches neither set there.
	 */
	public static final String REQUEST_CONFIG = "config";
	public static final String REQUEST_VALIDATE = "validate";

	private String m_poolName;
	private String m_request;

	public void initAttributes (Attributes attributes)
		throws SAXException
	{
		m_poolName = attributes.getValue ("name");
		// The name is required because it is the value added to the parent's pool-name sets.
		if (m_poolName == null || "".equals(m_poolName))
			throw new SAXException ("Missing required pool name attribute");

		m_request = attributes.getValue ("request");
		// Defaults to config when absent or empty, so a pool query with no request attribute asks
		// for configuration.
		if (m_request == null || "".equals(m_request))
			m_request = REQUEST_CONFIG;
	}

	public String getPoolName()
	{
		return m_poolName;
	}

	public String getRequest()
	{
		return m_request;
	}
}
