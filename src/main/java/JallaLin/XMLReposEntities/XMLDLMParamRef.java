/*
 * Turns a DLMParmRef element into a parameter reference on the DLM method held as the inherited
 * delegate. MethodName and DLMParmName come from attributes, and the rest comes from property
 * text. close parses the numeric values, creates the reference, and files it as an input or output
 * parameter. No child handlers are registered, so the element is a leaf.
 */
package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposDLMMethod;
import Server.RepositoryServices.ReposDLMParmReference;

import JallaLin.XMLBaseProcessor;

public class XMLDLMParamRef extends XMLBaseProcessor
{
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String ATTRIBUTE_METHOD_NAME = "MethodName";
	private static final String ATTRIBUTE_DLM_PARM_NAME = "DLMParmName";

	private static final String PROPERTY_SEQ_NO = "SeqNo";
	private static final String PROPERTY_PARM_USAGE = "ParmUsage";
	private static final String PROPERTY_PARM_OBJ_TYPE = "ParmObjType";
	private static final String PROPERTY_PARM_VERSION_REQ = "ParmVersionReq";
	private static final String PROPERTY_PARM_STATUS = "ParmStatus";

	/**
	 * IsBOArray is registered separately as a property-attribute tag, yet setProperty still
	 * matches it by name and stores its text like the others.
	 */
	private static final String PROPERTY_ATTRIBUTE_IS_BO_ARRAY = "IsBOArray";

	private static final String[] PROPERTY_TAG_NAMES = {
		PROPERTY_SEQ_NO,
		PROPERTY_PARM_USAGE,
		PROPERTY_PARM_OBJ_TYPE,
		PROPERTY_PARM_VERSION_REQ,
		PROPERTY_PARM_STATUS
	};

	private static final String[] PROPERTY_ATTRIBUTE_TAG_NAMES = {PROPERTY_ATTRIBUTE_IS_BO_ARRAY};

	private String m_methodName;
	private String m_dlmParmName;
	private String m_seqNo;
	private String m_parmUsage;
	private String m_parmObjType;
	private String m_parmVersionReq;
	private String m_parmStatus;
	private String m_isBOArray;

	public XMLDLMParamRef()
	{
		// No factory is passed, so there are no child handlers; the third argument supplies the
		// property-attribute tag names.
		super(null, PROPERTY_TAG_NAMES, PROPERTY_ATTRIBUTE_TAG_NAMES);
	}

	public void reset()
	{
		m_methodName = null;
		m_dlmParmName = null;
		m_seqNo = null;
		m_parmUsage = null;
		m_parmObjType = null;
		m_parmVersionReq = null;
		m_parmStatus = null;
		m_isBOArray = null;
	}

	public void setAttribute(String attributeName, String attributeValue)
		throws InterchangeExceptions
	{
		if (ATTRIBUTE_METHOD_NAME.equals(attributeName)) {
			m_methodName = attributeValue;
		}
		else if (ATTRIBUTE_DLM_PARM_NAME.equals(attributeName)) {
			m_dlmParmName = attributeValue;
		}
	}

	public void setProperty(String propertyName, String propertyValue)
		throws InterchangeExceptions
	{
		if (PROPERTY_SEQ_NO.equals(propertyName)) {
			m_seqNo = append(m_seqNo, propertyValue);
		}
		else if (PROPERTY_PARM_USAGE.equals(propertyName)) {
			m_parmUsage = append(m_parmUsage, propertyValue);
		}
		else if (PROPERTY_PARM_OBJ_TYPE.equals(propertyName)) {
			m_parmObjType = append(m_parmObjType, propertyValue);
		}
		else if (PROPERTY_PARM_VERSION_REQ.equals(propertyName)) {
			m_parmVersionReq = append(m_parmVersionReq, propertyValue);
		}
		else if (PROPERTY_PARM_STATUS.equals(propertyName)) {
			m_parmStatus = append(m_parmStatus, propertyValue);
		}
		else if (PROPERTY_ATTRIBUTE_IS_BO_ARRAY.equals(propertyName)) {
			m_isBOArray = append(m_isBOArray, propertyValue);
		}
	}

	public void close()
		throws InterchangeExceptions
	{
		// When the delegate is null, which XMLDLMMethod.getDelegate returns before a method name
		// is known, no reference is created at all.
		ReposDLMMethod reposDLMMethod = (ReposDLMMethod) super.getDelegate();

		if (reposDLMMethod != null) {
			// Usage is parsed once and used both to create the reference and to choose the input
			// or output list.
			int usage = parseSafeInt(m_parmUsage);
			ReposDLMParmReference dlmParmRef = reposDLMMethod.createEmptyParmRef(m_dlmParmName, parseSafeInt(m_seqNo), usage);

			// Only the exact text Yes sets the flag; yes, true or a missing IsBOArray all give
			// false.
			dlmParmRef.setIsBOArray("Yes".equals(m_isBOArray));
			dlmParmRef.setParmObjType(m_parmObjType);
			dlmParmRef.setVersionReq(m_parmVersionReq);
			dlmParmRef.setParmStatus(parseSafeInt(m_parmStatus));

			// usage 1 marks an input parameter, anything else an output parameter
			if (usage == 1) {
				// For example, ParmUsage 1 lands in the input list, while 0 or 2 land in the
				// output list.
				reposDLMMethod.addInParmReference(dlmParmRef);
			}
			else {
				reposDLMMethod.addOutParmReference(dlmParmRef);
			}
		}
	}
}
