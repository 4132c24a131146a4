package Server.RepositoryServices.XMLNodes;

import PrineVel.Exceptions.InterchangeExceptions;

import org.xml.sax.SAXException;

/**
 * Base for query nodes; passes the query to child query nodes in document order.
 */
public class XMLNodeQueryBase extends XMLNodeBase
{
public static final String copyrights = "Licensed Material - Property of Example Software Co. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Software Co. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

/**
 * Default Constructor
 */
public XMLNodeQueryBase()
{
	super();
}

/**
 * Constructor
 */
protected XMLNodeQueryBase(XMLNodeHandlerFactory nodeHandlerFactory)
{
	super(nodeHandlerFactory);
}

/**
 * Query the repository for the objects represented by this query node.
 * Delegates the query to the child query nodes.
 *
 * @param out     Return buffer for the query results.
 * @exception  SAXException  SAXException if an XML parsing error occurred.
 *                           InterchangeExceptions if a repository error occurred.
 */
public void queryRepository(StringBuffer out)
throws SAXException, InterchangeExceptions
{
	// delegate query to child query nodes
	if (m_childNodes != null)
	{
		int size = m_childNodes.size();
		for (int i = 0; i < size; i++)
		{
			Object child = m_childNodes.get(i);
			// Children that are not query nodes contribute nothing.
			if (child instanceof XMLNodeQueryBase)
			{
				XMLNodeQueryBase queryBase = (XMLNodeQueryBase)child;
				queryBase.queryRepository(out);
			}
		}
	}

	return;
}

} // end class
