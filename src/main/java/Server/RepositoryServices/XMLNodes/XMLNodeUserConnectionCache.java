/*
 * Handles a cache tag whose children are user connection handlers, and supplies a default
 * operation for them. initAttributes stores the command attribute. updateRepository uses that
 * command when the caller passes no operation, then hands off to the base class, which forwards
 * the operation to each child.
 */
package Server.RepositoryServices.XMLNodes;

import PrineVel.Exceptions.InterchangeExceptions;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This is the handler class for the UserConnectionCache tag.
 *
 */
public class XMLNodeUserConnectionCache extends XMLNodeUpdateBase
{
	public static final String copyrights =
	    "Licensed Material - Property of Acme " +
	    "Acme(R) Sample(R) Servers(R) Version 4.1, 5724-C10. " +
	    "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or" +
	    "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	private static final String [] CHILD_TAG_NAMES = {"UserConnection"};
	private static final String [] HANDLER_CLASS_NAMES = {"XMLNodeUserConnection"};
	private static final XMLNodeHandlerFactory m_handlerFactory =
		new XMLNodeHandlerFactory (CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	private String m_command;

	public XMLNodeUserConnectionCache()
	{
		super (m_handlerFactory);
	}

	public void initAttributes (Attributes attributes)
		throws SAXException
	{
		m_command = attributes.getValue ("command");
	}

	/*
	 * update the user connection related tables
	 *
	 */
	public void updateRepository (String operation)
		throws SAXException, InterchangeExceptions
	{
		// An explicit operation from the caller wins over the command attribute. If both are
		// absent, null reaches the children, and XMLNodeUserConnection then returns without doing
		// anything.
		if (operation == null || operation.equals(""))
			operation = m_command;

		super.updateRepository (operation);
	}
}
