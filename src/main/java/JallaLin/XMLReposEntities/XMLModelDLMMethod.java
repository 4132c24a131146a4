package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelDLMMethod;

import Server.RepositoryServices.ReposDLMMethod;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

import java.util.HashMap;

/**
 * XMLModelDLMMethod is the xml handler for a DLM method. When opening the
 * XMLModelDLMMethod an empty ModelDLMMethod is created and becomes the
 * delegate for the child diagrams.
 *  
 */

public class XMLModelDLMMethod extends XMLBaseProcessor {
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
		"Diagram" 
	};
		/**
		 * Each handler class name sits at the same index as the child tag it handles.
		 */
		private static final String[] HANDLER_CLASS_NAMES = new String[] { 
				"XMLModelDiagram" 
    	};

	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	//********************************************
	// Privates: Instance Variables Declarations:
	//********************************************

	private ModelDLMMethod m_modelDLMMethod;

	//*************************
	// Section: Class Functions
	//*************************

	/**
	 * Constructor
	 *  
	 */

	public XMLModelDLMMethod() {
		// A null property list means this tag takes no embedded property tags.
		super(m_processorFactory, null);
	}

	//**************************
	// Section: Process Handling
	//**************************

	/**
	 * open : Creates an empty ModelDLMMethod and a new context map for the
	 * diagram references
	 * 
	 * @see JallaLin.XMLBaseProcessor#open()
	 */

	public void open() throws InterchangeExceptions {
		// The incoming delegate must be a ReposDLMMethod. It is replaced for all children by the
		// new ModelDLMMethod that getDelegate returns.
		m_modelDLMMethod = ((ReposDLMMethod) super.getDelegate()).createEmptyModelDLMMethod();
		// A fresh map per method keeps diagram references from one method from resolving nodes of
		// another.
		HashMap context = new HashMap();
		super.setContext(context);
	}

	/**
	 * Children see the ModelDLMMethod as their delegate, not the ReposDLMMethod this handler was
	 * given.
	 */
	public Object getDelegate() {
		return m_modelDLMMethod;
	}

	/**
	 * The local model is cleared before the base delegate, so no reference is left behind after
	 * this element ends.
	 */
	public void removeDelegate() {
		m_modelDLMMethod = null;
		super.removeDelegate();
	}
}
