package Server.RepositoryServices.XMLNodes;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.CwDBConnectionFactory;

import org.xml.sax.SAXException;

/**
 * Query node that tests the connection of each ConnectionConfig child and writes nothing to the
 * output.
 */
public class XMLNodeDatabaseURLQuery extends XMLNodeQueryBase
{
public static final String copyrights = "Licensed Material - Property of Example Software Co. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Software Co. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

// Child node tag names
private static final String[] CHILD_TAG_NAMES = {"ConnectionConfig"};  // child tag names

// Handler class names for each child node tag
private static final String[] HANDLER_CLASS_NAMES = {"XMLNodeConnectionConfig"};

// Child node hanlder factory
private static final XMLNodeHandlerFactory m_handlerFactory = new XMLNodeHandlerFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

//-----------------------------------------------------------------------------
//
// Constructor
//
//-----------------------------------------------------------------------------

public XMLNodeDatabaseURLQuery()
{
	super(m_handlerFactory);
}

/**
 * Tests the database connection of each connection config child node.
 *
 * @param out     Query result buffer (not written by this node).
 * @exception  SAXException  SAXException if an XML parsing error occurred.
 *                           InterchangeExceptions if a repository error occurred.
 */
public void queryRepository(StringBuffer out)
throws SAXException, InterchangeExceptions
{
	// test the connection of each connection config child node
	if (m_childNodes != null)
	{
		int size = m_childNodes.size();
		for (int i = 0; i < size; i++)
		{
			Object child = m_childNodes.get(i);
			// Children of other types are skipped.
			if (child instanceof XMLNodeConnectionConfig)
			{
				XMLNodeConnectionConfig connectionConfig = (XMLNodeConnectionConfig)child;
				// Values may be null when the tag was missing or empty.
				CwDBConnectionFactory.testConnectionURL(connectionConfig.getJdbcUrl(), connectionConfig.getUsername(), connectionConfig.getPassword(), true);
			}		
		}
	}

	return;
}

} // End class XMLNodeDatabaseURLQuery
