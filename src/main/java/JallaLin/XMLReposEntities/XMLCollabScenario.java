package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposCollaborationTemplate;
import Server.RepositoryServices.ReposScenario;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 * Handles a Scenario element of a collaboration template. It creates a ReposScenario named by the
 * Name attribute and adds it to the template.
 */
public class XMLCollabScenario extends XMLBaseProcessor
{
    public static final String copyrights =
                                                "Licensed Material - Property of IBM " +
                                                                "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
                                                                "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
                                                                "US Government Users Restricted Rights - Use, duplication or" +
                                                                "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // Define the node tag names of this and its child elements.  In this
    // case, the children are header, GUI diagrams, and model scenario.

    private static final String[] CHILD_TAG_NAMES = new String[]
                                                                {
                                                                    "Header",
                                                                                    "GUIDiagrams",
                                                                                    "ModelScenario"
                                                                };

    /**
     * Parallel to CHILD_TAG_NAMES. Header and GUIDiagrams have no handler class here; only
     * ModelScenario gets one.
     */
    private static final String[] HANDLER_CLASS_NAMES = new String[]
                                                                 {
                                                                     null,
                                                                                     null,
                                                                                     "XMLModelScenario"
                                                                 };

    private static final XMLProcessorFactory m_processorFactory =
                                                                        new XMLProcessorFactory(
                                                                                        CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

    // String constants for attributes

    private static final String ATTRIBUTE_NAME = "Name";
    private static final String ATTRIBUTE_VERSION = "Version";

    // String constants for properties

    private static final String PROPERTY_DESC = "Desc";

    /**
     * Desc arrives as a child property, so it is routed to setProperty, not setAttribute.
     */
    private static final String[] PROPERTY_TAG_NAMES = new String[]
                                                               {
                                                                   PROPERTY_DESC
                                                               };

    // Storage for strings
    private String m_name;
    private String m_desc;
    private String m_version;

    /**
     * Null until open and after removeDelegate; reset does not clear it.
     */
    private ReposScenario m_reposScenario;

    /**
     * Constructor initializes the base class.
     */
    public XMLCollabScenario()
    {
        super(m_processorFactory, PROPERTY_TAG_NAMES);
    }

    /**
     * Clears the values stored for this node.
     */
    public void reset()
    {
        m_name = null;
        m_desc = null;
        m_version = null;
    }

    /**
     * Set a value for one of this node's attributes.
     */
    public void setAttribute(String attributeName,
                                String value)
                                             throws InterchangeExceptions
    {
        // Check each possible attribute tag name against what has been sent in.

        if (ATTRIBUTE_NAME.equals(attributeName))
        {
            m_name = value;
        }

        else if (ATTRIBUTE_VERSION.equals(attributeName))
        {
            m_version = value;
        }
    }

    /**
     * Set a value for one of this node's properties.
     */
    public void setProperty(String propertyName,
                               String value)
                                            throws InterchangeExceptions
    {
        // Check each possible property tag name against what has been sent in.

        if (PROPERTY_DESC.equals(propertyName))
        {
            // Combined with the value so far through append rather than replaced.
            m_desc = append(m_desc, value);
        }
    }

    /**
     * Creates the scenario from the collected attribute values and adds it
     * to the collaboration template.
     */
    public void open()
                            throws InterchangeExceptions
    {
        // super.getDelegate is the enclosing template. This class's own getDelegate returns the
        // scenario instead.
        ReposCollaborationTemplate collabTemplate =
                                                          (ReposCollaborationTemplate)super.getDelegate();
        m_reposScenario =
                        collabTemplate.createEmptyScenario(m_name);

        // Set unconditionally, so a missing Version attribute passes null.
        m_reposScenario.setVersion(m_version);
        // Added at open, so the scenario is part of the template even if no Desc follows.
        collabTemplate.addScenario(m_reposScenario);
    }

    /**
     * Method called to tell the node that no more data is forthcoming.
     * Finishes storing the data.
     */
    public void close()
                             throws InterchangeExceptions
    {
        // Desc is applied only in close, after all its text is collected. open must have run,
        // since m_reposScenario is used here.
        if (m_desc != null)
        {
            m_reposScenario.setDescription(m_desc);
        }
    }

    /**
     * Accessor method that returns the object or instance storing the data
     * collected from the XML node.
     */
    public Object getDelegate()
    {
        // Returns the scenario created in open, not the template.
        return m_reposScenario;
    }

    /**
     * Releases the created object and the base class delegate.
     */
    public void removeDelegate()
    {
        // Drops this node's own object first, then lets the base class release its delegate.
        m_reposScenario = null;
        super.removeDelegate();
    }
}
