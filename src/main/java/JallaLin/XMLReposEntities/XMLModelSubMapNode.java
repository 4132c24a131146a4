package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelProcess;
import Model.SubMap;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 * Builds a SubMap node named from its "SubMapName" attribute and passes "ActionNode" children to
 * their handler.
 */
public class XMLModelSubMapNode extends XMLBaseProcessor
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
        "ActionNode"
    };

    //list of the handlers for the children elements
    private static final String[] HANDLER_CLASS_NAMES = new String[] {
        "XMLModelActionNode"
    };

    private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(
        CHILD_TAG_NAMES , HANDLER_CLASS_NAMES);

    /**
     * These attribute names are matched case-sensitively in setAttribute.
     */
    private static final String ATTRIBUTE_NAME = "SubMapName";
	private static final String ATTRIBUTE_TYPE = "SubMapType";

    private String m_name;
    /**
     * m_type is stored and cleared but never applied to the SubMap.
     */
    private String m_type; //type is read but not used

    private SubMap m_subMapNode;

    /* Default constructor
     * 
     */
    public XMLModelSubMapNode()
    {
        super(m_processorFactory, null);
    }

	/**
     *  This method overrides the reset method of XMLBaseProcessor.
     */
	public void reset()
    {
		// Both fields are cleared so a missing attribute does not inherit the value from the
		// previous element.
		m_name = null;
		m_type = null;
    }

	/**
     *  This method overrides the setAttribute method of XMLBaseProcessor.
     */
	public void setAttribute(String name, String value)
	   	throws InterchangeExceptions
	{
		// Attributes must be set before open, because open reads m_name to name the SubMap.
		if(ATTRIBUTE_NAME.equals(name))
			m_name = value;
		else if(ATTRIBUTE_TYPE.equals(name))
			m_type = value;
	}

	/**
     *  This method overrides the open method of XMLBaseProcessor.
     */
	public void open()
		throws InterchangeExceptions
	{
		ModelProcess modelProcess = (ModelProcess)super.getDelegate();
		// If "SubMapName" was absent, m_name is still null here and is passed to setSubMapName as
		// null.
		m_subMapNode = new SubMap(modelProcess);
		m_subMapNode.setSubMapName(m_name);
	}

    /**
	 * Returns the delegate.
	 * @return Object
	 */
	public Object getDelegate()
    {
    	// Child action nodes receive the SubMap as their delegate.
    	return m_subMapNode;
    }

    /**
	 * Removes the delegate.
	 */
	public void removeDelegate()
    {
    	// The SubMap is cleared before the base cleanup runs.
    	m_subMapNode = null;

    	super.removeDelegate();
    }
}
