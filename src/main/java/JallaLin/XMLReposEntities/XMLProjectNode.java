package JallaLin.XMLReposEntities;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 * <code>XMLProjectNode</code> is an <code>XMLBaseProcessor</code> for handling
 * the Node tag of a project.  Note that in the XML for a project, the Node tag
 * contains Component tags which, although recursive, need to be handled with
 * a different class than <code>XMLProjectNode</code> since the objects corresponding
 * to these Component tags are not shared objects: they don't have a child node of
 * their own if they correspond to any object in the repository.
 *
 * @see XMLProject
 *
 **/
public class XMLProjectNode extends XMLBaseProcessor {

    // copyright notice
    public static final String copyrights = "Licensed Material - Property of Example Vendor. Example Servers Version 4.1. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    // tag ordering constants for XMLProcessorFactory
    private static final String[] CHILD_TAG_NAMES = {
        "Component",
    };

    /**
     * Parallel to CHILD_TAG_NAMES by index. Component tags go to XMLProjectComponent, which
     * resolves repository elements.
     */
    private static final String[] HANDLER_CLASS_NAMES = {
        "XMLProjectComponent",
    };

    // tag ordering constants for XMLProcessorFactory
    private static final String[] XCHILD_TAG_NAMES = {
        "Node",
    };

    /**
     * A second, parallel pair of arrays maps a nested Node back to this class, which allows Node
     * elements to nest to any depth.
     */
    private static final String[] XHANDLER_CLASS_NAMES = {
        "XMLProjectNode",
    };

    // constants to define the instance of XMLProcessorFactory
    private static final XMLProcessorFactory m_processorFactory =
      new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES,
      XCHILD_TAG_NAMES, XHANDLER_CLASS_NAMES);

    /* *************************************************************************
     * Instance methods
     ***************************************************************************/

    /**
     * Constructor.
     *
     **/
    public XMLProjectNode() {
        // No property tags are passed, so any text directly inside a Node is not kept.
        super(m_processorFactory);
    }

} // end of class
