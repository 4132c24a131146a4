/*
 * Turns the Level attribute of a MinTransactionLevel element into a number and stores it on the
 * collaboration template reached through the inherited getDelegate. The element has no properties
 * or children, so setAttribute does all the work.
 */
package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Server.RepositoryServices.ReposCollaborationTemplate;

import JallaLin.XMLBaseProcessor;

public class XMLCollabMinTransactionLevel extends XMLBaseProcessor
{
    public static final String copyrights =
                                                "Licensed Material - Property of IBM " +
                                                                "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
                                                                "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
                                                                "US Government Users Restricted Rights - Use, duplication or" +
                                                                "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // Define the constants for attributes, properties, and elements.

    private static final String ATTRIBUTE_LEVEL = "Level";

    /**
     * Level names are matched exactly and case-sensitively, so "minimum" or "Best " with a
     * trailing space fall through to 0.
     */
    private static final String ATTRIBUTE_LEVEL_MINIMUM = "Minimum";
    private static final String ATTRIBUTE_LEVEL_BEST = "Best";
    private static final String ATTRIBUTE_LEVEL_STRINGENT = "Stringent";

    /**
     * Constructor initializes the base class to handle no properties or
     * child nodes.
     */
    public XMLCollabMinTransactionLevel()
    {
        super(null, null);
    }

    /**
     * Set a value for one of this node's attributes.
     */
    public void setAttribute(String attributeName,
                                String value)
                                             throws InterchangeExceptions
    {
        // Attributes other than Level are ignored silently. The cast below assumes the delegate is
        // a ReposCollaborationTemplate and throws ClassCastException otherwise.
        if (ATTRIBUTE_LEVEL.equals(attributeName))
        {

            // Unknown level names map to 0
            int level = 0;

            // A null value also gives 0, since equals(null) is false for every constant. For
            // example, "Best" gives 2, which is then passed to setMaxTranLevel.
            if (ATTRIBUTE_LEVEL_MINIMUM.equals(value))
            {
                level = 1;
            }
            else if (ATTRIBUTE_LEVEL_BEST.equals(value))
            {
                level = 2;
            }
            else if (ATTRIBUTE_LEVEL_STRINGENT.equals(value))
            {
                level = 3;
            }

            ((ReposCollaborationTemplate)getDelegate()).setMaxTranLevel(level);
        }
    }
}
