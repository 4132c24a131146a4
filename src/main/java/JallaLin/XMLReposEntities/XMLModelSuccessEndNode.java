package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelProcess;
import Model.SuccessEnd;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 * Builds a SuccessEnd node for the enclosing process and passes its "PseudoState" children to
 * their handler.
 */
public class XMLModelSuccessEndNode extends XMLBaseProcessor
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
        "PseudoState"
    };

    //list of the handlers for the children elements
    private static final String[] HANDLER_CLASS_NAMES = new String[] {
        "XMLModelPseudoState"
    };

    /**
     * Only "PseudoState" is dispatched, through XMLModelPseudoState.
     */
    private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(
        CHILD_TAG_NAMES , HANDLER_CLASS_NAMES);

    /**
     * This field is null before open and after removeDelegate.
     */
    private SuccessEnd m_successEndNode;
    /**
     * Default Constructor
     *
     */
    public XMLModelSuccessEndNode()
    {
        super(m_processorFactory, null);
    }

	/**
     *  This method overrides the open method of XMLBaseProcessor.
     */
	public void open()
    	throws InterchangeExceptions
    {
		// The inherited delegate must be a ModelProcess, or this cast fails.
		ModelProcess modelProcess = (ModelProcess)super.getDelegate();
		m_successEndNode = new SuccessEnd(modelProcess);
    }

	/*
	 *  This method overrides the getDelegate method of XMLBaseProcessor.
	 */
	public Object getDelegate()
    {
    	// Children receive the SuccessEnd as their delegate, not the enclosing process.
    	return m_successEndNode;
    }

	/*
	 *  This method overrides the removeDelegate method of XMLBaseProcessor.
	 */
	public void removeDelegate()
    {
		// The end node is cleared before the base cleanup runs.
		m_successEndNode = null;

		super.removeDelegate();
    }
}
