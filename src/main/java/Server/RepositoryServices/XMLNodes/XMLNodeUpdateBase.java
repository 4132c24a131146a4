/*
 * Base handler for tags that change the repository. updateRepository passes the operation string
 * to every child that is itself an update handler, in child order and depth first. Subclasses
 * override it to act on their own tag and may call super to continue the descent.
 */
package Server.RepositoryServices.XMLNodes;

import PrineVel.Exceptions.InterchangeExceptions;

import org.xml.sax.SAXException;

/**
 * This is the base Handler class for any tag that updates the repository.
 *
 */
public class XMLNodeUpdateBase extends XMLNodeBase
{
	public static final String copyrights =
	    "Licensed Material - Property of Acme " +
	    "Acme(R) Sample(R) Servers(R) Version 4.1, 5724-C10. " +
	    "(C) Copyright Acme Inc. 1997-2002 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or" +
	    "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";

	public XMLNodeUpdateBase()
	{
	}

	protected XMLNodeUpdateBase (XMLNodeHandlerFactory handlerFactory)
	{
		super (handlerFactory);
	}

	public void updateRepository (String operation)
		throws SAXException, InterchangeExceptions
	{
		if (m_childNodes == null)
			return;

		int childSize = m_childNodes.size();

		for (int i = 0; i < childSize; i++)
		{
			Object obj = m_childNodes.get(i);
			// Children of other handler types are skipped, so a query node nested under an update
			// tag does nothing here.
			if (obj instanceof XMLNodeUpdateBase)
				((XMLNodeUpdateBase)obj).updateRepository (operation);
		}
	}
}
