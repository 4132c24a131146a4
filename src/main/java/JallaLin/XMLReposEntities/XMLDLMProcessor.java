/*
 * Entry point for a full load of a native map definition. createInstance builds the processor,
 * prepares its child-handler factory and stores the definition as the delegate that the NativeMap
 * handler reads. The constructor is private, so createInstance is the only way to get one, and it
 * makes sure both steps in initialize have run.
 */
package JallaLin.XMLReposEntities;

import Server.RepositoryServices.ReposNativeMapDefinition;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;
import JallaLin.XMLProcessorFactoryException;

// Root processor that fills a native map definition from its XML
public class XMLDLMProcessor extends XMLBaseProcessor
{
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * A single child tag, NativeMap, handled by XMLDLMNativeMap.
	 */
	private static final String[] CHILD_TAG_NAMES = {"NativeMap"};
	private static final String[] HANDLER_CLASS_NAMES = {"XMLDLMNativeMap"};
	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	private XMLDLMProcessor()
	{
		// No property tags are passed, so the root reads no text of its own.
		super(m_processorFactory, null);
	}

	public static XMLDLMProcessor createInstance(ReposNativeMapDefinition aReposNativeMapDefinition)
		throws XMLProcessorFactoryException
	{
		XMLDLMProcessor xmlDLMProcessor = new XMLDLMProcessor();
		xmlDLMProcessor.initialize(aReposNativeMapDefinition);
		return xmlDLMProcessor;
	}

	private void initialize(ReposNativeMapDefinition aReposNativeMapDefinition)
		throws XMLProcessorFactoryException
	{
		// Handler class names are resolved relative to this package; for example XMLDLMNativeMap
		// becomes JallaLin.XMLReposEntities.XMLDLMNativeMap.
		String packageName = getClass().getPackage().getName();
		super.initializeNodeProcessorFactory(packageName + ".");
		// Set after the factory is prepared; this is the object that XMLDLMNativeMap.open casts to
		// a ReposNativeMapDefinition.
		super.setDelegate(aReposNativeMapDefinition);
	}
}
