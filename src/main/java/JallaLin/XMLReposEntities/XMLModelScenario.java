package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelScenario;

import Server.RepositoryServices.ReposScenario;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

import java.util.HashMap;

/**
 * Turns the ReposScenario delegate into a new empty ModelScenario and starts a fresh context for
 * the diagrams below it.
 */
public class XMLModelScenario extends XMLBaseProcessor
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
        "Diagram"
    };

    //list of the handlers for the children elements
    private static final String[] HANDLER_CLASS_NAMES = new String[] {
        "XMLModelDiagram"
    };

    private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(
        CHILD_TAG_NAMES , HANDLER_CLASS_NAMES);

	/**
	 * This field is null before open and after removeDelegate.
	 */
	private ModelScenario m_modelScenario;

    /**
     * Default constructor
     */
    public XMLModelScenario()
    {
        super(m_processorFactory, null);
    }

	/**
     *  This method overrides the open method of XMLBaseProcessor.
     */
	public void open()
    	throws InterchangeExceptions
    {
		// The inherited delegate must be a ReposScenario, or this cast fails.
		ReposScenario reposScenario = (ReposScenario) super.getDelegate();
		m_modelScenario = reposScenario.createEmptyModelScenario();
		// A new HashMap is set on every open, so context entries never carry over from one
		// scenario to the next.
		setContext(new HashMap());
	}

	/**
     *  This method overrides the getDelegate method of XMLBaseProcessor.
     */
	public Object getDelegate()
    {
	    // Child diagram processors get the ModelScenario here, not the ReposScenario.
	    return m_modelScenario;
    }

    /**
	 *  This method overrides the removeDelegate method of XMLBaseProcessor.
     */
	public void removeDelegate()
    {
	    // Clear the scenario first, then let the base class finish its own cleanup.
	    m_modelScenario = null;

	    super.removeDelegate();
    }
}
