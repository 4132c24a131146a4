package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelProcess;
import Model.RepeatedActivity;

import JallaLin.XMLBaseProcessor;
import JallaLin.XMLProcessorFactory;

/**
 * XMLModelIteratorNode is the xml handler for an iterator node. When opened a
 * RepeatedActivity with a new child ModelProcess is created; when closed the
 * accumulated iterator settings are stored in it.
 *  
 */

public class XMLModelIteratorNode extends XMLBaseProcessor {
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
		"CompositeNode" 
	};
		/**
		 * Each handler class name sits at the same index as the child tag it handles.
		 */
		private static final String[] HANDLER_CLASS_NAMES = new String[] { 
				"XMLModelCompositeNode" 
    	};

	/**
	 * The factory is static and shared by every instance.
	 */
	private static final XMLProcessorFactory m_processorFactory = new XMLProcessorFactory(CHILD_TAG_NAMES, HANDLER_CLASS_NAMES);

	//*************************************************
	// Finals: Embedded Property Tag Names Definitions:
	//*************************************************

	private static final String PROPERTY_ITERATOR_VARIABLE = "IteratorVariable";
	private static final String PROPERTY_BUSINESS_OBJ = "BusinessObj";
	/**
	 * IteratorType is listed among the attribute tag names, while the other two are plain property
	 * tags, yet all three are read in setProperty.
	 */
	private static final String PROPERTY_ATTRIBUTE_ITERATOR_TYPE  = "IteratorType";

	//******************************************************
	// Finals: ???_TAG_NAMES variables Static Declarations
	//******************************************************

	private static final String[] PROPERTY_TAG_NAMES = new String[] { PROPERTY_ITERATOR_VARIABLE, PROPERTY_BUSINESS_OBJ };
	/**
	 * This list goes to the three-argument base constructor as a separate group from
	 * PROPERTY_TAG_NAMES.
	 */
	private static final String[] PROPERTY_ATTRIBUTE_TAG_NAMES = new String[] { PROPERTY_ATTRIBUTE_ITERATOR_TYPE };

	//********************************************
	// Privates: Instance Variables Declarations:
	//********************************************

	private String m_iteratorType;
	private String m_iteratorVariable;
	private String m_businessObj;
	/**
	 * The activity is created in open and becomes the delegate for the child CompositeNode.
	 */
	private RepeatedActivity m_itertorNode;

	//*************************
		// Section: Class Functions
		//*************************

		/**
		 * Constructor
		 *  
		 */

		public XMLModelIteratorNode() {
			// The attribute tag list is passed apart from the property tags.
			super(m_processorFactory, PROPERTY_TAG_NAMES, PROPERTY_ATTRIBUTE_TAG_NAMES);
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
		// Only the accumulated text is cleared here. The activity itself is released in
		// removeDelegate.
		m_iteratorType = null;
		m_iteratorVariable = null;
		m_businessObj = null;
		}

	/**
	 * setProperty : Accumulates the iterator type, iterator variable and
	 * business object properties
	 * 
	 * @see JallaLin.XMLBaseProcessor#setProperty(java.lang.String,
	 *      java.lang.String)
	 */

	public void setProperty(String name, String value) throws InterchangeExceptions {
		// Each value may arrive in pieces, so the pieces are appended rather than replaced.
		if (PROPERTY_ATTRIBUTE_ITERATOR_TYPE.equals(name)) {
			m_iteratorType = append(m_iteratorType, value);
		}
		else if (PROPERTY_ITERATOR_VARIABLE.equals(name)) {
			m_iteratorVariable = append(m_iteratorVariable, value);
		}
		else if (PROPERTY_BUSINESS_OBJ.equals(name)) {
			m_businessObj = append(m_businessObj, value);
		}
	}

	/**
	 * open : Creates the RepeatedActivity with a new child ModelProcess
	 * 
	 * @see JallaLin.XMLBaseProcessor#open()
	 */

	public void open() throws InterchangeExceptions {
		// The parent delegate must be a ModelProcess.
		ModelProcess process = (ModelProcess) super.getDelegate();
		// The repeated body gets its own ModelProcess, built from the same getProcess() value as
		// the parent.
		ModelProcess newProcess = new ModelProcess(process.getProcess());
		// The child CompositeNode sees this activity as its delegate and registers it in the
		// context map.
		m_itertorNode = new RepeatedActivity(process, newProcess);
	}

	/**
	 * close : Sets the iterator properties into the RepeatedActivity
	 * 
	 * @see JallaLin.XMLBaseProcessor#close()
	 */

	public void close() throws InterchangeExceptions {
		// Each setting is stored only if its tag appeared, so absent tags leave the activity's
		// values as they were.
		if (m_iteratorType != null) {
			m_itertorNode.setIteratorType(m_iteratorType);
			}
		if (m_iteratorVariable != null) {
			m_itertorNode.setIteratorVariable(m_iteratorVariable);
			}
		if (m_businessObj != null) {
			m_itertorNode.setIteratorBusinessObj(m_businessObj);
			}
		}

	/**
	 * Children see the RepeatedActivity as their delegate.
	 */
	public Object getDelegate() {
		return m_itertorNode;
		}

	/**
	 * The activity is cleared before the base delegate is removed.
	 */
	public void removeDelegate() {
		m_itertorNode = null;
		super.removeDelegate();
		}
	}
