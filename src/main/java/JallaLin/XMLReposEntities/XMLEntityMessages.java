/*
 * Copies the SpecificMessages text of a Messages element onto the entity held as the inherited
 * delegate. It has no child handlers and writes only in close.
 */
package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposEntityWithProperties;

import JallaLin.XMLBaseProcessor;

public class XMLEntityMessages extends XMLBaseProcessor
{
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String PROPERTY_SPECIFIC_MESSAGES = "SpecificMessages";
	private static final String[] PROPERTY_TAG_NAMES = {PROPERTY_SPECIFIC_MESSAGES};

	private String m_specificMessages;

	public XMLEntityMessages()
	{
		super(null, PROPERTY_TAG_NAMES);
	}

	public void reset()
	{
		m_specificMessages = null;
	}

	public void setProperty(String propertyName, String propertyValue)
	{
		if (PROPERTY_SPECIFIC_MESSAGES.equals(propertyName)) {
			// Text is accumulated through append, so pieces delivered separately build up one
			// value.
			m_specificMessages = append(m_specificMessages, propertyValue);
		}
	}

	public void close()
		throws InterchangeExceptions
	{
		// With no SpecificMessages text, the entity's messages are left as they were rather than
		// cleared.
		if (m_specificMessages != null) {
			((ReposEntityWithProperties) super.getDelegate()).setMessages(m_specificMessages);
		}
	}
}
