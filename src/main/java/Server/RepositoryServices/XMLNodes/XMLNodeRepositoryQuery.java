package Server.RepositoryServices.XMLNodes;

import PrineVel.Exceptions.InterchangeExceptions;

import org.xml.sax.SAXException;

/**
 * Root query handler; writes a RuntimeEntities document around the children's results.
 */
public class XMLNodeRepositoryQuery extends XMLNodeQueryBase
	implements XMLNodeRootInterface
{
public static final String copyrights = "Licensed Material - Property of Example Software Co. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Software Co. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

// Child node tag names
private static final String[] CHILD_TAG_NAMES = {"RuntimeEntitiesQuery"};

// Handler class names for each child node tag
private static final String[] HANDLER_CLASS_NAMES = {"XMLNodeRuntimeEntitiesQuery"};

// Child node hanlder factory
private static final XMLNodeHandlerFactory m_handlerFactory = new XMLNodeHandlerFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

//-----------------------------------------------------------------------------
//
// Constructor
//
//-----------------------------------------------------------------------------

public XMLNodeRepositoryQuery()
{
	super(m_handlerFactory);
}

/**
 * Initialize the node handler classes.
 * This method is required by the XMLNodeRootInterface.
 */
public void initialize()
throws ClassNotFoundException, IllegalAccessException, InstantiationException
{
	// Locks the shared static factory so loading runs once across threads.
	synchronized (m_handlerFactory)
	{
		super.initializeNodeHandlerFactory();
	}
	return;
}

/**
 * Query the repository for the objects represented by this query node.
 * Wraps the results of the child query nodes in a RuntimeEntities XML document.
 *
 * @param out     Return buffer for the XML document.
 * @exception  SAXException  SAXException if an XML parsing error occurred.
 *                           InterchangeExceptions if a repository error occurred.
 */
public void queryRepository(StringBuffer out)
throws SAXException, InterchangeExceptions
{
	// The header must come before the child results and the closing tag after them; if a child
	// throws, out is left without its closing tag.
	out.append(
		"<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
		"<RuntimeEntities version=\"1.0\">\n");

	// delegate query to child query nodes
	super.queryRepository(out);

	out.append("</RuntimeEntities>\n");

	return;
}

} // end class XMLNodeRepositoryQuery
