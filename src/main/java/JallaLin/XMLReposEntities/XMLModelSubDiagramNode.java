package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.Activity;
import Model.ModelProcess;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 * Builds an Activity for a sub-diagram node and exposes it as the delegate for its "CompositeNode"
 * children.
 */
public class XMLModelSubDiagramNode extends XMLBaseProcessor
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
		"CompositeNode"
	};

	//list of the handlers for the children elements
	private static final String[] HANDLER_CLASS_NAMES = new String[] {
		"XMLModelCompositeNode"
	};

	/**
	 * Only "CompositeNode" is dispatched, through XMLModelCompositeNode.
	 */
	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(
	    CHILD_TAG_NAMES , HANDLER_CLASS_NAMES);


    /**
     * This field is null before open and after removeDelegate.
     */
    private Activity m_subdiagramNode;

	/**
	 * default constructor
	 */
    public XMLModelSubDiagramNode()
    {
        super(m_processorFactory, null);
    }

	/**
	 *  This method overrides the open method of XMLBaseProcessor.
	 */
    public void open()
    	throws InterchangeExceptions
    {
    	// The inherited delegate must be the enclosing ModelProcess.
    	ModelProcess modelProcess = (ModelProcess)super.getDelegate();
		// A second ModelProcess is built from the same underlying process, and it is passed to the
		// Activity as its parent process.
		ModelProcess parentProcess = new ModelProcess(modelProcess.getProcess());
		m_subdiagramNode = new Activity(modelProcess,parentProcess);
    }

	/*
	 *  This method overrides the getDelegate method of XMLBaseProcessor.
	 */
	public Object getDelegate()
    {
		// Composite children work on this Activity instead of the enclosing process.
		return m_subdiagramNode;
    }

	/*
	 *  This method overrides the removeDelegate method of XMLBaseProcessor.
	 */
	public void removeDelegate()
    {
		// The activity is cleared before the base cleanup runs.
		m_subdiagramNode = null;

		super.removeDelegate();
    }
}
