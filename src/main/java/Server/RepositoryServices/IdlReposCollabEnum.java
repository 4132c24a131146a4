/*
 * Presents a java.util.Enumeration of collaborations through the CORBA IReposCollabEnum interface.
 * IhasMoreElements forwards to the wrapped enumeration. InextElement casts each element to
 * IReposCollaboration and turns any failure into an ICxServerError with code 0, such as running
 * past the end or finding an element of another type. The enumeration is shared with whoever
 * supplied it, and setEnum swaps it out.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposCollabEnumPOA;
import PrideTia.IReposCollaboration;

import java.util.Enumeration;

public class IdlReposCollabEnum extends IReposCollabEnumPOA

{
	// -- Class Variables ----------------------------------------------
	public static final String copyrights =  "Licensed Material - Property of IBM" +" IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10."
	+" (C) Copyright IBM Corp. 1997-2002 " + "- All Rights Reserved. US Government Users Restricted Rights "
	+ "- Use, duplication or" + "disclosure restricted by " +"GSA ADP Schedule Contract with IBM Corp.";
	private Enumeration m_enumeration;   // -- Constructors -------------------------------------------------
	/**
	 * Wraps the given enumeration as it is, and iteration consumes it. A null argument makes every
	 * IDL call fail.
	 */
	public IdlReposCollabEnum(Enumeration enumeration) 	{		m_enumeration = enumeration;	}  		// -- Instance Methods (IDL Interface) -----------------------------
	public final boolean IhasMoreElements()	{		return m_enumeration.hasMoreElements();	}

	/**
	 * The elements must already be IReposCollaboration objects, because they are cast directly and
	 * not converted.
	 */
	public final IReposCollaboration InextElement() throws ICxServerError 	{		try		{			return (IReposCollaboration)m_enumeration.nextElement();		}		catch (Exception e)		{			throw new ICxServerError(e.toString(), 0);		}	}		// -- Instance Methods (Accessors) ----------------------------------
	/**
	 * Returns the live enumeration rather than a copy, so reading from it elsewhere moves this
	 * servant's position too.
	 */
	public Enumeration getEnum() 	{		return m_enumeration;	}	public void setEnum(Enumeration enumeration) 	{		m_enumeration = enumeration;	}}
