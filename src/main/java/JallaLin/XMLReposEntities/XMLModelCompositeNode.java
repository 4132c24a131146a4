package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelCompositeNode;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

import java.util.HashMap;

/**
 * XMLModelCompositeNode is the xml handler for the CompositeNode tag. The
 * delegate ModelCompositeNode is registered in the context map under its
 * diagram reference.
 *  
 */

public class XMLModelCompositeNode extends XMLBaseProcessor {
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
		"ProcessStep" 
	};
		/**
		 * Each handler class name sits at the same index as the child tag it handles.
		 */
		private static final String[] HANDLER_CLASS_NAMES = new String[] { 
				"XMLModelProcessStep" 
    	};

	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	//*****************************************
	// Finals: Attributes Static Declarations
	//*****************************************

	private static final String ATTRIBUTE_DIAGRAM_REF = "DiagramRef";

	//*************************
	// Section: Class Functions
	//*************************

	/**
	 * Constructor
	 *  
	 */

	public XMLModelCompositeNode() {
		// A null property list means this tag takes no embedded property tags.
		super(m_processorFactory, null);
	}

	//**************************
	// Section: Process Handling
	//**************************

	/**
	 * setAttribute : Processes all top level element attributes
	 *  
	 */

	public void setAttribute(String name, String value) throws InterchangeExceptions {

		// The node is keyed by its diagram reference in the shared context map, which
		// XMLModelDiagramBody later looks up by diagram name. A repeated reference replaces the
		// earlier node. The context must be the HashMap that XMLModelDLMMethod sets in open, or
		// the cast fails.
		if (ATTRIBUTE_DIAGRAM_REF.equals(name)) {
			((HashMap) getContext()).put(value, (ModelCompositeNode) getDelegate());
		}
	}
}
