/*
 * Handles a RuntimeEntities element by passing a static factory to its parent constructor. That
 * factory maps only the UserConnectionCache child tag to a new XMLNodeUserConnectionCache handler,
 * so other child tags get no handler.
 */
package Server.RepositoryServices.XMLNodes;

public class XMLNodeRuntimeEntities extends XMLNodeUpdateBase
{
public static final String copyrights = "Licensed Material - Property of Example Software Co. Example(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Example Software Co. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

// Child node tag names
private static final String[] CHILD_TAG_NAMES = {"UserConnectionCache"};

// Handler class names for each child node tag
private static final String[] HANDLER_CLASS_NAMES = {"XMLNodeUserConnectionCache"};

// Child node hanlder factory
private static final XMLNodeHandlerFactory m_handlerFactory = new XMLNodeHandlerFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

//-----------------------------------------------------------------------------
//
// Constructor
//
//-----------------------------------------------------------------------------

public XMLNodeRuntimeEntities()
{
	// All instances share this one factory, and until its initialize runs, createNodeHandler
	// matches no tag and returns null.
	super(m_handlerFactory);
}

} // End class XMLNodeRuntimeEntities
