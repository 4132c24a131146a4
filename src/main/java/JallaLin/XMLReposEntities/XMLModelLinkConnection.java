/*
 * Reads the From and To attributes of a link's Connect element and, when the element closes, adds
 * the link to its process between the two activity elements they name. setAttribute stores the raw
 * ids, close turns each into a graphics id with ModelActivityElement.getGraphicsIdFromUid and
 * calls addLink on the link's parent process, and reset clears the ids. The link object comes from
 * the base-class delegate, so close relies on that delegate being a ModelLink.
 */
package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelActivityElement;
import Model.ModelLink;

import JallaLin.XMLBaseProcessor;

public class XMLModelLinkConnection extends XMLBaseProcessor
{
	/**
     *  It specifies the copyright mark.
     */
	public static final String copyrights = "Licensed Material - Property of IBM "
	   + "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. "
	   + "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. "
	   + "US Government Users Restricted Rights - Use, duplication or"
	   + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	//attribute names
	private static final String ATTRIBUTE_FROM 	= "From";
	private static final String ATTRIBUTE_TO 	= "To";

	/**
	 * Raw uid strings from the From and To attributes; both stay null until set, and reset returns
	 * them to null.
	 */
	private String m_fromId;
	private String m_toId;

    /**
     * Default constructor
     */
	public XMLModelLinkConnection()
    {
    	// No child factory and no property names are given, since this element dispatches no
    	// children of its own.
    	super(null, null);
    }

	/**
     *  This method overrides the reset method of XMLBaseProcessor.
     */
   public void reset()
	{
		m_fromId	= null;
		m_toId = null;
    }

	/**
     *  This method overrides the setAttribute method of XMLBaseProcessor.
     */
	public void setAttribute(String name, String value)
    	throws InterchangeExceptions
    {

		// Names are matched exactly and case-sensitively; any other attribute is ignored, and a
		// repeated From or To overwrites the earlier value.
		if(ATTRIBUTE_FROM.equals(name))
			m_fromId = value;
		else if(ATTRIBUTE_TO.equals(name))
			m_toId = value;
    }

	/**
     *  This method overrides the close method of XMLBaseProcessor.
     */
	public void close()
    	throws InterchangeExceptions
    {
		// The ids are converted only in close, from whatever setAttribute stored, so the order of
		// From and To in the element does not matter.
		int fromActivityElId = ModelActivityElement.getGraphicsIdFromUid(m_fromId);
		int toActivityElId = ModelActivityElement.getGraphicsIdFromUid(m_toId);

		// The cast throws ClassCastException if the delegate is not a ModelLink.
		ModelLink modelLink = (ModelLink)super.getDelegate();
		modelLink.getParent().getProcess().addLink(modelLink,fromActivityElId,toActivityElId);
    }
}
