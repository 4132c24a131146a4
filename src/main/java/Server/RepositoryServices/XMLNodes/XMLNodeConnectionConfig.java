package Server.RepositoryServices.XMLNodes;

/**
 * Collects the JdbcUrl, Username and Password text of a connection config element.
 */
public class XMLNodeConnectionConfig extends XMLNodeUpdateBase
{
public static final String copyrights = "Licensed Material - Property of Example Software Co. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Software Co. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

// Property Tags
public static final String JDBC_URL = "JdbcUrl";
public static final String USERNAME = "Username";
public static final String PASSWORD = "Password";
private static final String[] PROPERTY_TAGS = {JDBC_URL, USERNAME, PASSWORD};

// Instance variables
private String m_jdbcUrl;
private String m_username;
private String m_password;

/**
 * Constructor
 */
public XMLNodeConnectionConfig()
{
	super();
	// These tags are the only ones whose text reaches setProperty.
	super.initPropertyTags(PROPERTY_TAGS);
}

/**
 * Set Property
 */
public void setProperty(String tag, String value)
{
	if (JDBC_URL.equals(tag))
	{
		// Appends to the stored value because text for one tag can arrive in several chunks, e.g.
		// "jdbc:" then "db" gives "jdbc:db".
		m_jdbcUrl = append(m_jdbcUrl, value);
	}
	else if (USERNAME.equals(tag))
	{
		m_username = append(m_username, value);
	}
	else if (PASSWORD.equals(tag))
	{
		m_password = append(m_password, value);
	}
}

/**
 * Get the JDBC URL for this connection config.
 *
 * @return The JDBC URL.
 */
public String getJdbcUrl()
{
	return m_jdbcUrl;
}

/**
 * Get the Username for this connection config.
 *
 * @return The Username.
 */
public String getUsername()
{
	return m_username;
}

/**
 * Get the Password for this connection config.
 *
 * @return The Password.
 */
public String getPassword()
{
	return m_password;
}


} // End class XMLNodeConnectionConfig
