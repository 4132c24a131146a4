/*
 * Handles the NativeMap element when only DLM properties are wanted. Of its four known child tags,
 * only DLMInfo has a handler, XMLDLMInfoProperty, and no attributes or properties are read here.
 */
package JallaLin.XMLReposEntities;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

public class XMLDLMNativeMapProperty extends XMLBaseProcessor
{
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String[] CHILD_TAG_NAMES = {"Header", "GUIBody", "DLMInfo", "Messages"};
	/**
	 * Messages gets no handler class here, unlike in XMLDLMNativeMap.
	 */
	private static final String[] HANDLER_CLASS_NAMES = {null, null, "XMLDLMInfoProperty", null};

	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	public XMLDLMNativeMapProperty()
	{
		super(m_processorFactory, null);
	}
}
