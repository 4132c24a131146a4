package JallaLin.XMLReposEntities;

import PrineVel.Exceptions.InterchangeExceptions;

import Model.ModelElement;

import JallaLin.XMLBaseProcessor;

/**
 * XMLModelElement is the xml handler for the ModelElement tag. The version
 * attribute and the accumulated description are stored in the delegate
 * ModelElement.
 *  
 */

public class XMLModelElement extends XMLBaseProcessor {
	/**
	 * copyright
	 */
	public static final String copyrights = "Licensed Material - Property of Northwind Northwind(R) ValreDor(R) Servers(R) Version 4.1,"
			+ " 5724-C10. (C) Copyright Northwind Ltd. 1997-2002 -" + " All Rights Reserved. US Government Users Restricted Rights - Use,"
			+ " duplication or" + "disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";

	//*****************************************
	// Finals: Attributes Static Declarations
	//*****************************************

	private static final String ATTRIBUTE_VERSION = "Version";

	//*************************************************
	// Finals: Embedded Property Tag Names Definitions:
	//*************************************************

	private static final String PROPERTY_DESC = "Desc";

	//******************************************************
	// Finals: ???_TAG_NAMES variables Static Declarations
	//******************************************************

	private static final String[] PROPERTY_TAG_NAMES = new String[] { PROPERTY_DESC };

	//********************************************
	// Privates: Instance Variables Declarations:
	//********************************************

	private String m_desc;

	//*************************
	// Section: Class Functions
	//*************************

	/**
	 * Constructor
	 *  
	 */

	public XMLModelElement() {
		// A null factory means ModelElement has no child tags, only the Desc property.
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
		// The description is cleared so it never carries from one element to the next.
		m_desc = null;
	}

	/**
	 * setAttribute : Processes all top level element attributes
	 *  
	 */

	public void setAttribute(String name, String value) throws InterchangeExceptions {
		// The Version text goes through parseSafeInt before it is stored, and other attributes are
		// ignored.
		if (ATTRIBUTE_VERSION.equals(name)) {
			((ModelElement) super.getDelegate()).setVersion(parseSafeInt(value));
		}
	}

	/**
	 * setProperty : Accumulates the description property
	 * 
	 * @see JallaLin.XMLBaseProcessor#setProperty(java.lang.String,
	 *      java.lang.String)
	 */

	public void setProperty(String name, String value) throws InterchangeExceptions {

		if (PROPERTY_DESC.equals(name)) {
			// Description text may arrive in several pieces, so each piece is appended.
			m_desc = append(m_desc, value);
		}
	}

	/**
	 * close : Sets the description property into the delegate ModelElement
	 * 
	 * @see JallaLin.XMLBaseProcessor#close()
	 */

	public void close() throws InterchangeExceptions {
		// Without a Desc tag the delegate's description is left unchanged.
		if (m_desc != null) {
			((ModelElement) super.getDelegate()).setDescription(m_desc);
		}
	}
}
