package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelDiagram;

import JallaLin.XMLBaseProcessor;

/**
 * XMLModelDeclaration is the xml handler for the Declaration tag. The
 * accumulated sections are stored as the declaration block of the delegate
 * ModelDiagram when it is closed.
 *  
 */

public class XMLModelDeclaration extends XMLBaseProcessor {
	/**
	 * copyright
	 */
	public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers(R) Version 4.1,"
			+ " 5724-C10. (C) Copyright Northwind Ltd. 1997-2002 -" + " All Rights Reserved. US Government Users Restricted Rights - Use,"
			+ " duplication or" + "disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	//*************************************************
	// Finals: Embedded Property Tag Names Definitions:
	//*************************************************

	private static final String PROPERTY_SECTION1 = "Section1";
	/**
	 * Section1 and Section2 feed the same buffer, so their text is joined in document order.
	 */
	private static final String PROPERTY_SECTION2 = "Section2";

	//******************************************************
	// Finals: ???_TAG_NAMES variables Static Declarations
	//******************************************************

	private static final String[] PROPERTY_TAG_NAMES = new String[] { PROPERTY_SECTION1, PROPERTY_SECTION2 };

	//********************************************
	// Privates: Instance Variables Declarations:
	//********************************************

	String m_section;

	//*************************
	// Section: Class Functions
	//*************************

	/**
	 * Constructor
	 *  
	 */

	public XMLModelDeclaration() {
		// A null factory means Declaration has no child tags, only the two section properties.
		super(null, PROPERTY_TAG_NAMES);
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
		// The buffer is cleared so sections from one declaration never carry into the next.
		m_section = null;
	}

	/**
	 * setProperty : Accumulates both section properties into one declaration
	 * 
	 * @see JallaLin.XMLBaseProcessor#setProperty(java.lang.String,
	 *      java.lang.String)
	 */

	public void setProperty(String name, String value) throws InterchangeExceptions {

		if (PROPERTY_SECTION1.equals(name) || PROPERTY_SECTION2.equals(name)) {
			// Text from either section, and from split pieces of one section, is appended to a
			// single string.
			m_section = append(m_section, value);
		}
	}

	/**
	 * close : Sets the declaration block into the delegate ModelDiagram
	 * 
	 * @see JallaLin.XMLBaseProcessor#close()
	 */

	public void close() throws InterchangeExceptions {
		// If neither section appeared, the diagram's declaration block is left as it was.
		if (m_section != null) {
			((ModelDiagram) super.getDelegate()).setDeclarationBlock(m_section);
		}
	}
}
