package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelNode;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 * Sets the node's user-modified flag and adds the node to its process when the element closes.
 */
public class XMLModelNode extends XMLBaseProcessor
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
        "ModelActivityElement"
    };

    //list of the handlers for the children elements
    private static final String[] HANDLER_CLASS_NAMES = new String[] {
        "XMLModelActivityElement"
    };

    /**
     * Only "ModelActivityElement" children are dispatched here; any other child tag has no handler
     * in this factory.
     */
    private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(
        CHILD_TAG_NAMES , HANDLER_CLASS_NAMES);

	//attribute names
	private static final String ATTRIBUTE_USER_MODIFIED	= "UserModified";

	/*
	 * default constructor
	 */
	public XMLModelNode( )
	{
		// Unlike the concrete node processors, this class creates no delegate, so it works on the
		// node supplied by its parent.
		super(m_processorFactory, null);
	}

	/**
     *  This method overrides the setAttribute method
     *  of XMLBaseProcessor.
     */
	public void setAttribute(String name, String value)
    	throws InterchangeExceptions
    {

		// The flag is true only for the exact string "Yes"; "yes", "true" or a missing value all
		// give false.
		if(ATTRIBUTE_USER_MODIFIED.equals(name))
			((ModelNode)super.getDelegate()).setUserModified("Yes".equals(value));
    }

	/**
     *  This method overrides the close method of XMLBaseProcessor.
     */
	public void close()
    	throws InterchangeExceptions
    {
		// The node is added only on close, after all of its children have been processed.
		ModelNode modelNode = (ModelNode)super.getDelegate();
		modelNode.getParent().getProcess().addNode(modelNode);
    }
}
