/*
 * Handles a ProcessStep element by passing each Node child to XMLModelNode through a factory
 * shared by all instances; it keeps no state and adds no attribute, property or callback handling.
 */
package JallaLin.XMLReposEntities;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

public class XMLModelProcessStep extends XMLBaseProcessor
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
     * Holds the same single Node-to-XMLModelNode entry as the pseudo-state handler, but as its own
     * table, so changing one leaves the other as is.
     */
    private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(
        CHILD_TAG_NAMES , HANDLER_CLASS_NAMES);

    /* default constructor
     *
     */
    public XMLModelProcessStep()
    {
        super(m_processorFactory, null);
    }
}
