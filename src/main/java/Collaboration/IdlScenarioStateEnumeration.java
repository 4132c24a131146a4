/*
 * Serves a Java Enumeration of ScenarioState objects to CORBA clients, producing one newly
 * registered IdlScenarioState servant per InextElement call.
 */
package Collaboration;

import PrineVel.Exceptions.CorbaActiveObjException;

import PrideTia.ICxServerError;
import PrideTia.IScenarioState;
import PrideTia.IScenarioStateEnumerationPOA;
import PrideTia.IScenarioStateHelper;

import Server.OrbObjActivator;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import org.omg.CORBA.SystemException;

public class IdlScenarioStateEnumeration extends IScenarioStateEnumerationPOA
{
	public static final String copyrights = "Licensed Material - Property of Example Vendor Example Product(R) Version 4.1, 0000-A00. (C) Copyright Example Vendor 1997-2002 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication ordisclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	/**
	 * One element is consumed per InextElement call; the servant keeps no position of its own.
	 */
	private Enumeration enum_;
	
	public IdlScenarioStateEnumeration(Enumeration e)
	{
		enum_ = e;
	}
	
	public boolean IhasMoreElements()
	{
		return enum_.hasMoreElements();	
	}
	
	public IScenarioState InextElement()
	throws ICxServerError, SystemException
	{
		try {
			// Elements must be ScenarioState; any other type throws ClassCastException, which is
			// not translated.
			ScenarioState scenarioState = (ScenarioState)enum_.nextElement();
			IdlScenarioState ias = new IdlScenarioState(scenarioState);
			
			return IScenarioStateHelper.narrow(OrbObjActivator.registerObject(ias));
		}
		catch(CorbaActiveObjException ex)
		{
			throw new ICxServerError(ex.getMessage(), 0);
		}
		catch(NoSuchElementException e)
		{
			throw new ICxServerError(e.getMessage(), 0);
		}
	}
}
