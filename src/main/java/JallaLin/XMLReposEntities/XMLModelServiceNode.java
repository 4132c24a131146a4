/*
 * Builds a ModelService node for a process from a ServiceNode element. open creates the node from
 * the ModelProcess held as the base delegate, setProperty gathers six business-object values, and
 * close copies each collected value onto the node, skipping any that never arrived. After open,
 * getDelegate returns the new node rather than the process, and removeDelegate drops it again.
 * reset clears only the collected strings, not the node itself.
 */
package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelProcess;
import Model.ModelService;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

public class XMLModelServiceNode extends XMLBaseProcessor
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
        "ProcessStep"
    };

    //list of the handlers for the children elements
    private static final String[] HANDLER_CLASS_NAMES = new String[] {
        "XMLModelProcessStep"
    };

    private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(
        CHILD_TAG_NAMES , HANDLER_CLASS_NAMES);

	//list of properties names
	 private static final String PROPERTY_REG_BUS_OBJ_NAME     =  "RegBusObjName";
	 private static final String PROPERTY_REG_BUS_OBJ_VERB     =  "RegBusObjVerb";
	 private static final String PROPERTY_REG_BUS_OBJ_REF_NAME =  "RegBusObjRefName";
	 private static final String PROPERTY_CMP_BUS_OBJ_NAME     =  "CmpBusObjName";
	 private static final String PROPERTY_CMP_BUS_OBJ_VERB     =  "CmpBusObjVerb";
	 private static final String PROPERTY_CMP_BUS_OBJ_REF_NAME =  "CmpBusObjRefName";

	 /**
	  * Handed to the base constructor next to the factory; setProperty tests the same six
	  * constants, so a new property needs an entry here, a field, a branch in setProperty and a
	  * copy in close.
	  */
	 private final static String[] PROPERTY_TAG_NAMES = new String[]
    {
		PROPERTY_REG_BUS_OBJ_NAME,
		PROPERTY_REG_BUS_OBJ_VERB,
		PROPERTY_REG_BUS_OBJ_REF_NAME,
		PROPERTY_CMP_BUS_OBJ_NAME,
		PROPERTY_CMP_BUS_OBJ_VERB,
		PROPERTY_CMP_BUS_OBJ_REF_NAME,
    };

    /**
     * Values collected from the properties; null means the property was not seen, which close uses
     * to leave that setter uncalled.
     */
    private String m_regBusObjName;
    private String m_regBusObjVerb;
    private String m_regBusObjRefName;
    private String m_cmpBusObjName;
    private String m_cmpBusObjVerb;
    private String m_cmpBusObjRefName;

    private ModelService m_serviceNode;

    // default constructor
    public XMLModelServiceNode()
    {
        super(m_processorFactory, PROPERTY_TAG_NAMES);
    }

	/**
     *  This method overrides the reset method of XMLBaseProcessor.
     */
    public void reset()
    {
		// Clearing these keeps values from one ServiceNode element out of the next one handled by
		// the same instance.
		m_regBusObjName = null;
		m_regBusObjVerb = null;
		m_regBusObjRefName = null;
		m_cmpBusObjName = null;
		m_cmpBusObjVerb = null;
		m_cmpBusObjRefName = null;
    }

	/**
     *  This method overrides the setProperty method of XMLBaseProcessor.
     */
    public void setProperty(String name, String value)
		throws InterchangeExceptions
    {
		// The field is replaced by the result of append on its current value and the new text, so
		// a property delivered in several calls passes through append each time; after reset the
		// field starts from null.
		if(PROPERTY_REG_BUS_OBJ_NAME.equals(name))
			m_regBusObjName = append(m_regBusObjName, value);
		else if(PROPERTY_REG_BUS_OBJ_VERB.equals(name))
			m_regBusObjVerb = append(m_regBusObjVerb, value);
		else if(PROPERTY_REG_BUS_OBJ_REF_NAME.equals(name))
			m_regBusObjRefName = append(m_regBusObjRefName, value);

		// A second if chain separate from the one above; since all six names differ, at most one
		// branch of the two chains runs per call.
		if(PROPERTY_CMP_BUS_OBJ_NAME.equals(name))
			m_cmpBusObjName = append(m_cmpBusObjName, value);
		else if(PROPERTY_CMP_BUS_OBJ_VERB.equals(name))
			m_cmpBusObjVerb = append(m_cmpBusObjVerb, value);
		else if(PROPERTY_CMP_BUS_OBJ_REF_NAME.equals(name))
			m_cmpBusObjRefName = append(m_cmpBusObjRefName, value);
    }

	/**
     *  This method overrides the open method of XMLBaseProcessor.
     */
    public void open()
    	throws InterchangeExceptions
    {
		// The cast assumes the base delegate at open time is a ModelProcess; anything else throws
		// ClassCastException.
		ModelProcess modelProcess = (ModelProcess) super.getDelegate();
		m_serviceNode = new ModelService(modelProcess);
    }

	/**
     *  This method overrides the close method of XMLBaseProcessor.
     */
    public void close()
    	throws InterchangeExceptions
    {
		// Each null check leaves the matching setter uncalled when its property never arrived, so
		// the node keeps what it had from its constructor.
		if(m_regBusObjName != null)
			m_serviceNode.setRegBusObjName(m_regBusObjName);

		if(m_regBusObjVerb != null)
			m_serviceNode.setRegBusObjVerb(m_regBusObjVerb);

		if(m_regBusObjRefName != null)
			m_serviceNode.setRegBusObjRefName(m_regBusObjRefName);

		// The cmp values are written through the setComp setters of ModelService.
		if(m_cmpBusObjName != null)
			m_serviceNode.setCompBusObjName(m_cmpBusObjName);

		if(m_cmpBusObjVerb != null)
			m_serviceNode.setCompBusObjVerb(m_cmpBusObjVerb);

		if(m_cmpBusObjRefName != null)
			m_serviceNode.setCompBusObjRefName(m_cmpBusObjRefName);
    }

	/*
	 *  This method overrides the getDelegate method of XMLBaseProcessor.
	 */
	public Object getDelegate()
    {
		// Returns null before open and after removeDelegate, not the base delegate.
		return m_serviceNode;
    }

	/*
	 *  This method overrides the removeDelegate method of XMLBaseProcessor.
	 */
	public void removeDelegate()
    {
		// Cleared before the super call, so this handler no longer hands out the service node once
		// removal starts.
		m_serviceNode = null;

		super.removeDelegate();
    }
}
