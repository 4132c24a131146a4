/*
 * Dispatches the children of a link list to one handler per link kind: TransitionLink, MessageLink
 * and ExceptionLink go to XMLModelTransitionLink, XMLModelMessageLink and XMLModelExceptionLink.
 * It holds no state and overrides no callbacks, so all its behaviour comes from the shared factory
 * and the base class.
 */
package JallaLin.XMLReposEntities;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

public class XMLModelLinks extends XMLBaseProcessor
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
        "TransitionLink",
        "MessageLink",
        "ExceptionLink"
    };

    //list of the handlers for the children elements
    private static final String[] HANDLER_CLASS_NAMES = new String[] {
        "XMLModelTransitionLink",
        "XMLModelMessageLink",
        "XMLModelExceptionLink"
    };

    /**
     * Created once per class load and shared by every instance; adding a link kind means adding
     * its tag and its handler name at matching positions.
     */
    private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(
        CHILD_TAG_NAMES , HANDLER_CLASS_NAMES);

    /* default constructor
     *
     */
    public XMLModelLinks()
    {
        super(m_processorFactory, null);
    }
}
