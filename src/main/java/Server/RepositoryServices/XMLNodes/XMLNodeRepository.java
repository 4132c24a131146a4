package Server.RepositoryServices.XMLNodes;

/**
 * Root handler for a repository document, whose only child tag is RuntimeEntities.
 */
public class XMLNodeRepository extends XMLNodeUpdateBase
	implements XMLNodeRootInterface
{
public static final String copyrights = "Licensed Material - Property of Example Software Co. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Software Co. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

// Child node tag names and handler class names
private static final String[] CHILD_TAG_NAMES = {"RuntimeEntities"};
private static final String[] HANDLER_CLASS_NAMES = {"XMLNodeRuntimeEntities"};

// Handler factory
private static final XMLNodeHandlerFactory m_handlerFactory = new XMLNodeHandlerFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

/**
 * Constructor
 */
public XMLNodeRepository()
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
	// The factory is static and shared, so its one-time loading is done under its lock.
	synchronized (m_handlerFactory)
	{
		super.initializeNodeHandlerFactory();
	}
	return;
}

} // end class
