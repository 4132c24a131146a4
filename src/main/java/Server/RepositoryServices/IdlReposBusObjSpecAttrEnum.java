package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposBusObjSpecAttr;
import PrideTia.IReposBusObjSpecAttrEnumPOA;

import java.util.Enumeration;

/**
 * Wraps an enumeration of IReposBusObjSpecAttr CORBA references. On a
 * client request for the next element, it returns the next
 * IReposBusObjSpecAttr reference, through which the underlying
 * ReposBusObjSpecAttr can be manipulated.
 */
public class IdlReposBusObjSpecAttrEnum extends IReposBusObjSpecAttrEnumPOA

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
	 * Construct the IdlReposBusObjSpecAttrEnum wrapper object.
	 * 
	 */
	public IdlReposBusObjSpecAttrEnum(Enumeration enumeration)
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
	public final IReposBusObjSpecAttr InextElement() throws ICxServerError
	{
		IReposBusObjSpecAttr attr_objRef = null;
		try
		{
			// Elements must already be IReposBusObjSpecAttr references, as built by
			// IgetAllAttributes; any other element type makes the cast fail.
			attr_objRef = (IReposBusObjSpecAttr) this.enumeration.nextElement();
		}
		catch (Exception e)
		{
			// Both an exhausted enumeration and a wrong element type reach the client as
			// ICxServerError with code 0.
			throw new ICxServerError(e.toString(), 0);
		}
		return attr_objRef;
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
