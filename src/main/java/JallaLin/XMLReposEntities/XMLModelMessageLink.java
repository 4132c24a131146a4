package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.Message;
import Model.ModelProcess;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 * Builds a Message for the enclosing ModelProcess and exposes it as the delegate for nested "Link"
 * children.
 */
public class XMLModelMessageLink extends XMLBaseProcessor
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
        "Link"
    };

    //list of the handlers for the children elements
    private static final String[] HANDLER_CLASS_NAMES = new String[] {
        "XMLModelLink"
    };

    private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(
        CHILD_TAG_NAMES , HANDLER_CLASS_NAMES);

	/**
	 * This field is null before open and after removeDelegate, so getDelegate returns null outside
	 * that window.
	 */
	private Message m_messageLink;

    /**
     * Default constructor
     */
	public XMLModelMessageLink( )
    {
        super(m_processorFactory, null);
    }

	/**
     *  This method overrides the open method of XMLBaseProcessor.
     */
	public void open()
    	throws InterchangeExceptions
    {
		// The inherited delegate must be the enclosing ModelProcess; the override below hides it
		// from children.
		ModelProcess process = (ModelProcess) super.getDelegate();
		m_messageLink = new Message(process);
    }

	/**
     *  This method overrides the getDelegate method of XMLBaseProcessor.
     */
	public Object getDelegate()
    {
		// Children reach the new Message through this override instead of the inherited process.
		return m_messageLink;
    }

	/**
     *  This method overrides the removeDelegate method of XMLBaseProcessor.
     */
	public void removeDelegate()
    {
		// The message is cleared before the base cleanup runs, so nothing keeps a stale reference
		// after this element ends.
		m_messageLink = null;

		super.removeDelegate();
    }
}
