/*
 * Routes each node element in a node list to its own handler, covering ten node kinds from
 * InitialNode to JoinNode. The two arrays set each tag beside the handler name in the same
 * position, for example ServiceNode with XMLModelServiceNode, and both go into a single factory
 * shared by all instances. No attributes, properties or callbacks are overridden, so this class
 * only sets up that table.
 */
package JallaLin.XMLReposEntities;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

public class XMLModelNodes extends XMLBaseProcessor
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
        "InitialNode",
        "ActionNode",
        "SubMapNode",
        "SubDiagramNode",
        "IteratorNode",
        "ServiceNode",
        "SuccessEndNode",
        "FailureEndNode",
        "ForkNode",
        "JoinNode"
    };

    //list of the handlers for the children elements
    private static final String[] HANDLER_CLASS_NAMES = new String[] {
        "XMLModelInitialNode",
        "XMLModelActionNode",
        "XMLModelSubMapNode",
        "XMLModelSubDiagramNode",
        "XMLModelIteratorNode",
        "XMLModelServiceNode",
        "XMLModelSuccessEndNode",
        "XMLModelFailureEndNode",
        "XMLModelForkNode",
        "XMLModelJoinNode"
    };

    /**
     * Both arrays hold ten entries; a new node kind needs one entry in each at the same index so
     * the pairs stay lined up.
     */
    private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(
        CHILD_TAG_NAMES , HANDLER_CLASS_NAMES);
    
    /* default constructor
     * 
     */
    public XMLModelNodes()
    {
        super(m_processorFactory, null);
    }
}
