package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.Fork;
import Model.ModelProcess;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 * XMLModelForkNode is the xml handler for a fork node. When opened a Fork
 * node is created in the parent ModelProcess.
 *  
 */

public class XMLModelForkNode extends XMLBaseProcessor {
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
		"PseudoState" 
	};
		/**
		 * Each handler class name sits at the same index as the child tag it handles.
		 */
		private static final String[] HANDLER_CLASS_NAMES = new String[] { 
				"XMLModelPseudoState" 
    	};

	/**
	 * The factory is static and shared by every instance.
	 */
	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	//********************************************
	// Privates: Instance Variables Declarations:
	//********************************************
	private Fork m_forkNode;

	//*************************
	// Section: Class Functions
	//*************************

	/**
	 * Constructor
	 *  
	 */

	public XMLModelForkNode() {
		// A null property list means this tag takes no embedded property tags.
		super(m_processorFactory, null);
	}

	//**************************
	// Section: Process Handling
	//**************************

	/**
	 * open : Creates the Fork node in the parent ModelProcess
	 * 
	 * @see JallaLin.XMLBaseProcessor#open()
	 */

	public void open() throws InterchangeExceptions {
		// The parent delegate must be a ModelProcess. The node is built with it before any child
		// PseudoState is processed.
		m_forkNode = new Fork((ModelProcess) super.getDelegate());
	}

	/**
	 * Children see the Fork node as their delegate.
	 */
	public Object getDelegate() {
		return m_forkNode;
	}

	/**
	 * The node is cleared before the base delegate is removed.
	 */
	public void removeDelegate() {
		m_forkNode = null;
		super.removeDelegate();
	}

}
