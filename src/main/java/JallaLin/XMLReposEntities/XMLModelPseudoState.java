/*
 * Handles a PseudoState element whose only child, Node, is passed to XMLModelNode through a
 * factory created once and shared by all instances; no attributes, properties or callbacks are
 * overridden.
 */
package JallaLin.XMLReposEntities;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

public class XMLModelPseudoState extends XMLBaseProcessor
{
	/**
     *  It specifies the copyright mark.
     */
	public static final String copyrights = "Licensed Material - Property of IBM "
	   + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
	   + "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
	   + "US Government Users Restricted Rights - Use, duplication or"
	   + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    //list of the children elements
    private static final String[] CHILD_TAG_NAMES = new String[] {
        "Node"
    };

    //list of the handlers for the children elements
    private static final String[] HANDLER_CLASS_NAMES = new String[] {
        "XMLModelNode"
    };

    /**
     * Kept apart from the identical table in XMLModelProcessStep, so each element's child list can
     * be changed on its own.
     */
    private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(
        CHILD_TAG_NAMES , HANDLER_CLASS_NAMES);
    /**
     * Default constructor
     */
    public XMLModelPseudoState()
    {
        super(m_processorFactory, null);
    }
}
