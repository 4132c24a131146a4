package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelProcess;
import Model.Transition;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 * XMLModelExceptionLink is the xml handler for an exception link. When opened
 * a Transition is created in the parent ModelProcess; when closed the
 * accumulated exception name is stored in the Transition.
 *  
 */

public class XMLModelExceptionLink extends XMLBaseProcessor {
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
		"Link" 
	};
		/**
		 * Each handler class name sits at the same index as the child tag it handles.
		 */
		private static final String[] HANDLER_CLASS_NAMES = new String[] { 
				"XMLModelLink" 
    	};

	/**
	 * The factory is static and shared by every instance.
	 */
	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	//*************************************************
	// Finals: Embedded Property Tag Names Definitions:
	//*************************************************

	private static final String PROPERTY_EXCEPTION_NAME = "ExceptionName";

	//******************************************************
	// Finals: ???_TAG_NAMES variables Static Declarations
	//******************************************************

	private static final String[] PROPERTY_TAG_NAMES = new String[] { PROPERTY_EXCEPTION_NAME };

	//********************************************
	// Privates: Instance Variables Declarations:
	//********************************************

	private String m_exceptionName;
	/**
	 * The transition is created in open and is the delegate passed to the Link child.
	 */
	private Transition m_transitionLink;

	//*************************
	// Section: Class Functions
	//*************************

	/**
	 * Constructor
	 *  
	 */

	public XMLModelExceptionLink() {
		// Only ExceptionName is routed to setProperty.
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
		// Only the name is cleared here. The transition is released in removeDelegate instead.
		m_exceptionName = null;
	}

	/**
	 * setProperty : Accumulates the exception name property
	 * 
	 * @see JallaLin.XMLBaseProcessor#setProperty(java.lang.String,
	 *      java.lang.String)
	 */

	public void setProperty(String name, String value) throws InterchangeExceptions {

		if (PROPERTY_EXCEPTION_NAME.equals(name)) {
			// The exception name may arrive in pieces, so each piece is appended.
			m_exceptionName = append(m_exceptionName, value);
		}
	}

	/**
	 * The parent delegate must be a ModelProcess. The Transition is built with it before any child
	 * Link is processed.
	 */
	public void open() throws InterchangeExceptions {
		// The transition is given the parent process when it is built.
		m_transitionLink = new Transition((ModelProcess) super.getDelegate());
	}

	/**
	 * close : Sets the exception name into the Transition
	 * 
	 * @see JallaLin.XMLBaseProcessor#close()
	 */

	public void close() throws InterchangeExceptions {
		// Without an ExceptionName tag the transition keeps whatever exception name it was built
		// with.
		if (m_exceptionName != null) {
			m_transitionLink.setExceptionName(m_exceptionName);
		}
	}

	/**
	 * Children see the new Transition as their delegate, not the parent process.
	 */
	public Object getDelegate() {
		return m_transitionLink;
	}

	/**
	 * The transition is cleared before the base delegate is removed.
	 */
	public void removeDelegate() {
		m_transitionLink = null;
		super.removeDelegate();
	}

}
