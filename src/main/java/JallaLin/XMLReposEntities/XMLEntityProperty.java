package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposEntityWithProperties;
import Server.RepositoryServices.ReposProperty;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 *  A handler for the xml tag Property in the Entity Property.
 */
public class XMLEntityProperty extends XMLBaseProcessor
{
	public static final String copyrights = "Licensed Material - Property of IBM IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String[] CHILD_TAG_NAMES = {"Attribute"};
	private static final String[] HANDLER_CLASS_NAMES = {"XMLEntityAttribute"};
	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	private static final String ATTRIBUTE_NAME = "Name";

	private String m_name;
	private ReposProperty m_reposProperty;

	/**
	 * Builds a "XMLEntityProperty" object.
	 * This object will parse <Property> tag for EntityWithProperties.
	 */
	public XMLEntityProperty()
	{
		super(m_processorFactory, null);
	}

	/**
	 *  Resets internal state.
	 */
	public void reset()
	{
		m_name = null;
	}

	/**
	 *  Sets an attribute for this tag.
	 *
	 *  @param  attributeName The name of the attribute.
	 *  @param  attributeValue The Value of the attribute.
	 *
	 *  @exception InterchangeExceptions
	 */
	public void setAttribute(String attributeName, String attributeValue)
		throws InterchangeExceptions
	{
		if (ATTRIBUTE_NAME.equals(attributeName)) {
			m_name = attributeValue;
		}
	}

	/**
	 *  Creates the property and adds it to the parent entity.
	 */
	public void open()
		throws InterchangeExceptions
	{
		ReposEntityWithProperties reposEntityWithProperties
			= (ReposEntityWithProperties) super.getDelegate();
		String entityName = reposEntityWithProperties.getEntityName();
		// The property description is derived from the owning entity, for example Entity "Orders"
		// for an entity named Orders.
		String description = "Entity \"" + entityName + "\"";

		// The property is created and registered on open, so that Attribute children can add to it
		// through getDelegate.
		m_reposProperty = reposEntityWithProperties.createEmptyProperty(m_name, description);
		reposEntityWithProperties.addProperty(m_reposProperty);
	}

	/**
	 *  Gets the object which represented by this instance.
	 *
	 *  @return ReposProperty by this instance.
	 */
	public Object getDelegate()
	{
		return m_reposProperty;
	}

	/**
	 *  Removes the reference of delegate which this instance has.
	 */
	public void removeDelegate()
	{
		m_reposProperty = null;
		super.removeDelegate();
	}
}
