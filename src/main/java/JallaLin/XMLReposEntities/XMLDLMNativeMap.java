/*
 * Handles the NativeMap element in a full load. It copies the Name and Version attributes onto the
 * native map definition held as the inherited delegate, and routes DLMInfo and Messages children
 * to their handlers. The attributes must be set before open, since open reads them.
 */
package JallaLin.XMLReposEntities;

import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposNativeMapDefinition;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

public class XMLDLMNativeMap extends XMLBaseProcessor
{
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Header and GUIBody are listed without a handler class; only DLMInfo and Messages get one.
	 */
	private static final String[] CHILD_TAG_NAMES = {"Header", "GUIBody", "DLMInfo", "Messages"};
	private static final String[] HANDLER_CLASS_NAMES = {null, null, "XMLDLMInfo", "XMLEntityMessages"};
	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	private static final String ATTRIBUTE_NAME = "Name";
	private static final String ATTRIBUTE_VERSION = "Version";

	private String m_name;
	private String m_version;

	public XMLDLMNativeMap()
	{
		super(m_processorFactory, null);
	}

	public void reset()
	{
		m_name = null;
		m_version = null;
	}

	public void setAttribute(String attributeName, String attributeValue)
		throws InterchangeExceptions
	{
		if (ATTRIBUTE_NAME.equals(attributeName)) {
			// Attribute values replace any earlier value instead of accumulating the way property
			// text does.
			m_name = attributeValue;
		}
		else if (ATTRIBUTE_VERSION.equals(attributeName)) {
			m_version = attributeValue;
		}
	}

	public void open()
		throws InterchangeExceptions
	{
		ReposNativeMapDefinition reposDef = (ReposNativeMapDefinition) super.getDelegate();
		reposDef.setEntityName(m_name);
		// The version text goes straight to the CxVersion constructor; without a Version
		// attribute, m_version is still the null that reset left.
		reposDef.setEntityVersion(new CxVersion(m_version));
	}
}
