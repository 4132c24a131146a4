/*
 * Turns a DLMMethod element into a method on the DLM held as the inherited delegate. Desc and
 * DLMMethodName text is gathered through setProperty. The method itself is created lazily on the
 * first getDelegate call once a name is known, so those properties must be set before anything
 * asks for the delegate.
 */
package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposDLM;
import Server.RepositoryServices.ReposDLMMethod;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

public class XMLDLMMethod extends XMLBaseProcessor
{
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String[] CHILD_TAG_NAMES = {"ModelDLMMethod", "DLMParmRef"};
	private static final String[] HANDLER_CLASS_NAMES = {"XMLModelDLMMethod", "XMLDLMParamRef"};
	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	private static final String PROPERTY_DESC = "Desc";
	private static final String PROPERTY_DLM_METHOD_NAME = "DLMMethodName";
	private static final String[] PROPERTY_TAG_NAMES = {PROPERTY_DESC, PROPERTY_DLM_METHOD_NAME};

	private String m_desc;
	private String m_dlmMethodName;
	private ReposDLMMethod m_dlmMethod;

	public XMLDLMMethod()
	{
		super(m_processorFactory, PROPERTY_TAG_NAMES);
	}

	public void reset()
	{
		m_desc = null;
		m_dlmMethodName = null;
	}

	public void setProperty(String propertyName, String propertyValue)
		throws InterchangeExceptions
	{
		if (PROPERTY_DESC.equals(propertyName)) {
			m_desc = append(m_desc, propertyValue);
		}
		else if (PROPERTY_DLM_METHOD_NAME.equals(propertyName)) {
			m_dlmMethodName = append(m_dlmMethodName, propertyValue);
		}
	}

	public Object getDelegate()
		throws InterchangeExceptions
	{
		// The method is created once per element, and later calls return the cached one. With no
		// name yet, the result is null and nothing is added to the DLM.
		if (m_dlmMethod == null && m_dlmMethodName != null) {
			ReposDLM reposDLM = (ReposDLM) super.getDelegate();
			m_dlmMethod = reposDLM.createEmptyDLMMethod(m_dlmMethodName);
			reposDLM.addDLMMethod(m_dlmMethod);
			// The description is applied only on the creating call and only if Desc had already
			// arrived; Desc text gathered after the first successful getDelegate never reaches the
			// method.
			if (m_desc != null) {
				m_dlmMethod.setDescription(m_desc);
			}
		}
		return m_dlmMethod;
	}

	public void removeDelegate()
	{
		// reset does not touch the cached method, so clearing it here is what lets the next
		// DLMMethod element create its own method instead of reusing this one.
		m_dlmMethod = null;
		super.removeDelegate();
	}
}
