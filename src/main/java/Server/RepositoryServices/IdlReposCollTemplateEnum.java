/*
 * Presents a java.util.Enumeration of collaboration templates through the CORBA enumeration
 * interface. IhasMoreElements and InextElement forward to the wrapped enumeration, and each
 * element is cast to IReposCollaborationTemplate on the way out. If fetching an element fails, for
 * example because the enumeration is used up or holds an object of another type, the failure is
 * turned into an ICxServerError. Clients should check IhasMoreElements before each InextElement
 * call.
 */
package Server.RepositoryServices;

import PrideTia.ICxServerError;
import PrideTia.IReposCollTemplateEnumPOA;
import PrideTia.IReposCollaborationTemplate;

import java.util.Enumeration;

public class IdlReposCollTemplateEnum extends IReposCollTemplateEnumPOA

{
	// -- Class Variables ----------------------------------------------
	public static final String copyrights =  "Licensed Material - Property of IBM" +" IBM(R) ValreDor(R) Servers(R) Version 4.1, 5724-C10."
	+" (C) Copyright IBM Corp. 1997-2002 " + "- All Rights Reserved. US Government Users Restricted Rights "
	+ "- Use, duplication or" + "disclosure restricted by " +"GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * The iteration source. It can be replaced through setEnum, and the next call then continues
	 * from the new enumeration's own position.
	 */
	private Enumeration m_enumeration;   // -- Constructors -------------------------------------------------
	public IdlReposCollTemplateEnum(Enumeration enmrtn) 	{		m_enumeration = enmrtn;	}  		// -- Instance Methods (IDL Interface) -----------------------------
	public final boolean IhasMoreElements()	{		return m_enumeration.hasMoreElements();	}

	/**
	 * Any exception from nextElement or the cast is reported as ICxServerError, with the
	 * exception's text as the message and code 0.
	 */
	public final IReposCollaborationTemplate InextElement() throws ICxServerError 	{		try		{			return (IReposCollaborationTemplate)m_enumeration.nextElement();		}		catch (Exception e)		{			throw new ICxServerError(e.toString(), 0);		}	}		// -- Instance Methods (Accessors) ----------------------------------
	public Enumeration getEnum() 	{		return m_enumeration;	}	public void setEnum(Enumeration enmrtn) 	{		m_enumeration = enmrtn;	}	}
