package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposBusObjSpec;
import PrideTia.IReposBusObjSpecEnumPOA;

import java.util.Enumeration;

/**
 * Wraps an enumeration of IReposBusObjSpec CORBA references. On a client
 * request for the next element, it returns the next IReposBusObjSpec
 * reference, through which the underlying ReposBusObjSpecification can
 * be manipulated.
 */
public class IdlReposBusObjSpecEnum extends IReposBusObjSpecEnumPOA

{
	
	   public static final String copyrights = "Licensed Material - Property of IBM " +
	   "IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10. " +
	   "(C) Copyright IBM Corp. 1997-2002 - All Rights Reserved. " +
	   "US Government Users Restricted Rights - Use, duplication or" +
	   "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * An Enumeration
	 */
	private Enumeration enumeration;

	/**
	 * Construct the IdlReposBusObjSpecEnum wrapper object.
	 * 
	 */
	public IdlReposBusObjSpecEnum(Enumeration enumeration)
	{
		super();
		this.enumeration = enumeration;
	}

	/**
	 * Tests if this enumeration contains more elements.
	 * 
	 */
	public final boolean IhasMoreElements()
	{
		return this.enumeration.hasMoreElements();
	}

	/**
	 * Returns the next element of this enumeration if this enumeration
	 * object has at least one more element to provide.
	 * 
	 */
	public final IReposBusObjSpec InextElement() throws ICxServerError
	{
		IReposBusObjSpec spec_objRef = null;
		try
		{
			// Elements must already be IReposBusObjSpec references; a raw ReposBusObjSpecification
			// fails the cast.
			spec_objRef = (IReposBusObjSpec) this.enumeration.nextElement();
		}
		catch (Exception e)
		{
			// Running past the end or a wrong element type is reported to the client as
			// ICxServerError with code 0.
			throw new ICxServerError(e.toString(), 0);
		}
		return spec_objRef;
	}

	/**
	 * Get the wrapped Enumeration.
	 * 
	 */
	public Enumeration getEnum()
	{
		return this.enumeration;
	}

	/**
	 * Set the wrapped Enumeration.
	 * 
	 */
	public void setEnum(Enumeration enumer)
	{
		this.enumeration = enumer;
	}
}
