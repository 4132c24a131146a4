/*
 * Processes the TemplateDefinition element of a collaboration template. Desc and Package property
 * text is buffered in fields during setProperty and written to the delegate template only in
 * close, so these values reach the template after the element ends. reset clears the buffers.
 * Child Property, MinTransactionLevel and BusObjRef elements go to their own handlers; the
 * MinTransactionLevel and BusObjRef handlers cast their delegate to the collaboration template.
 * GeneratedVars has no handler class named.
 */
package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposCollaborationTemplate;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

public class XMLCollabTemplateDefinition extends XMLBaseProcessor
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
                                                                    "Property",
                                                                                    "MinTransactionLevel",
                                                                                    "GeneratedVars",
                                                                                    "BusObjRef"
                                                                };

    /**
     * These pair with CHILD_TAG_NAMES by index, so the two arrays must stay aligned. The null at
     * index 2 matches GeneratedVars.
     */
    private static final String[] HANDLER_CLASS_NAMES = new String[]
                                                                 {
                                                                     "XMLEntityProperty",
                                                                                     "XMLCollabMinTransactionLevel",
                                                                                     null,
                                                                                     "XMLCollabBusObjRef"
                                                                 };

    /**
     * Static, so one factory is shared by every instance.
     */
    private static final XMLProcessorFactory m_processorFactory =
                                                                        new XMLProcessorFactory(
                                                                                        CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

    // String constants for attributes

    // None

    // String constants for properties

    private static final String PROPERTY_DESC = "Desc";
    private static final String PROPERTY_PACKAGE = "Package";

    /**
     * Handed to the base class; setProperty compares incoming names against the same two
     * constants.
     */
    private static final String[] PROPERTY_TAG_NAMES = new String[]
                                                               {
                                                                   PROPERTY_DESC,
                                                                                   PROPERTY_PACKAGE
                                                               };

    // Storage for strings
    private String m_desc;
    private String m_packageName;

    /**
     * Constructor initializes the base class.
     */
    public XMLCollabTemplateDefinition()
    {
        // Supplies both the child factory and the property tag list to the base class.
        super(m_processorFactory, PROPERTY_TAG_NAMES);
    }

    /**
     * Clears the values stored for this node.
     */
    public void reset()
    {
        // Only the buffers are cleared. Anything close already wrote to the template stays there.
        m_desc = null;
        m_packageName = null;
    }

    /**
     * Set a value for one of this node's properties.
     */
    public void setProperty(String propertyName,
                               String value)
                                            throws InterchangeExceptions
    {
        ReposCollaborationTemplate reposCollabTemplate = (ReposCollaborationTemplate)getDelegate();

        // Check each possible property tag name against what has been sent in.

        if (PROPERTY_DESC.equals(propertyName))
        {
            // The stored text and the new value are combined through append and the result kept.
            // Several calls for the same property therefore build one value instead of the last
            // one replacing it.
            m_desc = append(m_desc, value);
        }
        else if (PROPERTY_PACKAGE.equals(propertyName))
        {
            m_packageName = append(m_packageName, value);
        }
    }

    /**
     * Method called to tell the node that no more data is forthcoming.
     * Finishes storing the data.
     */
    public void close()
                             throws InterchangeExceptions
    {
        ReposCollaborationTemplate reposCollabTemplate =
                                                               (ReposCollaborationTemplate)getDelegate();

        // A property that never arrived stays null and is skipped, so the template's existing
        // description is not overwritten with null.
        if (m_desc != null)
        {
            reposCollabTemplate.setDescription(m_desc);
        }
        // The same null guard applies to the package name.
        if (m_packageName != null)
        {
            reposCollabTemplate.setPackageName(m_packageName);
        }
    }
}
