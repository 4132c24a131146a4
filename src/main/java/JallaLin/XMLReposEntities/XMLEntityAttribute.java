/*
 * Turns an Attribute element into one attribute on the ReposProperty held as the inherited
 * delegate. Name and Type come from element attributes, while Desc and Value come from gathered
 * property text. close adds them all in one call, so everything must be set before close.
 */
package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposProperty;

import JallaLin.XMLBaseProcessor;

public class XMLEntityAttribute extends XMLBaseProcessor
{
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String ATTRIBUTE_NAME = "Name";
	private static final String ATTRIBUTE_TYPE = "Type";

	private static final String PROPERTY_DESC = "Desc";
	private static final String PROPERTY_VALUE = "Value";

	private static final String[] PROPERTY_TAG_NAMES = {PROPERTY_DESC, PROPERTY_VALUE};

	private String m_name;
	private String m_type;
	private String m_desc;
	private String m_value;

	public XMLEntityAttribute()
	{
		// No factory is passed, so an Attribute element has no child handlers.
		super(null, PROPERTY_TAG_NAMES);
	}

	public void reset()
	{
		m_name = null;
		m_type = null;

		m_desc = null;
		m_value = null;
	}

	public void setAttribute(String attributeName, String attributeValue)
		throws InterchangeExceptions
	{
		if (ATTRIBUTE_NAME.equals(attributeName)) {
			m_name = attributeValue;
		}
		else if (ATTRIBUTE_TYPE.equals(attributeName)) {
			m_type = attributeValue;
		}
	}

	public void setProperty(String propertyName, String propertyValue)
		throws InterchangeExceptions
	{
		if (PROPERTY_VALUE.equals(propertyName)) {
			// Value and Desc text is accumulated through append rather than replacing what came
			// before.
			m_value = append(m_value, propertyValue);
		}
		else if (PROPERTY_DESC.equals(propertyName)) {
			m_desc = append(m_desc, propertyValue);
		}
	}

	public void close()
		throws InterchangeExceptions
	{
		ReposProperty reposProperty = (ReposProperty) super.getDelegate();
		// Type is kept as text and only parsed to an int here. The delegate is the ReposProperty
		// that XMLEntityProperty.open creates and exposes through its getDelegate.
		reposProperty.addAttribute(m_name, parseSafeInt(m_type), m_value, m_desc);
	}
}
