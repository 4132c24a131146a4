package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelActivityElement;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 * XMLModelActivityElement is the xml handler for the ModelActivityElement tag.
 * The unique id attribute and the accumulated label are stored in the delegate
 * ModelActivityElement.
 *  
 */

public class XMLModelActivityElement extends XMLBaseProcessor {
	/**
	 * copyright
	 */
	public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers(R) Version 4.1,"
			+ " 5724-C10. (C) Copyright Northwind Ltd. 1997-2002 -" + " All Rights Reserved. US Government Users Restricted Rights - Use,"
			+ " duplication or" + "disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	//*********************************************
	// Finals: Child Tag Names Static Declarations:
	//*********************************************

	private static final String[] CHILD_TAG_NAMES = new String[] { 
		"ModelElement" 
	};
		/**
		 * Each handler class name sits at the same index as the child tag it handles, so both
		 * arrays must be kept the same length and order.
		 */
		private static final String[] HANDLER_CLASS_NAMES = new String[] { 
				"XMLModelElement" 
    	};

	/**
	 * The factory is static and shared by every instance, so it must hold no per-element state.
	 */
	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	//*****************************************
	// Finals: Attributes Static Declarations
	//*****************************************

	private static final String ATTRIBUTE_UNIQ_ID = "UniqID";

	//*************************************************
	// Finals: Embedded Property Tag Names Definitions:
	//*************************************************

	private static final String PROPERTY_LABEL = "Label";

	//******************************************************
	// Finals: ???_TAG_NAMES variables Static Declarations
	//******************************************************

	private static final String[] PROPERTY_TAG_NAMES = new String[] { PROPERTY_LABEL };

	//********************************************
	// Privates: Instance Variables Declarations:
	//********************************************

	String m_label;

	//*************************
	// Section: Class Functions
	//*************************

	/**
	 * Constructor
	 *  
	 */

	public XMLModelActivityElement() {
		// Only the Label tag is handed to setProperty; other embedded tags are not routed here.
		super(m_processorFactory, PROPERTY_TAG_NAMES);
	}

	//**************************
	// Section: Process Handling
	//**************************

	/**
	 * reset : Resets all instance data
	 * 
	 * @see JallaLin.XMLBaseProcessor#reset()
	 */

	public void reset() {
		// The label is cleared between elements so text from one element is never appended onto
		// the next.
		m_label = null;
	}

	/**
	 * setAttribute : Processes all top level element attributes
	 *  
	 */

	public void setAttribute(String name, String value) throws InterchangeExceptions {
		// Only the UniqID attribute is used; the raw value is converted by ModelActivityElement
		// before it becomes the delegate's id, and other attributes are ignored.
		if (ATTRIBUTE_UNIQ_ID.equals(name))
			((ModelActivityElement) super.getDelegate()).setId(ModelActivityElement.getGraphicsIdFromUid(value));
	}

	/**
	 * setProperty : Accumulates the label property
	 * 
	 * @see JallaLin.XMLBaseProcessor#setProperty(java.lang.String,
	 *      java.lang.String)
	 */

	public void setProperty(String name, String value) throws InterchangeExceptions {

		if (PROPERTY_LABEL.equals(name)) {
			// Label text may arrive in several pieces, so each piece is appended instead of
			// replacing what came before.
			m_label = append(m_label, value);
		}
	}

	/**
	 * close : Sets the label property into the delegate ModelActivityElement
	 * 
	 * @see JallaLin.XMLBaseProcessor#close()
	 */

	public void close() throws InterchangeExceptions {
		// A missing Label tag leaves the delegate's existing label untouched rather than setting
		// it to null.
		if (m_label != null) {
			((ModelActivityElement) super.getDelegate()).setLabel(m_label);
		}
	}

}
