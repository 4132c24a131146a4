package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelDiagram;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 * XMLModelDiagram is the xml handler for the Diagram tag. The name attribute
 * is set as the diagram name of the delegate ModelDiagram.
 *  
 */

public class XMLModelDiagram extends XMLBaseProcessor {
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
		"ModelStructureElement", 
		"Declaration", 
		"DiagramBody" 
	};
	/**
	 * Each handler class name sits at the same index as the child tag it handles, so both arrays
	 * must be kept in step.
	 */
	private static final String[] HANDLER_CLASS_NAMES = new String[] { 
		"XMLModelStructureElement", 
		"XMLModelDeclaration", 
		"XMLModelDiagramBody" 
	};

	/**
	 * The factory is static and shared by every instance.
	 */
	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	//*****************************************
	// Finals: Attributes Static Declarations
	//*****************************************

	private static final String ATTRIBUTE_NAME = "Name";

	//********************************************
	// Privates: Instance Variables Declarations:
	//********************************************
	private String m_name;

	//*************************
	// Section: Class Functions
	//*************************

	/**
	 * Constructor
	 *  
	 */

	public XMLModelDiagram() {
		// A null property list means Diagram takes no embedded property tags.
		super(m_processorFactory, null);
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
		// The name is cleared here, but the diagram name is written straight to the delegate in
		// setAttribute.
		m_name = null;
	}

	/**
	 * setAttribute : Processes all top level element attributes
	 *  
	 */

	public void setAttribute(String name, String value) throws InterchangeExceptions {
		// The name must be set before DiagramBody opens, since XMLModelDiagramBody reads the
		// diagram name to choose its process.
		if (ATTRIBUTE_NAME.equals(name)) {
			((ModelDiagram) super.getDelegate()).setDiagramName(value);
		}
	}

}
