package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposConnector;
import PrideTia.IReposConnectorEnumPOA;

import java.util.Enumeration;

/**
 * This class implements the enumeration of IDL connector objects
 * that other objects can enumerate on.
 */
public class IdlReposConnectorEnum extends IReposConnectorEnumPOA
{
	public static final String copyrights = "Licensed Material - Property of Examplesoft Examplesoft(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Examplesoft Corp. 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	/**
	 * The enum of IDL connector objects
	 */
	private Enumeration enum_;
	/**
	 * constructor
	 * @param connectorEnum enum for connectr
	 */
	public IdlReposConnectorEnum(Enumeration connectorEnum)
	{
		// Held by reference and not copied, so it is shared with whoever supplied it.
		enum_ = connectorEnum;
	}

	/**
	 * Tests if this enumeration contains more elements.
	 * 
	 * @return true iff this enumeration contains more elements.
	 */
	public final boolean IhasMoreElements()
	{
		return enum_.hasMoreElements();
	}

	/**
	 * Returns the next element of this enumeration if this enumeration object has 
	 * at least one more element to provide.
	 *
	 * @return	 the next element of this enumeration.
	 * @throws ICxServerError if the next element cannot be obtained
	 */
	public final IReposConnector InextElement() throws ICxServerError
	{
		IReposConnector retVal   = null;

		try
		{
			// Elements must already be IReposConnector references; a wrong type or exhaustion
			// becomes ICxServerError.
			retVal = (IReposConnector)enum_.nextElement();
		}
		catch (Exception ex)
		{
			// toString is used because NoSuchElementException often has a null message.
			throw new ICxServerError(ex.toString(), 0);
		}

		return retVal;
	}

	/**
	 * @return Returns the enum of connector objects.
	 */
	public Enumeration getEnum() {
		return enum_;
	}

	/**
	 * @param asEnum The enum of connector objects to set.
	 */
	public void setEnum(Enumeration asEnum) {
		this.enum_ = asEnum;
	}
}
