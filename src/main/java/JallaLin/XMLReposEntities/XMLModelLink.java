/*
 * Handles a Link element whose children are ModelActivityElement and Connect, routing them to the
 * XMLModelActivityElement and XMLModelLinkConnection handlers through one factory shared by every
 * instance. It adds no attribute, property or callback handling of its own.
 */
package JallaLin.XMLReposEntities;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

public class XMLModelLink extends XMLBaseProcessor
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
        "ModelActivityElement",
        "Connect"
    };

    //list of the handlers for the children elements
    private static final String[] HANDLER_CLASS_NAMES = new String[] {
        "XMLModelActivityElement",
        "XMLModelLinkConnection"
    };

    /**
     * Built once when the class loads and shared by all instances; the two arrays are handed over
     * side by side, so a new child tag needs its handler name at the same position.
     */
    private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(
        CHILD_TAG_NAMES , HANDLER_CLASS_NAMES);

    /* default constructor
     *
     */
    public XMLModelLink()
    {
        super(m_processorFactory, null);
    }
}
