/*
 * Handles a DLMInfo element when only its properties are loaded. It binds to the DLM of the native
 * map definition held as the inherited delegate, gathers the TraceLevel text, and writes it back
 * to the DLM as an integer. open must run before close, because close writes through the DLM
 * reference that open fetches. getDelegate returns that DLM in place of the inherited delegate.
 */
package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposDLM;
import Server.RepositoryServices.ReposNativeMapDefinition;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

public class XMLDLMInfoProperty extends XMLBaseProcessor
{
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Property children are handled by XMLEntityProperty; DLMMethod is listed with no handler
	 * class.
	 */
	private static final String[] CHILD_TAG_NAMES = {"Property", "DLMMethod"};
	private static final String[] HANDLER_CLASS_NAMES = {"XMLEntityProperty", null};
	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	private static final String PROPERTY_TRACE_LEVEL = "TraceLevel";
	private static final String[] PROPERTY_TAG_NAMES = {PROPERTY_TRACE_LEVEL};

	private String m_traceLevel;
	private ReposDLM m_reposDLM;

	public XMLDLMInfoProperty()
	{
		super(m_processorFactory, PROPERTY_TAG_NAMES);
	}

	public void reset()
	{
		m_traceLevel = null;
	}

	public void setProperty(String propertyName, String propertyValue)
		throws InterchangeExceptions
	{
		if (PROPERTY_TRACE_LEVEL.equals(propertyName)) {
			// Property text is accumulated through append rather than replacing the earlier value.
			m_traceLevel = append(m_traceLevel, propertyValue);
		}
	}

	public void open()
		throws InterchangeExceptions
	{
		m_reposDLM = ((ReposNativeMapDefinition) super.getDelegate()).getDLM();
	}

	public void close()
		throws InterchangeExceptions
	{
		// When no TraceLevel arrived, the DLM's existing trace level is left as it was.
		if (m_traceLevel != null) {
			m_reposDLM.setTraceLevel(parseSafeInt(m_traceLevel));
		}
	}

	public Object getDelegate()
	{
		return m_reposDLM;
	}

	public void removeDelegate()
	{
		// Cleared along with the inherited delegate, so the next element has to fetch its DLM
		// again in open.
		m_reposDLM = null;
		super.removeDelegate();
	}
}
