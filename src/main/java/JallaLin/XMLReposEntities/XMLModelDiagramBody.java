package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelCompositeNode;
import Model.ModelDiagram;
import Model.ModelProcess;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

import java.util.HashMap;

/**
 * XMLModelDiagramBody is the xml handler for the DiagramBody tag. When opened
 * it looks up the ModelProcess of the diagram, which becomes the delegate for
 * the child elements.
 *  
 */

public class XMLModelDiagramBody extends XMLBaseProcessor {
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
		"ModelActivityElement", 
		"Nodes", 
		"Links" 
	};
		/**
		 * Each handler class name sits at the same index as the child tag it handles.
		 */
		private static final String[] HANDLER_CLASS_NAMES = new String[] { 
				"XMLModelActivityElement", 
				"XMLModelNodes", 
				"XMLModelLinks" 
		};

	/**
	 * The factory is static and shared by every instance.
	 */
	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	//********************************************
	// Privates: Instance Variables Declarations:
	//********************************************
	private ModelProcess m_modelProcess;

	//*************************
	// Section: Class Functions
	//*************************

	/**
	 * Constructor
	 *  
	 */

	public XMLModelDiagramBody() {
		// A null property list means DiagramBody takes no embedded property tags.
		super(m_processorFactory, null);
	}

	//**************************
	// Section: Process Handling
	//**************************

	/**
	 * open : Uses the child process of the composite node registered under the
	 * diagram name, or else the implementation of the diagram
	 * 
	 * @see JallaLin.XMLBaseProcessor#open()
	 */

	public void open() throws InterchangeExceptions {
		// The parent delegate must be the ModelDiagram, whose Name attribute has already been set.
		ModelDiagram parent = (ModelDiagram) super.getDelegate();
		String name = parent.getDiagramName();
		HashMap context = (HashMap) getContext();
		// A composite node registered under this diagram name means the body describes that node's
		// child process.
		ModelCompositeNode node = (ModelCompositeNode) context.get(name);
		if (node == null) {
			// If no node matches, including when the name is null, the body describes the
			// diagram's own implementation.
			m_modelProcess = parent.getImplementation();
		}
		else {
			m_modelProcess = node.getChild();
		}
	}

	/**
	 * Children see the chosen ModelProcess as their delegate, not the ModelDiagram.
	 */
	public Object getDelegate() {
		return m_modelProcess;
	}

	/**
	 * The chosen process is cleared before the base delegate is removed.
	 */
	public void removeDelegate() {
		m_modelProcess = null;
		super.removeDelegate();
	}
}
