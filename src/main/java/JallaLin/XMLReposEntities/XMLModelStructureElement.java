/*
 * Sets the name of a ModelStructureElement from its Name attribute and passes ModelElement
 * children to XMLModelElement through a factory shared by every instance. It keeps no state and
 * writes straight to the base delegate, which must already be a ModelStructureElement when
 * attributes arrive.
 */
package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelStructureElement;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

public class XMLModelStructureElement extends XMLBaseProcessor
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
        "ModelElement"
    };

    //list of the handlers for the children elements
    private static final String[] HANDLER_CLASS_NAMES = new String[] {
        "XMLModelElement"
    };

    private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(
        CHILD_TAG_NAMES , HANDLER_CLASS_NAMES);

    private static final String ATTRIBUTE_NAME = "Name";

	/**
	 * Default constructor
	 *
	 */
	public XMLModelStructureElement()
	{
	    super(m_processorFactory, null);
	}

	/* (non-Javadoc)
	 * @see JallaLin.XMLBaseProcessor#setAttribute(java.lang.String, java.lang.String)
	 */
	public void setAttribute(String name, String value)
    	throws InterchangeExceptions
    {
		// Only Name is used and other attributes are ignored. The value is written at once, so a
		// repeated Name leaves the last value, and the cast throws ClassCastException if the
		// delegate is another type.
		if(ATTRIBUTE_NAME.equals(name))
			((ModelStructureElement)super.getDelegate()).setName(value);
    }
}
