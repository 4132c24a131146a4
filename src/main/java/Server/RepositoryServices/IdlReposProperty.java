/*
 * Exposes a repository property to CORBA clients by passing each call to a wrapped ReposProperty.
 * Attribute results are wrapped in IdlReposAttribute servants, registered with OrbObjActivator and
 * narrowed to object references. InterchangeExceptions and CorbaActiveObjException are rethrown as
 * ICxServerError carrying the message and code 0. The wrapped property must be set, by constructor
 * or setReposProperty, before any I-method runs, because each one dereferences it.
 */
package Server.RepositoryServices;

import PrineVel.CxVector;
import PrineVel.Exceptions.CorbaActiveObjException;
import PrineVel.Exceptions.InterchangeExceptions;

import PrideTia.ICxServerError;
import PrideTia.IReposAttrEnum;
import PrideTia.IReposAttrEnumHelper;
import PrideTia.IReposAttribute;
import PrideTia.IReposAttributeHelper;
import PrideTia.IReposPropertyPOA;

import Server.OrbObjActivator;

import java.util.Enumeration;

import org.omg.CORBA.SystemException;

public class IdlReposProperty extends IReposPropertyPOA
{

	public static final String copyrights = "Licensed Material - Property of Acme Systems Acme(R) Interchange(R) Servers(R) Version 4.1, 5724-C10. (C) Copyright Acme Systems 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

    private ReposProperty reposProperty = null;

	/**
	 * Leaves reposProperty null, so setReposProperty has to be called before the servant is used.
	 */
	public IdlReposProperty()
	{
	}

	public IdlReposProperty(ReposProperty reposProperty)
	{
		this.reposProperty = reposProperty;
	}

	public final void IaddAttribute(String attrName, int attrType, String attrValue)
		throws ICxServerError
	{
		try 
		{
			// Passes a null description, which makes this the description-less form of
			// IaddAttrWithDescription.
			reposProperty.addAttribute(attrName, attrType, attrValue, null); 
		}
		catch (InterchangeExceptions e)
		{ 
			throw new ICxServerError(e.getMessage(),0); 
		}
	}

	public final void IaddAttrWithDescription(String attrName, int attrType, 
		String attrValue, String description) throws ICxServerError
	{
		try 
		{ 
			reposProperty.addAttribute(attrName, attrType, attrValue, description); 
		}
		catch (InterchangeExceptions e)
		{ 
			throw new ICxServerError(e.getMessage(),0); 
		}
	}

	public final void IdeleteAttribute(String name)
		throws ICxServerError
	{
		try
		{
			reposProperty.deleteAttribute(name);
		}
		catch(InterchangeExceptions e)
		{ 
			throw new ICxServerError(e.getMessage(),0); 
		}
	}

	public final IReposAttribute IfindAttribute(String attrName)
		throws ICxServerError, SystemException
	{
		try
		{
			// Each call registers a new servant, so two lookups of the same name give two distinct
			// object references.
			return IReposAttributeHelper.narrow(
				OrbObjActivator.registerObject(
				new IdlReposAttribute(reposProperty.findAttribute(attrName))));
		} 
		catch(CorbaActiveObjException e)
		{ 
			throw new ICxServerError(e.getMessage(),0); 
		}
		catch(InterchangeExceptions e)
		{ 
			throw new ICxServerError(e.getMessage(),0); 
		}
	}

	public final IReposAttrEnum IgetAllAttributes(boolean ordered)
		throws ICxServerError
	{
		Enumeration attrEnum = null;
		CxVector attrList = new CxVector();
		// The ordered flag is handed straight to the property, and the enumerator is fetched
		// outside the try.
		attrEnum = reposProperty.getAttrEnumerator(ordered);
		try
		{
			while(attrEnum.hasMoreElements())
			{
				// Each element is cast to ReposAttribute, so any other element type fails with
				// ClassCastException rather than ICxServerError.
				IReposAttribute reposAttr = IReposAttributeHelper.narrow(
				OrbObjActivator.registerObject(
				new IdlReposAttribute((ReposAttribute)attrEnum.nextElement())));
				attrList.addElement(reposAttr);
			}
			// The gathered references are wrapped in one more registered servant; a property with
			// no attributes yields an empty enumeration.
			return IReposAttrEnumHelper.narrow(
				OrbObjActivator.registerObject(
				new IdlReposAttrEnum(attrList.elements())));
		}
		catch(CorbaActiveObjException e)
		{ 
			throw new ICxServerError(e.getMessage(),0); 
		}
	}

	public final int InumAttributes()
	{
		return reposProperty.getNumAttributes();
	}

	public final String Iname()        
	{
		return reposProperty.getEntityName(); 
	}


	/**
	 * Returns the wrapped server-side object itself, not a CORBA reference.
	 */
	public final ReposProperty getReposProperty()
	{ 
		return reposProperty; 
	}

	public final void setReposProperty(ReposProperty property)
	{
		reposProperty = property;
	}
}
