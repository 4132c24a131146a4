package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposBusinessObjectReference;
import Server.RepositoryServices.ReposVerb;

import JallaLin.XMLBaseProcessor;

/**
 * Handles a Verb element under a BusObjRef. It adds a verb to the enclosing
 * ReposBusinessObjectReference only when that verb subscribes to events.
 */
public class XMLCollabVerb extends XMLBaseProcessor
{
    public static final String copyrights =
                                                "Licensed Material - Property of IBM " +
                                                                "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
                                                                "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
                                                                "US Government Users Restricted Rights - Use, duplication or" +
                                                                "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // String constants for attributes

    private static final String ATTRIBUTE_NAME = "Name";
    private static final String ATTRIBUTE_ISSUBSCRIBEEVENT = "IsSubscribeEvent";

    // Place to temporarily store values for the attributes

    private String m_name;
    private String m_isSubscribeEvent;

    // String constants for properties and place to store values

    private String m_scenarioName;

    private static final String PROPERTY_SCENARIONAME = "ScenarioName";

    private static final String[] PROPERTY_TAG_NAMES = new String[]
                                                               {
                                                                   PROPERTY_SCENARIONAME
                                                               };

    /**
     * Constructor initializes the base class.
     */
    public XMLCollabVerb()
    {
        // No child elements; ScenarioName is the only property.
        super(null, PROPERTY_TAG_NAMES);
    }

    /**
     * Clears the values stored for this node.
     */
    public void reset()
    {
        m_name = null;
        m_isSubscribeEvent = null;
        m_scenarioName = null;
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
        else if (ATTRIBUTE_ISSUBSCRIBEEVENT.equals(attributeName))
        {
            m_isSubscribeEvent = value;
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

        if (PROPERTY_SCENARIONAME.equals(propertyName))
        {
            // Combined with earlier text through append rather than replaced.
            m_scenarioName = append(m_scenarioName, value);
        }
    }

    /**
     * Method called to tell the node that no more data is forthcoming.
     * Finishes storing the data.
     */
    public void close()
                             throws InterchangeExceptions
    {
        // Create a verb with the given data.

        if ("Yes".equals(m_isSubscribeEvent) && m_scenarioName != null && m_name != null)
        {
            // This branch is reached only when IsSubscribeEvent is exactly "Yes" and both Name and
            // ScenarioName are present. In any other case the element adds nothing. The delegate
            // is the reference returned by XMLCollabBusObjRef.getDelegate.
            ReposBusinessObjectReference boRef = (ReposBusinessObjectReference)getDelegate();

            ReposVerb verb =
                            boRef.createVerb(m_name);
            // The verb is built completely (new, subscribing to events, tied to the named
            // scenario) before it is added to the reference.
            verb.setIsNewObject(true);
            verb.setSubscribesEvents(true);
            verb.setScenarioName(m_scenarioName);

            boRef.addVerb(verb);
        }
    }
}
