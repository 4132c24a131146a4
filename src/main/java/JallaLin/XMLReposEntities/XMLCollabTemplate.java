/*
 * Processes a CollabTemplate element. Its Name and Version attributes are written straight onto
 * the ReposCollaborationTemplate returned by the inherited getDelegate as each attribute arrives.
 * The static factory built from the two parallel arrays names handler classes for the
 * TemplateDefinition, Scenario and Messages child elements. Header has a null entry, so no handler
 * class is named for it here.
 */
package JallaLin.XMLReposEntities;

import PrineVel.CxVersion;
import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposCollaborationTemplate;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

public class XMLCollabTemplate extends XMLBaseProcessor
{
    public static final String copyrights =
                                                "Licensed Material - Property of IBM " +
                                                                "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
                                                                "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
                                                                "US Government Users Restricted Rights - Use, duplication or" +
                                                                "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // Define the constants for attributes and child elements

    private static final String[] CHILD_TAG_NAMES = new String[]
                                                                {
                                                                    "Header",
                                                                                    "TemplateDefinition",
                                                                                    "Scenario",
                                                                                    "Messages"
                                                                };

    /**
     * Entries pair with CHILD_TAG_NAMES by index, so both arrays must keep the same length and
     * order. For example, "Scenario" at index 2 maps to XMLCollabScenario.
     */
    private static final String[] HANDLER_CLASS_NAMES = new String[]
                                                                 {
                                                                     null,
                                                                                     "XMLCollabTemplateDefinition",
                                                                                     "XMLCollabScenario",
                                                                                     "XMLEntityMessages"
                                                                 };

    /**
     * Static, so one factory is shared by every instance of this class.
     */
    private static final XMLProcessorFactory m_processorFactory =
                                                                        new XMLProcessorFactory(
                                                                                        CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

    // String constants for attributes

    private static final String ATTRIBUTE_NAME = "Name";
    private static final String ATTRIBUTE_VERSION = "Version";

    /**
     * Constructor initializes the base class.
     */
    public XMLCollabTemplate()
    {
        // A null property list means this element declares no properties. Since the class defines
        // no setProperty, open or close, its attributes are its only input.
        super(m_processorFactory, null);
    }

    /**
     * Set a value for one of this node's attributes.
     */
    public void setAttribute(String attributeName,
                                String value)
                                             throws InterchangeExceptions
    {
        // The delegate is fetched and cast before the name check, so even an ignored attribute
        // fails if the delegate is not a collaboration template.
        ReposCollaborationTemplate node = (ReposCollaborationTemplate)getDelegate();

        // Check each possible attribute tag name against what has been sent in

        if (ATTRIBUTE_NAME.equals(attributeName))
        {
            // Unlike the buffering processors, the name is applied immediately rather than held
            // until open or close.
            node.setEntityName(value);
        }
        else if (ATTRIBUTE_VERSION.equals(attributeName))
        {
            // The raw attribute text goes to the CxVersion constructor, so how malformed or null
            // version text is handled is decided there.
            node.setEntityVersion(
                                         new
                                             CxVersion(value));
        }
    }
}
