package Server.RepositoryServices.XMLNodes;

import org.xml.sax.SAXException;

/**
 * Maps child tag names to handler classes in the XMLNodes package, by matching position in the two
 * arrays.
 */
public class XMLNodeHandlerFactory
{
public static final String copyrights = "Licensed Material - Property of Example Software Co. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Software Co. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

// Root node package name
private static String XML_NODE_PACKAGE_PREFIX = "Server.RepositoryServices.XMLNodes.";

// Instance variables
private String[] m_childTagNames;
private String[] m_handlerClassNames;
private Class[] m_handlerClasses;
private int m_numHandlers;

/**
 * Constructor
 */
public XMLNodeHandlerFactory(String[] childTagNames, String[] handlerClassNames)
{
	m_childTagNames = childTagNames;
	m_handlerClassNames = handlerClassNames;
}

/**
 * Initialize the node handler classes.
 * Loads each handler class once and initializes the factories of the handlers.
 */
public void initialize()
throws ClassNotFoundException, IllegalAccessException, InstantiationException
{
	// Runs only once per factory; callers lock the factory to keep two threads from loading at the
	// same time.
	if (m_handlerClasses == null)
	{
		// Sized from the tag names, so the class name array must be at least as long.
		int numHandlers = m_childTagNames.length;
		m_handlerClasses = new Class[numHandlers];
		m_numHandlers = 0;
		for (int i = 0; i < numHandlers; i++)
		{
			String classStr = XML_NODE_PACKAGE_PREFIX + m_handlerClassNames[i];
			Class handlerClass = Class.forName(classStr);
			m_handlerClasses[i] = handlerClass;
			((XMLNodeBase)handlerClass.newInstance()).initializeNodeHandlerFactory();
			// Counts only handlers loaded so far; after a failure createNodeHandler sees only
			// those.
			m_numHandlers++;
		}
	}
	return;
}

/**
 * Creates the XMLNodeBase that will be used to process nested tags within
   the current tag context.
 */
public XMLNodeBase createNodeHandler(String tagName)
throws SAXException
{
	XMLNodeBase nodeHandler = null;
	try
	{
		// Returns null for an unknown tag or before initialize has run.
		for (int i = 0; i < m_numHandlers; i++)
		{
			String handler = m_childTagNames[i];
			if (handler.equals(tagName))
			{
				nodeHandler = (XMLNodeBase)m_handlerClasses[i].newInstance();
				break;
			}
		}
	}
	catch( Exception e )
	{
		// Instantiation errors are rethrown as SAXException, keeping only the message.
		throw new SAXException(e.getMessage());
	}
	return nodeHandler;
}

} // end class
