package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposBusinessObjectReference;
import Server.RepositoryServices.ReposCollaborationTemplate;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 * Handles a BusObjRef element of a collaboration template definition. It builds one
 * ReposBusinessObjectReference per element and adds it to the template.
 */
public class XMLCollabBusObjRef extends XMLBaseProcessor
{
    public static final String copyrights =
                                                "Licensed Material - Property of IBM " +
                                                                "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
                                                                "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
                                                                "US Government Users Restricted Rights - Use, duplication or" +
                                                                "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // Define the node tag names of this and its child elements.

    private static final String[] CHILD_TAG_NAMES = new String[]
                                                                {
                                                                    "Verb"
                                                                };

    /**
     * Parallel to CHILD_TAG_NAMES: entries at the same index belong together, so both arrays must
     * keep the same length and order.
     */
    private static final String[] HANDLER_CLASS_NAMES = new String[]
                                                                 {
                                                                     "XMLCollabVerb"
                                                                 };

    private static final XMLProcessorFactory m_processorFactory =
                                                                        new XMLProcessorFactory(
                                                                                        CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

    // String constants for attributes

    private static final String ATTRIBUTE_NAME = "Name";
    private static final String ATTRIBUTE_BUSOBJTYPE = "BusObjType";
    private static final String ATTRIBUTE_ISREQUIRED = "IsRequired";
    private static final String ATTRIBUTE_ISCONFIGURED = "IsConfigured";

    // Place to temporarily store values for the attributes

    private String m_name;
    private String m_busObjType;
    private String m_isRequired;
    private String m_isConfigured;

    // String constants for properties and place to store values

    private String m_connectorName;

    private static final String PROPERTY_CONNECTORNAME = "ConnectorName";

    /**
     * ConnectorName is read as a child property rather than an attribute. Listing it here is what
     * routes it to setProperty.
     */
    private static final String[] PROPERTY_TAG_NAMES = new String[]
                                                               {
                                                                   PROPERTY_CONNECTORNAME
                                                               };

    /**
     * Null until open runs, and null again after removeDelegate.
     */
    private ReposBusinessObjectReference m_busObjRef;

    /**
     * Constructor initializes the base class.
     */
    public XMLCollabBusObjRef()
    {
        super(m_processorFactory, PROPERTY_TAG_NAMES);
    }

    /**
     * Clears the values stored for this node.
     */
    public void reset()
    {
        // Clears only the collected strings. m_busObjRef is kept until removeDelegate.
        m_name = null;
        m_busObjType = null;
        m_isRequired = null;
        m_isConfigured = null;
        m_connectorName = null;
    }

    /**
     * Set a value for one of this node's attributes.
     */
    public void setAttribute(String attributeName,
                                String value)
                                             throws InterchangeExceptions
    {
        // Check each possible attribute tag name against what has been sent in

        if (ATTRIBUTE_NAME.equals(attributeName))
        {
            m_name = value;
        }
        else if (ATTRIBUTE_BUSOBJTYPE.equals(attributeName))
        {
            m_busObjType = value;
        }
        else if (ATTRIBUTE_ISREQUIRED.equals(attributeName))
        {
            m_isRequired = value;
        }
        else if (ATTRIBUTE_ISCONFIGURED.equals(attributeName))
        {
            m_isConfigured = value;
        }
    }

    /**
     * Set a value for one of this node's properties.
     */
    public void setProperty(String propertyName,
                               String value)
                                            throws InterchangeExceptions
    {
        // Check each possible property tag name against what has been sent in

        if (PROPERTY_CONNECTORNAME.equals(propertyName))
        {
            // Combined with the value so far through append rather than overwritten.
            m_connectorName = append(m_connectorName, value);
        }
    }

    /**
     * Creates the business object reference from the collected attribute
     * values and adds it to the collaboration template.
     */
    public void open()
                            throws InterchangeExceptions
    {
        // Create a business object reference with the given parameter data.

        ReposCollaborationTemplate reposCollab =
                                                      (ReposCollaborationTemplate)super.getDelegate();

        // super.getDelegate is used because this class overrides getDelegate to return the
        // reference. The base delegate is the enclosing collaboration template.
        m_busObjRef =
                        reposCollab.createEmptyBusObjRef(m_name);

        // Only the exact, case-sensitive string "Yes" gives true. Any other value, or a missing
        // attribute, gives false.
        m_busObjRef.setIsConfigured("Yes".equals(m_isConfigured));
        m_busObjRef.setIsRequired("Yes".equals(m_isRequired));

        // Without a BusObjType attribute, the reference keeps whatever type createEmptyBusObjRef
        // gave it.
        if (m_busObjType != null)
        {
            m_busObjRef.setBusObjType(m_busObjType);
        }

        // The reference exists from open on. Child Verb processors cast their delegate to
        // ReposBusinessObjectReference and add verbs to it.
        reposCollab.addBusObjReference(m_busObjRef);
    }

    /**
     * Method called to tell the node that no more data is forthcoming.
     * Finishes storing the data.
     */
    public void close()
                             throws InterchangeExceptions
    {
        // open must already have run. If a ConnectorName was given while m_busObjRef is null, this
        // throws NullPointerException.
        if (m_connectorName != null)
        {
            m_busObjRef.setConnectorName(m_connectorName);
        }
    }

    /**
     * Accessor method that returns the object or instance storing the data
     * collected from the XML node.
     */
    public Object getDelegate()
    {
        // Returns the reference, not the template; XMLCollabVerb expects this type.
        return m_busObjRef;
    }

    /**
     * Releases the created object and the base class delegate.
     */
    public void removeDelegate()
    {
        // Drops this node's own object first, then lets the base class release its delegate.
        m_busObjRef = null;
        super.removeDelegate();
    }
}
