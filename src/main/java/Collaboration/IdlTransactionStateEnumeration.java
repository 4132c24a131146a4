/*
 * Serves a Java Enumeration of TransactionState objects to CORBA clients and wraps each element in
 * a newly registered IdlTransactionState servant.
 */
package Collaboration;

import PrineVel.Exceptions.CorbaActiveObjException;

import PrideTia.ICxServerError;
import PrideTia.ITransactionState;
import PrideTia.ITransactionStateEnumerationPOA;
import PrideTia.ITransactionStateHelper;

import Server.OrbObjActivator;
import Server.TransactionServices.TransactionState;

import java.util.Enumeration;

import org.omg.CORBA.SystemException;

public class IdlTransactionStateEnumeration extends ITransactionStateEnumerationPOA
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Product(R) Version 4.1, 0000-A00. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	private Enumeration enum_;
	
	public IdlTransactionStateEnumeration(Enumeration e)
	{
		this.enum_ = e;
	}
	
	public boolean IhasMoreElements()
	{
		return this.enum_.hasMoreElements();
	}
	
	/**
	 * Only registration failures are translated. Unlike IdlScenarioStateEnumeration, running past
	 * the end lets NoSuchElementException escape, and an element that is not a TransactionState
	 * throws ClassCastException.
	 */
	public ITransactionState InextElement()
	throws ICxServerError, SystemException
	{		
		try {
			TransactionState s = (TransactionState) this.enum_.nextElement();
			IdlTransactionState is = new IdlTransactionState(s);
			
			return ITransactionStateHelper.narrow(
					OrbObjActivator.registerObject(is));
			}
		catch(CorbaActiveObjException ex)
		{
			throw new ICxServerError(ex.getMessage(), 0);
		}
	}
}
