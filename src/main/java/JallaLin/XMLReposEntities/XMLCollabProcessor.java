package JallaLin.XMLReposEntities;

import Server.RepositoryServices.ReposCollaborationTemplate;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;
import JallaLin.XMLProcessorFactoryException;

/**
 * Root processor for a collaboration document. Its only child tag is CollabTemplate, and it fills
 * a ReposCollaborationTemplate supplied by the caller.
 */
public class XMLCollabProcessor extends XMLBaseProcessor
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
                                                                    "CollabTemplate"
                                                                };

    private static final String[] HANDLER_CLASS_NAMES = new String[]
                                                                 {
                                                                     "XMLCollabTemplate"
                                                                 };

    private static final XMLProcessorFactory m_processorFactory =
                                                                        new XMLProcessorFactory(
                                                                                        CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

    /**
     * Constructor initializes the base class. The constructor has private access
     * because all instances of this class are created through the createInstance
     * method instead of the new operator.
     */
    private XMLCollabProcessor()
    {
        // No property tags; the factory handles the single child element.
        super(m_processorFactory, null);
    }

    /**
     * Factory method that creates an instance which stores the parsed data
     * in the given collaboration template.
     */
    public static XMLCollabProcessor createInstance(
                                                            ReposCollaborationTemplate node)
                                                                                            throws XMLProcessorFactoryException
    {
        // Instances come only from createInstance, so every processor has its factory initialized
        // and its delegate set before use.
        XMLCollabProcessor nodeParser =
                                              new XMLCollabProcessor();

        // initialize hands the factory the prefix "JallaLin.XMLReposEntities." (the package
        // name plus a dot). The handler names above are classes in this same package.
        nodeParser.initialize(node);
        return nodeParser;
    }

    /**
     * Initializes the created instance: sets up the child processor factory
     * and uses the given template as delegate.
     */
    private void initialize(ReposCollaborationTemplate node)
                                                            throws XMLProcessorFactoryException
    {
        // Find the name of the package of this class

        String name = getClass().getPackage().getName();

        // Create the name of the package containing the element parser
        // classes.

        initializeNodeProcessorFactory(name + ".");

        // The caller's template becomes this node's delegate. XMLCollabTemplate, the
        // CollabTemplate handler, casts its delegate to ReposCollaborationTemplate and writes Name
        // and Version onto it.
        setDelegate(node);
    }
}
